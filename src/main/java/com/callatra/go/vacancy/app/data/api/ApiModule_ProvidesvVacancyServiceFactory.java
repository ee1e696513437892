/*
 * Supplies a vVacancyService by taking a RestAdapter from the injected provider and passing it to
 * ApiModule.providesvVacancyService. The module and provider are captured once, and every get()
 * call repeats both steps, so this factory keeps no instance of its own.
 */
package com.callatra.go.vacancy.app.data.api;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class ApiModule_ProvidesvVacancyServiceFactory implements Factory<vVacancyService> {
  private final ApiModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public ApiModule_ProvidesvVacancyServiceFactory(ApiModule module, Provider<RestAdapter> restAdapterProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later inside get().
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override public vVacancyService get() {  
    // A null result from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.providesvVacancyService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<vVacancyService> create(ApiModule module, Provider<RestAdapter> restAdapterProvider) {  
    return new ApiModule_ProvidesvVacancyServiceFactory(module, restAdapterProvider);
  }
}
