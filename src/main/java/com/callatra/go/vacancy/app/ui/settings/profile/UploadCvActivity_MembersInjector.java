/*
 * Fills UploadCvActivity's account preferences and vacancy service from two Dagger providers.
 * injectMembers rejects a null activity, then takes one value from each stored provider on every
 * call. The static inject methods set one field each from a provider the caller passes in, with no
 * null check. The providers are fixed at construction and reused for every injection this object
 * performs.
 */
package com.callatra.go.vacancy.app.ui.settings.profile;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadCvActivity_MembersInjector implements MembersInjector<UploadCvActivity> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  private final Provider<vVacancyService> vacancyServiceProvider;

  /**
   * The asserts only run when JVM assertions are enabled; otherwise a null provider is stored and
   * fails only when get() is called.
   */
  public UploadCvActivity_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider, Provider<vVacancyService> vacancyServiceProvider) {  
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert vacancyServiceProvider != null;
    this.vacancyServiceProvider = vacancyServiceProvider;
  }

  public static MembersInjector<UploadCvActivity> create(Provider<AccountPreferences> accountPreferencesProvider, Provider<vVacancyService> vacancyServiceProvider) {  
      return new UploadCvActivity_MembersInjector(accountPreferencesProvider, vacancyServiceProvider);
  }

  @Override
  public void injectMembers(UploadCvActivity instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() asks the provider again, so whether instances are shared depends on the
    // provider's scoping.
    instance.accountPreferences = this.accountPreferencesProvider.get();
    instance.vacancyService = this.vacancyServiceProvider.get();
  }

  public static void injectAccountPreferences(UploadCvActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectVacancyService(UploadCvActivity instance, Provider<vVacancyService> vacancyServiceProvider) {
    instance.vacancyService = vacancyServiceProvider.get();
  }
}
