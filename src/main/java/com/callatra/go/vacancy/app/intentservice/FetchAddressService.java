/*
 * Resolves a latitude and longitude from the intent into a full address string and a short name.
 * It posts a FetchAddressEvent on the default EventBus, or a FailedFetchAddressEvent when nothing
 * is found or the lookup fails. It uses the platform Geocoder when Geocoder.isPresent reports one,
 * and otherwise the injected MapsService, whose field onCreate fills before any intent arrives.
 * The two paths pick the name differently: the Geocoder path takes the first address line, while
 * the service path takes the first component with a long enough short name.
 */
package com.callatra.go.vacancy.app.intentservice;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.data.api.response.MapResponse;
import com.callatra.go.vacancy.app.data.api.service.MapsService;
import com.callatra.go.vacancy.app.event.FailedFetchAddressEvent;
import com.callatra.go.vacancy.app.event.FetchAddressEvent;
import com.callatra.go.vacancy.app.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class FetchAddressService extends IntentService {

    private static final String TAG = "FetchAddress";
    private static final int MIN_LENGTH = 5;

    @Inject
    MapsService mapsService;

    public FetchAddressService() {
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Injector.obtain(this).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        double latitude = intent.getDoubleExtra("location_latitude", 0.0);
        double longitude = intent.getDoubleExtra("location_longitude", 0.0);

        // The path is chosen per intent, and both paths read only the first address returned.
        if (Geocoder.isPresent()) {
            fetchWithGeoCoder(latitude, longitude);
        } else {
            fetchWithService(latitude, longitude);
        }
    }

    private void fetchWithGeoCoder(double lat, double lng) {
        Timber.i("Geocoder is Present");
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;

        try {
            // This is a blocking call, but it runs on the IntentService worker thread that handles
            // onHandleIntent, so the lookup does not hold up the main thread.
            addresses = geocoder.getFromLocation(lat,
                    lng,
                    // Get just a single address.
                    1);
        } catch (IOException e) {
            // One failure event for the request: the check below is not reached.
            Timber.e(e.getLocalizedMessage());
            EventBus.getDefault().post(new FailedFetchAddressEvent(e.getLocalizedMessage()));
            return;
        }

        // Handle case where no address was found.
        if (addresses == null || addresses.size() == 0) {
            Timber.e("No address found");
            EventBus.getDefault().post(new FailedFetchAddressEvent("No Address Found"));
        } else {
            Address address = addresses.get(0);
            ArrayList<String> addressFragments = new ArrayList<>();

            // getMaxAddressLineIndex() is the last index in use, so it is included
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                addressFragments.add(address.getAddressLine(i));
            }

            String name;

            // When the address has no lines, getMaxAddressLineIndex returns -1, the loop adds
            // nothing, and the name falls back to the thoroughfare, which may be null.
            if (addressFragments.size() > 0) {
                name = addressFragments.get(0);
            } else {
                name = address.getThoroughfare();
            }

            String completeAddress = StringUtils.joinListString(addressFragments, ", ");

            Timber.i("Address found : %s", completeAddress);
            EventBus.getDefault().post(new FetchAddressEvent(completeAddress, name));
        }
        // No stopSelf() here: the IntentService stops itself once its queued requests are handled.
    }

    private void fetchWithService(double lat, double lng) {
        Timber.i("Geocoder not preset");
        // The coordinates are sent as "lat,lng" from Java's double formatting, so the 0.0 defaults
        // for missing extras become "0.0,0.0".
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
            String name = "";

            if (mapAddress.addressComponents == null || mapAddress.addressComponents.size() == 0) {
                handleFailure("No Address Found");
            } else {
                for (MapResponse.AddressComponent component : mapAddress.addressComponents) {
                    // A short name needs strictly more than MIN_LENGTH characters. With short
                    // names "12", "Main", "Sixth" and "Avenue", the first three are skipped (2, 4
                    // and 5 characters) and "Avenue" (6) becomes the name; if none qualifies, the
                    // name stays an empty string.
                    if (component.shortName.length() > MIN_LENGTH) {
                        name = component.shortName;
                        break;
                    }
                }

                Timber.i("Address found : %s", mapAddress.formattedAddress);
                // Unlike the Geocoder path, the full address here is the service's
                // formattedAddress rather than a join of address lines.
                EventBus.getDefault().post(new FetchAddressEvent(mapAddress.formattedAddress, name));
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
