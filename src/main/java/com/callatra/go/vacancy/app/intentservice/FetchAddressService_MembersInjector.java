/*
 * Supplies the MapsService field of FetchAddressService from a provider kept since construction.
 * injectMembers refuses a null service and calls get at every injection, while the static
 * injectMapsService takes its provider in each call and sets only that field.
 */
package com.callatra.go.vacancy.app.intentservice;

import com.callatra.go.vacancy.app.data.api.service.MapsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchAddressService_MembersInjector
    implements MembersInjector<FetchAddressService> {
  private final Provider<MapsService> mapsServiceProvider;

  public FetchAddressService_MembersInjector(Provider<MapsService> mapsServiceProvider) {
    // This check runs only with Java assertions enabled, so otherwise a null provider fails at the
    // first get.
    assert mapsServiceProvider != null;
    this.mapsServiceProvider = mapsServiceProvider;
  }

  public static MembersInjector<FetchAddressService> create(
      Provider<MapsService> mapsServiceProvider) {
    return new FetchAddressService_MembersInjector(mapsServiceProvider);
  }

  @Override
  public void injectMembers(FetchAddressService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mapsService = this.mapsServiceProvider.get();
  }

  public static void injectMapsService(
      FetchAddressService instance, Provider<MapsService> mapsServiceProvider) {
    instance.mapsService = mapsServiceProvider.get();
  }
}
