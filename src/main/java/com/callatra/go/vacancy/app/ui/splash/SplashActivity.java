/*
 * Chooses the first real screen from the stored account. It injects the preferences, starts the
 * login screen when no user is stored and the main screen otherwise, then finishes itself.
 */
package com.callatra.go.vacancy.app.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.ui.MainActivity;
import com.callatra.go.vacancy.app.ui.login.VacancyLoginActivity;

import javax.inject.Inject;

/**
 * Sign-in landing: a guest goes to the login screen, a signed-in user to the main screen.
 */
public class SplashActivity extends Activity {

    @Inject AccountPreferences accountPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before accountPreferences is read on the next line.
        Injector.obtain(this).inject(this);
        Class<?> next = accountPreferences.getUser() == null ? VacancyLoginActivity.class : MainActivity.class;
        startActivity(new Intent(this, next));
        // Finishing takes this screen off the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
