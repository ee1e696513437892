/*
 * Checks the first launch without a signed-in user: EntranceActivity ends on MainActivity with the
 * vacancy search in its fragment container, and the drawer's sign-in button opens the login
 * screen.
 */
package com.callatra.go.vacancy.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.callatra.go.vacancy.app.ui.EntranceActivity;
import com.callatra.go.vacancy.app.ui.MainActivity;
import com.callatra.go.vacancy.app.ui.login.VacancyLoginActivity;
import com.callatra.go.vacancy.app.ui.search.VacancySearchFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The app starts: a guest lands on the vacancy list and signs in from the drawer. */
public class StartTest extends AppTest {

    @Test
    public void guestLandsOnTheVacancyListAndSignsInFromTheDrawer() {
        // Fails early if the application has no injector, before any screen needs it.
        assertNotNull(Injector.obtain(RuntimeEnvironment.getApplication()));

        Activity main = launch(new Intent(RuntimeEnvironment.getApplication(), EntranceActivity.class));
        // The entrance screen must hand over to MainActivity rather than stay in front.
        assertTrue(main instanceof MainActivity);
        assertTrue(((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container) instanceof VacancySearchFragment);

        main.findViewById(R.id.sign_in_button).performClick();
        // The click must start the login activity, not show login inside MainActivity.
        assertTrue(follow(main) instanceof VacancyLoginActivity);
    }
}
