/*
 * Fills the three @Inject fields of an AddPerusahaanFragment from Dagger providers. The
 * constructor, or create, stores one provider per dependency. injectMembers asks each provider for
 * a value at the moment it is called, so whether the fragment receives a shared or a new instance
 * depends on how each provider is scoped. Each static inject method sets a single field from the
 * provider it is given.
 */
package com.callatra.go.vacancy.app.ui.settings.perusahaan;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.utils.GsonUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPerusahaanFragment_MembersInjector implements MembersInjector<AddPerusahaanFragment> {
  private final Provider<GsonUtils> gsonUtilsProvider;
  private final Provider<vVacancyService> vacancyServiceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public AddPerusahaanFragment_MembersInjector(Provider<GsonUtils> gsonUtilsProvider, Provider<vVacancyService> vacancyServiceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when get is called on it.
    assert gsonUtilsProvider != null;
    this.gsonUtilsProvider = gsonUtilsProvider;
    assert vacancyServiceProvider != null;
    this.vacancyServiceProvider = vacancyServiceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<AddPerusahaanFragment> create(Provider<GsonUtils> gsonUtilsProvider, Provider<vVacancyService> vacancyServiceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
      return new AddPerusahaanFragment_MembersInjector(gsonUtilsProvider, vacancyServiceProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(AddPerusahaanFragment instance) {  
    // A null fragment is rejected before any field is touched, so the error surfaces here rather
    // than partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order, so a provider that throws leaves every later field unset.
    instance.gsonUtils = gsonUtilsProvider.get();
    instance.vacancyService = vacancyServiceProvider.get();
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  /**
   * Sets just this one field; the other two are left as they were.
   */
  public static void injectGsonUtils(AddPerusahaanFragment instance, Provider<GsonUtils> gsonUtilsProvider) {
    instance.gsonUtils = gsonUtilsProvider.get();
  }

  public static void injectVacancyService(AddPerusahaanFragment instance, Provider<vVacancyService> vacancyServiceProvider) {
    instance.vacancyService = vacancyServiceProvider.get();
  }

  public static void injectAccountPreferences(AddPerusahaanFragment instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
