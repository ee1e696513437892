/*
 * Drives the company form as a signed-in company account: it opens the form from the company list,
 * types text and ticks feature rows, then saves. Each save test waits until the form is finishing,
 * then reads the stored company back from the server's /api/perusahaan/user/ endpoint and checks
 * the name, logo, facilities, working hours and area. The location test uses the pickup screen's
 * place search and its map. The last test checks the field error shown for a missing name and the
 * toast shown for a missing logo.
 */
package com.callatra.go.vacancy.app.ui.settings.perusahaan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.callatra.go.vacancy.app.AppTest;
import com.callatra.go.vacancy.app.BuildConfig;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.Seed;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.PerusahaanEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.api.response.vacancy.PerusahaanResponse;
import com.callatra.go.vacancy.app.widget.VacancyFormInputView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.shadows.ShadowToast;

/** Adding and editing a company. */
public class AddPerusahaanFragmentTest extends AppTest {

    /**
     * Set before each test by signInAsCompany; kept() uses its id_user to read back the companies
     * this account owns.
     */
    private UserData owner;

    @Before
    public void signInAsCompany() throws Exception {
        owner = signIn("hrd@example.com", "Company");
    }

    /**
     * Opens the form the way a user does, from the list's add button. It returns only once the
     * first features_container in the form has a child, so that tick() has rows to click by index.
     */
    private static Activity openForm() {
        Activity list = Robolectric.setupActivity(ListPerusahaanActivity.class);
        click(list, R.id.add_bank);
        final Activity form = follow(list);
        await(() -> ((ViewGroup) form.findViewById(R.id.features_container)).getChildCount() > 0);
        return form;
    }

    /**
     * Clicks the row at the given position inside the features_container of one feature list
     * (facilities or working hours), so index 0 is the first option that list shows.
     */
    private static void tick(Activity form, int featureList, int index) {
        ((ViewGroup) form.findViewById(featureList).findViewById(R.id.features_container)).getChildAt(index).performClick();
    }

    /** Every field but the logo, the place and the working hours, with the first facility. */
    private static void fill(Activity form) {
        type(form, R.id.nama_perusahaan, "PT Maju");
        type(form, R.id.deskripsi_perusahaan, "Perusahaan teknologi");
        type(form, R.id.telepon_perusahaan, "021555");
        type(form, R.id.website_perusahaan, "www.maju.example");
        type(form, R.id.jumlah_karyawan, "40");
        type(form, R.id.waktu_proses, "7");
        tick(form, R.id.fasilitas_view, 0);
    }

    /**
     * Parses the server's list of this owner's companies and returns the first one, so any test
     * that calls it expects a single stored company.
     */
    private PerusahaanEntity kept() throws Exception {
        return new Gson().fromJson(get("/api/perusahaan/user/" + owner.id_user), PerusahaanResponse.class).value.get(0);
    }

    @Test
    public void companyIsAddedWithItsLogo() throws Exception {
        File logo = imageOnDevice("logo.png");
        Activity form = openForm();
        // The logo is picked in the activity that the logo click started, and that activity's
        // result goes back to the form before any field is filled.
        click(form, R.id.logo);
        Activity gallery = follow(form);
        pick(gallery, logo);
        returnResult(form, gallery);

        fill(form);
        // fill() has already ticked facility 0, so ticking 2 as well gives two facilities, stored
        // joined as "BPJS Kesehatan, Transportasi".
        tick(form, R.id.fasilitas_view, 2);
        tick(form, R.id.jam_kerja_view, 0);
        // The area is selected after its province; the assert below expects Bandung to be stored
        // as id_area 4.
        select(form.findViewById(R.id.provinsi), "Jawa Barat");
        select(form.findViewById(R.id.area), "Bandung");
        click(form, R.id.save_button);

        // Saving counts as done only once the form is finishing, so the server read below sees the
        // new company.
        await(form::isFinishing);
        PerusahaanEntity company = kept();
        assertEquals("PT Maju", company.nama);
        // The stored logo is a URL under the API endpoint's /uploads/ path, not the path of the
        // file on the device.
        assertTrue(company.logo.startsWith(BuildConfig.API_ENDPOINT + "/uploads/"));
        assertEquals("BPJS Kesehatan, Transportasi", company.fasilitas);
        assertEquals("Senin - Jumat", company.jam_kerja);
        assertEquals(4, company.id_area);
    }

