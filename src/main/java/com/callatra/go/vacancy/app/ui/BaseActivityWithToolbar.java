package com.callatra.go.vacancy.app.ui;

/**
 * A screen whose toolbar shows its page title.
 */
public abstract class BaseActivityWithToolbar extends BaseActivity {

    public abstract String getPageTitle();
}
