/*
 * Immutable holder for one named place with its description, address and coordinates. The
 * @SerializedName keys let Gson bind JSON fields to differently named Java fields, for example
 * "Address" to completeAddress.
 */
package com.callatra.go.vacancy.app.data.api.entity;

import com.google.gson.annotations.SerializedName;

public class  LocationInfo {

    @SerializedName("LocationName") public final String name;
    @SerializedName("Description") public final String description;
    @SerializedName("Address") public final String completeAddress;
    @SerializedName("Latitude") public final double latitude;
    @SerializedName("Longitude") public final double longitude;

    public LocationInfo(String name, String description, String completeAddress, double latitude, double longitude) {
        this.name = name;
        this.description = description;
        this.completeAddress = completeAddress;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
