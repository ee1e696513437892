/*
 * Connects the list screen's five view fields to views in its inflated layout, found by resource
 * id, and clears them again. bind looks up each id as a required view, so a layout missing any of
 * these ids fails in bind, and casts the view to the field's type. unbind sets all five fields
 * back to null, so the views are no longer held once the screen is torn down.
 */
package com.callatra.go.vacancy.app.ui.lamaran;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

public class VacancyLamaranListActivity$$ViewBinder<T extends com.callatra.go.vacancy.app.ui.lamaran.VacancyLamaranListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeContainer'");
    target.swipeContainer = finder.castView(view, R.id.swipe_container, "field 'swipeContainer'");
  }

  @Override public void unbind(T target) {
    // Fields are cleared in the same order bind set them; any use of them after this and before a
    // new bind sees null.
    target.recyclerView = null;
    target.toolbar = null;
    target.loadingView = null;
    target.emptyView = null;
    target.swipeContainer = null;
  }
}
