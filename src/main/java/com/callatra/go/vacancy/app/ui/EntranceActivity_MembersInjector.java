/*
 * Fills the AccountPreferences field of an EntranceActivity from a provider; injectMembers rejects
 * a null activity with a NullPointerException, while the static injectAccountPreferences sets the
 * same field without that check.
 */
package com.callatra.go.vacancy.app.ui;

import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntranceActivity_MembersInjector implements MembersInjector<EntranceActivity> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public EntranceActivity_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider) {  
    // Checked only when Java assertions are enabled.
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<EntranceActivity> create(Provider<AccountPreferences> accountPreferencesProvider) {  
      return new EntranceActivity_MembersInjector(accountPreferencesProvider);
  }

  @Override
  public void injectMembers(EntranceActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from the provider, so whether the activity shares an instance
    // with others depends on the provider's scope.
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectAccountPreferences(EntranceActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
