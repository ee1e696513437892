/*
 * Creates a new release lifecycle listener on each get call, passing in the application taken from
 * the wrapped provider at that moment.
 */
package com.callatra.go.vacancy.app;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} for generating
 * {@link ReleaseAppLifecyleListener}s.
 */
public final class ReleaseAppLifecyleListener_Factory implements Factory<ReleaseAppLifecyleListener> {
  private final Provider<Application> applicationProvider;

  public ReleaseAppLifecyleListener_Factory(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReleaseAppLifecyleListener get() {
    // Nothing is cached here, so whether the app holds a single listener depends on how the graph
    // scopes this binding.
    return new ReleaseAppLifecyleListener(applicationProvider.get());
  }

  public static Factory<ReleaseAppLifecyleListener> create(Provider<Application> applicationProvider) {
    return new ReleaseAppLifecyleListener_Factory(applicationProvider);
  }
}
