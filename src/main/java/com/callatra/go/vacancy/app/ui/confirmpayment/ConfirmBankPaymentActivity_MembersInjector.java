/*
 * Fills the three injected fields of ConfirmBankPaymentActivity from providers handed in at
 * construction. Each time injectMembers runs, it calls get on every provider and writes the
 * results straight into the activity's package-visible fields. Those fields therefore cannot be
 * private. The static inject methods each set a single field from a provider passed in with the
 * call.
 */
package com.callatra.go.vacancy.app.ui.confirmpayment;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.utils.GsonUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmBankPaymentActivity_MembersInjector implements MembersInjector<ConfirmBankPaymentActivity> {
  private final Provider<AccountPreferences> accountPreferencesProvider;
  private final Provider<GsonUtils> gsonUtilsProvider;
  private final Provider<vVacancyService> vacancyServiceProvider;

  public ConfirmBankPaymentActivity_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider, Provider<GsonUtils> gsonUtilsProvider, Provider<vVacancyService> vacancyServiceProvider) {  
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    // Otherwise a null provider surfaces later, when get is first called on it.
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert gsonUtilsProvider != null;
    this.gsonUtilsProvider = gsonUtilsProvider;
    assert vacancyServiceProvider != null;
    this.vacancyServiceProvider = vacancyServiceProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<ConfirmBankPaymentActivity> create(Provider<AccountPreferences> accountPreferencesProvider, Provider<GsonUtils> gsonUtilsProvider, Provider<vVacancyService> vacancyServiceProvider) {  
      return new ConfirmBankPaymentActivity_MembersInjector(accountPreferencesProvider, gsonUtilsProvider, vacancyServiceProvider);
  }

  @Override
  public void injectMembers(ConfirmBankPaymentActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = accountPreferencesProvider.get();
    instance.gsonUtils = gsonUtilsProvider.get();
    instance.vacancyService = vacancyServiceProvider.get();
  }

  /**
   * Sets only accountPreferences; the other injected fields are left as they are.
   */
  public static void injectAccountPreferences(ConfirmBankPaymentActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectGsonUtils(ConfirmBankPaymentActivity instance, Provider<GsonUtils> gsonUtilsProvider) {
    instance.gsonUtils = gsonUtilsProvider.get();
  }

  public static void injectVacancyService(ConfirmBankPaymentActivity instance, Provider<vVacancyService> vacancyServiceProvider) {
    instance.vacancyService = vacancyServiceProvider.get();
  }
}
