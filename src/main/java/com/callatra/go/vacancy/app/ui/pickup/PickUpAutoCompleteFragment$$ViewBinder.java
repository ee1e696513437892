/*
 * Looks up each of nine views in the source by id, casts it to the type of the matching field and
 * stores it on the target fragment. It also attaches click handlers to three of those views: the
 * set-location button, the save button and the clear icon. bind fills every field the fragment
 * reads, so it has to run before the fragment touches any of them. unbind sets the same nine
 * fields back to null.
 */
package com.callatra.go.vacancy.app.ui.pickup;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;

public class PickUpAutoCompleteFragment$$ViewBinder<T extends PickUpAutoCompleteFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent and puts the quoted description in the
    // message, so a layout that lacks any of these ids fails here at bind time rather than later
    // with a null field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.marker_icon, "field 'markerView'");
    target.markerView = finder.castView(view, R.id.marker_icon, "field 'markerView'");
    // The description names both the field and the handler because this one view is stored and
    // also wired to a click. The same view reference is reused for the listener below.
    view = finder.findRequiredView(source, R.id.set_location_button, "field 'setLocationButton' and method 'onSetLocationClick'");
    target.setLocationButton = finder.castView(view, R.id.set_location_button, "field 'setLocationButton'");
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the first
    // has been handled, so a quick double tap calls onSetLocationClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSetLocationClick();
      }
    });
    view = finder.findRequiredView(source, R.id.save_location_button, "field 'saveButton' and method 'onSaveClick'");
    target.saveButton = finder.castView(view, R.id.save_location_button, "field 'saveButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = finder.findRequiredView(source, R.id.location_input, "field 'locationInput'");
    target.locationInput = finder.castView(view, R.id.location_input, "field 'locationInput'");
    view = finder.findRequiredView(source, R.id.list_search, "field 'placeListView'");
    target.placeListView = finder.castView(view, R.id.list_search, "field 'placeListView'");
    view = finder.findRequiredView(source, R.id.image_clear, "field 'imageClear' and method 'onImageClearClick'");
    target.imageClear = finder.castView(view, R.id.image_clear, "field 'imageClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onImageClearClick();
      }
    });
    view = finder.findRequiredView(source, R.id.search_container, "field 'searchContainer'");
    target.searchContainer = finder.castView(view, R.id.search_container, "field 'searchContainer'");
  }

  /**
   * unbind only clears the field references. The click listeners attached in bind stay on the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.loadingView = null;
    target.markerView = null;
    target.setLocationButton = null;
    target.saveButton = null;
    target.locationInput = null;
    target.placeListView = null;
    target.imageClear = null;
    target.searchContainer = null;
  }
}
