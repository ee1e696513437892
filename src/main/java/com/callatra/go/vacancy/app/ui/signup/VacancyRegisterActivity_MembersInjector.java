/*
 * Sets VacancyRegisterActivity's authService field from a provider held since construction.
 * injectMembers rejects a null activity with a NullPointerException, while the static
 * injectAuthService sets the same field without that check. Each call asks the provider again, so
 * whether the service is shared depends on the provider's scoping.
 */
package com.callatra.go.vacancy.app.ui.signup;

import com.callatra.go.vacancy.app.data.api.service.vacancy.vAuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacancyRegisterActivity_MembersInjector
    implements MembersInjector<VacancyRegisterActivity> {
  private final Provider<vAuthenticationService> authServiceProvider;

  public VacancyRegisterActivity_MembersInjector(
      Provider<vAuthenticationService> authServiceProvider) {  
    // The assertion runs only when assertions are enabled, so a null provider may otherwise
    // surface later at get().
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
  }

  public static MembersInjector<VacancyRegisterActivity> create(
      Provider<vAuthenticationService> authServiceProvider) {
    return new VacancyRegisterActivity_MembersInjector(authServiceProvider);
  }

  @Override
  public void injectMembers(VacancyRegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authService = authServiceProvider.get();
  }

  public static void injectAuthService(
      VacancyRegisterActivity instance, Provider<vAuthenticationService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }
}
