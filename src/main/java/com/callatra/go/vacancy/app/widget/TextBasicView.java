/*
 * Label-and-value row. The constructor reads the title attribute and recycles the array, then
 * inflates view_text_basic, binds, and sets the label. setText changes only the value.
 */
package com.callatra.go.vacancy.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

/**
 * Read-only label and value. The label is the FormInputView title attribute (index 0).
 */
public class TextBasicView extends FrameLayout {

    @Bind(R.id.title_text) TextView titleText;
    @Bind(R.id.content_text) TextView contentText;

    public TextBasicView(Context context) {
        this(context, null);
    }

    public TextBasicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.FormInputView);
        // TypedArray.getString gives null when the attribute is absent, for example from the
        // one-argument constructor; the label is then empty.
        String title = attributeArray.getString(0);
        // After recycle the array must not be read, so the title is read first.
        attributeArray.recycle();
        inflate(context, R.layout.view_text_basic, this);
        ButterKnife.bind(this);
        // titleText is set only after bind; before that it is null.
        titleText.setText(title);
    }

    public void setText(String text) {
        contentText.setText(text);
    }
}
