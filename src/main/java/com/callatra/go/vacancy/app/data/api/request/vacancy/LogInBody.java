package com.callatra.go.vacancy.app.data.api.request.vacancy;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the login credentials, sent under the keys "email" and "password"; RegisterBody inherits
 * these two fields and their keys.
 */
public class LogInBody {

    @SerializedName("email")
    public final String Email;
    @SerializedName("password")
    public final String Password;


    public LogInBody(@NonNull String Email, @NonNull String Password) {
        this.Email = Email;
        this.Password = Password;
    }
}
