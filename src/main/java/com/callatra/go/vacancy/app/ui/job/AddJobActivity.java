/*
 * Hosts AddJobFragment full-screen and, as its Controller, closes with RESULT_OK when the fragment
 * calls back, so a caller that started it for a result gets RESULT_OK.
 */
package com.callatra.go.vacancy.app.ui.job;

import android.os.Bundle;

import com.callatra.go.vacancy.app.ui.BaseActivity;

/**
 * Hosts AddJobFragment in android.R.id.content, handing on the "id" and "object_string" extras.
 */
public class AddJobActivity extends BaseActivity implements AddJobFragment.Controller {

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_OBJECT_STRING = "object_string";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation. After a recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            // A missing extra reaches newInstance as null.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, AddJobFragment.newInstance(
                            getIntent().getStringExtra(EXTRA_ID),
                            getIntent().getStringExtra(EXTRA_OBJECT_STRING)))
                    .commit();
        }
    }

    @Override
    public void navigateToPreviousActivity() {
        // Set before finish so the result is delivered with the closing activity.
        setResult(RESULT_OK);
        finish();
    }
}
