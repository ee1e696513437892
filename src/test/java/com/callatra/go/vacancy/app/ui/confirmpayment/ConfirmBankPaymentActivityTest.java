/*
 * Drives the payment confirmation for a job a company posted. Setup signs in as a company, seeds
 * one company with one vacancy, syncs master lists and taps the only row of ListJobActivity, so
 * each test first follows that tap to the confirm screen. One test picks Bank Mandiri from the
 * bank dialog, attaches a proof image, fills the sender fields and saves, then reopens the list to
 * read the waiting status; the other saves with nothing filled and expects the required-field
 * error on the sender name.
 */
package com.callatra.go.vacancy.app.ui.confirmpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callatra.go.vacancy.app.AppTest;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.Seed;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.ui.job.ListJobActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Confirming the bank transfer that pays for a posted job. */
public class ConfirmBankPaymentActivityTest extends AppTest {

    /**
     * The job list left open by setup; its row tap started the confirm screen that each test picks
     * up with follow.
     */
    private Activity list;

    @Before
    public void openFromTheUnpaidJob() throws Exception {
        UserData owner = signIn("hrd@example.com", "Company");
        Seed.job(owner, Seed.company(owner, "PT Maju", 1, 1, -6.18, 106.83), 2, 5000000, 7000000);
        // Masters are synced before the list opens, so the screens find cached master data.
        syncMasters();
        list = Robolectric.setupActivity(ListJobActivity.class);
        final RecyclerView rows = list.findViewById(R.id.recyler_view);
        // Rows load asynchronously; exactly one is expected, the job seeded above.
        await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
    }

    @Test
    public void transferWithProofTurnsTheInvoiceToWaiting() throws Exception {
        File proof = imageOnDevice("bukti.png");
        Activity confirm = follow(list);

        click(confirm, R.id.select_destination_bank);
        idle();
        Dialog banks = ShadowDialog.getLatestDialog();
        // bank_image sits three levels below its row's container, so the third parent holds the
        // rows; three banks are expected and index 1 is Bank Mandiri.
        ViewGroup rows = (ViewGroup) banks.findViewById(R.id.bank_image).getParent().getParent().getParent();
        assertEquals(3, rows.getChildCount());
        rows.getChildAt(1).performClick();
        assertEquals("Bank Mandiri", ((TextView) confirm.findViewById(R.id.select_destination_bank)).getText().toString());

        click(confirm, R.id.change_photo);
        // The photo button starts a picker, which is answered with the proof file.
        pick(follow(confirm), proof);
        type(confirm, R.id.nama, "Budi");
        type(confirm, R.id.bank, "Bank BCA");
        type(confirm, R.id.kcp, "KCP Kuningan");
        type(confirm, R.id.berita, "Bayar lowongan");
        type(confirm, R.id.total, "100000");
        click(confirm, R.id.save_button);
        // The screen finishing marks a completed save.
        await(confirm::isFinishing);

        // A new list is opened so the status comes from a fresh load.
        final Activity again = Robolectric.setupActivity(ListJobActivity.class);
        final RecyclerView jobs = again.findViewById(R.id.recyler_view);
        await(() -> jobs.getChildCount() == 1);
        assertEquals("Menunggu Konfirmasi Admin", ((TextView) jobs.getChildAt(0).findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void blankSenderNameShowsItsError() {
        Activity confirm = follow(list);
        click(confirm, R.id.save_button);
        assertTrue(texts(confirm.findViewById(R.id.nama)).contains("Nilai tidak boleh kosong"));
    }
}
