/*
 * Wires NetworkErrorView's retry button. bind finds retry_button in the source and gives it a
 * debouncing listener that calls target.onRetryClick. No field is assigned, so unbind has nothing
 * to clear.
 */
package com.callatra.go.vacancy.app.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callatra.go.vacancy.app.R;

/**
 * Routes clicks on retry_button to onRetryClick.
 */
public class NetworkErrorView$$ViewBinder<T extends NetworkErrorView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when retry_button is absent; the description names the method in
    // that error.
    View view = finder.findRequiredView(source, R.id.retry_button, "method 'onRetryClick'");
    // DebouncingOnClickListener drops further taps on any debounced view until the re-enabling it
    // posts has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRetryClick();
      }
    });
  }

  @Override public void unbind(final T target) {
  }
}
