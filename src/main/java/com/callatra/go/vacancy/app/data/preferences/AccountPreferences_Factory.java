/*
 * Implements Dagger's Factory for AccountPreferences: the providers are kept at construction, and
 * each get() pulls an Application and a GsonUtils from them and passes both to the constructor.
 */
package com.callatra.go.vacancy.app.data.preferences;

import android.app.Application;

import com.callatra.go.vacancy.app.utils.GsonUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPreferences_Factory implements Factory<AccountPreferences> {
  private final Provider<Application> applicationProvider;
  private final Provider<GsonUtils> gsonUtilsProvider;

  public AccountPreferences_Factory(
      Provider<Application> applicationProvider, Provider<GsonUtils> gsonUtilsProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is accepted
    // and fails later in get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert gsonUtilsProvider != null;
    this.gsonUtilsProvider = gsonUtilsProvider;
  }

  @Override
  public AccountPreferences get() {
    // Builds a new instance on each call; this class does not cache, so any single-instance
    // behaviour must come from whatever wraps it.
    return new AccountPreferences(applicationProvider.get(), gsonUtilsProvider.get());
  }

  public static Factory<AccountPreferences> create(
      Provider<Application> applicationProvider, Provider<GsonUtils> gsonUtilsProvider) {
    return new AccountPreferences_Factory(applicationProvider, gsonUtilsProvider);
  }
}
