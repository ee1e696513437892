/*
 * Tests a company user's main screen, which hides the vacancy tabs and lists candidates. Two job
 * seekers sign up, one with a complete profile. A company that owns one company then invites a
 * candidate through a dialog listing its companies. A second test has a company user with no
 * company, who gets a toast and the empty view.
 */
package com.callatra.go.vacancy.app.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.callatra.go.vacancy.app.AppTest;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.Seed;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A company's home screen: candidates, and inviting one to a company. */
public class VacancySearchUserFragmentTest extends AppTest {

    @Test
    public void companyInvitesACandidateToOneOfItsCompanies() throws Exception {
        Seed.completeProfile(signIn("ani@example.com", "Individu"));
        signIn("budi@example.com", "Individu");
        // Signed in last, the company user is the one stored when the app launches.
        UserData owner = signIn("hrd@example.com", "Company");
        Seed.company(owner, "PT Maju", 1, 1, -6.18, 106.83);

        final Activity main = launchApp();
        assertEquals(View.GONE, main.findViewById(R.id.tab_layout).getVisibility());
        final RecyclerView list = main.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // budi signed up after ani, so budi's row is the first one.
        assertEquals("Individu budi", texts(list.getChildAt(0)).get(0));
        // Ani's completed profile gives her row a position, shown as Programmer.
        assertTrue(texts(list.getChildAt(1)).contains("Programmer"));

        list.getChildAt(1).performClick();
        idle();
        AlertDialog invite = (AlertDialog) ShadowDialog.getLatestDialog();
        // The invite dialog names the companies the user owns, here the single seeded one.
        assertTrue(texts(invite.getWindow().getDecorView()).contains("PT Maju"));
        invite.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        await(() -> "Undangan anda berhasil dikirim kepada user.".equals(alertMessage()));

        // Ani's row, recycled for budi who has no position, loses ani's position.
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(list.getChildViewHolder(list.getChildAt(1)), 0);
        assertFalse(texts(list.getChildAt(1)).contains("Programmer"));
    }

    @Test
    public void companyWithoutACompanyIsToldSo() throws Exception {
        signIn("ani@example.com", "Individu");
        signIn("hrd@example.com", "Company");
        final Activity main = launchApp();

        await(() -> "Anda Belum Mempunyai Perusahaan".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_view).getVisibility());
    }
}
