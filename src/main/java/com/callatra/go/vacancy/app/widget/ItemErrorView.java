/*
 * A reusable error row that inflates its own layout and binds the container and text. It starts
 * hidden, and showError sets the message and makes the row visible until hide is called.
 */
package com.callatra.go.vacancy.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

public class ItemErrorView extends FrameLayout {

    @Bind(R.id.input_content_error) GridLayout errorContainer;
    @Bind(R.id.input_text_error) TextView errorText;

    public ItemErrorView(Context context) {
        this(context, null);
    }

    public ItemErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.item_error_view, this);
        ButterKnife.bind(this);
        // Hiding the row in the constructor means a freshly created view shows no error until
        // showError is called.
        hide();
    }

    /**
     * The row is shown and then its text is replaced, so each call overwrites the previous
     * message.
     */
    public void showError(final String errorMessage) {
        errorContainer.setVisibility(View.VISIBLE);
        errorText.setText(errorMessage);
    }

    public void hide(){
        errorContainer.setVisibility(View.GONE);
    }

}
