/*
 * Fills VacancyFormInputView's four view fields. bind casts title_text, input_icon, input_text and
 * error_view from the source into the target, and unbind nulls them.
 */
package com.callatra.go.vacancy.app.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

/**
 * Binds the title, icon, text field and error row of view_input_form.
 */
public class VacancyFormInputView$$ViewBinder<T extends VacancyFormInputView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.input_icon, "field 'inputIcon'");
    target.inputIcon = finder.castView(view, R.id.input_icon, "field 'inputIcon'");
    view = finder.findRequiredView(source, R.id.input_text, "field 'inputText'");
    target.inputText = finder.castView(view, R.id.input_text, "field 'inputText'");
    // castView fails unless the layout's error_view is an ItemErrorView, the field's type.
    view = finder.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.errorView = finder.castView(view, R.id.error_view, "field 'errorView'");
  }

  /**
   * Nulls the same four fields that bind set.
   */
  @Override public void unbind(final T target) {
    target.titleText = null;
    target.inputIcon = null;
    target.inputText = null;
    target.errorView = null;
  }
}
