/*
 * Binds the settings screen onto a SettingsFragment through ButterKnife. bind looks up all
 * thirteen views as required, so a layout lacking any of them fails at bind time. Eight are also
 * cast into fields, and ten get a DebouncingOnClickListener that forwards the click to a
 * no-argument method on the fragment. unbind nulls the eight fields and leaves the listeners on
 * the views.
 */
package com.callatra.go.vacancy.app.ui.settings;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.callatra.go.vacancy.app.R;

public class SettingsFragment$$ViewBinder<T extends com.callatra.go.vacancy.app.ui.settings.SettingsFragment> implements ViewBinder<T> {
  /**
   * The target is final so each anonymous listener can call back into the same fragment later.
   * view is reused for every lookup and only holds the most recent one.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profile_view, "field 'profileView' and method 'onProfileClick'");
    target.profileView = finder.castView(view, R.id.profile_view, "field 'profileView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onProfileClick();
        }
      });
    // The logout view is both stored, so the fragment can change its visibility, and clickable,
    // forwarding to logOut.
    view = finder.findRequiredView(source, R.id.logout_button, "field 'logoutButton' and method 'logOut'");
    target.logoutButton = finder.castView(view, R.id.logout_button, "field 'logoutButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.logOut();
        }
      });
    view = finder.findRequiredView(source, R.id.feedback_button, "field 'feedbackButton' and method 'onFeedbackClick'");
    target.feedbackButton = finder.castView(view, R.id.feedback_button, "field 'feedbackButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onFeedbackClick();
        }
      });
    view = finder.findRequiredView(source, R.id.contact_button, "field 'contactButton' and method 'onContactClick'");
    target.contactButton = finder.castView(view, R.id.contact_button, "field 'contactButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onContactClick();
        }
      });
    // appVersion, guestContainer and userContainer are field-only: they are looked up and cast but
    // get no click listener.
    view = finder.findRequiredView(source, R.id.app_version_text, "field 'appVersion'");
    target.appVersion = finder.castView(view, R.id.app_version_text, "field 'appVersion'");
    view = finder.findRequiredView(source, R.id.account_button, "field 'accountButton' and method 'onAccountClick'");
    target.accountButton = finder.castView(view, R.id.account_button, "field 'accountButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAccountClick();
        }
      });
    view = finder.findRequiredView(source, R.id.guest_info_container, "field 'guestContainer'");
    target.guestContainer = finder.castView(view, R.id.guest_info_container, "field 'guestContainer'");
    view = finder.findRequiredView(source, R.id.user_info_container, "field 'userContainer'");
    target.userContainer = finder.castView(view, R.id.user_info_container, "field 'userContainer'");
    // From here on the views are method-only. They get a click handler but are never stored on the
    // fragment, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.sign_in_button, "method 'signIn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.signIn();
        }
      });
    view = finder.findRequiredView(source, R.id.riwayat, "method 'onRiwayatClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onRiwayatClick();
        }
      });
    // The three social buttons each forward to their own handler, which opens the matching app or
    // falls back to a web link.
    view = finder.findRequiredView(source, R.id.facebook_button, "method 'onFacebookClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onFacebookClick();
        }
      });
    view = finder.findRequiredView(source, R.id.twitter_button, "method 'onTwitterClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTwitterClick();
        }
      });
    view = finder.findRequiredView(source, R.id.instagram_button, "method 'onInstagramClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onInstagramClick();
        }
      });
  }

  /**
   * Only the stored fields are nulled; the listeners installed in bind remain on their views and
   * still reference the target.
   */
  @Override public void unbind(T target) {
    target.profileView = null;
    target.logoutButton = null;
    target.feedbackButton = null;
    target.contactButton = null;
    target.appVersion = null;
    target.accountButton = null;
    target.guestContainer = null;
    target.userContainer = null;
  }
}
