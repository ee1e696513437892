/*
 * Tests the vacancy details screen, reached by clicking the first row of the main list. The setup
 * seeds two companies of one owner with three jobs, the last one at PT Maju so that it is the
 * newest, and then clears the user so the app launches as a guest. The tests check the fields
 * shown and the apply button's answer for a job seeker with a full profile, a guest, a company
 * user and an incomplete profile. They also check that the company row leads to a list of that
 * company's vacancies.
 */
package com.callatra.go.vacancy.app.ui.searchdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.callatra.go.vacancy.app.AppTest;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.Seed;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.PerusahaanEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.ui.search.VacancySearchCompanyActivity;

import org.junit.Before;
import org.junit.Test;

/** A vacancy's details, applying to it, and the other vacancies of its company. */
public class VacancySearchDetailsActivityTest extends AppTest {

    /**
     * Owner of both companies, kept so a test can put it back as the current user.
     */
    private UserData owner;
    private PerusahaanEntity maju;

    @Before
    public void seed() throws Exception {
        owner = signIn("hrd@example.com", "Company");
        maju = Seed.company(owner, "PT Maju", 1, 1, -6.18, 106.83);
        PerusahaanEntity lain = Seed.company(owner, "PT Lain", 1, 2, -6.26, 106.81);
        Seed.job(owner, maju, 4, 5000000, 7000000);
        Seed.job(owner, lain, 3, 3000000, 4000000);
        Seed.job(owner, maju, 2, 6000000, 9000000);
        // Cleared after seeding so the main screen is the guest's vacancy list. Each test signs in
        // its own user afterwards if it needs one.
        preferences().setUser(null);
    }

    /** The details of the newest vacancy, opened from the list of the main screen. */
    private Activity openNewest() {
        final Activity main = launchApp();
        final RecyclerView list = main.findViewById(R.id.recycler_view);
        // The test waits for a laid-out child, not only an adapter, so that the click below lands
        // on a real row.
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // Returns the activity that the click started, which is the details of the newest job.
        return follow(main);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void jobSeekerWithACompleteProfileApplies() throws Exception {
        Seed.completeProfile(signIn("ani@example.com", "Individu"));
        Activity details = openNewest();
        assertEquals("Programmer", text(details, R.id.jabatan));
        assertEquals("PT Maju", text(details, R.id.perusahaan));
        // The job was just seeded, so its post time is counted in seconds.
        assertTrue(text(details, R.id.post_date).matches("\\d+ seconds? ago"));
        // 50 Orang is the employee count shown for the seeded company.
        assertTrue(texts(details.findViewById(R.id.jumlah_karyawan)).contains("50 Orang"));

        click(details, R.id.lamar_button);
        await(() -> alertMessage() != null);
        assertEquals("Lamaran berhasil dikirim", alertMessage());

        click(details, R.id.lamar_button);
        // A second application to the same job is refused, and the test waits for that exact
        // message.
        await(() -> "Anda sudah melamar lowongan ini.".equals(alertMessage()));
    }

    @Test
    public void onlyJobSeekersWithACompleteProfileMayApply() throws Exception {
        Activity details = openNewest();
        click(details, R.id.lamar_button);
        // These checks run without waiting, so each of the three refusals is made on the device
        // before any request.
        assertEquals("Harus login terlebih dahulu.!", alertMessage());

        // Putting the owner in preferences makes the next click see a company user.
        preferences().setUser(owner);
        click(details, R.id.lamar_button);
        assertEquals("Anda tidak dapat melamar karena anda perusahaan.!", alertMessage());

        signIn("budi@example.com", "Individu");
        click(details, R.id.lamar_button);
        // budi's profile was never completed, so the third refusal is about the profile.
        assertEquals("Data profile kamu tidak lengkap", alertMessage());
    }

    @Test
    public void companyRowListsOnlyThatCompanysVacancies() {
        Activity details = openNewest();
        click(details, R.id.perusahaan_container);
        final Activity company = follow(details);
        assertTrue(company instanceof VacancySearchCompanyActivity);

        final RecyclerView list = company.findViewById(R.id.recycler_view);
        // Only PT Maju's jobs may be listed, and PT Lain's Sales job must be absent.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("Programmer", texts(list.getChildAt(0)).get(0));
        // Newest first: Programmer was seeded after Akuntan.
        assertEquals("Akuntan", texts(list.getChildAt(1)).get(0));
    }
}
