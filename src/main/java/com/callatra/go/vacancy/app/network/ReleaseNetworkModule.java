/*
 * Completes NetworkModule's graph with empty lists for both named interceptor bindings, so the
 * client's only network interceptor is NetworkConfig.HEADERS.
 */
package com.callatra.go.vacancy.app.network;

import com.squareup.okhttp.Interceptor;

import dagger.Module;
import dagger.Provides;

import java.util.Collections;
import java.util.List;

import javax.inject.Named;

@Module(includes = NetworkModule.class)
public class ReleaseNetworkModule {

  @Provides @Named(NetworkModule.INTERCEPTORS) List<Interceptor> provideInterceptors() {
    return Collections.emptyList();
  }

  @Provides @Named(NetworkModule.NETWORK_INTERCEPTORS) List<Interceptor> provideNetworkInterceptors() {
    return Collections.emptyList();
  }
}
