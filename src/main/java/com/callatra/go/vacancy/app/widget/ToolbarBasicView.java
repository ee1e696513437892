/*
 * Toolbar that inflates its own title and back button. A back tap goes through the binder's
 * listener to onBackClick, which forwards it to the callback set by setHasToolbarCallback.
 */
package com.callatra.go.vacancy.app.widget;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callatra.go.vacancy.app.R;

/**
 * Toolbar with a back button and a title label. The back button goes to the HasBasicToolbar
 * callback.
 */
public class ToolbarBasicView extends Toolbar {

    @Bind(R.id.toolbar_title) TextView titleLabel;

    /**
     * Null until setHasToolbarCallback is called; back taps before then do nothing.
     */
    private HasBasicToolbar callback;

    public ToolbarBasicView(Context context) {
        this(context, null);
    }

    public ToolbarBasicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_toolbar_basic, this);
        ButterKnife.bind(this);
    }

    public void setTitleLabel(String title) {
        titleLabel.setText(title);
    }

    public void setHasToolbarCallback(HasBasicToolbar callback) {
        this.callback = callback;
    }

    @OnClick(R.id.back_button)
    public void onBackClick() {
        if (callback != null) {
            callback.onBackPressed();
        }
    }
}
