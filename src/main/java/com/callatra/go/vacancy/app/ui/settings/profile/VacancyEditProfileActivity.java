/*
 * Edits the signed-in user's job-seeker profile. It shows a form filled from the user cached in
 * AccountPreferences, lets the user pick a photo and a birth date, and sends the form to the
 * vacancy service as a multipart update. The province, position and area choices come from master
 * lists cached in the same preferences. When any of the three is missing, initView shows the
 * loading view and queues SyncMasterJob, and this activity, registered as a preference listener,
 * builds the form once the "provinsi_master" key changes. A successful save writes the returned
 * user back to the preferences.
 */
package com.callatra.go.vacancy.app.ui.settings.profile;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.UploadImageEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.AreaEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.JabatanEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.ProvinsiEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.UserData;
import com.callatra.go.vacancy.app.data.api.request.vacancy.UpdateUserBody;
import com.callatra.go.vacancy.app.data.api.response.vacancy.AreaResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.JabatanResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.ProvinsiResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.UpdateUserResponse;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.helper.ImageHelper;
import com.callatra.go.vacancy.app.icehauler.JobManagerSingleton;
import com.callatra.go.vacancy.app.icehauler.refrigerator.SyncMasterJob;
import com.callatra.go.vacancy.app.ui.BaseActivityWithToolbar;
import com.callatra.go.vacancy.app.utils.FileUtils;
import com.callatra.go.vacancy.app.utils.PermissionUtils;
import com.callatra.go.vacancy.app.utils.StringUtils;
import com.callatra.go.vacancy.app.widget.FormInputSpinnerView;
import com.callatra.go.vacancy.app.widget.HasBasicToolbar;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.TextBasicSettingView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;
import com.callatra.go.vacancy.app.widget.VacancyFormInputView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.yazeed44.imagepicker.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

import org.apache.commons.io.FilenameUtils;

import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;

import timber.log.Timber;

