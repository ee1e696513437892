/*
 * Connects FormInputSpinnerView's fields and click handler to views in its inflated layout, and
 * clears those fields again on unbind. bind looks up three required views by id, casts each to its
 * field's type and stores it on the target. It then gives two more views debounced click listeners
 * that both call the target's inImageDropDownClick. The string passed with each lookup names the
 * field or method it serves.
 */
package com.callatra.go.vacancy.app.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.callatra.go.vacancy.app.R;

public class FormInputSpinnerView$$ViewBinder<T extends FormInputSpinnerView> implements ButterKnife.ViewBinder<T> {
  /**
   * The target and source must already hold the inflated layout, since every lookup here is a
   * required one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_text, "field 'spinnerText'");
    target.spinnerText = finder.castView(view, R.id.input_text, "field 'spinnerText'");
    view = finder.findRequiredView(source, R.id.input_icon, "field 'inputIcon'");
    target.inputIcon = finder.castView(view, R.id.input_icon, "field 'inputIcon'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    // Only the click is wired for this view; it is not stored in any field.
    view = finder.findRequiredView(source, R.id.image_drop_down, "method 'inImageDropDownClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.inImageDropDownClick();
      }
    });
    // The content area reuses the handler of the drop-down image, so a tap on either one opens the
    // spinner.
    view = finder.findRequiredView(source, R.id.content_layout, "method 'inImageDropDownClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.inImageDropDownClick();
      }
    });
  }

  /**
   * Only the three fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(final T target) {
    target.spinnerText = null;
    target.inputIcon = null;
    target.titleText = null;
  }
}
