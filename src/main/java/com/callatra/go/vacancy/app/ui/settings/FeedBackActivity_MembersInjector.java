/*
 * Dagger members injector that fills FeedBackActivity's two @Inject fields from the providers
 * given at construction. injectMembers sets both fields in one call, while the two static helpers
 * each set a single field from a provider passed in that call.
 */
package com.callatra.go.vacancy.app.ui.settings;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  private final Provider<vVacancyService> vacancyServiceProvider;

  public FeedBackActivity_MembersInjector(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vVacancyService> vacancyServiceProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and throws a NullPointerException later, when injectMembers calls get() on it.
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert vacancyServiceProvider != null;
    this.vacancyServiceProvider = vacancyServiceProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vVacancyService> vacancyServiceProvider) {
    return new FeedBackActivity_MembersInjector(accountPreferencesProvider, vacancyServiceProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // A null activity is rejected before any provider is asked for a value, so nothing is created
    // for a failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.vacancyService = vacancyServiceProvider.get();
  }

  public static void injectAccountPreferences(
      FeedBackActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectVacancyService(
      FeedBackActivity instance, Provider<vVacancyService> vacancyServiceProvider) {
    instance.vacancyService = vacancyServiceProvider.get();
  }
}
