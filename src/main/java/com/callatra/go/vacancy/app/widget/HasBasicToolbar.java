/*
 * Implemented by a screen whose basic toolbar needs a back action handler.
 */
package com.callatra.go.vacancy.app.widget;

public interface HasBasicToolbar {
    void onBackPressed();
}
