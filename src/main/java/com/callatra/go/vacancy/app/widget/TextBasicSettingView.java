package com.callatra.go.vacancy.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tappable settings row: a label (FormInputView title, index 0) and its current value.
 */
public class TextBasicSettingView extends TextBasicView {

    public TextBasicSettingView(Context context) {
        this(context, null);
    }

    public TextBasicSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setContentText(String text) {
        setText(text);
    }
}
