/*
 * A location field that the user fills by tapping rather than typing. A tap asks the Listener to
 * open a place picker and hides any shown error. The caller then writes back a display name and a
 * LatLng, and the LatLng is kept as the text view's tag. The hint and icon come from the
 * FormInputView attributes, and showError and hideError toggle an error row below the field.
 */
package com.callatra.go.vacancy.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.callatra.go.vacancy.app.R;

public class FormLocationInputView extends FrameLayout {

    @Bind(R.id.input_text) TextView inputText;
    @Bind(R.id.input_icon) ImageView inputIcon;
    @Bind(R.id.input_content_error) GridLayout inputContentError;
    @Bind(R.id.input_text_error) TextView inputTextError;

    /**
     * Must be set before the field can be tapped, because the click handler calls it without a
     * null check.
     */
    private Listener listener;
    private String hint;
    private Drawable icon;

    public interface Listener {
        void openPlacePicker();
    }

    public FormLocationInputView(Context context) {
        this(context, null);
    }

    public FormLocationInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.FormInputView);
        // Index 1 of the FormInputView styleable is used as the hint, and index 4 as the icon.
        hint = attributeArray.getString(1);
        icon = attributeArray.getDrawable(4);
        attributeArray.recycle();
        inflate(context, R.layout.view_input_form_location, this);
        ButterKnife.bind(this);

        inputText.setHint(hint);
        if (icon != null) {
            inputIcon.setVisibility(View.VISIBLE);
            inputIcon.setImageDrawable(icon);
        }
        inputText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error is hidden as soon as picking starts, so a stale message does not stay
                // on screen while the picker is open.
                listener.openPlacePicker();
                hideError();
            }
        });
    }

    public String getInputText(){
        return inputText.getText().toString();
    }

    /**
     * Returns the LatLng stored by setInputText; it is null until that has been called.
     */
    public LatLng getInputTag(){
        return (LatLng)inputText.getTag();
    }

    public void setInputText(CharSequence text, LatLng latLng){
        inputText.setText(text);
        // The coordinates are stored on the tag so that they travel with the shown text and
        // getInputTag can read them back.
        inputText.setTag(latLng);
    }

    public void showError(String message) {
        inputContentError.setVisibility(View.VISIBLE);
        inputTextError.setText(message);
    }

    public void hideError() {
        inputContentError.setVisibility(View.GONE);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
