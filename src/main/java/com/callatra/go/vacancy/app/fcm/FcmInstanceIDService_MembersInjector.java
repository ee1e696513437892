/*
 * Sets the injected accountPreferences field of FcmInstanceIDService from a provider. The service
 * asks for injection in onCreate, and its token-refresh path reads the user through this field, so
 * injection must happen first.
 */
package com.callatra.go.vacancy.app.fcm;

import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmInstanceIDService_MembersInjector implements MembersInjector<FcmInstanceIDService> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public FcmInstanceIDService_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider) {  
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<FcmInstanceIDService> create(Provider<AccountPreferences> accountPreferencesProvider) {    return new FcmInstanceIDService_MembersInjector(accountPreferencesProvider);
  }

  @Override
  public void injectMembers(FcmInstanceIDService instance) {
    // Rejects a null target with a clear message instead of failing at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on each injection; whether instances are shared depends on that
    // provider's scope.
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  /**
   * Static variant without the null check, so a null instance throws NullPointerException at the
   * assignment.
   */
  public static void injectAccountPreferences(FcmInstanceIDService instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
