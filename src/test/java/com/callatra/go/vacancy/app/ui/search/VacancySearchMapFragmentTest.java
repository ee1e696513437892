/*
 * Checks the map tab of the main screen against two seeded companies, one in Jakarta with two jobs
 * and one in Bandung with one. A company user seeds them and is then cleared, so the app launches
 * as a guest. markers() switches to the second tab and waits until the map's row group holds one
 * child per company before it returns the shown texts. The tests open a company's vacancy dialog
 * from its row, check the salary limit of the filter, and, with a simulated location and granted
 * permissions, check that companies are ordered by distance and labelled in km.
 */
package com.callatra.go.vacancy.app.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import com.callatra.go.vacancy.app.AppTest;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.Seed;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.PerusahaanEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.ui.searchdetail.VacancySearchDetailsActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The map tab: one marker per company, its vacancies in a dialog, and the companies near me. */
public class VacancySearchMapFragmentTest extends AppTest {

    @Before
    public void seed() throws Exception {
        UserData owner = signIn("hrd@example.com", "Company");
        // Clearing the stored user makes the app start as a guest, whose main screen has the
        // vacancy and map tabs.
        preferences().setUser(null);
        PerusahaanEntity jakarta = Seed.company(owner, "PT Jakarta", 1, 1, -6.18, 106.83);
        PerusahaanEntity bandung = Seed.company(owner, "PT Bandung", 2, 4, -6.91, 107.61);
        Seed.job(owner, jakarta, 2, 5000000, 7000000);
        Seed.job(owner, jakarta, 3, 3000000, 4000000);
        Seed.job(owner, bandung, 1, 4000000, 6000000);
    }

    private static List<String> markers(Activity main) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The map fills asynchronously. The group two levels inside the container's first child
        // holds one row per company, so two children means both companies are placed.
        await(() -> ((ViewGroup) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.map_container)).getChildAt(0)).getChildAt(0)).getChildCount() == 2);
        return texts(main.findViewById(R.id.map_container));
    }

    @Test
    public void markerOpensTheCompanysVacanciesAndOneOpensItsDetails() {
        final Activity main = launchApp();
        List<String> markers = markers(main);
        // With no location stored, Bandung comes first. Each label is the name, a space, a line
        // break and the address.
        assertEquals("PT Bandung \nJl. PT Bandung", markers.get(0));

        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.map_container)).getChildAt(0)).getChildAt(0);
        // The second row belongs to Jakarta, whose two vacancies fill the dialog.
        rows.getChildAt(1).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView jobs = dialog.getListView();
        assertEquals(2, jobs.getCount());
        // Sales was seeded last for Jakarta, so it is the newest and heads the dialog list.
        assertEquals("Sales", jobs.getItemAtPosition(0));
        // Clicking the second item starts the details screen, which the started intent then names.
        jobs.performItemClick(null, 1, 1);

        assertEquals(VacancySearchDetailsActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void salaryBeyondTheRangeIsRefusedByTheFilter() {
        final Activity main = launchApp();
        markers(main);
        // The filter spinners are filled from the server, so the test waits for provinces before
        // it opens the filter.
        await(() -> ((Spinner) main.findViewById(R.id.provinsi).findViewById(R.id.input_text)).getCount() > 0);
        click(main, R.id.filter_button);
        type(main, R.id.min_sallary, "0");
        type(main, R.id.max_sallary, "99999999999");
        click(main, R.id.set_filter_button);
        // The map filter keeps the same eleven-digit limit as the list filter and refuses the
        // value before any search.
        assertTrue(texts(main.findViewById(R.id.max_sallary)).contains("Maximal sallary tidak valid"));
    }

    @Test
    public void storedLocationShowsTheNearestCompaniesFirst() {
        // Both location permissions are granted up front, so the app reads the simulated fix
        // without asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // This point is about 1.1 km south and 1.1 km west of the Bandung company, roughly 1.56 km
        // away, and about 118 km from Jakarta.
        Location bandungSquare = new Location(LocationManager.GPS_PROVIDER);
        bandungSquare.setLatitude(-6.92);
        bandungSquare.setLongitude(107.60);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(bandungSquare);

        final Activity main = launchApp();
        // Location is granted already, so the request is for the storage that is still missing.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // The fix is stored in preferences as the user's location.
        assertEquals(-6.92, preferences().getLocationUser().latitude, 0.0001);
        List<String> markers = markers(main);
        // Bandung is about 1.56 km away, so it sorts first and its label begins 1. Jakarta is
        // about 118 km away, so its label also begins with 1.
        assertTrue(markers.get(0), markers.get(0).startsWith("PT Bandung 1.") && markers.get(0).contains(" km"));
        assertTrue(markers.get(1).startsWith("PT Jakarta 1"));
        assertEquals("Hasil Pencarian berdasarkan dari radius terdekat dari posisi anda.", alertMessage());
    }
}
