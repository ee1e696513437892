/*
 * A two-choice radio field. Its title and both button labels come from the FormRadioView
 * attributes. The value can be read or set as the label of the checked button or as a boolean that
 * is true when the first button is checked. Every change of checked button is reported through
 * RadioChangeListener as a label string.
 */
package com.callatra.go.vacancy.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.utils.StringUtils;

public class FormRadioView extends FrameLayout {

  @Bind(R.id.radio_group) RadioGroup radioGroup;
  @Bind(R.id.radio_1) RadioButton radio1;
  @Bind(R.id.radio_2) RadioButton radio2;
  @Bind(R.id.input_title) TextView inputTitle;

  private RadioChangeListener listener;
  private String title;
  private String radio1Text;
  private String radio2Text;

  public interface RadioChangeListener {
    void onChangeValue(String value);
  }

  public FormRadioView(Context context) {
    this(context, null);
  }

  public FormRadioView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Attributes are read by index: 0 is the title, 1 the first label and 2 the second label.
    TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.FormRadioView);
    title = attributeArray.getString(0);
    radio1Text = attributeArray.getString(1);
    radio2Text = attributeArray.getString(2);
    attributeArray.recycle();
    inflate(context, R.layout.view_input_form_radio, this);
    ButterKnife.bind(this);

    // A blank or missing title hides the title row entirely.
    if(!StringUtils.isBlank(title)) {
      inputTitle.setVisibility(VISIBLE);
      inputTitle.setText(title);
    } else {
      inputTitle.setVisibility(GONE);
    }

    radio1.setText(radio1Text);
    radio2.setText(radio2Text);

    // This fires on any change of checked button, including those made by setRadioValue, so code
    // that sets a value also notifies the listener.
    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (listener != null) {
          listener.onChangeValue(getRadioValue());
        }
      }
    });
  }

  public String getRadioValue() {
    // Any state other than the first button being checked returns the second label; this includes
    // no button checked, where the id is -1.
    return (radioGroup.getCheckedRadioButtonId() == radio1.getId()) ? radio1Text : radio2Text;
  }

  public boolean getRadioHasValue() {
    // True only when the first button is the checked one.
    return (radioGroup.getCheckedRadioButtonId() == radio1.getId());
  }

  public void setRadioValue(String value) {
    // The comparison ignores case, so "yes" matches a label of "Yes". Any value that does not
    // match, including null, checks the second button.
    if (radio1Text.equalsIgnoreCase(value)) {
      radio1.setChecked(true);
    } else {
      radio2.setChecked(true);
    }
  }

  public void setRadioValue(boolean hasValue) {
    if (hasValue) {
      radio1.setChecked(true);
    } else {
      radio2.setChecked(true);
    }
  }

  public void setListener(RadioChangeListener listener) {
    this.listener = listener;
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    radioGroup.setEnabled(enabled);
    radio1.setEnabled(enabled);
    radio2.setEnabled(enabled);
  }
}
