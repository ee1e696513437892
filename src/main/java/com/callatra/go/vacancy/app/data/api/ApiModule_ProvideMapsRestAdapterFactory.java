/*
 * Feeds Dagger the maps RestAdapter. get() first pulls one value from each of its four providers
 * and passes them to ApiModule.provideMapsRestAdapter, which builds a brand-new adapter every
 * time. The factory caches nothing, so two get() calls give two adapters unless the caller keeps
 * the first.
 */
package com.callatra.go.vacancy.app.data.api;

import com.callatra.go.vacancy.app.data.Endpoint;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * Dagger factory that asks ApiModule.provideMapsRestAdapter for a new RestAdapter on each get().
 */
public final class ApiModule_ProvideMapsRestAdapterFactory implements Factory<RestAdapter> {
  private final ApiModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Endpoint> endpointProvider;
  private final Provider<RequestInterceptor> headersProvider;
  private final Provider<RestAdapter.LogLevel> logLevelProvider;

  /**
   * The asserts check for null providers only when Java assertions are enabled. Without them, a
   * null provider fails with a NullPointerException on the first get().
   */
  public ApiModule_ProvideMapsRestAdapterFactory(ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Endpoint> endpointProvider, Provider<RequestInterceptor> headersProvider, Provider<RestAdapter.LogLevel> logLevelProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert headersProvider != null;
    this.headersProvider = headersProvider;
    assert logLevelProvider != null;
    this.logLevelProvider = logLevelProvider;
  }

  @Override public RestAdapter get() {
    // The providers are called in argument order: client, endpoint, headers, then log level.
    return Preconditions.checkNotNull(
        module.provideMapsRestAdapter(clientProvider.get(), endpointProvider.get(), headersProvider.get(), logLevelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestAdapter> create(ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Endpoint> endpointProvider, Provider<RequestInterceptor> headersProvider, Provider<RestAdapter.LogLevel> logLevelProvider) {
    return new ApiModule_ProvideMapsRestAdapterFactory(module, clientProvider, endpointProvider, headersProvider, logLevelProvider);
  }
}
