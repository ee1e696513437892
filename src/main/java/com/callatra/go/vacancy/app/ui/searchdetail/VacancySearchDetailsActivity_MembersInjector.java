/*
 * Fills the injected fields of VacancySearchDetailsActivity from three Dagger providers: Gson
 * helper, account preferences and vacancy service. The providers are stored at construction.
 * injectMembers writes all three fields in that order, each from a get() on its stored provider.
 * The static inject methods each set one field from a provider given at the call, with no injector
 * instance.
 */
package com.callatra.go.vacancy.app.ui.searchdetail;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.utils.GsonUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacancySearchDetailsActivity_MembersInjector
    implements MembersInjector<VacancySearchDetailsActivity> {
  private final Provider<GsonUtils> gsonUtilsProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  private final Provider<vVacancyService> vacancyServiceProvider;

  public VacancySearchDetailsActivity_MembersInjector(
      Provider<GsonUtils> gsonUtilsProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vVacancyService> vacancyServiceProvider) {
    // These checks run only when JVM assertions are enabled; otherwise the provider is stored as
    // given.
    assert gsonUtilsProvider != null;
    this.gsonUtilsProvider = gsonUtilsProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert vacancyServiceProvider != null;
    this.vacancyServiceProvider = vacancyServiceProvider;
  }

  /**
   * Static factory with the constructor's argument order, returned as the Dagger MembersInjector
   * interface.
   */
  public static MembersInjector<VacancySearchDetailsActivity> create(
      Provider<GsonUtils> gsonUtilsProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vVacancyService> vacancyServiceProvider) {
    return new VacancySearchDetailsActivity_MembersInjector(
        gsonUtilsProvider, accountPreferencesProvider, vacancyServiceProvider);
  }

  @Override
  public void injectMembers(VacancySearchDetailsActivity instance) {
    // A null target fails at once with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gsonUtils = gsonUtilsProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.vacancyService = vacancyServiceProvider.get();
  }

  /**
   * Sets just this field and does no null check on instance, unlike injectMembers.
   */
  public static void injectGsonUtils(
      VacancySearchDetailsActivity instance, Provider<GsonUtils> gsonUtilsProvider) {
    instance.gsonUtils = gsonUtilsProvider.get();
  }

  public static void injectAccountPreferences(
      VacancySearchDetailsActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectVacancyService(
      VacancySearchDetailsActivity instance, Provider<vVacancyService> vacancyServiceProvider) {
    instance.vacancyService = vacancyServiceProvider.get();
  }
}