public class VacancyEditProfileActivity extends BaseActivityWithToolbar implements HasBasicToolbar,
        SharedPreferences.OnSharedPreferenceChangeListener {

    public final static String PAGE_TITLE = "Profile";
    /**
     * Passed to PermissionUtils in onCreate and matched again in onRequestPermissionsResult.
     */
    public final static int PERMISSIONS_REQUEST_CODE = 100;
    /**
     * Fixed choices for the education spinner. Only the chosen text reaches the server, through
     * pendidikan.getInputText().
     */
    private final static String[] PENDIDIKAN = {"SD", "SMP", "SMA/SMK", "D3", "S1", "S2", "S3"};
    private final static String[] GOLONGAN_DARAH = {"A", "B", "AB", "O"};

    @Inject
    AccountPreferences accountPreferences;
    @Inject
    vVacancyService vacancyService;
    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Bind(R.id.change_photo)
    CircleImageView changePhoto;

    @Bind(R.id.nama)
    VacancyFormInputView nama;
    @Bind(R.id.nomer_telepon)
    VacancyFormInputView nomerTelepon;
    @Bind(R.id.alamat)
    VacancyFormInputView alamat;

    @Bind(R.id.perusahaan)
    VacancyFormInputView perusahaan;
    @Bind(R.id.tahun_pengalaman)
    VacancyFormInputView tahunPengalaman;
    @Bind(R.id.gaji_terakhir)
    VacancyFormInputView gajiTerakhir;
    @Bind(R.id.gaji_harapan)
    VacancyFormInputView gajiHarapan;

    @Bind(R.id.tinggi_badan)
    VacancyFormInputView tinggi;
    @Bind(R.id.berat_badan)
    VacancyFormInputView berat;
    @Bind(R.id.riwayat_penyakit)
    VacancyFormInputView penyakit;
    @Bind(R.id.nama_ibu_kandung)
    VacancyFormInputView namaIbu;

    @Bind(R.id.pendidikan)
    FormInputSpinnerView pendidikan;
    @Bind(R.id.jabatan)
    FormInputSpinnerView jabatan;
    @Bind(R.id.provinsi)
    FormInputSpinnerView provinsi;
    @Bind(R.id.area)
    FormInputSpinnerView area;
    @Bind(R.id.goloogan_darah)
    FormInputSpinnerView golDarah;

    @Bind(R.id.tgl_lahir)
    TextBasicSettingView tglLahir;
    /**
     * Set in onCreate before the date picker is built, because the picker's callback uses it to
     * produce dob.
     */
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog dobDatePickerDialog;

    @Bind(R.id.loading_view)
    LoadingView loadingView;

    @Bind(R.id.content)
    RelativeLayout contentView;

    UserData user;
    /**
     * The area id of the loaded user, reused on each province change to reselect that area. It
     * stays 0 until populateData fills the profile.
     */
    private int idArea;
    /**
     * The full area master. It stays null until initView finds all three masters cached, and
     * onSharedPreferenceChanged uses that null to tell whether the form is built yet.
     */
    private List<AreaEntity> areaEntityList;

    /**
     * Birth date as yyyy-MM-dd text, taken from the user or the picker. A blank value blocks
     * saving.
     */
    private String dob;
    /**
     * The newly picked photo. While it is null, saving is allowed only if the user already has a
     * photo URL.
     */
    UploadImageEntity imageEntity = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vacancy_activity_profile);
        ButterKnife.bind(this);
        // Injection must come before the preference reads below, because accountPreferences is
        // null until then.
        Injector.obtain(this).inject(this);

        // Locale.US keeps the output in ASCII digits. For example, 5 March 1990 gives
        // "1990-03-05".
        dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        initDialogCalendar();

        setupToolbar(toolbar);
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        // Read before initView, because populateData fills the form from this object.
        user = accountPreferences.getUser();

        // READ_EXTERNAL_STORAGE exists from API 16. The answer is only logged in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            PermissionUtils.requestPermission(this, contentView, Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSIONS_REQUEST_CODE);
        }

        initView();

    }

    /**
     * Builds one dialog for the whole screen. It opens on today's date, and onTglLahirClick shows
     * this same instance each time.
     */
    private void initDialogCalendar() {
        Calendar newCalendar = Calendar.getInstance();
        dobDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // monthOfYear is zero-based, as Calendar expects, so it is passed through
                // unchanged. Year 1990, month 2, day 5 formats as "1990-03-05".
                newDate.set(year, monthOfYear, dayOfMonth);
                dob = dateFormatter.format(newDate.getTime());
                tglLahir.setContentText(dob);
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
    }

    private void initView() {
        // Registered before the master check, so the "provinsi_master" change that ends a sync can
        // hide the loading view.
        accountPreferences.registerListener(this);

        ProvinsiResponse provinsiResponse = accountPreferences.getProvinsiMaster();
        AreaResponse area = accountPreferences.getAreaMaster();
        JabatanResponse jabatanResponse = accountPreferences.getJabatanMaster();

        // The form needs all three masters together. If even one is missing, the sync branch below
        // runs.
        if (provinsiResponse != null && area != null && jabatanResponse != null) {
            List<ProvinsiEntity> provinsiEntityList = provinsiResponse.value;
            List<JabatanEntity> jabatanEntityList = jabatanResponse.value;
            areaEntityList = area.value;

            // Names and ids go into parallel lists at the same index, so a spinner can map a
            // chosen name back to its id.
            List<String> provinsiValue = new ArrayList<>();
            List<Integer> provinsiIdValue = new ArrayList<>();
            for (ProvinsiEntity provinsiEntity : provinsiEntityList) {
                provinsiValue.add(provinsiEntity.nama);
                provinsiIdValue.add(provinsiEntity.id_provinsi);
            }

            List<String> jabatanValue = new ArrayList<>();
            List<Integer> jabatanIdValue = new ArrayList<>();
            for (JabatanEntity jabatanEntity : jabatanEntityList) {
                jabatanValue.add(jabatanEntity.nama);
                jabatanIdValue.add(jabatanEntity.id_jabatan);
            }

            provinsi.setAutoCompleteAllValue(provinsiValue, provinsiIdValue);
            jabatan.setAutoCompleteAllValue(jabatanValue, jabatanIdValue);
            pendidikan.setAutoCompleteValue(Arrays.asList(PENDIDIKAN));
            golDarah.setAutoCompleteValue(Arrays.asList(GOLONGAN_DARAH));

            // Each province choice rebuilds the area list for that province. It passes the
            // remembered idArea, not a newly chosen area.
            provinsi.setListener(new FormInputSpinnerView.SpinnerListener() {
                @Override
                public void onSpinnerSelected(String value) {
                    setAreaByProvinsi(idArea);
                }
            });

            // populateData selects entries by id in these spinners, so it runs after their lists
            // are filled.
            populateData();
        } else {
            // The loading view stays up until onSharedPreferenceChanged sees the synced
            // "provinsi_master" key.
            loadingView.show();
            JobManagerSingleton.getInstance(this).addJobInBackground(
                    new SyncMasterJob());
        }
    }

    /**
     * Requires areaEntityList to be set, so it is only reached after initView's master branch. For
     * province 3 and areas (10, prov 3), (11, prov 4), (12, prov 3), the area ids become [10, 12].
     * An empty master gives empty lists.
     */
    private void setAreaByProvinsi(int idArea) {
        List<String> areaValue = new ArrayList<>();
        List<Integer> areaIdValue = new ArrayList<>();

        for (AreaEntity areaEntity : areaEntityList) {
            // With no province chosen, getInputId() is 0. The loop then adds only the first area
            // and stops, so the list holds one entry.
            if (provinsi.getInputId() == 0) {
                areaValue.add(areaEntity.nama);
                areaIdValue.add(areaEntity.id_area);
                break;
            }

            if (areaEntity.id_provinsi == provinsi.getInputId()) {
                areaValue.add(areaEntity.nama);
                areaIdValue.add(areaEntity.id_area);
            }
        }

        area.setAutoCompleteAllValue(areaValue, areaIdValue);
        // Run after the new list is set, so the id is looked up among this province's areas.
        area.setInputTextById(idArea);
    }

    /**
     * Name, phone and address are always filled. Every other field, including the photo and the
     * area list, is filled only when perusahaan_last is not blank. Otherwise those fields stay
     * empty and idArea stays 0.
     */
    private void populateData() {
        nama.setInputText(user.nama);
        nomerTelepon.setInputText(user.no_telepon);
        alamat.setInputText(user.alamat);

        if (!StringUtils.isBlank(user.perusahaan_last)) {
            perusahaan.setInputText(user.perusahaan_last);
            // Numbers go through String.valueOf, so a stored 0 shows as "0" instead of an empty
            // field.
            tahunPengalaman.setInputText(String.valueOf(user.thn_pengalaman_kerja));
            gajiTerakhir.setInputText(String.valueOf(user.gaji_terakhir));
            gajiHarapan.setInputText(String.valueOf(user.gaji_harapan));
            pendidikan.setInputText(user.pendidikan_last);
            jabatan.setInputTextById(user.id_jabatan);

            // The province is selected first, because setAreaByProvinsi at the end filters areas
            // by provinsi.getInputId().
            provinsi.setInputTextById(user.id_provinsi);
            tinggi.setInputText(String.valueOf(user.tinggi));
            berat.setInputText(String.valueOf(user.berat));

            penyakit.setInputText(user.penyakit);
            namaIbu.setInputText(user.ibu_kandung);
            golDarah.setInputText(user.gol_darah);

            tglLahir.setContentText(user.tgl_lahir);
            // dob is kept alongside the label, because validation and saving read the field, not
            // the label.
            dob = user.tgl_lahir;

            if (StringUtils.isBlank(user.photo)) {
                Picasso.with(this).load(R.drawable.user_placeholder).fit().centerCrop().into(changePhoto);
            } else {
                Picasso.with(this).load(user.photo).placeholder(R.drawable.user_placeholder).fit().centerCrop().into(changePhoto);
            }

            // Stored before the call so the province listener can later reselect the same area.
            idArea = user.id_area;
            setAreaByProvinsi(idArea);
        }
    }

    @Override
    public String getPageTitle() {
        return PAGE_TITLE;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Returns true when the form is NOT valid. Checks run in a fixed order and stop at the first
     * failure, so only that one field shows its error and takes focus. A field fails when it is
     * blank or already flagged by its own getError().
     */
    public boolean inValidation() {
        boolean invalid = true;

        if (StringUtils.isBlank(nama.getInputText()) || nama.getError()) {
            nama.showError("Nilai tidak boleh kosong.");
            nama.setFocusOnView();
        } else if (StringUtils.isBlank(nomerTelepon.getInputText()) || nomerTelepon.getError()) {
            nomerTelepon.showError("Nilai tidak boleh kosong.");
            nomerTelepon.setFocusOnView();
        } else if (StringUtils.isBlank(alamat.getInputText()) || alamat.getError()) {
            alamat.showError("Nilai tidak boleh kosong.");
            alamat.setFocusOnView();
        } else if (StringUtils.isBlank(perusahaan.getInputText()) || perusahaan.getError()) {
            perusahaan.showError("Nilai tidak boleh kosong.");
            perusahaan.setFocusOnView();
        } else if (StringUtils.isBlank(tahunPengalaman.getInputText()) || tahunPengalaman.getError()) {
            tahunPengalaman.showError("Nilai tidak boleh kosong.");
            tahunPengalaman.setFocusOnView();
        } else if (StringUtils.isBlank(gajiTerakhir.getInputText()) || gajiTerakhir.getError()) {
            gajiTerakhir.showError("Nilai tidak boleh kosong.");
            gajiTerakhir.setFocusOnView();
        } else if (StringUtils.isBlank(gajiHarapan.getInputText()) || gajiHarapan.getError()) {
            gajiHarapan.showError("Nilai tidak boleh kosong.");
            gajiHarapan.setFocusOnView();
        } else if (StringUtils.isBlank(tinggi.getInputText()) || tinggi.getError()) {
            tinggi.showError("Nilai tidak boleh kosong.");
            tinggi.setFocusOnView();
        } else if (StringUtils.isBlank(berat.getInputText()) || berat.getError()) {
            berat.showError("Nilai tidak boleh kosong.");
            berat.setFocusOnView();
        } else if (StringUtils.isBlank(penyakit.getInputText()) || penyakit.getError()) {
            penyakit.showError("Nilai tidak boleh kosong.");
            penyakit.setFocusOnView();
        } else if (StringUtils.isBlank(namaIbu.getInputText()) || namaIbu.getError()) {
            namaIbu.showError("Nilai tidak boleh kosong.");
            namaIbu.setFocusOnView();
        } else if (StringUtils.isBlank(dob)) {
            Toast.makeText(this, "Tgl Lahir harus diisi.", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isBlank(user.photo) && imageEntity == null) {
            Toast.makeText(this, "Photo harus diisi.", Toast.LENGTH_SHORT).show();
        } else {
            invalid = false;
        }

        return invalid;
    }

    @OnClick(R.id.tgl_lahir)
    public void onTglLahirClick() {
        dobDatePickerDialog.show();
    }

    @OnClick(R.id.upload_cv)
    public void onUploadCvClick() {
        Intent intent = new Intent(this, UploadCvActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.save_button)
    public void onSaveClick() {
        if (!inValidation()) {
            loadingView.show();

            // The numeric fields go through Integer.parseInt, so their text must be plain decimal,
            // for example "5000000". Blank text never gets here, because inValidation rejects it
            // first. Spinner values are sent as ids, except pendidikan and golDarah, which are
            // sent as text.
            MultipartTypedOutput fileRequest = new UpdateUserBody(user.id_user, nama.getInputText(), nomerTelepon.getInputText(),
                    alamat.getInputText(), pendidikan.getInputText(), perusahaan.getInputText(), jabatan.getInputId(),
                    Integer.parseInt(tahunPengalaman.getInputText()), Integer.parseInt(gajiTerakhir.getInputText()), Integer.parseInt(gajiHarapan.getInputText()),
                    null, provinsi.getInputId(), area.getInputId(), Integer.parseInt(tinggi.getInputText()), Integer.parseInt(berat.getInputText()),
                    golDarah.getInputText(), penyakit.getInputText(), namaIbu.getInputText(), dob, imageEntity).getUploadMultipart();

            // The multipart mime type carries the boundary string that separates the parts, so it
            // is passed with the body.
            vacancyService.updateProfile(fileRequest.mimeType(), fileRequest, new retrofit.Callback<UpdateUserResponse>() {
                @Override
                public void success(UpdateUserResponse successResponses, Response response) {
                    loadingView.hide();
                    // The returned user replaces the cached one, so onCreate and
                    // onSharedPreferenceChanged read the saved state next time.
                    accountPreferences.setUser(successResponses.value);
                    VacancyEditProfileActivity.this.showAlert("Data Berhasil dirubah.");
                }

                @Override
                public void failure(RetrofitError error) {
                    // The loading view is hidden on both outcomes, so the form can be used again
                    // after an error.
                    loadingView.hide();
                    VacancyEditProfileActivity.this.handleError(error);
                }
            });
        }
    }

    /**
     * Single-image mode. The result arrives in PickerListener.
     */
    @OnClick(R.id.change_photo)
    public void openGallery() {
        new Picker.Builder(this, new PickerListener(), R.style.MultipleImagePicker)
                .setPickMode(Picker.PickMode.SINGLE_IMAGE)
                .build().startActivity();
    }

    /**
     * An inner class, so it can set the activity's imageEntity and photo view directly.
     */
    public class PickerListener implements Picker.PickListener {

        @Override
        public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
            // Each pass overwrites imageEntity. If the list ever holds more than one entry, the
            // last image is the one that gets sent.
            for (ImageEntry image : images) {
                // The compressed copy's path serves the upload, the filename, the mime type and
                // the preview, so the preview shows the same file that is sent.
                String compressedFilePath = ImageHelper.compressImage(image.path);

                String filename = FilenameUtils.getName(compressedFilePath);
                String mimeType = FileUtils.getMimeType(compressedFilePath);

                imageEntity = new UploadImageEntity(
                        String.valueOf(image.imageId), compressedFilePath, filename, mimeType);

                Bitmap imageBitmap = BitmapFactory
                        .decodeFile(compressedFilePath);
                changePhoto.setImageBitmap(imageBitmap);
            }
        }

        /**
         * Cancelling leaves any earlier pick in imageEntity in place.
         */
        @Override
        public void onCancel() {

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only the result is logged. A denial changes nothing else on this screen.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Timber.i("Granted.");
                } else {
                    Timber.i("Not Granted.");
                }
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered so the preferences stop calling this screen after it is destroyed.
        accountPreferences.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The "user_info" key reloads the user and refills the form; "provinsi_master", written
        // by the master sync, builds the form that waited for the masters. Changes to other keys
        // are ignored.
        if (key.equalsIgnoreCase("user_info")) {
            // Hidden here as well as on save, because any write to the user ends the wait.
            loadingView.hide();
            user = accountPreferences.getUser();
            // Before the masters are in, initView fills the form for this user once they come.
            if (areaEntityList != null) {
                populateData();
            }
        } else if (key.equalsIgnoreCase("provinsi_master")) {
            loadingView.hide();
            // initView reads the masters again. If one is still missing, it shows the loading view
            // and queues another SyncMasterJob.
            initView();
        }
    }
}
