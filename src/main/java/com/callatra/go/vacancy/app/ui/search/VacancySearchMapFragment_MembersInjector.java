/*
 * Sets the fragment's three injected fields (Gson helper, vacancy service and account preferences)
 * from Dagger providers. The fragment triggers this from onAttach through the Injector, so the
 * fields are set before any view callback uses them. Each injection call asks every provider for a
 * value again. The static helpers set a single field each.
 */
package com.callatra.go.vacancy.app.ui.search;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.utils.GsonUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacancySearchMapFragment_MembersInjector implements MembersInjector<VacancySearchMapFragment> {
  private final Provider<GsonUtils> gsonUtilsProvider;
  private final Provider<vVacancyService> vacancyServiceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;
  public VacancySearchMapFragment_MembersInjector(Provider<GsonUtils> gsonUtilsProvider, Provider<vVacancyService> vacancyServiceProvider, Provider<AccountPreferences> accountPreferencesProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException inside injectMembers.
    assert gsonUtilsProvider != null;
    this.gsonUtilsProvider = gsonUtilsProvider;
    assert vacancyServiceProvider != null;
    this.vacancyServiceProvider = vacancyServiceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<VacancySearchMapFragment> create(Provider<GsonUtils> gsonUtilsProvider, Provider<vVacancyService> vacancyServiceProvider, Provider<AccountPreferences> accountPreferencesProvider) {
      return new VacancySearchMapFragment_MembersInjector(gsonUtilsProvider, vacancyServiceProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(VacancySearchMapFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gsonUtils = gsonUtilsProvider.get();
    instance.vacancyService = vacancyServiceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectGsonUtils(VacancySearchMapFragment instance, Provider<GsonUtils> gsonUtilsProvider) {
    instance.gsonUtils = gsonUtilsProvider.get();
  }

  public static void injectVacancyService(VacancySearchMapFragment instance, Provider<vVacancyService> vacancyServiceProvider) {
    instance.vacancyService = vacancyServiceProvider.get();
  }

  public static void injectAccountPreferences(VacancySearchMapFragment instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
