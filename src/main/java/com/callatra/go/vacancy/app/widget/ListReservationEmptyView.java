/*
 * Inflates a fixed layout into itself from either constructor. It has no fields and no behaviour
 * beyond showing that layout.
 */
package com.callatra.go.vacancy.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.callatra.go.vacancy.app.R;

/**
 * Display list Reservation empty data text,
 */
public class ListReservationEmptyView extends FrameLayout {

    public ListReservationEmptyView(Context context) {
        this(context, null);
    }

    public ListReservationEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated layout directly as this frame's child.
        LayoutInflater.from(context).inflate(R.layout.list_reservation_empty_view, this);
        ButterKnife.bind(this);
    }

}
