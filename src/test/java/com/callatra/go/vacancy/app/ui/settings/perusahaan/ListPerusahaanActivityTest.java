/*
 * Checks a company account's company list. Two seeded companies are deleted one at a time through
 * the confirmation dialog; the list shrinks and, after the last delete, shows its empty view. A
 * list opened while the server is stopped shows the network error view, and retry reloads it once
 * the server is back.
 */
package com.callatra.go.vacancy.app.ui.settings.perusahaan;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The companies of a company account. */
public class ListPerusahaanActivityTest extends AppTest {

    @Test
    public void companyIsDeletedAfterConfirmation() throws Exception {
        UserData owner = signIn("hrd@example.com", "Company");
        Seed.company(owner, "PT Maju", 1, 1, -6.18, 106.83);
        Seed.company(owner, "PT Jaya", 1, 2, -6.26, 106.81);
        final Activity list = Robolectric.setupActivity(ListPerusahaanActivity.class);
        final RecyclerView rows = list.findViewById(R.id.recyler_view);
        await(() -> rows.getChildCount() == 2);
        // The second seeded company is expected as the second row, so the delete below removes PT
        // Jaya.
        assertTrue(texts(rows.getChildAt(1)).contains("PT Jaya"));

        rows.getChildAt(1).findViewById(R.id.image_delete).performClick();
        // Pending work runs first, so the confirmation dialog is the latest dialog when its
        // positive button is clicked.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> rows.getChildCount() == 1);
        assertTrue(texts(rows.getChildAt(0)).contains("PT Maju"));

        // The last one deleted leaves the empty view and no stale row.
        rows.getChildAt(0).findViewById(R.id.image_delete).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> list.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // The rows are hidden rather than left showing the deleted company.
        assertEquals(View.GONE, rows.getVisibility());
    }

    @Test
    public void networkErrorOffersARetryThatReloads() throws Exception {
        signIn("hrd@example.com", "Company");
        // Stopping the server before the activity starts makes its first load fail.
        server().stop();
        final Activity list = Robolectric.setupActivity(ListPerusahaanActivity.class);
        await(() -> list.findViewById(R.id.network_error_view).getVisibility() == View.VISIBLE);

        startServer();
        // The restarted server needs the account signed in again and a company seeded before
        // retry; retry must then load that one row and hide the error view.
        Seed.company(signIn("hrd@example.com", "Company"), "PT Maju", 1, 1, -6.18, 106.83);
        click(list, R.id.retry_button);
        final RecyclerView rows = list.findViewById(R.id.recyler_view);
        await(() -> rows.getChildCount() == 1);
        assertEquals(View.GONE, list.findViewById(R.id.network_error_view).getVisibility());
    }
}
