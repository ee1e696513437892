/*
 * ViewPager whose height is recomputed from one chosen child view. Callers pass the page to follow
 * into measureCurrentView, which stores it and requests layout so onMeasure runs again with it.
 */
package com.callatra.go.vacancy.app.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.callatra.go.vacancy.app.R;

/**
 * ViewPager whose height follows the measured height of the current view,
 * never smaller than a minimum height.
 */
public class DynamicViewPager extends ViewPager {

    public DynamicViewPager(Context context) {
        this(context, null);
    }

    public DynamicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no page chosen, the pager measures as a plain ViewPager.
        if (currentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int height = 0;
        int defaultHeight = getContext().getResources().getDimensionPixelSize(R.dimen.payment_view_minimum_height);
        // Height is UNSPECIFIED so the page reports its natural height, clamped up to the minimum.
        // For example, a 300px page gives 300, and a 120px page with a 200px minimum gives 200.
        currentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int h = currentView.getMeasuredHeight();

        if (h > height)
            height = h;

        if (height < defaultHeight)
            height = defaultHeight;

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private View currentView;

    public void measureCurrentView(View v) {
        currentView = v;
        requestLayout();
    }

    public int measureFragment(View view) {
        if (view == null)
            return 0;

        // Passes the UNSPECIFIED constant as both specs, so the view reports its natural size; a
        // null view gives 0.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        return view.getMeasuredHeight();
    }

}
