/*
 * Request body that registers a device for a user. It cannot be changed after construction, and
 * when serialized with Gson it writes the token under "gcm_id" and the user id under "id_user".
 */
package com.callatra.go.vacancy.app.data.api.request;

import com.google.gson.annotations.SerializedName;

public final class RegisterDeviceRequest {
    @SerializedName("device")
    public final String device;
    @SerializedName("gcm_id")
    public final String token;
    @SerializedName("id_user")
    public final int userId;

    public RegisterDeviceRequest(final String device,final String token,final int userId){
        this.device = device;
        this.token = token;
        this.userId = userId;
    }
}