    @Test
    public void editSendsTheChangedFieldsAndFeatures() throws Exception {
        // One stored company is enough, so the list shows a single row whose edit button opens the
        // form for PT Lama.
        Seed.company(owner, "PT Lama", 1, 1, -6.18, 106.83);
        final Activity list = Robolectric.setupActivity(ListPerusahaanActivity.class);
        final RecyclerView rows = list.findViewById(R.id.recyler_view);
        await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.image_edit).performClick();
        // The masters are not cached yet: the form gets them, then fills in the company.
        final Activity form = follow(list);
        await(() -> "PT Lama".equals(((VacancyFormInputView) form.findViewById(R.id.nama_perusahaan)).getInputText()));

        type(form, R.id.nama_perusahaan, "PT Baru");
        // The saved record must hold BPJS Kesehatan together with the newly ticked row 1,
        // Tunjangan Makan.
        tick(form, R.id.fasilitas_view, 1);
        click(form, R.id.save_button);

        await(form::isFinishing);
        assertEquals("PT Baru", kept().nama);
        assertEquals("BPJS Kesehatan, Tunjangan Makan", kept().fasilitas);
    }

    @Test
    public void locationIsPickedByPlaceSearchOrByMovingTheMap() throws Exception {
        // Robolectric's Geocoder.isPresent() now reports false, as on a device without a geocoder.
        ShadowGeocoder.setIsPresent(false);
        Activity form = openForm();
        // The pickup screen is opened by clicking the address field's inner input_text, not the
        // outer field.
        form.findViewById(R.id.alamat_perusahaan).findViewById(R.id.input_text).performClick();
        final Activity pickup = follow(form);

        final EditText input = pickup.findViewById(R.id.location_input);
        final RecyclerView places = pickup.findViewById(R.id.list_search);
        // The place search matches the text anywhere in a place's name or address, and "sate" is
        // expected to match exactly one place.
        input.setText("sate");
        await(() -> places.getChildCount() == 1);
        // A search that finds nothing clears the rows, and the list is told so.
        final boolean[] changed = {false};
        places.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        input.setText("sate xyz");
        // Waiting for both a change notice and zero rows means a list that dropped its rows
        // without telling the adapter would not pass.
        await(() -> changed[0] && places.getChildCount() == 0);
        input.setText("sate");
        await(() -> places.getChildCount() == 1);
        places.getChildAt(0).performClick();
        // The input takes the place's name alone, not the "name, address" text that the suggestion
        // row shows.
        assertEquals("Gedung Sate", ((EditText) pickup.findViewById(R.id.location_input)).getText().toString());

        // The map lives in the child fragment manager of the fragment hosted in
        // android.R.id.content, so it is reached through both managers.
        Fragment map = ((FragmentActivity) pickup).getSupportFragmentManager().findFragmentById(android.R.id.content)
                .getChildFragmentManager().findFragmentById(R.id.map_container);
        ((SupportMapFragment) map).getMapAsync(googleMap -> googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(new LatLng(-6.24, 106.98), 17)));
        // With the camera moved to the new point, setting the location and running the pending
        // services must replace the input text with Bekasi.
        click(pickup, R.id.set_location_button);
        runServices();
        await(() -> "Bekasi".equals(((EditText) pickup.findViewById(R.id.location_input)).getText().toString()));

        // Saving returns the picked place to the form, whose address input must then show the same
        // name.
        click(pickup, R.id.save_location_button);
        returnResult(form, pickup);
        assertEquals("Bekasi", ((TextView) form.findViewById(R.id.alamat_perusahaan).findViewById(R.id.input_text)).getText().toString());
    }

    @Test
    public void logoAndNameAreRequired() {
        Activity form = openForm();
        click(form, R.id.save_button);
        assertTrue(texts(form.findViewById(R.id.nama_perusahaan)).contains("Nilai tidak boleh kosong."));

        fill(form);
        tick(form, R.id.jam_kerja_view, 0);
        click(form, R.id.save_button);
        assertEquals("Logo harus di isi.", ShadowToast.getTextOfLatestToast());
    }
}
