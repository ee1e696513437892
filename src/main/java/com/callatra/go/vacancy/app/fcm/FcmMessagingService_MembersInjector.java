/*
 * Sets the injected accountPreferences field of FcmMessagingService from a provider. The service
 * asks for injection in onCreate, and the field must be set before getNotifId runs for an incoming
 * message.
 */
package com.callatra.go.vacancy.app.fcm;

import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmMessagingService_MembersInjector implements MembersInjector<FcmMessagingService> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public FcmMessagingService_MembersInjector(Provider<AccountPreferences> accountPreferencesProvider) {  
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<FcmMessagingService> create(Provider<AccountPreferences> accountPreferencesProvider) {    return new FcmMessagingService_MembersInjector(accountPreferencesProvider);
  }

  @Override
  public void injectMembers(FcmMessagingService instance) {
    // Rejects a null target with a clear message instead of failing at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on each injection; instance sharing depends on that provider's scope.
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  /**
   * Static variant without the null check, so a null instance throws NullPointerException at the
   * assignment.
   */
  public static void injectAccountPreferences(FcmMessagingService instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
