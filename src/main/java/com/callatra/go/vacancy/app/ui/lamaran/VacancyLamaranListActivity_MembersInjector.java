/*
 * Sets the account preferences, vacancy service and Gson helper fields of the history list screen
 * from three providers kept since construction. injectMembers fills all three in that order. Each
 * static inject method sets one field from a provider given at the call. Each field receives
 * whatever its provider's get returns at that moment.
 */
package com.callatra.go.vacancy.app.ui.lamaran;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.utils.GsonUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacancyLamaranListActivity_MembersInjector implements MembersInjector<VacancyLamaranListActivity> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  private final Provider<vVacancyService> vacancyServiceProvider;
  private final Provider<GsonUtils> gsonUtilsProvider;

  /**
   * A null provider is caught here only when assertions are enabled at run time; otherwise the
   * failure comes at the first get.
   */
  public VacancyLamaranListActivity_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider, Provider<vVacancyService> vacancyServiceProvider, Provider<GsonUtils> gsonUtilsProvider) {  
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert vacancyServiceProvider != null;
    this.vacancyServiceProvider = vacancyServiceProvider;
    assert gsonUtilsProvider != null;
    this.gsonUtilsProvider = gsonUtilsProvider;
  }

  public static MembersInjector<VacancyLamaranListActivity> create(Provider<AccountPreferences> accountPreferencesProvider, Provider<vVacancyService> vacancyServiceProvider, Provider<GsonUtils> gsonUtilsProvider) {  
      return new VacancyLamaranListActivity_MembersInjector(accountPreferencesProvider, vacancyServiceProvider, gsonUtilsProvider);
  }

  /**
   * Refuses a null activity with a NullPointerException before touching any provider, so nothing
   * is set.
   */
  @Override
  public void injectMembers(VacancyLamaranListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.vacancyService = vacancyServiceProvider.get();
    instance.gsonUtils = gsonUtilsProvider.get();
  }

  /**
   * These single-field setters skip the null check that injectMembers makes.
   */
  public static void injectAccountPreferences(VacancyLamaranListActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectVacancyService(VacancyLamaranListActivity instance, Provider<vVacancyService> vacancyServiceProvider) {
    instance.vacancyService = vacancyServiceProvider.get();
  }

  public static void injectGsonUtils(VacancyLamaranListActivity instance, Provider<GsonUtils> gsonUtilsProvider) {
    instance.gsonUtils = gsonUtilsProvider.get();
  }
}
