/*
 * Fills VacancyLoginActivity's two @Inject fields from Dagger providers. Each instance holds one
 * provider per field, and injectMembers asks each provider for a value when it is called. The
 * static helpers set a single field from a provider supplied by the caller. Whether repeated get()
 * calls return the same object depends on the provider's scope.
 */
package com.callatra.go.vacancy.app.ui.login;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vAuthenticationService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacancyLoginActivity_MembersInjector implements MembersInjector<VacancyLoginActivity> {
  private final Provider<vAuthenticationService> authServiceProvider;
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public VacancyLoginActivity_MembersInjector(Provider<vAuthenticationService> authServiceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
    // These asserts check for null only when JVM assertions are enabled. Otherwise a null provider
    // shows up later as a NullPointerException in injectMembers.
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<VacancyLoginActivity> create(Provider<vAuthenticationService> authServiceProvider, Provider<AccountPreferences> accountPreferencesProvider) {  
      return new VacancyLoginActivity_MembersInjector(authServiceProvider, accountPreferencesProvider);
  }

  @Override  
  public void injectMembers(VacancyLoginActivity instance) {  
    // A null target is rejected up front with an explicit message rather than failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.authService = authServiceProvider.get();  
    instance.accountPreferences = accountPreferencesProvider.get();  
  }

  public static void injectAuthService(VacancyLoginActivity instance, Provider<vAuthenticationService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }

  public static void injectAccountPreferences(VacancyLoginActivity instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
