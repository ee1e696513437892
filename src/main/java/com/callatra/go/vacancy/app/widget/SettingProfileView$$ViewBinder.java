/*
 * Fills SettingProfileView's four view fields. bind looks up each required id in the source and
 * casts it to the field's type. unbind sets the same four fields back to null.
 */
package com.callatra.go.vacancy.app.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

/**
 * Binds the photo, name, type and hint of view_setting_profile.
 */
public class SettingProfileView$$ViewBinder<T extends SettingProfileView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails with the field's name in the message; castView fails when the view's
    // class does not match the field.
    view = finder.findRequiredView(source, R.id.user_photo, "field 'userPhoto'");
    target.userPhoto = finder.castView(view, R.id.user_photo, "field 'userPhoto'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_type, "field 'userType'");
    target.userType = finder.castView(view, R.id.user_type, "field 'userType'");
    view = finder.findRequiredView(source, R.id.view_profile_text, "field 'viewProfileText'");
    target.viewProfileText = finder.castView(view, R.id.view_profile_text, "field 'viewProfileText'");
  }

  /**
   * Clears exactly the fields bind assigned, so the target keeps no references to the old views.
   */
  @Override public void unbind(final T target) {
    target.userPhoto = null;
    target.userName = null;
    target.userType = null;
    target.viewProfileText = null;
  }
}
