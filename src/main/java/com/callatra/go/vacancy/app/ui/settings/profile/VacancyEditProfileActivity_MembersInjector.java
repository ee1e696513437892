/*
 * Fills a VacancyEditProfileActivity's accountPreferences and vacancyService fields from two
 * providers held since construction. injectMembers sets both fields together, while the two static
 * methods each set a single field. Every call asks its provider for a value again, so whether the
 * activity gets a shared or fresh object depends on that provider's own scoping.
 */
package com.callatra.go.vacancy.app.ui.settings.profile;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacancyEditProfileActivity_MembersInjector
    implements MembersInjector<VacancyEditProfileActivity> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  private final Provider<vVacancyService> vacancyServiceProvider;

  public VacancyEditProfileActivity_MembersInjector(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vVacancyService> vacancyServiceProvider) {  
    // These null checks are assertions, so they run only when the JVM has assertions enabled;
    // otherwise a null provider fails later, at get().
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;  
    assert vacancyServiceProvider != null;
    this.vacancyServiceProvider = vacancyServiceProvider;
  }

  public static MembersInjector<VacancyEditProfileActivity> create(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vVacancyService> vacancyServiceProvider) {
    return new VacancyEditProfileActivity_MembersInjector(
        accountPreferencesProvider, vacancyServiceProvider);
  }

  @Override
  public void injectMembers(VacancyEditProfileActivity instance) {
    // Rejecting null here gives a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.vacancyService = vacancyServiceProvider.get();
  }

  public static void injectAccountPreferences(
      VacancyEditProfileActivity instance,
      Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectVacancyService(
      VacancyEditProfileActivity instance,
      Provider<vVacancyService> vacancyServiceProvider) {
    instance.vacancyService = vacancyServiceProvider.get();
  }
}
