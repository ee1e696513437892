/*
 * Form field whose error state lives in two places: the error flag and the error row. showError
 * sets both. The text watcher clears both on any text change, including changes from setInputText
 * and clearTextInput. getError reports the flag. An error shown before a programmatic text change
 * is therefore gone after it, so showError has to come last.
 */
package com.callatra.go.vacancy.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

/**
 * Text input row with an optional title and icon, and an error line under it. Reads the
 * FormInputView styleable by index: 0 title, 1 hint, 2 input type, 3 lines, 4 icon. An error
 * stays until the text changes.
 */
public class VacancyFormInputView extends FrameLayout {

    @Bind(R.id.title_text) TextView titleText;
    @Bind(R.id.input_icon) ImageView inputIcon;
    @Bind(R.id.input_text) EditText inputText;
    @Bind(R.id.error_view) ItemErrorView errorView;

    /**
     * Kept in step with errorView: set in showError, cleared in onTextChanged.
     */
    private boolean error;

    public VacancyFormInputView(Context context) {
        this(context, null);
    }

    public VacancyFormInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attrs null, as from the one-argument constructor, every read below gets its
        // default: no title, hint or icon, TYPE_CLASS_TEXT, and 1 line.
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.FormInputView);
        String title = attributeArray.getString(0);
        String hint = attributeArray.getString(1);
        int inputType = attributeArray.getInt(2, InputType.TYPE_CLASS_TEXT);
        int lines = attributeArray.getInt(3, 1);
        Drawable icon = attributeArray.getDrawable(4);
        // Every value is copied out before recycling, because the array must not be read
        // afterwards.
        attributeArray.recycle();
        inflate(context, R.layout.view_input_form, this);
        ButterKnife.bind(this);

        // Title and icon visibility is changed only when a value is given; otherwise the layout's
        // own visibility stays.
        if (title != null) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }
        if (icon != null) {
            inputIcon.setVisibility(View.VISIBLE);
            inputIcon.setImageDrawable(icon);
        }
        inputText.setHint(hint);
        inputText.setInputType(inputType);
        inputText.setMinLines(lines);
        // Any text change fires this watcher, whether typed or set in code.
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Flag and view are cleared together, so getError matches what is on screen.
                error = false;
                errorView.hide();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public String getInputText() {
        return inputText.getText().toString();
    }

    public void setInputText(String text) {
        // Setting text fires the watcher, so this also clears any shown error.
        inputText.setText(text);
    }

    public void clearTextInput() {
        // Clearing is itself a text change, so it also clears the error.
        inputText.setText("");
    }

    public void showError(String message) {
        // A later text change hides this again.
        error = true;
        errorView.showError(message);
    }

    /**
     * True while an error is shown.
     */
    public boolean getError() {
        return error;
    }

    public void setFocusOnView() {
        inputText.requestFocus();
    }
}
