package com.callatra.go.vacancy.app.widget;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * Draws the theme's list divider between the rows of a RecyclerView.
 */
public class SimpleItemDecorator extends DividerItemDecoration {

    public SimpleItemDecorator(Context context, int orientation) {
        super(context, orientation);
    }
}
