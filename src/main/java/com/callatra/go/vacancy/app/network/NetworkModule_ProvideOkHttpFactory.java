/*
 * Supplies OkHttpClient instances to the dependency graph by pulling the Application and both
 * interceptor lists from their providers and passing them to NetworkModule.provideOkHttp. Each get
 * call runs provideOkHttp again, so any reuse of one client depends on how the component wraps
 * this factory.
 */
package com.callatra.go.vacancy.app.network;

import android.app.Application;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<List<Interceptor>> interceptorsProvider;
  private final javax.inject.Provider<List<Interceptor>> networkInterceptorsProvider;

  public NetworkModule_ProvideOkHttpFactory(
      NetworkModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<List<Interceptor>> interceptorsProvider,
      javax.inject.Provider<List<Interceptor>> networkInterceptorsProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider
    // surfaces later as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert interceptorsProvider != null;
    this.interceptorsProvider = interceptorsProvider;
    assert networkInterceptorsProvider != null;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {  
    // checkNotNull throws a NullPointerException carrying this message if provideOkHttp ever
    // returns null.
    return Preconditions.checkNotNull(
        module.provideOkHttp(
            applicationProvider.get(), interceptorsProvider.get(), networkInterceptorsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<OkHttpClient> create(
      NetworkModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<List<Interceptor>> interceptorsProvider,
      javax.inject.Provider<List<Interceptor>> networkInterceptorsProvider) {  
    return new NetworkModule_ProvideOkHttpFactory(
        module, applicationProvider, interceptorsProvider, networkInterceptorsProvider);
  }
}
