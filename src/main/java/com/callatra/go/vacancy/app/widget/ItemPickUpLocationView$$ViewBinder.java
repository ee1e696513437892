/*
 * Binds ItemPickUpLocationView's inner location field by id to the view in its layout, and clears
 * it again on unbind.
 */
package com.callatra.go.vacancy.app.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

public class ItemPickUpLocationView$$ViewBinder<T extends ItemPickUpLocationView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.location_input, "field 'locationInputView'");
    target.locationInputView = finder.castView(view, R.id.location_input, "field 'locationInputView'");
  }

  @Override public void unbind(final T target) {
    target.locationInputView = null;
  }
}
