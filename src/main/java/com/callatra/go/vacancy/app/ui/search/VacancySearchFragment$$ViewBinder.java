/*
 * Looks up each view the search fragment needs by resource id in the given source, casts it to the
 * field's type and stores it on the fragment. It then attaches click listeners that forward taps
 * on three ids to the fragment's handler methods. bind must run before the fragment reads any of
 * these fields. unbind clears only the ten view fields and leaves the click listeners on the
 * views.
 */
package com.callatra.go.vacancy.app.ui.search;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.widget.FormInputSpinnerView;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.SearchResultEmptyView;
import com.callatra.go.vacancy.app.widget.VacancyFormInputView;

// Generated code from Butter Knife. Do not modify!
public class VacancySearchFragment$$ViewBinder<T extends VacancySearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when source has no view with this id; the quoted string names the
    // field or method in that error message. Every lookup below follows the same pattern.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.filter_location_pop_up, "field 'filterView'");
    // filterView is declared as a plain View, so the found view is stored without a cast.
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
    view = finder.findRequiredView(source, R.id.menu_left, "method 'onClickMenuLeft'");
    // The Butter Knife debouncing listener drops further clicks until the current one has been
    // passed on, so a fast double tap calls the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Only the fragment's method is called; the tapped view p0 is not passed on.
          target.onClickMenuLeft();
        }
      });
    view = finder.findRequiredView(source, R.id.filter_button, "method 'onFilterButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onFilterButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.set_filter_button, "method 'onSetFilterClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSetFilterClick();
        }
      });
  }

  /**
   * The listeners set in bind stay attached to their views; only the fragment's references are
   * dropped, so it no longer holds the old view tree.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.loadingView = null;
    target.swipeContainer = null;
    target.emptyView = null;
    target.filterView = null;
    target.provinsiFilter = null;
    target.areaFilter = null;
    target.jabatanFilter = null;
    target.minSallaryFilter = null;
    target.maxSallaryFilter = null;
  }
}
