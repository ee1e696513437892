/*
 * Exercises a company's own job list. Setup signs in as a company, seeds one company with no job
 * and syncs master lists. One test posts a job through the form, checks its price for one and
 * three months, then the listed row's fields and expiry; one saves without a description and
 * expects the form to stay open with an error; one deletes a seeded job through the confirm
 * dialog, with the activity recreated while the dialog shows.
 */
package com.callatra.go.vacancy.app.ui.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.callatra.go.vacancy.app.AppTest;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.Seed;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Posting a job with its price, the list of posted jobs, and deleting one. */
public class ListJobActivityTest extends AppTest {

    /**
     * The signed-in company account, kept so a test can seed more data for it.
     */
    private UserData owner;

    @Before
    public void seed() throws Exception {
        owner = signIn("hrd@example.com", "Company");
        Seed.company(owner, "PT Maju", 1, 1, -6.18, 106.83);
        syncMasters();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void postedJobIsListedUnpaidWithItsPrice() {
        final Activity list = Robolectric.setupActivity(ListJobActivity.class);
        // The seeded company has no job yet, so the empty view must show first.
        await(() -> list.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        click(list, R.id.add_bank);
        final Activity form = follow(list);
        // The price is filled asynchronously, so the form waits for any total text.
        await(() -> ((TextView) form.findViewById(R.id.total)).getText().length() > 0);
        assertEquals("Total Pembayaran :\nRp 100.000,00", ((TextView) form.findViewById(R.id.total)).getText().toString());

        select(form.findViewById(R.id.jabatan), "Programmer");
        select(form.findViewById(R.id.lama), "3 Bulan");
        // One month costs Rp 100.000,00, so 3 Bulan must give 3 × 100.000 = Rp 300.000,00.
        await(() -> ((TextView) form.findViewById(R.id.total)).getText().toString().endsWith("Rp 300.000,00"));
        type(form, R.id.min_sallary, "5000000");
        type(form, R.id.max_sallary, "7000000");
        type(form, R.id.deskripsi, "Dibutuhkan programmer Java");
        click(form, R.id.save_button);
        await(form::isFinishing);

        final Activity again = Robolectric.setupActivity(ListJobActivity.class);
        final RecyclerView rows = again.findViewById(R.id.recyler_view);
        await(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("Programmer", text(row, R.id.jabatan));
        assertEquals("Reguler", text(row, R.id.paket));
        assertEquals("3 Bulan", text(row, R.id.lama));
        // Salaries appear as rupiah with dots for thousands and a comma before the cents.
        assertEquals("Rp 5.000.000,00 - Rp 7.000.000,00", text(row, R.id.sallary));
        // An unpaid job shows the confirm-payment label with the amount due.
        assertEquals("Konfirmasi Pembayaran\n(Rp 300.000,00)", text(row, R.id.status));
        // Three months run to about 90 days; the pattern accepts 89 to 92 since month lengths and
        // rounding of the day count vary.
        assertTrue(text(row, R.id.expired).matches("Expired : \\((89|90|91|92) Hari Lagi\\)"));
    }

    @Test
    public void blankDescriptionShowsItsError() {
        Activity list = Robolectric.setupActivity(ListJobActivity.class);
        click(list, R.id.add_bank);
        final Activity form = follow(list);
        await(() -> ((TextView) form.findViewById(R.id.total)).getText().length() > 0);
        // Only max salary is typed; the assertion concerns only the missing description.
        type(form, R.id.max_sallary, "7000000");
        click(form, R.id.save_button);

        assertTrue(texts(form.findViewById(R.id.deskripsi)).contains("Nilai tidak boleh kosong."));
        // A failed check must leave the form open.
        assertEquals(false, form.isFinishing());
    }

    @Test
    public void jobIsDeletedAfterConfirmation() throws Exception {
        // The job belongs to a second company; the first has none, so the list shows one row.
        Seed.job(owner, Seed.company(owner, "PT Jaya", 1, 2, -6.26, 106.81), 3, 3000000, 4000000);
        // The controller is kept so the activity can be recreated as on rotation.
        ActivityController<ListJobActivity> controller = Robolectric.buildActivity(ListJobActivity.class).setup();
        RecyclerView shown = controller.get().findViewById(R.id.recyler_view);
        await(() -> shown.getChildCount() == 1);
        shown.getChildAt(0).findViewById(R.id.image_delete).performClick();
        idle();

        // Turned while the dialog shows: the new screen closes it, and the job is asked for again.
        final Activity list = controller.recreate().get();
        idle();
        // Zero fragments in the new activity means no dialog fragment was carried over.
        assertEquals(0, ((ListJobActivity) list).getSupportFragmentManager().getFragments().size());
        final RecyclerView rows = list.findViewById(R.id.recyler_view);
        // The job is still listed because the first dialog was never confirmed.
        await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.image_delete).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button deletes the only job, the empty view shows and the list itself
        // is GONE.
        await(() -> list.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rows.getVisibility());
    }
}
