/*
 * A row of page dots. It rebuilds one ImageView per page whenever the page count or the current
 * page changes. The dot at the current position is filled and every other dot is empty. Either
 * setter may be called first, and each one triggers a full rebuild.
 */
package com.callatra.go.vacancy.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callatra.go.vacancy.app.R;

public class IndicatorView extends LinearLayout {
    /**
     * The number of dots drawn; 0 leaves the row empty.
     */
    private int totalPage;
    /**
     * A position outside 0 to totalPage - 1 matches no dot, so every dot is drawn empty.
     */
    private int position;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        invalidateView();
    }

    public void setCurrentPage(int position) {
        this.position = position;
        invalidateView();
    }

    /**
     * All children are removed and created again on each call; for example, totalPage 3 and
     * position 1 give empty, filled, empty.
     */
    public void invalidateView() {
        removeAllViews();
        for (int i = 0; i < totalPage; i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The padding resource is converted to pixels and truncated to an int, then used on
            // all four sides of each dot.
            int imagePadding = (int) getResources().getDimension(R.dimen.view_indicator_padding);
            imageView.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
            imageView.setLayoutParams(layoutParams);

            Drawable drawable;
            if (i == position) {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.circle_indicator);
            } else {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.circle_indicator_empty);
            }
            imageView.setImageDrawable(drawable);
            addView(imageView);
        }
    }


}
