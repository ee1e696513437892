/*
 * Fills the accountPreferences and masterService fields of a SyncMasterJob from two providers held
 * since construction. injectMembers calls get on each provider at every injection and writes the
 * results straight into the job's package-visible transient fields. The static inject methods set
 * one field from a provider passed in each call.
 */
package com.callatra.go.vacancy.app.icehauler.refrigerator;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vMasterService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncMasterJob_MembersInjector implements MembersInjector<SyncMasterJob> {
  private final Provider<AccountPreferences> accountPreferencesProvider;

  private final Provider<vMasterService> masterServiceProvider;

  public SyncMasterJob_MembersInjector(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vMasterService> masterServiceProvider) {
    // These checks run only when Java assertions are enabled, so otherwise a null provider
    // surfaces later, at the get call in injectMembers.
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
    assert masterServiceProvider != null;
    this.masterServiceProvider = masterServiceProvider;
  }

  public static MembersInjector<SyncMasterJob> create(
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<vMasterService> masterServiceProvider) {
    return new SyncMasterJob_MembersInjector(accountPreferencesProvider, masterServiceProvider);
  }

  @Override
  public void injectMembers(SyncMasterJob instance) {
    // A null job fails here with a descriptive message before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountPreferences = this.accountPreferencesProvider.get();
    instance.masterService = this.masterServiceProvider.get();
  }

  public static void injectAccountPreferences(
      SyncMasterJob instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }

  public static void injectMasterService(
      SyncMasterJob instance, Provider<vMasterService> masterServiceProvider) {
    instance.masterService = masterServiceProvider.get();
  }
}
