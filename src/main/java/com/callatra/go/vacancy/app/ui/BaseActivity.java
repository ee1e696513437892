package com.callatra.go.vacancy.app.ui;

import android.content.DialogInterface;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.network.RestError;

import retrofit.RetrofitError;

/**
 * Base of the app's screens: the toolbar set up as the action bar, alerts, and how a failed request
 * is told to the user.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The toolbar shows its own title and back button, so the action bar's are hidden.
     */
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            throw new IllegalStateException("Action bar must not be null.");
        }
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    public void showAlert(String message) {
        if (!isFinishing()) {
            new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }
    }

    /**
     * A network failure gets the network message; otherwise the server's message from the error
     * body is shown.
     */
    public void handleError(RetrofitError retrofitError) {
        if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
            showAlert(getString(R.string.message_network_error));
        } else {
            RestError errorResponse = RestError.from(retrofitError);
            if (errorResponse == null) {
                showAlert("Terjadi Kesalahan Di Server");
            } else {
                showAlert(errorResponse.message);
            }
        }
    }
}
