/*
 * Connects an AccountActivity's toolbar and two setting rows to its layout and routes row taps to
 * the activity. A tap on the row with id lamaran_setting calls onDefaultLocationClick, and a tap
 * on the row with id perusahaan_setting calls onBankAccountClick. unbind nulls the three fields
 * but leaves the click listeners on the views.
 */
package com.callatra.go.vacancy.app.ui.settings.account;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callatra.go.vacancy.app.R;

public class AccountActivity$$ViewBinder<T extends AccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lamaran_setting, "field 'lamaranSetting' and method 'onDefaultLocationClick'");
    target.lamaranSetting = finder.castView(view, R.id.lamaran_setting, "field 'lamaranSetting'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // the row does not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDefaultLocationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.perusahaan_setting, "field 'perusahaanSetting' and method 'onBankAccountClick'");
    target.perusahaanSetting = finder.castView(view, R.id.perusahaan_setting, "field 'perusahaanSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBankAccountClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lamaranSetting = null;
    target.perusahaanSetting = null;
  }
}
