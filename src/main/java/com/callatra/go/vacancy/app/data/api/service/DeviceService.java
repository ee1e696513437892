/*
 * Retrofit interface for device registration; registerDevice returns its result instead of taking
 * a Callback, so the call is synchronous and blocks the calling thread.
 */
package com.callatra.go.vacancy.app.data.api.service;

import com.callatra.go.vacancy.app.data.api.request.RegisterDeviceRequest;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SuccessResponses;

import retrofit.http.Body;
import retrofit.http.POST;

public interface DeviceService {

    @POST("/api/user/device")
    SuccessResponses registerDevice(@Body RegisterDeviceRequest request);

}
