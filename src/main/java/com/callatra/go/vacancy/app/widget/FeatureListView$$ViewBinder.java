package com.callatra.go.vacancy.app.widget;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

/**
 * findRequiredView fails if either id is missing from the inflated layout.
 */
public class FeatureListView$$ViewBinder<T extends com.callatra.go.vacancy.app.widget.FeatureListView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.features_container, "field 'featureContainer'");
    target.featureContainer = finder.castView(view, R.id.features_container, "field 'featureContainer'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
  }

  /**
   * Clears both view references so the target no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.featureContainer = null;
    target.headerText = null;
  }
}
