package com.callatra.go.vacancy.app;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

/**
 * Release logging: verbose and debug messages are dropped, the rest go to Crashlytics together with
 * any throwable.
 */
public class ReleaseTree extends Timber.Tree {

  @Override
  protected void log(int priority, String tag, String message, Throwable t) {
    if (priority == Log.VERBOSE || priority == Log.DEBUG) {
      return;
    }
    Crashlytics.log(priority, tag, message);
    if (t != null) {
      Crashlytics.logException(t);
    }
  }
}
