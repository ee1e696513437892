// Stand-in for Google Places (not served): place search over the small list of places shipped in
// stubs/resources/places.json. A place matches when its name or address holds the query text.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class GeoDataApi {

    private final List<Place> places = Arrays.asList(new Gson().fromJson(new InputStreamReader(
            GeoDataApi.class.getResourceAsStream("/places.json"), StandardCharsets.UTF_8), Place[].class));

    GeoDataApi() {
    }

    /**
     * Bounds and filter are ignored here, unlike Places, which uses them to bias and restrict the
     * suggestions.
     */
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            GoogleApiClient client, String query, LatLngBounds bounds, AutocompleteFilter filter) {
        String needle = query.toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> found = new ArrayList<>();
        for (Place place : places) {
            if ((place.name + " " + place.address).toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(new AutocompletePrediction(place));
            }
        }
        return new PendingResult<>(new AutocompletePredictionBuffer(found));
    }

    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        List<Place> found = new ArrayList<>();
        for (Place place : places) {
            if (Arrays.asList(placeIds).contains(place.id)) {
                found.add(place);
            }
        }
        return new PendingResult<>(new PlaceBuffer(found));
    }
}
