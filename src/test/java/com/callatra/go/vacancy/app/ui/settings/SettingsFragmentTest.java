/*
 * Tests the settings drawer of the main screen for a job seeker, a company user and a guest. Each
 * test launches the app with a stored user or none, clicks drawer entries and reads the intent
 * that the activity started. target() gives the class name of that intent's component. The tests
 * also check that signing in while the screen stays open swaps the guest part for the user's part,
 * that logout clears the stored user and restarts the main screen, and what the social buttons
 * open.
 */
package com.callatra.go.vacancy.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import com.callatra.go.vacancy.app.AppTest;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.ui.MainActivity;
import com.callatra.go.vacancy.app.ui.lamaran.VacancyLamaranListActivity;
import com.callatra.go.vacancy.app.ui.settings.account.AccountActivity;
import com.callatra.go.vacancy.app.ui.settings.profile.VacancyEditProfileActivity;

import java.util.List;

import org.junit.Test;

/** The settings drawer of the main screen. */
public class SettingsFragmentTest extends AppTest {

    private static String target(Intent intent) {
        // Explicit intents carry their target activity as a component, and this returns its class
        // name.
        return intent.getComponent().getClassName();
    }

    @Test
    public void signedInJobSeekerReachesProfileHistoryAndFeedback() throws Exception {
        signIn("ani@example.com", "Individu");
        Activity main = launchApp();
        assertEquals("Individu ani", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.guest_info_container).getVisibility());
        // A signed-in job seeker does not see the account button, which the company test below
        // reaches.
        assertEquals(View.GONE, main.findViewById(R.id.account_button).getVisibility());

        click(main, R.id.profile_view);
        // started gives the latest started intent, so each click is checked right after it.
        assertEquals(VacancyEditProfileActivity.class.getName(), target(started(main)));
        click(main, R.id.riwayat);
        assertEquals(VacancyLamaranListActivity.class.getName(), target(started(main)));
        click(main, R.id.feedback_button);
        assertEquals(FeedBackActivity.class.getName(), target(started(main)));
    }

    @Test
    public void companyReachesItsAccountMenuButNotTheProfileEditor() throws Exception {
        signIn("pt@example.com", "Company");
        Activity main = launchApp();

        click(main, R.id.profile_view);
        // For a company user the profile view starts nothing.
        assertNull(started(main));
        click(main, R.id.account_button);
        assertEquals(AccountActivity.class.getName(), target(started(main)));
    }

    @Test
    public void guestSeesOnlyTheSignInPart() throws Exception {
        Activity main = launchApp();
        assertEquals("Guest", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.user_info_container).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.logout_button).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.feedback_button).getVisibility());
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        idle();
        List<String> shown = texts(main.findViewById(R.id.nav_drawer_container));
        assertTrue(shown.contains("Masuk / Daftar"));
        // A guest sees the sign-in entry but not the account entry.
        assertFalse(shown.contains("Akun Saya"));

        // Signed in while the screen is kept: the user's part comes back in place of the guest's.
        signIn("ani@example.com", "Individu");
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.user_info_container).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.logout_button).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.guest_info_container).getVisibility());
    }

    @Test
    public void logoutForgetsTheUserAndStartsAgainAsGuest() throws Exception {
        signIn("ani@example.com", "Individu");
        Activity main = launchApp();
        click(main, R.id.logout_button);

        assertNull(preferences().getUser());
        // Logout starts the main screen again, and it now shows a guest.
        Activity again = follow(main);
        assertTrue(again instanceof MainActivity);
        assertEquals("Guest", ((TextView) again.findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void socialButtonsOpenTheirApps() {
        Activity main = launchApp();
        click(main, R.id.facebook_button);
        Intent facebook = started(main);
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        // The Facebook link is sent to that app's package, while Twitter and Instagram are opened
        // by their URIs.
        assertEquals("com.facebook.katana", facebook.getPackage());
        click(main, R.id.twitter_button);
        assertEquals("twitter://user?user_id=0", started(main).getDataString());
        click(main, R.id.instagram_button);
        assertEquals("http://instagram.com/_u/instagram", started(main).getDataString());
    }
}
