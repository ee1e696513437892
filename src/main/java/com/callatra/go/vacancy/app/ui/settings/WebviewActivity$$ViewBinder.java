package com.callatra.go.vacancy.app.ui.settings;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.widget.LoadingView;
import com.callatra.go.vacancy.app.widget.ToolbarBasicView;

/**
 * Each bound view is required, so a layout missing any of these ids fails at bind time.
 */
public class WebviewActivity$$ViewBinder<T extends WebviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (ToolbarBasicView) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.webview_container, "field 'webViewContainer'");
    target.webViewContainer = (FrameLayout) finder.castView(view, R.id.webview_container, "field 'webViewContainer'");
    view = (View) finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = (LoadingView) finder.castView(view, R.id.loading_view, "field 'loadingView'");
  }

  /**
   * Clearing the fields drops the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.webViewContainer = null;
    target.loadingView = null;
  }
}
