/*
 * Fills the three injected fields of a VacancyDetailLamaranCompanyActivity from providers held
 * since construction. injectMembers sets all three in one call, in the order account preferences,
 * vacancy service, Gson helper. Each static inject method sets a single field from a provider
 * passed in at the call. Each field gets whatever its provider's get returns at that moment, so a
 * provider that hands out new objects gives a fresh value on each injection.
 */
package com.callatra.go.vacancy.app.ui.lamaran;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.utils.GsonUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacancyDetailLamaranCompanyActivity_MembersInjector implements MembersInjector<VacancyDetailLamaranCompanyActivity> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  private final Provider<vVacancyService> vacancyServiceProvider;
  private final Provider<GsonUtils> gsonUtilsProvider;

  /**
   * The asserts reject a null provider only when Java assertions are enabled at run time;
   * otherwise a null provider is stored and fails later, at its first get.
   */
  public VacancyDetailLamaranCompanyActivity_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider, Provider<vVacancyService> vacancyServiceProvider, Provider<GsonUtils> gsonUtilsProvider) {  
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert vacancyServiceProvider != null;
    this.vacancyServiceProvider = vacancyServiceProvider;
    assert gsonUtilsProvider != null;
    this.gsonUtilsProvider = gsonUtilsProvider;
  }

  public static MembersInjector<VacancyDetailLamaranCompanyActivity> create(Provider<AccountPreferences> accountPreferencesProvider, Provider<vVacancyService> vacancyServiceProvider, Provider<GsonUtils> gsonUtilsProvider) {  
      return new VacancyDetailLamaranCompanyActivity_MembersInjector(accountPreferencesProvider, vacancyServiceProvider, gsonUtilsProvider);
  }

  /**
   * A null activity is refused with a NullPointerException before any provider is asked for a
   * value, so no field is set at all.
   */
  @Override
  public void injectMembers(VacancyDetailLamaranCompanyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.vacancyService = vacancyServiceProvider.get();
    instance.gsonUtils = gsonUtilsProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters make no null check on the activity.
   */
  public static void injectAccountPreferences(VacancyDetailLamaranCompanyActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectVacancyService(VacancyDetailLamaranCompanyActivity instance, Provider<vVacancyService> vacancyServiceProvider) {
    instance.vacancyService = vacancyServiceProvider.get();
  }

  public static void injectGsonUtils(VacancyDetailLamaranCompanyActivity instance, Provider<GsonUtils> gsonUtilsProvider) {
    instance.gsonUtils = gsonUtilsProvider.get();
  }
}
