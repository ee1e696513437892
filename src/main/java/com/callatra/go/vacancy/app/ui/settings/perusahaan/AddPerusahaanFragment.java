/*
 * Shows a form that creates or edits a company record and sends it as a multipart request. The
 * arguments "id" and "object_string" drive the mode: a JSON object fills the form, and a blank id
 * sends an insert on save, otherwise an update. Spinner and feature lists come from master data in
 * AccountPreferences. When that data is missing, a sync job is queued, and the preference listener
 * fills the form again once the sync writes its last key. The logo comes from EasyImage and is
 * compressed into imageEntity, and the address comes from PickUpActivity as JSON. The host
 * activity must implement Controller, which sets up the toolbar and navigates back after a
 * successful save.
 */
package com.callatra.go.vacancy.app.ui.settings.perusahaan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.LocationInfo;
import com.callatra.go.vacancy.app.data.api.entity.UploadImageEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.AreaEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.FasilitasEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.IndustriEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.JamKerjaEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.PerusahaanEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.ProvinsiEntity;
import com.callatra.go.vacancy.app.data.api.request.vacancy.InsertPerusahaanBody;
import com.callatra.go.vacancy.app.data.api.request.vacancy.UpdatePerusahaanBody;
import com.callatra.go.vacancy.app.data.api.response.vacancy.AreaResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.FasilitasResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.IndustriResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.JamKerjaResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.ProvinsiResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SuccessResponses;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.helper.ImageHelper;
import com.callatra.go.vacancy.app.icehauler.JobManagerSingleton;
import com.callatra.go.vacancy.app.icehauler.refrigerator.SyncMasterJob;
import com.callatra.go.vacancy.app.ui.BaseActivity;
import com.callatra.go.vacancy.app.ui.pickup.PickUpActivity;
import com.callatra.go.vacancy.app.ui.search.SearchConst;
import com.callatra.go.vacancy.app.utils.FileUtils;
import com.callatra.go.vacancy.app.utils.GsonUtils;
import com.callatra.go.vacancy.app.utils.PermissionUtils;
import com.callatra.go.vacancy.app.utils.StringUtils;
import com.callatra.go.vacancy.app.widget.FeatureListView;
import com.callatra.go.vacancy.app.widget.FormInputSpinnerView;
import com.callatra.go.vacancy.app.widget.HasBasicToolbar;
import com.callatra.go.vacancy.app.widget.ItemPickUpLocationView;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;
import com.callatra.go.vacancy.app.widget.VacancyFormInputView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.yazeed44.imagepicker.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

import org.apache.commons.io.FilenameUtils;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.MultipartTypedOutput;

