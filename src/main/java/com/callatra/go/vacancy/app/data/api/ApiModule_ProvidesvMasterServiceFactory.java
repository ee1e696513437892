/*
 * Feeds Dagger the vMasterService. get() pulls a RestAdapter from its provider and passes it to
 * ApiModule.providesvMasterService, which creates the service from it. Its replies are parsed with
 * ApiConfig.GSON, like those of every service built in ApiModule.
 */
package com.callatra.go.vacancy.app.data.api;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vMasterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * Dagger factory that asks ApiModule.providesvMasterService for a new vMasterService on each get().
 */
public final class ApiModule_ProvidesvMasterServiceFactory implements Factory<vMasterService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvidesvMasterServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override public vMasterService get() {
    // A null service throws with the message below rather than being injected.
    return Preconditions.checkNotNull(
        module.providesvMasterService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<vMasterService> create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvidesvMasterServiceFactory(module, restAdapterProvider);
  }
}
