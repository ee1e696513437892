/*
 * Feeds Dagger the main API endpoint. get() asks ReleaseApiModule.providesEndpoint, which builds a
 * fresh Endpoint named "Release" over BuildConfig.API_ENDPOINT on each call, so callers never
 * share one instance.
 */
package com.callatra.go.vacancy.app.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks ReleaseApiModule.providesEndpoint for a new Endpoint on each get().
 */
public final class ReleaseApiModule_ProvidesEndpointFactory implements Factory<Endpoint> {
  private final ReleaseApiModule module;

  public ReleaseApiModule_ProvidesEndpointFactory(ReleaseApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public Endpoint get() {
    // A null result throws here instead of reaching an injection site.
    return Preconditions.checkNotNull(
        module.providesEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Endpoint> create(ReleaseApiModule module) {
    return new ReleaseApiModule_ProvidesEndpointFactory(module);
  }
}
