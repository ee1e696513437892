/*
 * Shows a map of vacancy search results and a filter panel for refining them. When the map is
 * ready, a stored user location triggers a nearby search; otherwise a search by the saved filter
 * runs. The results drive the camera zoom and become markers, and tapping a marker opens a dialog
 * that can open the details screen. The filter dropdowns are filled from master lists kept in
 * AccountPreferences. If those lists are missing, a background sync job is queued, and the
 * preference-change callback rebuilds the dropdowns once the "provinsi_master" key changes.
 * Submitting the filter saves it to preferences and runs the search again.
 */
package com.callatra.go.vacancy.app.ui.search;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.AreaEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.FilterInfo;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.JabatanEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.ProvinsiEntity;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.SearchInfo;
import com.callatra.go.vacancy.app.data.api.entity.vancancy.SearchMapInfo;
import com.callatra.go.vacancy.app.data.api.response.vacancy.AreaResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.JabatanResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.ProvinsiResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SearchMapResponse;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.icehauler.JobManagerSingleton;
import com.callatra.go.vacancy.app.icehauler.refrigerator.SyncMasterJob;
import com.callatra.go.vacancy.app.ui.MainActivity;
import com.callatra.go.vacancy.app.ui.searchdetail.VacancySearchDetailsActivity;
import com.callatra.go.vacancy.app.utils.GsonUtils;
import com.callatra.go.vacancy.app.utils.MapsUtils;
import com.callatra.go.vacancy.app.utils.PermissionUtils;
import com.callatra.go.vacancy.app.utils.StringUtils;
import com.callatra.go.vacancy.app.widget.FormInputSpinnerView;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.VacancyFormInputView;
import com.callatra.go.vacancy.app.widget.VacancyJobListDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.math.NumberUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VacancySearchMapFragment
        extends Fragment
        implements OnMapReadyCallback,  SharedPreferences.OnSharedPreferenceChangeListener
{
    public static final int PERMISSIONS_REQUEST_CODE = 100;

    /**
     * Zoom levels chosen in handleResponse, from widest (whole country) to closest (a single
     * area).
     */
    private static final int MAP_ZOOM_COUNTRY = 4;
    private static final int MAP_ZOOM_PROVINSI = 10;
    private static final int MAP_ZOOM_AREA = 11;

    /**
     * The active filter, copied from preferences at view creation and again after each submit;
     * fetchData and handleResponse read its ids.
     */
    private FilterInfo filterInfo;

    /**
     * Holds every area, with the "All" entry at index 0, so setAreaByProvinsi can rebuild the area
     * dropdown for each province choice.
     */
    private List<AreaEntity> areaEntityList;
    /**
     * Fixed sort order sent with every filter search.
     */
    private String orderBy = "post_date DESC";
    private int mapZoom = MAP_ZOOM_COUNTRY;

    private SupportMapFragment mapFragment;
    private GoogleMap map;
    /**
     * Camera centre for results: the default position, or the stored user location when one
     * exists.
     */
    private LatLng latLngPosition;

    @Bind(R.id.container) RelativeLayout contentView;
    @Bind(R.id.loading_view) LoadingView loadingView;
    @Bind(R.id.filter_location_pop_up) View filterView;
    @Bind(R.id.provinsi) FormInputSpinnerView provinsiFilter;
    @Bind(R.id.area) FormInputSpinnerView areaFilter;
    @Bind(R.id.jabatan) FormInputSpinnerView jabatanFilter;
    @Bind(R.id.min_sallary) VacancyFormInputView minSallaryFilter;
    @Bind(R.id.max_sallary) VacancyFormInputView maxSallaryFilter;

    @Inject vVacancyService vacancyService;
    @Inject GsonUtils gsonUtils;
    @Inject AccountPreferences accountPreferences;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Injector.obtain(context).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vacancy_fragment_search_map, container, false);
        ButterKnife.bind(this, view);

        filterInfo = accountPreferences.getFilterInfo();

        mapFragment = SupportMapFragment.newInstance();

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // The map goes into the child fragment manager inside map_container, so it lives and dies
        // with this fragment.
        fragmentTransaction.add(R.id.map_container, mapFragment);
        fragmentTransaction.commit();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            PermissionUtils.requestPermission(
                    getActivity(),
                    contentView,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    PERMISSIONS_REQUEST_CODE
            );
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loader starts hidden; populateDataFilter below shows it again if the master lists
        // still need syncing.
        loadingView.hide();
        // onMapReady runs later through this call and starts the first search.
        mapFragment.getMapAsync(this);

        latLngPosition = VacancySearchConst.DEFAULT_LAT_LNG;

        populateDataFilter(accountPreferences.getFilterInfo());

        provinsiFilter.setListener(new FormInputSpinnerView.SpinnerListener()
        {
            @Override
            public void onSpinnerSelected(String value)
            {
                // Rebuilds the area list each time the province changes and tries to keep the area
                // stored in the saved filter selected.
                setAreaByProvinsi(accountPreferences.getFilterInfo().idArea);
            }
        });
    }

    /**
     * Fills the area dropdown with the areas whose id_provinsi matches the selected province, then
     * selects idArea. When the province id is 0 ("All"), the loop adds only the first entry and
     * stops. That entry is the "All" placeholder at index 0, so the only choice offered is "All".
     * For example, province 3 gives the "All" entry (province 0 skipped), then every area with
     * id_provinsi 3.
     */
    private void setAreaByProvinsi(int idArea) {
        List<String> areaValue = new ArrayList<>();
        List<Integer> areaIdValue = new ArrayList<>();

        for (AreaEntity areaEntity : areaEntityList){
            if(provinsiFilter.getInputId() == 0){
                areaValue.add(areaEntity.nama);
                areaIdValue.add(areaEntity.id_area);
                break;
            }

            if(areaEntity.id_provinsi == provinsiFilter.getInputId()){
                areaValue.add(areaEntity.nama);
                areaIdValue.add(areaEntity.id_area);
            }
        }

        areaFilter.setAutoCompleteAllValue(areaValue, areaIdValue);
        areaFilter.setInputTextById(idArea);
    }

    private void populateDataFilter(FilterInfo filterInfo) {
        // The registration is undone in onDestroy.
        accountPreferences.registerListener(this);

        ProvinsiResponse provinsi = accountPreferences.getProvinsiMaster();
        AreaResponse area = accountPreferences.getAreaMaster();
        JabatanResponse jabatan = accountPreferences.getJabatanMaster();

        // All three master lists must be present. If any one is missing, nothing is filled and the
        // sync path below runs instead.
        if (provinsi != null && area != null && jabatan != null) {
            List<ProvinsiEntity> provinsiEntityList = provinsi.value;
            // An "All" entry with id 0 goes at the front of each list, so id 0 means "no
            // restriction" in the filter.
            provinsiEntityList.add(0, getProvinsiEntityAll());

            areaEntityList = area.value;
            areaEntityList.add(0, getAreaEntityAll());

            List<JabatanEntity> jabatanEntityList = jabatan.value;
            jabatanEntityList.add(0, getJabatanEntityAll());

            List<String> provinsiValue = new ArrayList<>();
            List<Integer> provinsiIdValue = new ArrayList<>();

            for (ProvinsiEntity provinsiEntity : provinsiEntityList){
                provinsiValue.add(provinsiEntity.nama);
                provinsiIdValue.add(provinsiEntity.id_provinsi);
            }

            List<String> jabatanValue = new ArrayList<>();
            List<Integer> jabatanIdValue = new ArrayList<>();

            for (JabatanEntity jabatanEntity : jabatanEntityList){
                jabatanValue.add(jabatanEntity.nama);
                jabatanIdValue.add(jabatanEntity.id_jabatan);
            }

            provinsiFilter.setAutoCompleteAllValue(provinsiValue, provinsiIdValue);
            jabatanFilter.setAutoCompleteAllValue(jabatanValue, jabatanIdValue);

            // The saved filter only sets the selections. Without it, the dropdowns are filled but
            // left unselected.
            if(filterInfo != null){
                provinsiFilter.setInputTextById(filterInfo.idProvinsi);
                jabatanFilter.setInputTextById(filterInfo.idJabatan);
                minSallaryFilter.setInputText(String.valueOf(filterInfo.minSallary));
                maxSallaryFilter.setInputText(String.valueOf(filterInfo.maxSallary));

                // The area list depends on the province chosen just above, so this must come after
                // provinsiFilter is set.
                setAreaByProvinsi(filterInfo.idArea);
            }

        } else {
            loadingView.show();
            // The loader stays visible until onSharedPreferenceChanged sees the master data
            // arrive.
            JobManagerSingleton.getInstance(getContext()).addJobInBackground(new SyncMasterJob());
        }
    }

    /**
     * Builds the "All" placeholder from a fixed name and zeros for each number; the other two
     * helpers below do the same for their types.
     */
    public ProvinsiEntity getProvinsiEntityAll(){
        return new ProvinsiEntity(0, "All", 0, 0);
    }

    public AreaEntity getAreaEntityAll(){
        return new AreaEntity(0, 0, "All", 0, 0);
    }

    public JabatanEntity getJabatanEntityAll(){
        return new JabatanEntity(0, "All");
    }

    /**
     * Searches around a coordinate. The result is marked as location-based, so handleResponse uses
     * the closest zoom and shows an alert.
     */
    private void fetchDataLocation(LatLng latLng){
        loadingView.show();

        vacancyService.searchLocationJob(
                latLng.latitude,
                latLng.longitude,
                new Callback<SearchMapResponse>() {
                    @Override
                    public void success(SearchMapResponse searchMapResponse, Response response) {
                        loadingView.hide();
                        handleResponse(searchMapResponse.value ,true);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        loadingView.hide();
                        // Errors are handled only when the host is MainActivity. Otherwise the
                        // loader is hidden and the failure goes unreported.
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).handleError(error);
                        }
                    }
                }
        );
    }

    /**
     * Searches using the ids and salary bounds from filterInfo, so filterInfo must be non-null
     * before this call.
     */
    private void fetchData(){
        loadingView.show();

        vacancyService.searchMapJob(
                filterInfo.idJabatan,
                filterInfo.idProvinsi,
                filterInfo.idArea,
                filterInfo.minSallary,
                filterInfo.maxSallary,
                orderBy,
                0,
                new Callback<SearchMapResponse>() {
                    @Override
                    public void success(SearchMapResponse searchMapResponse, Response response) {
                        loadingView.hide();
                        handleResponse(searchMapResponse.value, false);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        loadingView.hide();
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).handleError(error);
                        }
                    }
                }
        );
    }

    /**
     * Picks the zoom from the filter's breadth and then draws the results. For example, province 0
     * gives zoom 4; province 7 with area 0 gives 10; province 7 with area 12 gives 11. A
     * location-based result always uses 11.
     */
    private void handleResponse(List<SearchMapInfo> value, boolean isFromLocation){
        if(filterInfo.idProvinsi == 0){
            mapZoom = MAP_ZOOM_COUNTRY;
        } else if(filterInfo.idArea == 0){
            mapZoom = MAP_ZOOM_PROVINSI;
        } else {
            mapZoom = MAP_ZOOM_AREA;
        }

        if(isFromLocation){
            mapZoom = MAP_ZOOM_AREA;
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showAlert("Hasil Pencarian berdasarkan dari radius terdekat dari posisi anda.");
            }
        }

        updatePosition(value);
    }

    @OnClick(R.id.menu_left)
    public void onClickMenuLeft(){
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showDrawer();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;

        // A stored location takes priority over the filter search; without one, the camera stays
        // on the default position.
        LatLng latLng = accountPreferences.getLocationUser();

        if(latLng == null){
            fetchData();
        } else {
            latLngPosition = latLng;
            fetchDataLocation(latLngPosition);
        }
    }

    private void updatePosition(List<SearchMapInfo> value) {
        // Draws nothing until both the map and the centre exist. clear removes the markers from
        // the previous search before new ones are added.
        if (map != null && latLngPosition != null) {
            map.clear();
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngPosition, mapZoom));
            map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    if (!MapsUtils.isMoveFar(latLngPosition, cameraPosition.target)) {
                    }
                }
            });

            if (value != null && value.size() != 0) {

                for (SearchMapInfo searchMapInfo : value){
                    // Each marker sits at its company's coordinates. The title is the company name
                    // followed by a space and the distance, or by just the space when the distance
                    // is blank.
                    LatLng location = new LatLng(searchMapInfo.perusahaan.latitude, searchMapInfo.perusahaan.longitude);

                    String distance = "";
                    if(!StringUtils.isBlank(searchMapInfo.distance)){
                        distance = searchMapInfo.distance;
                    }

                    Marker marker = map.addMarker(new MarkerOptions().position(location).title(searchMapInfo.perusahaan.nama + " " + distance).snippet(searchMapInfo.perusahaan.alamat));
                    // The whole result is stored on the marker so the click handler can rebuild
                    // the dialog from it.
                    marker.setTag(searchMapInfo);

                    // The same listener is set again for each result; only the last one set is
                    // active, and they all behave the same.
                    map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                                showAlertDialog((SearchMapInfo)marker.getTag());

                            // Returning false keeps the map's default marker behaviour, such as
                            // showing the info window, in addition to the dialog.
                            return false;
                        }
                    });
                }
            }
        }
    }

    private void showAlertDialog(SearchMapInfo searchMapInfo) {
        // The dialog receives the result as a JSON string built with the shared Gson, and the
        // chosen item is passed to the details screen the same way, under the "object" extra.
        String object = gsonUtils.getGson().toJson(searchMapInfo);
        VacancyJobListDialog dialog = VacancyJobListDialog.newInstance(object);
        dialog.setListener(new VacancyJobListDialog.Listener() {
            @Override
            public void onItemClick(SearchInfo searchInfo) {
                String objects = gsonUtils.getGson().toJson(searchInfo);

                final Intent intent = new Intent(getContext(), VacancySearchDetailsActivity.class);
                intent.putExtra("object", objects);
                startActivity(intent);
            }
        });
        // Uses the activity's framework FragmentManager rather than the support or child manager
        // used for the map.
        dialog.show(getActivity().getFragmentManager(), "VacancyJobDialog");
    }

    @OnClick(R.id.filter_button)
    public void onFilterButtonClick(){
        // Only GONE counts as hidden; any other visibility, INVISIBLE included, is switched to
        // GONE.
        if(filterView.getVisibility() == View.GONE){
            filterView.setVisibility(View.VISIBLE);
        } else {
            filterView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.set_filter_button)
    public void onSetFilterClick(){
        // Checks run in order and stop at the first failure, so only one field shows an error at a
        // time. NumberUtils.toInt returns -1 for text it cannot parse, so "12a" fails the same way
        // as "-5", while "3000000" passes.
        if(StringUtils.isBlank(minSallaryFilter.getInputText())){
            minSallaryFilter.showError("Minimal sallary tidak boleh kosong");
            minSallaryFilter.setFocusOnView();
        } else if(StringUtils.isBlank(maxSallaryFilter.getInputText())){
            maxSallaryFilter.showError("Maximal sallary tidak boleh kosong");
            maxSallaryFilter.setFocusOnView();
        } else if(NumberUtils.toInt(minSallaryFilter.getInputText(), -1) < 0){
            // Only whole numbers within int range go on to Integer.parseInt below.
            minSallaryFilter.showError("Minimal sallary tidak valid");
            minSallaryFilter.setFocusOnView();
        } else if(NumberUtils.toInt(maxSallaryFilter.getInputText(), -1) < 0){
            maxSallaryFilter.showError("Maximal sallary tidak valid");
            maxSallaryFilter.setFocusOnView();
        } else {
            // The ids come from the dropdowns, where 0 stands for the "All" entry.
            FilterInfo filter = new FilterInfo(
                    jabatanFilter.getInputId(),
                    provinsiFilter.getInputId(),
                    areaFilter.getInputId(),
                    Integer.parseInt(minSallaryFilter.getInputText()),
                    Integer.parseInt(maxSallaryFilter.getInputText())
            );

            accountPreferences.setFilterInfo(filter);
            // The filter is read back from preferences, so the in-memory copy matches what was
            // stored before fetchData uses it.
            filterInfo = accountPreferences.getFilterInfo();

            filterView.setVisibility(View.GONE);
            fetchData();
        }
    }

    @Override
    public void onDestroy() {
        // Stops preference callbacks from reaching this fragment once it is destroyed.
        accountPreferences.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only this key triggers a rebuild; changes to other preferences are ignored. The key is
        // compared ignoring case.
        if (key.equalsIgnoreCase("provinsi_master")) {
            loadingView.hide();

            populateDataFilter(accountPreferences.getFilterInfo());
        }
    }
}
