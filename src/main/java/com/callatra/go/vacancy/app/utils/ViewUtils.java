/*
 * Computes the left x that centres an overlay of widthOverlay pixels over view v.
 */
package com.callatra.go.vacancy.app.utils;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {}

    public static int calculateXPosition(View v, int widthOverlay) {
        return (int) v.getX() -
                (widthOverlay / 2) +
                (v.getMeasuredWidth() / 2);
    }
}
