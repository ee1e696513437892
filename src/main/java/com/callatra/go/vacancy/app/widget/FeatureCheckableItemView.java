/*
 * One selectable row with a text label and a radio-style image. setChecked and toggle store the
 * state and call invalidate, which this class overrides to swap the image. getFeatureValue returns
 * the label text, and FeatureListView uses it to report and match selections.
 */
package com.callatra.go.vacancy.app.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

public class FeatureCheckableItemView extends FrameLayout implements Checkable {

    @Bind(R.id.feature_name)
    TextView name;
    @Bind(R.id.image_selected)
    ImageView radioButtonView;

    /**
     * Starts false, so a new item shows the unchecked image.
     */
    boolean isChecked;

    public FeatureCheckableItemView(Context context) {
        this(context, null);
    }

    public FeatureCheckableItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeatureCheckableItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.feature_checkable_item_view, this);
        ButterKnife.bind(this);
        // Runs after binding, because the override below writes to radioButtonView.
        invalidate();
    }

    /**
     * Any redraw request picks the drawable again from isChecked, so the icon always follows the
     * stored state.
     */
    @Override
    public void invalidate() {
        super.invalidate();
        if (isChecked()) {
            radioButtonView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.yellow_checked_radio_button));
        } else {
            radioButtonView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.yellow_unchecked_radio_button));
        }
    }

    public String getFeatureValue(){
        return name.getText().toString();
    }

    public void populate(String nama) {
        name.setText(nama);
    }

    @Override
    public void setChecked(boolean b) {
        isChecked = b;
        invalidate();
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void toggle() {
        setChecked(!isChecked);
    }
}
