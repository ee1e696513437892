/*
 * Feeds Dagger the unqualified RequestInterceptor. get() asks ApiModule.provideHeaders, which
 * makes a fresh interceptor adding Accept: application/json, so each adapter built from it gets
 * its own instance.
 */
package com.callatra.go.vacancy.app.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit.RequestInterceptor;

/**
 * Dagger factory that asks ApiModule.provideHeaders for a new RequestInterceptor on each get().
 */
public final class ApiModule_ProvideHeadersFactory implements Factory<RequestInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideHeadersFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public RequestInterceptor get() {
    // A null from the module throws with the message below.
    return Preconditions.checkNotNull(
        module.provideHeaders(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestInterceptor> create(ApiModule module) {
    return new ApiModule_ProvideHeadersFactory(module);
  }
}
