/*
 * Retrofit interface for reverse geocoding: getAddress sends the latlng query to the geocode JSON
 * path and delivers a MapResponse asynchronously.
 */
package com.callatra.go.vacancy.app.data.api.service;

import com.callatra.go.vacancy.app.data.api.response.MapResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface MapsService {

    @GET("/maps/api/geocode/json")
    void getAddress(@Query(value = "latlng") final String latlng, final Callback<MapResponse> cb);
}
