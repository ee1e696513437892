/*
 * Connects VacancyRegisterActivity's view fields to views in its layout and routes clicks on the
 * register button to onDaftarClick. bind looks up each id in the source, casts the view to the
 * field's declared type and stores it, and unbind later drops those references. bind must run
 * after the layout is set, because every lookup is required.
 */
package com.callatra.go.vacancy.app.ui.signup;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callatra.go.vacancy.app.R;

public class VacancyRegisterActivity$$ViewBinder<T extends VacancyRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found, and the quoted description names the field
    // in that error message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.email_input, "field 'userEmail'");
    target.userEmail = finder.castView(view, R.id.email_input, "field 'userEmail'");
    view = finder.findRequiredView(source, R.id.password_input, "field 'userPassword'");
    target.userPassword = finder.castView(view, R.id.password_input, "field 'userPassword'");
    view = finder.findRequiredView(source, R.id.nama_input, "field 'nama'");
    target.nama = finder.castView(view, R.id.nama_input, "field 'nama'");
    view = finder.findRequiredView(source, R.id.no_tlpn_input, "field 'noTelepon'");
    target.noTelepon = finder.castView(view, R.id.no_tlpn_input, "field 'noTelepon'");
    view = finder.findRequiredView(source, R.id.type_user, "field 'typeUser'");
    target.typeUser = finder.castView(view, R.id.type_user, "field 'typeUser'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.daftar_button, "method 'onDaftarClick'");
    // The debouncing listener ignores taps that arrive before the previous one has been processed,
    // so a quick double tap does not submit the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onDaftarClick();
      }
    });
  }

  /**
   * Nulling each bound field lets the activity stop referencing its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.userEmail = null;
    target.userPassword = null;
    target.nama = null;
    target.noTelepon = null;
    target.typeUser = null;
    target.loadingView = null;
  }
}
