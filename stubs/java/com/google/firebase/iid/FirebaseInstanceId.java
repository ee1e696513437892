// Stand-in for Firebase instance id (not served): hands out a token made once per install and kept
// in the app's own preferences.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class FirebaseInstanceId {

    private static FirebaseInstanceId instance;
    private final SharedPreferences preferences;

    private FirebaseInstanceId(Context context) {
        preferences = context.getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE);
    }

    /** Called by FirebaseInitProvider as the application starts. */
    static FirebaseInstanceId init(Context context) {
        instance = new FirebaseInstanceId(context.getApplicationContext());
        return instance;
    }

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    boolean hasToken() {
        return preferences.contains("token");
    }

    public String getToken() {
        if (!hasToken()) {
            preferences.edit().putString("token", UUID.randomUUID().toString()).apply();
        }
        return preferences.getString("token", null);
    }
}
