/*
 * Dagger's member injector for ListJobActivity. It holds one provider per injected field, and
 * injectMembers asks each provider for a value and writes it into the activity's account
 * preferences, vacancy service and Gson helper fields. Each static inject method sets a single
 * field from the provider it is given.
 */
package com.callatra.go.vacancy.app.ui.job;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.utils.GsonUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListJobActivity_MembersInjector implements MembersInjector<ListJobActivity> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  private final Provider<vVacancyService> vacancyServiceProvider;

  private final Provider<GsonUtils> gsonUtilsProvider;

  public ListJobActivity_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider, Provider<vVacancyService> vacancyServiceProvider, Provider<GsonUtils> gsonUtilsProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at get.
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert vacancyServiceProvider != null;
    this.vacancyServiceProvider = vacancyServiceProvider;
    assert gsonUtilsProvider != null;
    this.gsonUtilsProvider = gsonUtilsProvider;
  }

  public static MembersInjector<ListJobActivity> create(Provider<AccountPreferences> accountPreferencesProvider, Provider<vVacancyService> vacancyServiceProvider, Provider<GsonUtils> gsonUtilsProvider) {  
      return new ListJobActivity_MembersInjector(accountPreferencesProvider, vacancyServiceProvider, gsonUtilsProvider);
  }

  @Override
  public void injectMembers(ListJobActivity instance) {  
    // Checked first so a null target fails with a clear message instead of at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked again on every injection, so whether instances are shared depends on
    // how that provider scopes them.
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.vacancyService = vacancyServiceProvider.get();
    instance.gsonUtils = gsonUtilsProvider.get();
  }

  public static void injectAccountPreferences(ListJobActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectVacancyService(ListJobActivity instance, Provider<vVacancyService> vacancyServiceProvider) {
    instance.vacancyService = vacancyServiceProvider.get();
  }

  public static void injectGsonUtils(ListJobActivity instance, Provider<GsonUtils> gsonUtilsProvider) {
    instance.gsonUtils = gsonUtilsProvider.get();
  }
}
