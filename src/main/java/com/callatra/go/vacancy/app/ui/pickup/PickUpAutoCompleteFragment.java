/*
 * Lets the user pick a location on a map or from typed place suggestions, starting from a
 * LocationInfo passed in as JSON. Dragging the map and tapping set-location sends the map centre
 * to FetchAddressService, and the answer comes back through EventBus. Picking a suggestion
 * resolves the place through the Places GeoDataApi. Both paths write the shared latLngPosition,
 * locationName and addressText fields, which onSaveClick serialises and hands to the host
 * activity's Controller. The API client connection and the EventBus registration are held only
 * between onStart and onStop.
 */
package com.callatra.go.vacancy.app.ui.pickup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.LocationInfo;
import com.callatra.go.vacancy.app.data.api.service.MapsService;
import com.callatra.go.vacancy.app.event.FailedFetchAddressEvent;
import com.callatra.go.vacancy.app.event.FetchAddressEvent;
import com.callatra.go.vacancy.app.intentservice.FetchAddressService;
import com.callatra.go.vacancy.app.ui.search.SearchConst;
import com.callatra.go.vacancy.app.utils.GsonUtils;
import com.callatra.go.vacancy.app.utils.MapsUtils;
import com.callatra.go.vacancy.app.utils.StringUtils;
import com.callatra.go.vacancy.app.widget.HasBasicToolbar;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickUpAutoCompleteFragment extends Fragment implements HasBasicToolbar,
        OnMapReadyCallback,
        PlaceAutocompleteAdapter.Listener,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks{


    /**
     * Used as the zoom level in newLatLngZoom. That method takes a float, so this long is widened
     * when passed.
     */
    private static final long MAP_ZOOM = 17;

    private SupportMapFragment mapFragment;

    @Inject MapsService mapsService;
    @Inject GsonUtils gsonUtils;

    @Bind(R.id.toolbar) ToolbarBasicView toolbar;
    @Bind(R.id.loading_view) LoadingView loadingView;
    @Bind(R.id.marker_icon) ImageView markerView;
    @Bind(R.id.set_location_button) TextView setLocationButton;
    @Bind(R.id.save_location_button) TextView saveButton;
    @Bind(R.id.location_input) EditText locationInput;
    @Bind(R.id.list_search) RecyclerView placeListView;
    @Bind(R.id.image_clear) ImageView imageClear;
    @Bind(R.id.search_container) RelativeLayout searchContainer;

    private GoogleMap map;
    private LatLng latLngPosition;
    private GoogleApiClient googleApiClient;
    private PlaceAutocompleteAdapter adapter;

    /**
     * These three fields are what onSaveClick packs. In the code here, desc is set only from the
     * arguments, while the other two are overwritten by address fetches and place picks.
     */
    private String locationName;
    private String desc;
    private String addressText;

    /**
     * Left null when the activity does not implement Controller. onViewCreated and onSaveClick
     * call it without a check, so the host activity must implement it.
     */
    private Controller controller;

    public interface Controller{
        void setupToolbar(Toolbar toolbar);
        void setResultBackToPreviousActivity(String s);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof Controller){
            controller = (Controller) getActivity();
        }
        // Fills gsonUtils and mapsService, and this has to happen before onViewCreated reads
        // gsonUtils.
        Injector.obtain(context).inject(this);
    }


    /* Connect the API client and register the event receiver */
    @Override
    public void onStart(){
        // googleApiClient is built in onCreateView, which runs before onStart, so it is non-null
        // here. The address events are delivered to this fragment only while it is registered, so
        // a result posted after onStop is not received.
        googleApiClient.connect();
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop(){
        googleApiClient.disconnect();
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    /**
     * Stores the JSON under the same key that onViewCreated reads back. The string must parse as a
     * LocationInfo.
     */
    public static PickUpAutoCompleteFragment newInstance(String locationObject) {

        Bundle args = new Bundle();
        args.putString("location_object", locationObject);
        PickUpAutoCompleteFragment fragment = new PickUpAutoCompleteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PickUpAutoCompleteFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragmnet_pick_up_auto_complete_location, container, false);

        // Binding must happen before onViewCreated uses any of the bound views.
        ButterKnife.bind(this,view);

        mapFragment = SupportMapFragment.newInstance();
        FragmentTransaction fragmentTransaction =
                getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.map_container, mapFragment);
        fragmentTransaction.commit();

        // enableAutoManage ties the client to the activity's lifecycle and routes connection
        // failures it cannot resolve to onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(getContext())
                .enableAutoManage(getActivity(), this)
                .addApi(Places.GEO_DATA_API)
                .build();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingView.hide();

        controller.setupToolbar(toolbar);
        toolbar.setTitleLabel("Pilih Alamat");
        toolbar.setHasToolbarCallback(this);
        mapFragment.getMapAsync(this);

        LocationInfo locationInfo = gsonUtils.getGson().fromJson(getArguments().getString("location_object"), LocationInfo.class);

        double candidateLatitude = locationInfo.latitude;
        double candidateLoungitude = locationInfo.longitude;

        locationName = locationInfo.name;
        desc = locationInfo.description;

        // A zero in either coordinate is treated as no position. For example, (0, 106.8) falls
        // back to SearchConst.DEFAULT_LAT_LNG.
        if (candidateLatitude != 0 && candidateLoungitude != 0) {
            latLngPosition = new LatLng(candidateLatitude, candidateLoungitude);
        } else {
            latLngPosition = SearchConst.DEFAULT_LAT_LNG;
        }

        // The map is usually not ready yet. In that case updatePosition does nothing, and
        // onMapReady repeats the call once the map is set.
        this.updatePosition();

        // Builds a zero-area box, with both corners at the starting point, and passes it to the
        // adapter together with the API client.
        LatLngBounds bounds = new LatLngBounds(latLngPosition, latLngPosition);

        adapter = new PlaceAutocompleteAdapter(getContext(), this,
                R.layout.view_placesearch_item, googleApiClient, bounds, null);

        placeListView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        placeListView.setLayoutManager(llm);
        placeListView.setAdapter(adapter);

        locationInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // count is the number of characters this edit inserted, not the total length.
                // Typing "a" gives 1 and shows the suggestion list. Deleting one character from
                // "abc" gives 0 and hides the list, even though "ab" remains.
                if (count > 0) {
                    saveButton.setVisibility(View.GONE);
                    searchContainer.setVisibility(View.VISIBLE);
                    imageClear.setVisibility(View.VISIBLE);
                    if (adapter != null)
                        placeListView.setAdapter(adapter);


                } else {
                    searchContainer.setVisibility(View.GONE);
                    imageClear.setVisibility(View.GONE);
                }


                // A query is sent only when the text is non-blank and the client is connected.
                // While disconnected, the container can still become visible without any new
                // results.
                if (!StringUtils.isBlank(s) && googleApiClient.isConnected()) {
                    adapter.getFilter().filter(s.toString());
                } else if (!googleApiClient.isConnected()) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Called through the toolbar callback registered in onViewCreated, and hands the back
        // action to the activity.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.save_location_button)
    public void onSaveClick() {

        // addressText stays null until a fetched address or a picked place sets it. The
        // coordinates come from latLngPosition, so save must not be possible before that field is
        // set in onViewCreated.
        LocationInfo locationInfo = new LocationInfo(locationName, desc, addressText,latLngPosition.latitude,latLngPosition.longitude);
        controller.setResultBackToPreviousActivity(gsonUtils.getGson().toJson(locationInfo));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        updatePosition();
    }

    /**
     * Does its work only once both map and latLngPosition are set. It is called from onViewCreated
     * and onMapReady, so whichever of the two runs later moves the camera.
     */
    private void updatePosition() {

        if (map != null && latLngPosition != null) {
            map.clear();
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngPosition, MAP_ZOOM));

            // Each call replaces the previous listener. The listener reads the latLngPosition
            // field at event time, so it always compares the camera against the latest chosen
            // point.
            map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    if (MapsUtils.isMoveFar(latLngPosition, cameraPosition.target)) {
                        setLocationButton.setVisibility(View.VISIBLE);
                    }
                }
            });

            markerView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.set_location_button)
    public void onSetLocationClick() {

        // The spinner stays visible until fetchAddress returns early or one of the two address
        // events arrives. map must already be set, because its camera target is read here.
        loadingView.show();
        fetchAddress(map.getCameraPosition().target);
    }

    private void fetchAddress(LatLng latLng) {
        // If MapsUtils.isMoveFar reports the map centre as not far from the current point, no
        // request is made.
        if (!MapsUtils.isMoveFar(latLngPosition, latLng)) {
            loadingView.hide();
            // no need to fetch address when the distance is near
            return;
        }

        // This compares references, not coordinates.
        if (latLng == latLngPosition) {
            loadingView.hide();
            return;
        }

        // The position is committed before the service replies. If the fetch fails, latLngPosition
        // holds the new point while locationName and addressText keep their earlier values.
        latLngPosition = latLng;

        // The reply comes back as a FetchAddressEvent or a FailedFetchAddressEvent, handled below.
        Intent intent = new Intent(getActivity(), FetchAddressService.class);
        intent.putExtra("location_latitude", latLngPosition.latitude);
        intent.putExtra("location_longitude", latLngPosition.longitude);
        getActivity().startService(intent);
    }

    private void updateAddressUI(String address, String locationName) {

        setLocationButton.setVisibility(View.GONE);
        // setText fires the TextWatcher. A non-empty name counts as an insertion, which hides
        // saveButton, shows searchContainer and may start a query. The next line and the last line
        // undo those first two effects, so they must stay after setText.
        locationInput.setText(locationName);
        searchContainer.setVisibility(View.GONE);

        this.locationName = locationName;
        this.addressText = address;

        saveButton.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the main thread, which allows the views to be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressFetched(FetchAddressEvent event) {
        loadingView.hide();

        updateAddressUI(event.completeAddress, event.name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailedFetchAddress(FailedFetchAddressEvent event) {
        // error loading
        loadingView.hide();

        Toast.makeText(getContext(), event.errorMessage, Toast.LENGTH_SHORT).show();     // load the error with toast
    }

    /**
     * The connection state is read through isConnected in the text watcher, not tracked in these
     * callbacks.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /*Click on list method (onPlaceClick picked from the PlaceAutocompleteAdapter)*/
    @Override
    public void onPlaceClick(ArrayList<PlaceAutocompleteAdapter.PlaceAutocomplete> mResultList, int position) {


        if (mResultList != null) {

            // position must be a valid index into mResultList.
            final String placeId = String.valueOf(mResultList.get(position).placeId);
            PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi
                    .getPlaceById(googleApiClient, placeId);

            // The callback runs later. The buffer is released in every case, including when the
            // count is not 1.
            placeResult.setResultCallback(new ResultCallback<PlaceBuffer>() {
                @Override
                public void onResult(PlaceBuffer places) {

                    // Only a single match is applied. With zero or several results, the fragment's
                    // state stays unchanged.
                    if (places.getCount() == 1) {

                        latLngPosition = places.get(0).getLatLng();
                        locationName = places.get(0).getName().toString();
                        addressText = places.get(0).getAddress().toString();
                        // The first setVisibility is undone by the watcher that setText fires, and
                        // the second one restores it. The watcher also reshows searchContainer,
                        // which the line after setText hides again.
                        saveButton.setVisibility(View.VISIBLE);
                        updatePosition();
                        locationInput.setText(locationName);
                        searchContainer.setVisibility(View.GONE);
                        saveButton.setVisibility(View.VISIBLE);
                    }
                    places.release();
                }
            });
        }
    }

    @OnClick(R.id.image_clear)
    public void onImageClearClick() {
        // Clearing the text fires the watcher with count 0, which hides the search container and
        // the clear icon.
        locationInput.getText().clear();

        if (adapter != null)
            adapter.clearList();
    }
}
