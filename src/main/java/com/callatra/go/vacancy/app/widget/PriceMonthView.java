/*
 * A calendar month view that ignores the arguments it is given: the title text is always black and
 * the header is never shown.
 */
package com.callatra.go.vacancy.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.squareup.timessquare.MonthView;

public class PriceMonthView extends MonthView {

    public  PriceMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Whatever color is passed in, black is applied.
     */
    @Override
    public void setTitleTextColor(int color){
        super.setTitleTextColor(Color.BLACK);
    }

    @Override
    public void setDisplayHeader(boolean displayHeader) {
        super.setDisplayHeader(false);
    }

}
