/*
 * Connects a WebviewActivity's view fields to the views in its layout, and clears them again. bind
 * looks up the toolbar, the web view container and the loading view by id and casts each one to
 * its field's type. unbind sets the same three fields back to null so the activity stops holding
 * those views.
 */
package com.callatra.go.vacancy.app.ui.settings;

import android.view.View;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

public class WebviewActivity$$ViewBinder<T extends WebviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required and fails when source lacks the id, so the layout must define all
    // three ids before bind runs.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.webview_container, "field 'webViewContainer'");
    target.webViewContainer = finder.castView(view, R.id.webview_container, "field 'webViewContainer'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.webViewContainer = null;
    target.loadingView = null;
  }
}
