/*
 * Feeds Dagger the RestAdapter log level of the release build. get() asks
 * ReleaseApiModule.provideLogLevel, which returns NONE each time, so adapters built with this
 * value log no requests or responses.
 */
package com.callatra.go.vacancy.app.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit.RestAdapter;

/**
 * Dagger factory that asks ReleaseApiModule.provideLogLevel for a new LogLevel on each get().
 */
public final class ReleaseApiModule_ProvideLogLevelFactory implements Factory<RestAdapter.LogLevel> {
  private final ReleaseApiModule module;

  public ReleaseApiModule_ProvideLogLevelFactory(ReleaseApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public RestAdapter.LogLevel get() {
    // Preconditions.checkNotNull throws with the message below if the module ever returns null.
    return Preconditions.checkNotNull(
        module.provideLogLevel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestAdapter.LogLevel> create(ReleaseApiModule module) {
    return new ReleaseApiModule_ProvideLogLevelFactory(module);
  }
}
