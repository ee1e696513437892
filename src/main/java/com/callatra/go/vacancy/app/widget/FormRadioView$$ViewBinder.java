/*
 * Connects FormRadioView's title, radio group and two radio buttons to views in its inflated
 * layout. bind finds each view by id as a required view, casts it and assigns the field. unbind
 * sets all four fields back to null.
 */
package com.callatra.go.vacancy.app.widget;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

public class FormRadioView$$ViewBinder<T extends FormRadioView> implements ButterKnife.ViewBinder<T> {
  /**
   * All four ids must exist in the layout passed as source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_title, "field 'inputTitle'");
    target.inputTitle = finder.castView(view, R.id.input_title, "field 'inputTitle'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.radio_1, "field 'radio1'");
    target.radio1 = finder.castView(view, R.id.radio_1, "field 'radio1'");
    view = finder.findRequiredView(source, R.id.radio_2, "field 'radio2'");
    target.radio2 = finder.castView(view, R.id.radio_2, "field 'radio2'");
  }

  /**
   * Clears each field that bind assigned, in the same order.
   */
  @Override public void unbind(final T target) {
    target.inputTitle = null;
    target.radioGroup = null;
    target.radio1 = null;
    target.radio2 = null;
  }
}
