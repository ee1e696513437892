/*
 * Feeds Dagger the MapsService. get() asks its provider for a RestAdapter and lets
 * ApiModule.providesMapsService create the service from it. The module method takes the
 * @Named(MAPS) adapter, so geocoding calls reach the maps endpoint only when this provider
 * supplies that adapter.
 */
package com.callatra.go.vacancy.app.data.api;

import com.callatra.go.vacancy.app.data.api.service.MapsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * Dagger factory that asks ApiModule.providesMapsService for a new MapsService on each get().
 */
public final class ApiModule_ProvidesMapsServiceFactory implements Factory<MapsService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvidesMapsServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override public MapsService get() {
    // A null service throws here.
    return Preconditions.checkNotNull(
        module.providesMapsService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapsService> create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvidesMapsServiceFactory(module, restAdapterProvider);
  }
}
