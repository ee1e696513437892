/*
 * Connects the fragment to its inflated layout. bind looks up each required view by id, stores it
 * in the matching fragment field, and installs click listeners on three controls that call back
 * into the fragment. unbind clears those view fields again. Both methods act directly on fields of
 * the target, so those fields cannot be private.
 */
package com.callatra.go.vacancy.app.ui.search;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.widget.FormInputSpinnerView;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.VacancyFormInputView;

public class VacancySearchMapFragment$$ViewBinder<T extends com.callatra.go.vacancy.app.ui.search.VacancySearchMapFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception that includes the description string if the id is
    // absent from the layout, so a renamed or removed view breaks binding immediately instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.filter_location_pop_up, "field 'filterView'");
    // The field is declared as a plain View, so no castView call is needed here.
    target.filterView = view;
    view = finder.findRequiredView(source, R.id.provinsi, "field 'provinsiFilter'");
    target.provinsiFilter = finder.castView(view, R.id.provinsi, "field 'provinsiFilter'");
    view = finder.findRequiredView(source, R.id.area, "field 'areaFilter'");
    target.areaFilter = finder.castView(view, R.id.area, "field 'areaFilter'");
    view = finder.findRequiredView(source, R.id.jabatan, "field 'jabatanFilter'");
    target.jabatanFilter = finder.castView(view, R.id.jabatan, "field 'jabatanFilter'");
    view = finder.findRequiredView(source, R.id.min_sallary, "field 'minSallaryFilter'");
    target.minSallaryFilter = finder.castView(view, R.id.min_sallary, "field 'minSallaryFilter'");
    view = finder.findRequiredView(source, R.id.max_sallary, "field 'maxSallaryFilter'");
    target.maxSallaryFilter = finder.castView(view, R.id.max_sallary, "field 'maxSallaryFilter'");
    view = finder.findRequiredView(source, R.id.container, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.container, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.menu_left, "method 'onClickMenuLeft'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickMenuLeft();
      }
    });
    view = finder.findRequiredView(source, R.id.filter_button, "method 'onFilterButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onFilterButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.set_filter_button, "method 'onSetFilterClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSetFilterClick();
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.loadingView = null;
    target.filterView = null;
    target.provinsiFilter = null;
    target.areaFilter = null;
    target.jabatanFilter = null;
    target.minSallaryFilter = null;
    target.maxSallaryFilter = null;
    target.contentView = null;
  }
}
