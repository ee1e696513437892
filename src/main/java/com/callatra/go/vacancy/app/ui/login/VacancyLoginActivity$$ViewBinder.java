/*
 * Connects VacancyLoginActivity to its layout. Each required view is found by id and cast into a
 * field, and three views also get click listeners that forward to the activity's handlers. The
 * sign-up button has no field; only its click is wired. unbind nulls the six fields but leaves the
 * listeners attached to the views.
 */
package com.callatra.go.vacancy.app.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callatra.go.vacancy.app.R;

public class VacancyLoginActivity$$ViewBinder<T extends VacancyLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.email_input, "field 'userEmail'");
    target.userEmail = finder.castView(view, R.id.email_input, "field 'userEmail'");
    view = finder.findRequiredView(source, R.id.password_input, "field 'userPassword'");
    target.userPassword = finder.castView(view, R.id.password_input, "field 'userPassword'");
    // The description names both the field and the method, so an error about a missing view says
    // which binding needed it.
    view = finder.findRequiredView(source, R.id.lost_password_button, "field 'lostPasswordButton' and method 'onLostPasswordClick'");
    target.lostPasswordButton = finder.castView(view, R.id.lost_password_button, "field 'lostPasswordButton'");
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // reset. A quick double tap therefore reaches onLostPasswordClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onLostPasswordClick();
      }
    });
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onLoginClick'");
    target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onLoginClick();
      }
    });
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    // Only the click handler is bound here. The activity keeps no field for this button, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.sign_up_button, "method 'onRegisterinClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onRegisterinClick();
      }
    });
  }

  /**
   * The listeners set in bind stay on the views and still capture the target after this runs.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.userEmail = null;
    target.userPassword = null;
    target.lostPasswordButton = null;
    target.loginButton = null;
    target.loadingView = null;
  }
}
