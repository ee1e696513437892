/*
 * Hosts an AddPerusahaanFragment that fills the whole content area and receives an id and a
 * serialized object read from the launching intent. With no extras, both arrive as empty strings,
 * which is how ListPerusahaanActivity's add button starts this screen; its edit path supplies
 * both. setupToolbar and navigateToPreviousActivity implement the fragment's Controller callbacks.
 */
package com.callatra.go.vacancy.app.ui.settings.perusahaan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.callatra.go.vacancy.app.ui.BaseActivity;

public class AddPerusahaanActivity extends BaseActivity
        implements AddPerusahaanFragment.Controller {

    public static final String PAGE_TITLE = "Tambah Perusahaan";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_OBJECT_STRING = "object_string";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, handleIntent())
                    .commit();
        }

    }

    protected Fragment handleIntent() {
        Bundle extra = getIntent().getExtras();

        String id = "";
        String object = "";

        if (extra != null) {
            if (extra.containsKey(EXTRA_ID)) {
                // The id is read as an int and turned into text, so 7 becomes "7". If the stored
                // value is not an int, getInt returns 0 and the id becomes "0".
                id = String.valueOf(extra.getInt(EXTRA_ID));
            }

            if (extra.containsKey(EXTRA_OBJECT_STRING)) {
                object = extra.getString(EXTRA_OBJECT_STRING, "");
            }
        }

        return AddPerusahaanFragment.newInstance(id, object);
    }

    @Override
    public void setupToolbar(Toolbar toolbar){
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if ( actionBar == null ) {
            throw new IllegalStateException("Action bar must not be null.");
        }
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void navigateToPreviousActivity() {
        // RESULT_OK is set before finish so that a caller that started this screen for a result
        // sees success.
        setResult(RESULT_OK);
        finish();
    }
}
