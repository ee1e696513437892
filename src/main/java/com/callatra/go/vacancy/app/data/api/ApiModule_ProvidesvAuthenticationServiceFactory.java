/*
 * Feeds Dagger the vAuthenticationService. get() pulls a RestAdapter from its provider and passes
 * it to ApiModule.providesvAuthenticationService, which creates the service interface from it. The
 * module takes the unqualified adapter, so these calls use the main endpoint, the Accept header
 * and the shared Gson converter.
 */
package com.callatra.go.vacancy.app.data.api;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

/**
 * Dagger factory that asks ApiModule.providesvAuthenticationService for a new vAuthenticationService on each get().
 */
public final class ApiModule_ProvidesvAuthenticationServiceFactory implements Factory<vAuthenticationService> {
  private final ApiModule module;
  /**
   * Read on each get() and not in the constructor, so an adapter is made only when the service is
   * asked for.
   */
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvidesvAuthenticationServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override public vAuthenticationService get() {
    return Preconditions.checkNotNull(
        module.providesvAuthenticationService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<vAuthenticationService> create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {
    return new ApiModule_ProvidesvAuthenticationServiceFactory(module, restAdapterProvider);
  }
}
