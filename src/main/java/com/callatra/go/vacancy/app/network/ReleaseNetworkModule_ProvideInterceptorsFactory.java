/*
 * Feeds Dagger the List<Interceptor> that ReleaseNetworkModule.provideInterceptors returns, asking
 * the module anew on every get(). The module method alone decides what the list holds and whether
 * it is shared.
 */
package com.callatra.go.vacancy.app.network;

import com.squareup.okhttp.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Dagger factory that asks ReleaseNetworkModule.provideInterceptors for a new interceptor list on each get().
 */
public final class ReleaseNetworkModule_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
  private final ReleaseNetworkModule module;

  public ReleaseNetworkModule_ProvideInterceptorsFactory(ReleaseNetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public List<Interceptor> get() {
    // A null list throws here, so a module with nothing to add has to return an empty list.
    return Preconditions.checkNotNull(
        module.provideInterceptors(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Interceptor>> create(ReleaseNetworkModule module) {
    return new ReleaseNetworkModule_ProvideInterceptorsFactory(module);
  }
}
