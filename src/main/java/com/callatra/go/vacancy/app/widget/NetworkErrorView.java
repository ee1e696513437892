package com.callatra.go.vacancy.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callatra.go.vacancy.app.R;

/**
 * Tells that a list could not be loaded and offers a retry. The retry goes to the screen that
 * shows this view, which implements Listener.
 */
public class NetworkErrorView extends FrameLayout {

    public interface Listener {
        void onRefresh();
    }

    public NetworkErrorView(Context context) {
        this(context, null);
    }

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_network_error, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.retry_button)
    public void onRetryClick() {
        if (getContext() instanceof Listener) {
            ((Listener) getContext()).onRefresh();
        }
    }
}
