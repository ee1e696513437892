/*
 * Feeds Dagger the DeviceService. get() asks its provider for a RestAdapter and lets
 * ApiModule.providesDeviceService create the service interface from it. Nothing is cached here, so
 * each get() may build a new adapter as well as a new service.
 */
package com.callatra.go.vacancy.app.data.api;

import com.callatra.go.vacancy.app.data.api.service.DeviceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * Dagger factory that asks ApiModule.providesDeviceService for a new DeviceService on each get().
 */
public final class ApiModule_ProvidesDeviceServiceFactory implements Factory<DeviceService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvidesDeviceServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override public DeviceService get() {
    // A null service throws with the message below.
    return Preconditions.checkNotNull(
        module.providesDeviceService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceService> create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvidesDeviceServiceFactory(module, restAdapterProvider);
  }
}
