/*
 * Feeds Dagger the List<Interceptor> from ReleaseNetworkModule.provideNetworkInterceptors, asking
 * the module again on each get(). It matches the plain-interceptor factory except for the method
 * it calls, so the two lists come from separate module methods.
 */
package com.callatra.go.vacancy.app.network;

import com.squareup.okhttp.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Dagger factory that asks ReleaseNetworkModule.provideNetworkInterceptors for a new interceptor list on each get().
 */
public final class ReleaseNetworkModule_ProvideNetworkInterceptorsFactory implements Factory<List<Interceptor>> {
  private final ReleaseNetworkModule module;

  public ReleaseNetworkModule_ProvideNetworkInterceptorsFactory(ReleaseNetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public List<Interceptor> get() {
    // Null is refused with a NullPointerException carrying the message below, so an empty list is
    // the way to supply no interceptors.
    return Preconditions.checkNotNull(
        module.provideNetworkInterceptors(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Interceptor>> create(ReleaseNetworkModule module) {
    return new ReleaseNetworkModule_ProvideNetworkInterceptorsFactory(module);
  }
}
