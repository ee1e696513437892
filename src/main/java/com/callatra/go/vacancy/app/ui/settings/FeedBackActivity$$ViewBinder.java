/*
 * Binds the feedback screen's views onto a FeedBackActivity through ButterKnife. bind looks up
 * each required view by resource id, casts it into the matching field, and wires the submit
 * button's click to onFeedBackSubmit. unbind clears the view fields again.
 */
package com.callatra.go.vacancy.app.ui.settings;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.callatra.go.vacancy.app.R;

public class FeedBackActivity$$ViewBinder<T extends com.callatra.go.vacancy.app.ui.settings.FeedBackActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // One lookup serves both the submitButton field and the click handler, and the description
    // names both uses so a missing view reports each of them.
    view = finder.findRequiredView(source, R.id.feedback_button, "field 'submitButton' and method 'onFeedBackSubmit'");
    target.submitButton = finder.castView(view, R.id.feedback_button, "field 'submitButton'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap does not call onFeedBackSubmit twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onFeedBackSubmit();
        }
      });
    view = finder.findRequiredView(source, R.id.feedback_comment, "field 'commentView'");
    target.commentView = finder.castView(view, R.id.feedback_comment, "field 'commentView'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading_view, "field 'loadingView'");
  }

  /**
   * Only the view references are dropped; the click listener stays on the button view itself.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.submitButton = null;
    target.commentView = null;
    target.loadingView = null;
  }
}
