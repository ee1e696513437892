/*
 * Dagger members injector that sets SettingsFragment's single @Inject field, accountPreferences,
 * from the provider given at construction. A static helper does the same from a provider passed in
 * the call.
 */
package com.callatra.go.vacancy.app.ui.settings;

import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public SettingsFragment_MembersInjector(
      Provider<AccountPreferences> accountPreferencesProvider) {
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new SettingsFragment_MembersInjector(accountPreferencesProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is asked for a
    // value. The constructor's assert only catches a null provider when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectAccountPreferences(
      SettingsFragment instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
