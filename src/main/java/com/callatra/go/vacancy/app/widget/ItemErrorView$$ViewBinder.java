/*
 * Connects ItemErrorView's error container and error text to views in its inflated layout. bind
 * finds and casts each required view by id, and unbind sets both fields back to null.
 */
package com.callatra.go.vacancy.app.widget;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

public class ItemErrorView$$ViewBinder<T extends ItemErrorView> implements ButterKnife.ViewBinder<T> {
  /**
   * Both ids must be present in the source layout or the lookup fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_content_error, "field 'errorContainer'");
    target.errorContainer = finder.castView(view, R.id.input_content_error, "field 'errorContainer'");
    view = finder.findRequiredView(source, R.id.input_text_error, "field 'errorText'");
    target.errorText = finder.castView(view, R.id.input_text_error, "field 'errorText'");
  }

  @Override public void unbind(final T target) {
    target.errorContainer = null;
    target.errorText = null;
  }
}
