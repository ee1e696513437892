/*
 * Connects FormLocationInputView's four fields to views in its inflated layout: the text, the
 * icon, the error row and the error text. bind finds each view by id as a required view, casts it
 * to the field's type and assigns it. unbind sets all four fields back to null.
 */
package com.callatra.go.vacancy.app.widget;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

public class FormLocationInputView$$ViewBinder<T extends FormLocationInputView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so the layout must contain all four ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_text, "field 'inputText'");
    target.inputText = finder.castView(view, R.id.input_text, "field 'inputText'");
    view = finder.findRequiredView(source, R.id.input_icon, "field 'inputIcon'");
    target.inputIcon = finder.castView(view, R.id.input_icon, "field 'inputIcon'");
    view = finder.findRequiredView(source, R.id.input_content_error, "field 'inputContentError'");
    target.inputContentError = finder.castView(view, R.id.input_content_error, "field 'inputContentError'");
    view = finder.findRequiredView(source, R.id.input_text_error, "field 'inputTextError'");
    target.inputTextError = finder.castView(view, R.id.input_text_error, "field 'inputTextError'");
  }

  /**
   * Clears every field that bind assigned.
   */
  @Override public void unbind(final T target) {
    target.inputText = null;
    target.inputIcon = null;
    target.inputContentError = null;
    target.inputTextError = null;
  }
}