public class AddPerusahaanFragment extends Fragment implements HasBasicToolbar,
        SharedPreferences.OnSharedPreferenceChangeListener, ItemPickUpLocationView.PickUpListener {

    /**
     * Public so the host activity can match this code when the storage permission result comes
     * back.
     */
    public static final int PERMISSIONS_REQUEST_CODE = 100;
    /**
     * Marks results from PickUpActivity in onActivityResult; every other request code goes to
     * EasyImage.
     */
    private static final int REQUEST_PICK_UP = 3268;
    /**
     * Fixed choices for the language spinner, set without ids, unlike the province and industry
     * spinners.
     */
    private static final String[] BAHASA = new String[]{
            "Indonesia", "Inggris"
    };
    @Inject
    AccountPreferences accountPreferences;
    @Inject
    GsonUtils gsonUtils;
    @Inject
    vVacancyService vacancyService;
    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.container_view)
    LinearLayout containerView;
    @Bind(R.id.logo)
    CircleImageView logo;
    @Bind(R.id.nama_perusahaan)
    VacancyFormInputView namaPerusahaan;
    @Bind(R.id.waktu_proses)
    VacancyFormInputView waktuProses;
    @Bind(R.id.alamat_perusahaan)
    ItemPickUpLocationView alamatPerusahaan;
    @Bind(R.id.deskripsi_perusahaan)
    VacancyFormInputView deskripsiPerusahaan;
    @Bind(R.id.telepon_perusahaan)
    VacancyFormInputView teleponPerusahaan;
    @Bind(R.id.website_perusahaan)
    VacancyFormInputView websitePerusahaan;
    @Bind(R.id.jumlah_karyawan)
    VacancyFormInputView jumlahKaryawan;
    @Bind(R.id.jam_kerja)
    VacancyFormInputView jamKerja;
    @Bind(R.id.fasilitas)
    VacancyFormInputView fasilitas;
    @Bind(R.id.fasilitas_view)
    FeatureListView fasilitasView;
    @Bind(R.id.jam_kerja_view)
    FeatureListView jamKerjaView;
    @Bind(R.id.bahasa)
    FormInputSpinnerView bahasa;
    @Bind(R.id.industri)
    FormInputSpinnerView industri;
    @Bind(R.id.provinsi)
    FormInputSpinnerView provinsi;
    @Bind(R.id.area)
    FormInputSpinnerView area;
    @Bind(R.id.loading_view)
    LoadingView loadingView;
    private Controller controller;
    /**
     * Full area master list kept by populateData, so setAreaByProvinsi can filter it again
     * whenever the province changes.
     */
    private List<AreaEntity> areaEntityList;
    /**
     * latitude and longitude are copied from the address view just before a save and then passed
     * to the request body.
     */
    private double latitude;
    private double longitude;
    /**
     * Area id of the loaded company, passed by the province listener so a refilter can try to keep
     * that area selected. It stays 0 on a new form.
     */
    private int idArea;
    private Gson gson;
    /**
     * Stays null until an image is picked. An insert refuses to start while it is null, but an
     * update passes it as is.
     */
    private UploadImageEntity imageEntity = null;
    /**
     * A blank value means a new company on save; any other value is parsed as the integer id to
     * update.
     */
    String perusahaanId;
    String objectAsString;

    public AddPerusahaanFragment() {
    }

    /**
     * Both arguments may be null or blank for a new company, and onSaveClick and onViewCreated
     * test them with StringUtils.isBlank.
     */
    public static AddPerusahaanFragment newInstance(String id, String objectString) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("object_string", objectString);

        AddPerusahaanFragment fragment = new AddPerusahaanFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come before the next line, which reads gsonUtils; gson then parses
        // object_string and the pick-up JSON.
        Injector.obtain(context).inject(this);
        gson = gsonUtils.getGson();

        // controller stays null when the activity does not implement Controller, and onViewCreated
        // then fails on setupToolbar.
        if (getActivity() instanceof Controller) {
            controller = (Controller) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.vacancy_fragment_add_perusahaan, container, false);
        // Runs the generated ViewBinder, so every @Bind field is set before onViewCreated uses it.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * Rebuilds the area spinner from areaEntityList for the selected province and then selects
     * idArea. The name and id lists are filled in step so each index pairs a name with its id.
     */
    private void setAreaByProvinsi(int idArea) {
        List<String> areaValue = new ArrayList<>();
        List<Integer> areaIdValue = new ArrayList<>();

        for (AreaEntity areaEntity : areaEntityList) {
            // With no province chosen (id 0), only the first entry of the master list is added and
            // the loop stops. For example, areas [A(prov 1), B(prov 2)] give just [A].
            if (provinsi.getInputId() == 0) {
                areaValue.add(areaEntity.nama);
                areaIdValue.add(areaEntity.id_area);
                break;
            } else if (areaEntity.id_provinsi == provinsi.getInputId()) {
                areaValue.add(areaEntity.nama);
                areaIdValue.add(areaEntity.id_area);

            }
        }

        // The list is replaced first, so setInputTextById searches the filtered entries.
        area.setAutoCompleteAllValue(areaValue, areaIdValue);
        area.setInputTextById(idArea);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        controller.setupToolbar(toolbar);
        toolbar.setTitleLabel("Tambah Perusahaan");
        toolbar.setHasToolbarCallback(this);

        // Arguments are read here rather than in onAttach, so they are in place before
        // populateData and handleResponse run.
        perusahaanId = getArguments().getString("id");
        objectAsString = getArguments().getString("object_string");

        // Fills the lists, and an existing company once the lists are in place, as handleResponse
        // selects spinner entries by id and filters areaEntityList.
        populateData();

        // A new company starts at a Jakarta address with the default coordinates from SearchConst,
        // so getLocationInfo returns non-null even if the user never opens the picker.
        if (StringUtils.isBlank(objectAsString)) {

            LocationInfo locationInfo = new LocationInfo(
                    "Jakarta Raya", "",
                    "Jakarta Raya, Daerah Khusus Ibukota, Indonesia ",
                    SearchConst.DEFAULT_LAT_LNG.latitude,
                    SearchConst.DEFAULT_LAT_LNG.longitude);
            alamatPerusahaan.setData(locationInfo);
        }

        // Storage read access is requested up front because picked images are read from disk and
        // compressed.
        PermissionUtils.requestPermission(getActivity(), containerView, android.Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSIONS_REQUEST_CODE);
        // Images go to a "vacancy" folder in the app's external files directory, and existing
        // pictures are also copied to a public location.
        EasyImage.configuration(getContext()).setImagesFolderName("vacancy")
                .saveInAppExternalFilesDir()
                .setCopyExistingPicturesToPublicLocation(true);


    }

    /**
     * Fills the spinners and feature lists from master data cached in AccountPreferences. If the
     * province, area, industry, facility or working-hours master is missing, it shows the loading
     * view and queues SyncMasterJob. onSharedPreferenceChanged then calls this again once
     * "jam_kerja_master", the last list the sync writes, is written. Each call registers the
     * listener again.
     */
    private void populateData() {
        accountPreferences.registerListener(this);
        ProvinsiResponse provinsiResponse = accountPreferences.getProvinsiMaster();
        AreaResponse area = accountPreferences.getAreaMaster();
        IndustriResponse industriResponse = accountPreferences.getIndustriMaster();
        FasilitasResponse fasilitasResponse = accountPreferences.getFasilitasMaster();
        JamKerjaResponse jamKerjaResponse = accountPreferences.getJamKerjaMaster();

        // All five lists must be present. Missing any one of them takes the sync path, even when
        // the others are cached.
        if (provinsiResponse != null && area != null && industriResponse != null
                && fasilitasResponse != null && jamKerjaResponse != null) {
            List<ProvinsiEntity> provinsiEntityList = provinsiResponse.value;
            List<IndustriEntity> industriEntityList = industriResponse.value;
            List<FasilitasEntity> fasilitasEntityList = fasilitasResponse.value;
            List<JamKerjaEntity> jamKerjaEntityList = jamKerjaResponse.value;

            areaEntityList = area.value;

            List<String> provinsiValue = new ArrayList<>();
            List<Integer> provinsiIdValue = new ArrayList<>();

            for (ProvinsiEntity provinsiEntity : provinsiEntityList) {
                provinsiValue.add(provinsiEntity.nama);
                provinsiIdValue.add(provinsiEntity.id_provinsi);
            }

            List<String> industriValue = new ArrayList<>();
            List<Integer> industriIdValue = new ArrayList<>();

            for (IndustriEntity industriEntity : industriEntityList) {
                industriValue.add(industriEntity.nama);
                industriIdValue.add(industriEntity.id_industri);
            }

            // Names and ids are passed as parallel lists, so getInputId later returns the id at
            // the chosen name's index.
            provinsi.setAutoCompleteAllValue(provinsiValue, provinsiIdValue);
            industri.setAutoCompleteAllValue(industriValue, industriIdValue);
            bahasa.setAutoCompleteValue(Arrays.asList(BAHASA));


            // Choosing a province refilters the area spinner through setAreaByProvinsi, passing
            // the current idArea.
            provinsi.setListener(new FormInputSpinnerView.SpinnerListener() {
                @Override
                public void onSpinnerSelected(String value) {
                    setAreaByProvinsi(idArea);
                }

            });

            // The address view calls openPickUpActivity on this fragment when the user wants to
            // change the location.
            alamatPerusahaan.setPickUpListener(this);

            // The feature views take List<Object>, so the typed entities are copied into a plain
            // object list.
            List<Object> objectfasilitas = new ArrayList<>();
            objectfasilitas.addAll(fasilitasEntityList);
            fasilitasView.populateData(objectfasilitas, "fasilitas");

            List<Object> objectJamkerja = new ArrayList<>();
            objectJamkerja.addAll(jamKerjaEntityList);
            jamKerjaView.populateData(objectJamkerja, "nam_kerja");

            // Runs only after the lists above are set, so the selections made by id in
            // handleResponse can find their entries.
            if (!StringUtils.isBlank(objectAsString)) {
                PerusahaanEntity data = gson.fromJson(objectAsString, PerusahaanEntity.class);
                handleResponse(data);
            }
        } else {
            loadingView.show();
            JobManagerSingleton.getInstance(getContext())
                    .addJobInBackground(new SyncMasterJob());
        }
    }

    /**
     * Copies a parsed company into every input. The numeric fields become text, and the
     * comma-joined working hours and facilities become selections in the feature lists.
     */
    private void handleResponse(PerusahaanEntity data) {

        namaPerusahaan.setInputText(data.nama);
        // waktu_proses and jumlah_karyawan are converted with String.valueOf; on save,
        // Integer.parseInt reads them back.
        waktuProses.setInputText(String.valueOf(data.waktu_proses));

        // The single address string fills all three text parts of LocationInfo, together with the
        // stored coordinates.
        LocationInfo locationInfo = new LocationInfo(
                data.alamat, data.alamat,
                data.alamat, data.latitude, data.longitude);
        alamatPerusahaan.setData(locationInfo);

        deskripsiPerusahaan.setInputText(data.deskripsi);
        teleponPerusahaan.setInputText(data.telepon);
        websitePerusahaan.setInputText(data.website);
        jumlahKaryawan.setInputText(String.valueOf(data.jumlah_karyawan));
        jamKerja.setInputText(data.jam_kerja);
        fasilitas.setInputText(data.fasilitas);
        bahasa.setInputText(data.bahasa);
        industri.setInputTextById(data.id_industrial);
        provinsi.setInputTextById(data.id_provinsi);
        area.setInputTextById(data.id_area);
        // Reloads the area list for the province selected on the previous line and selects the
        // company's area in it. idArea is then stored for later province changes.
        setAreaByProvinsi(data.id_area);
        idArea = data.id_area;

        // A blank logo URL shows the placeholder image; otherwise the placeholder shows while
        // Picasso loads the URL.
        if (StringUtils.isBlank(data.logo))
            Picasso.with(getContext()).load(R.drawable.user_placeholder)
                    .fit().centerCrop().into(logo);
        else
            Picasso.with(getContext()).load(data.logo)
                    .placeholder(R.drawable.user_placeholder).fit().centerCrop().into(logo);

        jamKerjaView.setValue(Arrays.asList(data.jam_kerja.split(", ")));
        fasilitasView.setValue(Arrays.asList(data.fasilitas.split(", ")));
    }


    @OnClick(R.id.save_button)
    public void onSaveClick() {
        // A blank perusahaanId means the form was opened without an id, so save inserts; any id
        // sends an update of that record.
        if (StringUtils.isBlank(perusahaanId))
            addMyBank();
        else
            updateMyBank(perusahaanId);
    }

    private void updateMyBank(String perusahaanId) {
        // inValidation returns true when a check fails, so the request is built only when every
        // check passes.
        if (!inValidation()) {
            LocationInfo locationInfo = alamatPerusahaan.getLocationInfo();
            latitude = locationInfo.latitude;
            longitude = locationInfo.longitude;
            loadingView.show();

            // Company id, employee count and processing time are parsed with Integer.parseInt. Any
            // non-integer text throws NumberFormatException. Working hours and facilities come
            // from the feature lists, joined as on insert.
            MultipartTypedOutput fileRequest = new UpdatePerusahaanBody(
                    Integer.parseInt(perusahaanId),
                    namaPerusahaan.getInputText(),
                    locationInfo.completeAddress,
                    latitude,
                    longitude,
                    teleponPerusahaan.getInputText(),
                    deskripsiPerusahaan.getInputText(),
                    websitePerusahaan.getInputText(),
                    Integer.parseInt(jumlahKaryawan.getInputText()),
                    StringUtils.joinListString(jamKerjaView.getFeatureType(), ", "),
                    StringUtils.joinListString(fasilitasView.getFeatureType(), ", "),
                    bahasa.getInputText(),
                    Integer.parseInt(waktuProses.getInputText()),
                    industri.getInputId(),
                    accountPreferences.getUser().id_user,
                    provinsi.getInputId(),
                    area.getInputId(), imageEntity).getUploadMultipartUpdate();


            // On success, the loading view hides and the controller navigates back. On failure,
            // the error is passed to the host, which must be a BaseActivity or the cast throws.
            vacancyService.updatePerusahaan(fileRequest.mimeType(), fileRequest, new Callback<SuccessResponses>() {
                @Override
                public void success(SuccessResponses successResponse, Response response) {
                    loadingView.hide();
                    controller.navigateToPreviousActivity();
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    loadingView.hide();
                    ((BaseActivity) getActivity()).handleError(retrofitError);
                }
            });
        }

    }

    private void addMyBank() {
        if (!inValidation()) {
            // A logo is required only when inserting. The toast shows and nothing is sent until an
            // image has been picked.
            if (imageEntity == null)
                Toast.makeText(getContext(), "Logo harus di isi.", Toast.LENGTH_SHORT).show();
            else {
                loadingView.show();
                LocationInfo locationInfo = alamatPerusahaan.getLocationInfo();
                latitude = locationInfo.latitude;
                longitude = locationInfo.longitude;
                // The feature selections are sent as one string, e.g. ["Parkir", "Kantin"] becomes
                // "Parkir, Kantin". handleResponse splits that back on ", ".
                String fasiltasJoin = StringUtils.joinListString(fasilitasView.getFeatureType(), ", ");
                String jamKerjaJoin = StringUtils.joinListString(jamKerjaView.getFeatureType(), ", ");

                // Built the same way as the update body, but without a company id and through
                // getUploadMultipart.
                MultipartTypedOutput fileRequest = new InsertPerusahaanBody(
                        namaPerusahaan.getInputText(),
                        locationInfo.completeAddress,
                        latitude,
                        longitude,
                        teleponPerusahaan.getInputText(),
                        deskripsiPerusahaan.getInputText(),
                        websitePerusahaan.getInputText(),
                        Integer.parseInt(jumlahKaryawan.getInputText()),
                        jamKerjaJoin,
                        fasiltasJoin,
                        bahasa.getInputText(),
                        Integer.parseInt(waktuProses.getInputText()),
                        industri.getInputId(),
                        accountPreferences.getUser().id_user,
                        provinsi.getInputId(),
                        area.getInputId(), imageEntity).getUploadMultipart();

                vacancyService.insertPerusahaan(fileRequest.mimeType(), fileRequest, new Callback<SuccessResponses>() {
                    @Override
                    public void success(SuccessResponses successResponse, Response response) {
                        loadingView.hide();
                        controller.navigateToPreviousActivity();
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        loadingView.hide();
                        ((BaseActivity) getActivity()).handleError(retrofitError);
                    }
                });
            }

        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, showing one message and
     * returning true. For example, a filled name with an empty description flags only the
     * description and focuses it.
     */
    public boolean inValidation() {

        boolean f = true;
        if (StringUtils.isBlank(namaPerusahaan.getInputText()) || namaPerusahaan.getError()) {
            namaPerusahaan.showError("Nilai tidak boleh kosong.");
            namaPerusahaan.setFocusOnView();
        } else if (alamatPerusahaan.getLocationInfo() == null) {
            Toast.makeText(getContext(), "Alamat tidak boleh kosong", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isBlank(deskripsiPerusahaan.getInputText()) || deskripsiPerusahaan.getError()) {
            deskripsiPerusahaan.showError("Nilai tidak boleh kosong.");
            deskripsiPerusahaan.setFocusOnView();
        } else if (StringUtils.isBlank(teleponPerusahaan.getInputText()) || teleponPerusahaan.getError()) {
            teleponPerusahaan.showError("Nilai tidak boleh kosong.");
            teleponPerusahaan.setFocusOnView();
        } else if (StringUtils.isBlank(websitePerusahaan.getInputText()) || websitePerusahaan.getError()) {
            websitePerusahaan.showError("Nilai tidak boleh kosong.");
            websitePerusahaan.setFocusOnView();
        } else if (StringUtils.isBlank(jumlahKaryawan.getInputText()) || jumlahKaryawan.getError()) {
            jumlahKaryawan.showError("Nilai tidak boleh kosong.");
            jumlahKaryawan.setFocusOnView();
        } else if (fasilitasView.getFeatureType().size() == 0) {
            Toast.makeText(getContext(), "Fasilitas Harus Dipilih.", Toast.LENGTH_SHORT).show();
        } else if (jamKerjaView.getFeatureType().size() == 0) {
            Toast.makeText(getContext(), "Jam Kerja Harus Dipilih.", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isBlank(waktuProses.getInputText()) || waktuProses.getError()) {
            waktuProses.showError("Nilai tidak boleh kosong.");
            waktuProses.setFocusOnView();
        } else
            f = false;
        return f;
    }

    @OnClick(R.id.logo)
    public void openGallery() {
        // Opens a chooser that includes the gallery, with type 0. The picked image comes back
        // through onActivityResult and EasyImage's callback.
        EasyImage.openChooserWithGallery(this, "Pilih Image : ", 0);
    }

    /**
     * Picker callback that compresses each picked image and shows it as the logo. With several
     * images, the last one processed ends up in imageEntity and on screen.
     */
    public class PickerListener implements Picker.PickListener {

        @Override
        public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
            for (ImageEntry image : images) {
                String compressedFilePath = ImageHelper.compressImage(image.path);
                String filename = FilenameUtils.getName(compressedFilePath);
                String mimeType = FileUtils.getMimeType(compressedFilePath);
                // The picker's image id becomes the entity's first argument, while the compressed
                // path, file name and MIME type describe the file to upload.
                imageEntity = new UploadImageEntity(String.valueOf(image.imageId), compressedFilePath, filename, mimeType);

                Bitmap imageBitmap = BitmapFactory.decodeFile(compressedFilePath);
                logo.setImageBitmap(imageBitmap);
            }
        }

        @Override
        public void onCancel() {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick-up result updates the address. Anything else, including a
        // cancelled pick-up, is passed to EasyImage.
        if (requestCode == REQUEST_PICK_UP && resultCode == Activity.RESULT_OK) {

            // Reads the same "pickup_location" key that openPickUpActivity writes, as a
            // LocationInfo JSON string.
            String pickUpJson = data.getStringExtra("pickup_location");
            alamatPerusahaan.setData(gsonUtils.getGson().fromJson(pickUpJson,
                    LocationInfo.class));
        } else {
            EasyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new DefaultCallback() {
                @Override
                public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                    Toast.makeText(getContext(), "Gambar gagal diambil.", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {

                    for (File file : imageFiles) {
                        String compressedFilePath = ImageHelper.compressImage(file.getAbsolutePath());
                        String filename = FilenameUtils.getName(compressedFilePath);
                        String mimeType = FileUtils.getMimeType(compressedFilePath);
                        // The compressed path is used both as the entity's first argument and as
                        // its file path. With several files, the last one wins.
                        imageEntity = new UploadImageEntity(compressedFilePath, compressedFilePath, filename, mimeType);

                        Bitmap imageBitmap = BitmapFactory.decodeFile(compressedFilePath);
                        logo.setImageBitmap(imageBitmap);
                    }
                }

                @Override
                public void onCanceled(EasyImage.ImageSource source, int type) {
                    // A cancelled camera capture can leave a file behind, so it is deleted.
                    // Gallery cancels leave nothing to clear.
                    if (source == EasyImage.ImageSource.CAMERA) {
                        File photoFile = EasyImage.lastlyTakenButCanceledPhoto(getContext());
                        if (photoFile != null) photoFile.delete();
                    }
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        controller.navigateToPreviousActivity();
    }

    @Override
    public void onDestroy() {
        // Removes the listener that populateData registers, so preference writes after the
        // fragment is destroyed no longer reach it.
        accountPreferences.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The "jam_kerja_master" write, the last of the sync, is taken as the signal that the
        // master sync finished. Other keys are ignored.
        if (key.equalsIgnoreCase(AccountPreferences.KEY_JAMKERJA_MASTER)) {
            // The loading view is hidden before populateData runs again. If some master list is
            // still missing, populateData shows it again and queues another sync.
            loadingView.hide();
            populateData();
        }
    }

    @Override
    public void openPickUpActivity(LocationInfo locationInfo) {
        // The current location goes to PickUpActivity as JSON under "pickup_location", and the
        // result is read under the same key.
        Intent intent = new Intent(getContext(), PickUpActivity.class);
        intent.putExtra("pickup_location", gsonUtils.getGson().toJson(locationInfo));
        startActivityForResult(intent, REQUEST_PICK_UP);
    }

    /**
     * The host activity must implement this: setupToolbar is called in onViewCreated, and
     * navigateToPreviousActivity is called after a save or on back.
     */
    public interface Controller {
        void setupToolbar(Toolbar toolbar);

        void navigateToPreviousActivity();
    }
}
