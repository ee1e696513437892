/*
 * Dagger member injector for the company search activity. It keeps one provider for each of the
 * three injected fields. injectMembers asks each provider for an instance and writes it straight
 * into the activity's package-visible fields, so it must run before those fields are used. The
 * static inject methods each set a single field from a given provider.
 */
package com.callatra.go.vacancy.app.ui.search;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.utils.GsonUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacancySearchCompanyActivity_MembersInjector implements MembersInjector<VacancySearchCompanyActivity> {
  private final Provider<vVacancyService> vacancyServiceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;
  private final Provider<GsonUtils> gsonUtilsProvider;

  public VacancySearchCompanyActivity_MembersInjector(Provider<vVacancyService> vacancyServiceProvider, Provider<AccountPreferences> accountPreferencesProvider, Provider<GsonUtils> gsonUtilsProvider) {  
      // These null checks run only when Java assertions are enabled.
      assert vacancyServiceProvider != null;
      this.vacancyServiceProvider = vacancyServiceProvider;
      assert accountPreferencesProvider != null;
      this.accountPreferencesProvider = accountPreferencesProvider;
      assert gsonUtilsProvider != null;
      this.gsonUtilsProvider = gsonUtilsProvider;
  }

  public static MembersInjector<VacancySearchCompanyActivity> create(Provider<vVacancyService> vacancyServiceProvider, Provider<AccountPreferences> accountPreferencesProvider, Provider<GsonUtils> gsonUtilsProvider) {  
      return new VacancySearchCompanyActivity_MembersInjector(vacancyServiceProvider, accountPreferencesProvider, gsonUtilsProvider);
  }

  @Override
  public void injectMembers(VacancySearchCompanyActivity instance) {  
    // A null activity is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.vacancyService = vacancyServiceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.gsonUtils = gsonUtilsProvider.get();
  }

  /**
   * These static methods set one field each and do no null check on the activity.
   */
  public static void injectVacancyService(VacancySearchCompanyActivity instance, Provider<vVacancyService> vacancyServiceProvider) {  
    instance.vacancyService = vacancyServiceProvider.get();
  }

  public static void injectAccountPreferences(VacancySearchCompanyActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {  
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectGsonUtils(VacancySearchCompanyActivity instance, Provider<GsonUtils> gsonUtilsProvider) {  
    instance.gsonUtils = gsonUtilsProvider.get();
  }
}
