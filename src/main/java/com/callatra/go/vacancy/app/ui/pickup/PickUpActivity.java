/*
 * Opens the pickup place search and hands the chosen place back to the caller. The starting value
 * comes from the intent extra and is given to the fragment. The fragment answers through
 * setResultBackToPreviousActivity, which returns the value under the same key and closes the
 * screen.
 */
package com.callatra.go.vacancy.app.ui.pickup;

import android.content.Intent;
import android.os.Bundle;

import com.callatra.go.vacancy.app.ui.BaseActivity;

/**
 * Hosts PickUpAutoCompleteFragment and returns the chosen place as LocationInfo JSON under
 * "pickup_location", the extra it was started with.
 */
public class PickUpActivity extends BaseActivity implements PickUpAutoCompleteFragment.Controller {

    /**
     * One key serves both as the input extra and as the result extra.
     */
    public static final String EXTRA_PICKUP_LOCATION = "pickup_location";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the old one, and adding again would stack a second copy over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, PickUpAutoCompleteFragment.newInstance(
                            getIntent().getStringExtra(EXTRA_PICKUP_LOCATION)))
                    .commit();
        }
    }

    @Override
    public void setResultBackToPreviousActivity(String locationJson) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PICKUP_LOCATION, locationJson));
        // Finishing right after setResult delivers RESULT_OK to the caller as this screen closes.
        finish();
    }
}
