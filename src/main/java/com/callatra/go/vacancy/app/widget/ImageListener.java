/*
 * Callback that fills a given ImageView with the image for a list position.
 */
package com.callatra.go.vacancy.app.widget;

import android.widget.ImageView;

public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
