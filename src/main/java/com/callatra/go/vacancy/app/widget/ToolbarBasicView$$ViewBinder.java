/*
 * Wires ToolbarBasicView. bind casts toolbar_title into titleLabel and gives back_button a
 * debouncing listener that calls onBackClick. unbind clears only titleLabel, since the button is
 * not kept in a field.
 */
package com.callatra.go.vacancy.app.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callatra.go.vacancy.app.R;

/**
 * Binds the title label and routes clicks on back_button to onBackClick.
 */
public class ToolbarBasicView$$ViewBinder<T extends ToolbarBasicView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'titleLabel'");
    target.titleLabel = finder.castView(view, R.id.toolbar_title, "field 'titleLabel'");
    // The local view is reused for the back button; only its click listener keeps a reference to
    // target.
    view = finder.findRequiredView(source, R.id.back_button, "method 'onBackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override public void unbind(final T target) {
    target.titleLabel = null;
  }
}
