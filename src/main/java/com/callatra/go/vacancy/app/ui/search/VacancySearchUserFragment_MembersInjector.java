/*
 * Fills the three injected fields of a VacancySearchUserFragment from Dagger providers. The
 * providers are stored at construction. Each injectMembers call then calls get() on every provider
 * and writes the results into the fragment in a fixed order: vacancy service, account preferences,
 * Gson helper. The static inject methods each set one field from a provider passed in at the call,
 * without needing an injector instance.
 */
package com.callatra.go.vacancy.app.ui.search;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.utils.GsonUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacancySearchUserFragment_MembersInjector
    implements MembersInjector<VacancySearchUserFragment> {
  private final Provider<vVacancyService> vacancyServiceProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  private final Provider<GsonUtils> gsonUtilsProvider;

  public VacancySearchUserFragment_MembersInjector(
      Provider<vVacancyService> vacancyServiceProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<GsonUtils> gsonUtilsProvider) {
    // These checks run only when JVM assertions are enabled; otherwise the provider is stored as
    // given.
    assert vacancyServiceProvider != null;
    this.vacancyServiceProvider = vacancyServiceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert gsonUtilsProvider != null;
    this.gsonUtilsProvider = gsonUtilsProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor, returned as the
   * Dagger MembersInjector interface.
   */
  public static MembersInjector<VacancySearchUserFragment> create(
      Provider<vVacancyService> vacancyServiceProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<GsonUtils> gsonUtilsProvider) {
    return new VacancySearchUserFragment_MembersInjector(
        vacancyServiceProvider, accountPreferencesProvider, gsonUtilsProvider);
  }

  @Override
  public void injectMembers(VacancySearchUserFragment instance) {
    // A null target fails at once with NullPointerException, before any provider's get() is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.vacancyService = vacancyServiceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.gsonUtils = gsonUtilsProvider.get();
  }

  /**
   * Sets only this one field and does no null check on instance, unlike injectMembers.
   */
  public static void injectVacancyService(
      VacancySearchUserFragment instance, Provider<vVacancyService> vacancyServiceProvider) {
    instance.vacancyService = vacancyServiceProvider.get();
  }

  public static void injectAccountPreferences(
      VacancySearchUserFragment instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectGsonUtils(
      VacancySearchUserFragment instance, Provider<GsonUtils> gsonUtilsProvider) {
    instance.gsonUtils = gsonUtilsProvider.get();
  }
}
