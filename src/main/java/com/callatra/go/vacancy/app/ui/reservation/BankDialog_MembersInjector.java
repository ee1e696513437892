/*
 * Dagger members injector that fills BankDialog's gsonUtils field from a Provider. injectMembers
 * rejects a null dialog, while the static injectGsonUtils makes the same assignment without that
 * check.
 */
package com.callatra.go.vacancy.app.ui.reservation;

import com.callatra.go.vacancy.app.utils.GsonUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankDialog_MembersInjector implements MembersInjector<BankDialog> {
  private final Provider<GsonUtils> gsonUtilsProvider;

  public BankDialog_MembersInjector(Provider<GsonUtils> gsonUtilsProvider) {  
    assert gsonUtilsProvider != null;
    this.gsonUtilsProvider = gsonUtilsProvider;
  }

  public static MembersInjector<BankDialog> create(Provider<GsonUtils> gsonUtilsProvider) {  
      return new BankDialog_MembersInjector(gsonUtilsProvider);
  }

  @Override
  public void injectMembers(BankDialog instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether dialogs share one GsonUtils depends on the
    // provider.
    instance.gsonUtils = gsonUtilsProvider.get();
  }

  public static void injectGsonUtils(BankDialog instance, Provider<GsonUtils> gsonUtilsProvider) {  
    instance.gsonUtils = gsonUtilsProvider.get();
  }
}
