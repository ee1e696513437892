/*
 * Turns a latitude and longitude from the intent into address parts by calling
 * MapsService.getAddress. It then posts the result on the default EventBus as a
 * FeatchAddressDetailEvent, or as a FailedFetchAddressEvent when the call fails or no address
 * comes back. onCreate must inject the MapsService field before any intent is handled. Only the
 * first returned address is read: its components are sorted by type into three single values plus
 * an ordered list, and stopSelf follows whichever event is posted.
 */
package com.callatra.go.vacancy.app.intentservice;

import android.app.IntentService;
import android.content.Intent;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.data.api.response.MapResponse;
import com.callatra.go.vacancy.app.data.api.service.MapsService;
import com.callatra.go.vacancy.app.event.FailedFetchAddressEvent;
import com.callatra.go.vacancy.app.event.FeatchAddressDetailEvent;
import com.callatra.go.vacancy.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class FetchAddressDetailService extends IntentService {

    private static final String TAG = "FetchDetailAddress";

    @Inject
    MapsService mapsService;

    public FetchAddressDetailService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Injector.obtain(this).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Missing extras default to 0.0, so an intent without coordinates still queries the point
        // 0,0 instead of failing.
        double latitude = intent.getDoubleExtra("location_latitude", 0.0);
        double longitude = intent.getDoubleExtra("location_longitude", 0.0);

        fetchWithService(latitude, longitude);
    }

    private void fetchWithService(double lat, double lng) {
        Timber.i("Geocoder not preset");
        // The coordinates are sent as one comma-separated string built from Java's double
        // formatting; for example, -6.2 and 106.8 become "-6.2,106.8".
        final String latLgnStrings = lat + "," + lng;

        mapsService.getAddress(latLgnStrings, new Callback<MapResponse>() {
            @Override
            public void success(MapResponse mapResponse, Response response) {
                handleMapResponse(mapResponse.results);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                handleFailure(retrofitError.getLocalizedMessage());
            }
        });
    }

    private void handleMapResponse(List<MapResponse.MapAddress> mapAddresses) {
        if (mapAddresses == null || mapAddresses.size() == 0) {
            handleFailure("No Address Found");
        } else {
            MapResponse.MapAddress mapAddress = mapAddresses.get(0);

            if (mapAddress.addressComponents == null || mapAddress.addressComponents.size() == 0) {
                handleFailure("No Address Found");
            } else {
                String propinsiShortName = "";
                String negara = "";
                String postalCode = "";
                ArrayList<String> kecamatanAddresses = new ArrayList<>();

                for (MapResponse.AddressComponent component : mapAddress.addressComponents) {
                    // The break lets the first recognised type decide what a component supplies,
                    // so each component feeds at most one value. A later component of the same
                    // kind overwrites the earlier single value but adds a further entry to the
                    // list.
                    for (String type : component.types) {
                        if ("administrative_area_level_2".equalsIgnoreCase(type)) {
                            propinsiShortName = component.shortName;
                            break;
                        } else if ("country".equalsIgnoreCase(type)) {
                            negara = component.longName;
                            break;
                        } else if ("postal_code".equalsIgnoreCase(type)){
                            postalCode = component.shortName;
                            break;
                        } else if ("street_number".equalsIgnoreCase(type)
                                || "route".equalsIgnoreCase(type)
                                || "locality".equalsIgnoreCase(type)
                                || "administrative_area_level_3".equalsIgnoreCase(type)
                                || "administrative_area_level_4".equalsIgnoreCase(type)) {
                            // The route's short name goes to the front, and the other types' long
                            // names are appended in component order. For example, street_number
                            // "12", route "Jl A" and locality "B" give ["Jl A", "12", "B"], and
                            // the first element becomes the fourth event argument.
                            if ("route".equalsIgnoreCase(type)) {
                                kecamatanAddresses.add(0, component.shortName);
                            } else {
                                kecamatanAddresses.add(component.longName);
                            }
                            break;
                        }
                    }
                }

                String kota = StringUtils.joinListString(kecamatanAddresses, ", ");

                // If no component matched, the three single values stay empty strings and the
                // list-derived argument falls back to an empty string, so a success event is still
                // posted.
                EventBus.getDefault().post(new FeatchAddressDetailEvent(propinsiShortName, negara, postalCode,
                        kecamatanAddresses.isEmpty() ? "" : kecamatanAddresses.get(0), kota,
                        mapAddress.formattedAddress));
                stopSelf();
            }
        }
    }

    private void handleFailure(String errorMessage) {
        Timber.e(errorMessage);
        EventBus.getDefault().post(new FailedFetchAddressEvent(errorMessage));
        stopSelf();
    }
}
