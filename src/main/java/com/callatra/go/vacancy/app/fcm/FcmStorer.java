/*
 * Keeps the FCM registration token in its own private preferences file, "fcm", apart from
 * AccountPreferences. FcmInstanceIDService writes it on each refresh, and UpdateDeviceTokenJob
 * reads it when it runs.
 */
package com.callatra.go.vacancy.app.fcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

/**
 * Storage helper for fcm registration id.
 */
public final class FcmStorer {
    private static final String SHARED_PREFERENCES_NAME = "fcm";
    public static final String KEY_REGISTRATION_ID = "registration_id";

    private final SharedPreferences sharedPreferences;

    public FcmStorer(Context context) {
        sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Overwrites any earlier token; only the latest is kept.
     */
    public void saveRegistrationId(@NonNull String gcmRegistrationId) {
        sharedPreferences
                .edit()
                .putString(KEY_REGISTRATION_ID, gcmRegistrationId)
                .apply();
    }

    public @NonNull String getRegistrationId() {
        // Returns an empty string, never null, when no token has been saved.
        return sharedPreferences.getString(KEY_REGISTRATION_ID, "");
    }
}
