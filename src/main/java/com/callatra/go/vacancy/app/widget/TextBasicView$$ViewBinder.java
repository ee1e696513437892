/*
 * Fills TextBasicView's label and value fields. bind casts title_text and content_text from the
 * source into the target, and unbind clears both fields.
 */
package com.callatra.go.vacancy.app.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

/**
 * Binds the label and the value of view_text_basic.
 */
public class TextBasicView$$ViewBinder<T extends TextBasicView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails with the field's name in the message.
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.content_text, "field 'contentText'");
    target.contentText = finder.castView(view, R.id.content_text, "field 'contentText'");
  }

  @Override public void unbind(final T target) {
    target.titleText = null;
    target.contentText = null;
  }
}
