/*
 * Shows the account screen: a toolbar titled with PAGE_TITLE and two setting rows, each of which
 * opens another screen. A tap on the perusahaan_setting row starts ListPerusahaanActivity, and a
 * tap on the lamaran_setting row starts ListJobActivity. Neither waits for a result.
 */
package com.callatra.go.vacancy.app.ui.settings.account;

import android.content.Intent;
import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.ui.BaseActivityWithToolbar;
import com.callatra.go.vacancy.app.ui.job.ListJobActivity;
import com.callatra.go.vacancy.app.ui.settings.perusahaan.ListPerusahaanActivity;
import com.callatra.go.vacancy.app.widget.HasBasicToolbar;
import com.callatra.go.vacancy.app.widget.TextBasicSettingView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;

public class AccountActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    public static final String PAGE_TITLE = "Akun Saya";

    @Bind(R.id.toolbar)
    ToolbarBasicView toolbar;
    @Bind(R.id.lamaran_setting)
    TextBasicSettingView lamaranSetting;
    @Bind(R.id.perusahaan_setting)
    TextBasicSettingView perusahaanSetting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // Binding must follow setContentView so the toolbar and row ids resolve in the inflated
        // layout.
        ButterKnife.bind(this);
        // Setup toolbar
        setupToolbar(toolbar);
        toolbar.setTitleLabel(getPageTitle());
        toolbar.setHasToolbarCallback(this);
    }

    /**
     * Starts ListPerusahaanActivity on top of this screen, which stays on the back stack and is
     * shown again when that list is closed.
     */
    @OnClick(R.id.perusahaan_setting)
    public void onBankAccountClick() {
        Intent activity = new Intent(this, ListPerusahaanActivity.class);
        startActivity(activity);
    }

    @OnClick(R.id.lamaran_setting)
    public void onDefaultLocationClick() {
        Intent activity = new Intent(this, ListJobActivity.class);
        startActivity(activity);
    }

    /**
     * Also supplies the toolbar label set in onCreate.
     */
    @Override
    public String getPageTitle() {
        return PAGE_TITLE;
    }
}
