package com.callatra.go.vacancy.app;

import android.app.Application;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Manages the work we want to do when the application is created.
 */
public class ReleaseAppLifecyleListener implements AppLifecycleListener {

  private final Application application;

  @Inject ReleaseAppLifecyleListener(Application application) {
    this.application = application;
  }

  /**
   * Timber.plant adds to the existing trees, so calling this twice would log each message twice.
   */
  @Override
  public void onApplicationCreated() {
    Timber.plant(new ReleaseTree());
  }
}
