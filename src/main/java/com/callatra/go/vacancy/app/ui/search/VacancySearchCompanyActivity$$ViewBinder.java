/*
 * Fills the activity's five view fields from the layout and clears them again. In bind, each field
 * gets the view found by its id in source, cast to the field's type. ButterKnife's
 * findRequiredView throws if an id is missing, and the quoted field name goes into that error
 * message. unbind sets every field back to null.
 */
package com.callatra.go.vacancy.app.ui.search;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

public class VacancySearchCompanyActivity$$ViewBinder<T extends VacancySearchCompanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  /**
   * Drops the view references so the activity stops pointing at views of a layout that is gone.
   * This mirrors bind field for field.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.toolbar = null;
    target.loadingView = null;
    target.swipeContainer = null;
    target.emptyView = null;
  }
}
