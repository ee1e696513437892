/*
 * Looks up the toolbar and the two image views by resource id in the given source and casts each
 * into the matching field of ViewPhotoActivity, failing if any view is missing. unbind clears the
 * same three fields, so the activity stops holding those view references.
 */
package com.callatra.go.vacancy.app.ui.lamaran;

import android.view.View;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

public class ViewPhotoActivity$$ViewBinder<T extends ViewPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.full_body, "field 'imageFullBody'");
    target.imageFullBody = finder.castView(view, R.id.full_body, "field 'imageFullBody'");
    view = finder.findRequiredView(source, R.id.close_up, "field 'imageCloseUp'");
    target.imageCloseUp = finder.castView(view, R.id.close_up, "field 'imageCloseUp'");
  }

  /**
   * Only the target's references are cleared; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.imageFullBody = null;
    target.imageCloseUp = null;
  }
}
