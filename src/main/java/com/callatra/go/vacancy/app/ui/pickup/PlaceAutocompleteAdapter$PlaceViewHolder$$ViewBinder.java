/*
 * Copies the inflated row's R.id.address view into a PlaceViewHolder's address field on bind,
 * failing if that view is absent, and clears the field again on unbind.
 */
package com.callatra.go.vacancy.app.ui.pickup;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

public class PlaceAutocompleteAdapter$PlaceViewHolder$$ViewBinder<T extends PlaceAutocompleteAdapter.PlaceViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
  }

  @Override public void unbind(T target) {
    target.address = null;
  }
}
