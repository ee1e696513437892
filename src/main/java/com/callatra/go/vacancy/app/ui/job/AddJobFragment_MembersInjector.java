/*
 * Fills the three @Inject fields of an AddJobFragment from the Dagger providers it was built with.
 * Injector.inject in onAttach calls into this. The constructor checks the providers for null only
 * through assert statements. injectMembers rejects a null fragment with a NullPointerException,
 * and each static helper sets a single field from its provider.
 */
package com.callatra.go.vacancy.app.ui.job;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.utils.GsonUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddJobFragment_MembersInjector implements MembersInjector<AddJobFragment> {
  private final Provider<GsonUtils> gsonUtilsProvider;
  private final Provider<vVacancyService> vacancyServiceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;

  /**
   * The asserts take effect only when assertions are enabled, so a null provider can otherwise
   * pass until get() is called.
   */
  public AddJobFragment_MembersInjector(  Provider<GsonUtils> gsonUtilsProvider,   Provider<vVacancyService> vacancyServiceProvider,   Provider<AccountPreferences> accountPreferencesProvider) {  
    assert gsonUtilsProvider != null;
    this.gsonUtilsProvider = gsonUtilsProvider;  
    assert vacancyServiceProvider != null;
    this.vacancyServiceProvider = vacancyServiceProvider;  
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<AddJobFragment> create(   Provider<GsonUtils> gsonUtilsProvider,   Provider<vVacancyService> vacancyServiceProvider,   Provider<AccountPreferences> accountPreferencesProvider) {  
      return new AddJobFragment_MembersInjector(gsonUtilsProvider, vacancyServiceProvider, accountPreferencesProvider);
  }

  /**
   * Each call asks every provider anew, so whether the fragment shares an instance with others
   * depends on the provider's scope.
   */
  @Override
  public void injectMembers(AddJobFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gsonUtils = gsonUtilsProvider.get();
    instance.vacancyService = vacancyServiceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  /**
   * The three static helpers set one field each and skip the null check on the instance.
   */
  public static void injectGsonUtils(AddJobFragment instance, Provider<GsonUtils> gsonUtilsProvider) {
    instance.gsonUtils = gsonUtilsProvider.get();
  }

  public static void injectVacancyService(AddJobFragment instance, Provider<vVacancyService> vacancyServiceProvider) {
    instance.vacancyService = vacancyServiceProvider.get();
  }

  public static void injectAccountPreferences(AddJobFragment instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
