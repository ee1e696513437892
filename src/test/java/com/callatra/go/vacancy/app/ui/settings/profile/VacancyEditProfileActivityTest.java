/*
 * Tests the job seeker's profile screens, reached through the main screen's profile item after
 * signing in an individual account. The save test fills every field, picks a birthday and a photo,
 * and checks the user stored in preferences once the success alert appears. Another test changes
 * the stored user while the server is held, then checks that the form shows the changed user once
 * the master lists load. The remaining tests cover the blank address error and the CV and photo
 * upload screen.
 */
package com.callatra.go.vacancy.app.ui.settings.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.Spinner;
import android.widget.TextView;

import com.callatra.go.vacancy.app.AppTest;
import com.callatra.go.vacancy.app.BuildConfig;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.widget.VacancyFormInputView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Editing the job seeker's profile, and uploading the CV and photos. */
public class VacancyEditProfileActivityTest extends AppTest {

    /**
     * Opened fresh before each test, so every test starts on the profile screen of a signed-in
     * individual.
     */
    private Activity profile;

    @Before
    public void openFromTheDrawer() throws Exception {
        signIn("ani@example.com", "Individu");
        Activity main = launchApp();
        click(main, R.id.profile_view);
        profile = follow(main);
    }

    private void fill() {
        type(profile, R.id.alamat, "Jl. Melati 5");
        type(profile, R.id.perusahaan, "PT Lama");
        type(profile, R.id.tahun_pengalaman, "3");
        type(profile, R.id.gaji_terakhir, "4000000");
        type(profile, R.id.gaji_harapan, "6000000");
        type(profile, R.id.tinggi_badan, "165");
        type(profile, R.id.berat_badan, "55");
        type(profile, R.id.riwayat_penyakit, "Tidak ada");
        type(profile, R.id.nama_ibu_kandung, "Siti");
    }

    @Test
    public void profileIsSavedAndTheServersCopyIsKept() throws Exception {
        // The spinner is the provinsi field's inner input_text; five entries mean the masters have
        // loaded, and selections are made only after that.
        final Spinner provinsi = profile.findViewById(R.id.provinsi).findViewById(R.id.input_text);
        await(() -> provinsi.getCount() == 5);
        File photo = imageOnDevice("ani.png");
        fill();
        select(profile.findViewById(R.id.pendidikan), "S1");
        select(profile.findViewById(R.id.jabatan), "Programmer");
        select(profile.findViewById(R.id.provinsi), "Jawa Timur");
        select(profile.findViewById(R.id.area), "Malang");
        select(profile.findViewById(R.id.goloogan_darah), "O");

        click(profile, R.id.tgl_lahir);
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May and the stored date must read
        // 1995-05-17.
        birthday.updateDate(1995, 4, 17);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(profile, R.id.change_photo);
        pick(follow(profile), photo);
        click(profile, R.id.save_button);

        // After the success alert, the user in preferences must be the server's copy: its photo is
        // a URL under /uploads/ rather than the local file.
        await(() -> "Data Berhasil dirubah.".equals(alertMessage()));
        UserData kept = preferences().getUser();
        assertEquals("1995-05-17", kept.tgl_lahir);
        assertEquals(9, kept.id_area);
        assertEquals(6000000, kept.gaji_harapan);
        assertTrue(kept.photo.startsWith(BuildConfig.API_ENDPOINT + "/uploads/"));
    }

    @Test
    public void userChangedBeforeTheMastersComeIsShownOnceTheyDo() {
        // Nothing cached but the user, and the server holds the masters back while the user changes.
        UserData user = preferences().getUser();
        // The user is read before clear() and written back after it, because clear() removes it
        // too.
        preferences().getSharedPreferences().edit().clear().commit();
        preferences().setUser(user);
        Activity fresh;
        // Everything in this block runs while the lock on server() is held, so, as the comment
        // above says, the masters come only after the changed user is stored.
        synchronized (server()) {
            fresh = Robolectric.setupActivity(VacancyEditProfileActivity.class);
            // The user is changed through its JSON form, setting only these four fields and
            // keeping the rest.
            JsonObject changed = new Gson().toJsonTree(user).getAsJsonObject();
            changed.addProperty("perusahaan_last", "PT Lama");
            changed.addProperty("id_jabatan", 2);
            changed.addProperty("id_provinsi", 1);
            changed.addProperty("id_area", 1);
            preferences().setUser(new Gson().fromJson(changed, UserData.class));
        }
        final Spinner provinsi = fresh.findViewById(R.id.provinsi).findViewById(R.id.input_text);
        await(() -> provinsi.getCount() == 5);
        // Once the five provinces are in, the form must show the changed company name, not the
        // user it read at start.
        assertEquals("PT Lama", ((VacancyFormInputView) fresh.findViewById(R.id.perusahaan)).getInputText());
    }

    @Test
    public void blankAddressShowsItsError() {
        final Spinner provinsi = profile.findViewById(R.id.provinsi).findViewById(R.id.input_text);
        await(() -> provinsi.getCount() == 5);
        fill();
        // Only the address is blanked after a full fill, so its field error is the one expected.
        type(profile, R.id.alamat, "");
        click(profile, R.id.save_button);
        assertTrue(texts(profile.findViewById(R.id.alamat)).contains("Nilai tidak boleh kosong."));
    }

    @Test
    public void cvAndPhotosAreUploaded() throws Exception {
        // The PDF is placed on the device with the same helper; its name must end the stored CV
        // URL.
        File cv = imageOnDevice("cv.pdf");
        File full = imageOnDevice("full.png");
        File closeUp = imageOnDevice("close.png");
        click(profile, R.id.upload_cv);
        Activity upload = follow(profile);

        click(upload, R.id.upload_content);
        Activity files = follow(upload);
        pick(files, cv);
        returnResult(upload, files);
        // The upload screen shows the picked CV's file name once the file picker's result is
        // returned.
        assertEquals("cv.pdf", ((TextView) upload.findViewById(R.id.nama_cv)).getText().toString());
        click(upload, R.id.full_body);
        pick(follow(upload), full);
        click(upload, R.id.close_up);
        pick(follow(upload), closeUp);
        click(upload, R.id.save_button);

        // After the upload alert, all three stored links must point under the API endpoint's
        // /uploads/ path.
        await(() -> "Data Berhasil di Upload.".equals(alertMessage()));
        UserData kept = preferences().getUser();
        assertTrue(kept.cv.startsWith(BuildConfig.API_ENDPOINT + "/uploads/") && kept.cv.endsWith("cv.pdf"));
        assertTrue(kept.photo_full.startsWith(BuildConfig.API_ENDPOINT + "/uploads/"));
        assertTrue(kept.photo_close_up.startsWith(BuildConfig.API_ENDPOINT + "/uploads/"));
    }
}
