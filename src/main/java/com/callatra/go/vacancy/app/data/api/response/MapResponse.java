package com.callatra.go.vacancy.app.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the geocoding service: the addresses found for a point, best match first.
 */
public class MapResponse {

    @SerializedName("results") public List<MapAddress> results;

    public static class MapAddress {
        @SerializedName("address_components") public List<AddressComponent> addressComponents;
        @SerializedName("formatted_address") public String formattedAddress;
    }

    public static class AddressComponent {
        @SerializedName("long_name") public String longName;
        @SerializedName("short_name") public String shortName;
        @SerializedName("types") public List<String> types;
    }
}
