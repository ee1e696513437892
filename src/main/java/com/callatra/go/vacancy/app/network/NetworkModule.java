/*
 * Builds the app's OkHttp client from two named interceptor lists bound in another module, such as
 * ReleaseNetworkModule, plus NetworkConfig's timeouts, headers interceptor and disk cache.
 */
package com.callatra.go.vacancy.app.network;

import android.app.Application;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

/** Dagger module for OkHttp. */
@Module
public class NetworkModule {

  public static final String INTERCEPTORS = "interceptors";
  public static final String NETWORK_INTERCEPTORS = "network_interceptors";

  @Provides @Singleton OkHttpClient provideOkHttp(
      Application application,
      @Named(INTERCEPTORS) List<Interceptor> interceptors,
      @Named(NETWORK_INTERCEPTORS) List<Interceptor> networkInterceptors) {
    OkHttpClient okHttpClient = new OkHttpClient();


    okHttpClient.setReadTimeout(NetworkConfig.READ_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS);
    okHttpClient.setWriteTimeout(NetworkConfig.WRITE_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS); //For requests which support a request body

    // All three groups go into the network interceptor list, and OkHttp runs them in insertion
    // order, so INTERCEPTORS entries see a request before HEADERS adds the User-Agent and
    // NETWORK_INTERCEPTORS entries see it after.
    okHttpClient.networkInterceptors().addAll(interceptors);
    okHttpClient.networkInterceptors().add(NetworkConfig.HEADERS);
    okHttpClient.networkInterceptors().addAll(networkInterceptors);

    Cache cache = NetworkConfig.createCache(
        application, NetworkConfig.CACHE_DIRECTORY_NAME, NetworkConfig.CACHE_SIZE_IN_BYTE);
    okHttpClient.setCache(cache);

    return okHttpClient.clone();
  }
}
