/*
 * Fills the injectable fields of a ListPerusahaanActivity (account preferences, vacancy service
 * and Gson helper) from three Dagger providers, so the activity does not build them itself.
 * injectMembers takes one value from each stored provider on every call. The static inject methods
 * each set a single field from a provider the caller passes in. The providers are fixed at
 * construction and reused for every injection this object performs.
 */
package com.callatra.go.vacancy.app.ui.settings.perusahaan;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.utils.GsonUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListPerusahaanActivity_MembersInjector implements MembersInjector<ListPerusahaanActivity> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  private final Provider<vVacancyService> vacancyServiceProvider;
  private final Provider<GsonUtils> gsonUtilsProvider;

  /**
   * The asserts only run when JVM assertions are enabled; otherwise a null provider is stored
   * silently and fails only when get() is first called.
   */
  public ListPerusahaanActivity_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider, Provider<vVacancyService> vacancyServiceProvider, Provider<GsonUtils> gsonUtilsProvider) {  
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert vacancyServiceProvider != null;
    this.vacancyServiceProvider = vacancyServiceProvider;
    assert gsonUtilsProvider != null;
    this.gsonUtilsProvider = gsonUtilsProvider;
  }

  public static MembersInjector<ListPerusahaanActivity> create(Provider<AccountPreferences> accountPreferencesProvider, Provider<vVacancyService> vacancyServiceProvider, Provider<GsonUtils> gsonUtilsProvider) {  
      return new ListPerusahaanActivity_MembersInjector(accountPreferencesProvider, vacancyServiceProvider, gsonUtilsProvider);
  }

  @Override
  public void injectMembers(ListPerusahaanActivity instance) {
    // A null target is rejected before any assignment, so a field is never set on nothing and the
    // message names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() asks the provider again, so whether activities share one instance depends on the
    // provider's scoping, not on this class.
    instance.accountPreferences = this.accountPreferencesProvider.get();
    instance.vacancyService = this.vacancyServiceProvider.get();
    instance.gsonUtils = this.gsonUtilsProvider.get();
  }

  /**
   * These static helpers ignore the stored providers and do no null check, so the caller must pass
   * a non-null instance and provider.
   */
  public static void injectAccountPreferences(ListPerusahaanActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectVacancyService(ListPerusahaanActivity instance, Provider<vVacancyService> vacancyServiceProvider) {
    instance.vacancyService = vacancyServiceProvider.get();
  }

  public static void injectGsonUtils(ListPerusahaanActivity instance, Provider<GsonUtils> gsonUtilsProvider) {
    instance.gsonUtils = gsonUtilsProvider.get();
  }
}
