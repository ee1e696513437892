package com.callatra.go.vacancy.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The launcher and the root of the task after logout. Guests and signed-in users alike go on to
 * MainActivity, which shows what each may use.
 */
public class EntranceActivity extends Activity {

    @Inject AccountPreferences accountPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.obtain(this).inject(this);
        Timber.i("Entering as %s", accountPreferences.getUser() == null ? "guest" : "user");
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
