/*
 * For a signed-in company account, clicking the account screen's job row and then its company row
 * must start ListJobActivity and then ListPerusahaanActivity. Each check compares the class name
 * in the component of the intent that the click started.
 */
package com.callatra.go.vacancy.app.ui.settings.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.callatra.go.vacancy.app.AppTest;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.ui.job.ListJobActivity;
import com.callatra.go.vacancy.app.ui.settings.perusahaan.ListPerusahaanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountActivityTest extends AppTest {

    @Test
    public void rowsOpenTheJobsAndTheCompanies() throws Exception {
        signIn("pt@example.com", "Company");
        Activity account = Robolectric.setupActivity(AccountActivity.class);

        click(account, R.id.lamaran_setting);
        assertEquals(ListJobActivity.class.getName(), started(account).getComponent().getClassName());
        click(account, R.id.perusahaan_setting);
        assertEquals(ListPerusahaanActivity.class.getName(), started(account).getComponent().getClassName());
    }
}
