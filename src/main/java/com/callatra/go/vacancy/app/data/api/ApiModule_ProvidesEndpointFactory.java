/*
 * Feeds Dagger the maps endpoint. get() asks ApiModule.providesEndpoint, which builds an Endpoint
 * named "Maps" over BuildConfig.MAPS_ENDPOINT. That is the @Named(MAPS) binding, though the
 * factory's own type carries no qualifier.
 */
package com.callatra.go.vacancy.app.data.api;

import com.callatra.go.vacancy.app.data.Endpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks ApiModule.providesEndpoint for a new Endpoint on each get().
 */
public final class ApiModule_ProvidesEndpointFactory implements Factory<Endpoint> {
  private final ApiModule module;

  public ApiModule_ProvidesEndpointFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public Endpoint get() {
    // A null result throws with the message below.
    return Preconditions.checkNotNull(
        module.providesEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Endpoint> create(ApiModule module) {
    return new ApiModule_ProvidesEndpointFactory(module);
  }
}
