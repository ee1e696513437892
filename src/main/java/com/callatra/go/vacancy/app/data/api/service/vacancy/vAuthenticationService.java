/*
 * Retrofit interface for account calls: login, registration, profile update and password recovery.
 * Each method takes a Callback and returns void, so every request runs asynchronously and its
 * decoded body or error arrives through that callback.
 */
package com.callatra.go.vacancy.app.data.api.service.vacancy;

import com.callatra.go.vacancy.app.data.api.request.vacancy.LogInBody;
import com.callatra.go.vacancy.app.data.api.request.vacancy.LostBody;
import com.callatra.go.vacancy.app.data.api.request.vacancy.RegisterBody;
import com.callatra.go.vacancy.app.data.api.response.vacancy.AuthenticateResponse;
import com.callatra.go.vacancy.app.data.api.response.vacancy.SuccessResponses;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.mime.MultipartTypedOutput;

public interface vAuthenticationService {

    @POST("/api/user/login")
    void logIn(@Body final LogInBody body, final Callback<AuthenticateResponse> cb);

    @POST("/api/user")
    void registerUser(@Body final RegisterBody body, final Callback<AuthenticateResponse> cb);

    /**
     * Uses the same POST /api/user path as registerUser but sends a multipart body instead, with
     * the caller passing the Content-Type header value.
     */
    @POST("/api/user")
    void updateProfile(@Header("Content-Type") String contentType, @Body final MultipartTypedOutput request, final Callback<AuthenticateResponse> cb);

    @POST("/api/user/lost")
    void lostPassword(@Body final LostBody body, final Callback<SuccessResponses> cb);

}
