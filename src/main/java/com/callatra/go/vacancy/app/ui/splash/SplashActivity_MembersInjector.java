/*
 * Sets SplashActivity's accountPreferences field from a provider held since construction.
 * injectMembers throws NullPointerException for a null activity, while the static
 * injectAccountPreferences writes the field with no such check. Each call invokes the provider's
 * get() again, so whether activities share one AccountPreferences depends on that provider.
 */
package com.callatra.go.vacancy.app.ui.splash;

import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public SplashActivity_MembersInjector(
      Provider<AccountPreferences> accountPreferencesProvider) {  
    // This check runs only when assertions are enabled, so a null provider may otherwise surface
    // later at get().
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new SplashActivity_MembersInjector(accountPreferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectAccountPreferences(
      SplashActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
