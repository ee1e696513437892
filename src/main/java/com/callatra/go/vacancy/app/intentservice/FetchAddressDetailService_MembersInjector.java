/*
 * Supplies the MapsService field of FetchAddressDetailService. injectMembers rejects a null
 * service and calls get on the stored provider at every injection, while injectMapsService uses a
 * provider passed in each call.
 */
package com.callatra.go.vacancy.app.intentservice;

import com.callatra.go.vacancy.app.data.api.service.MapsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchAddressDetailService_MembersInjector
    implements MembersInjector<FetchAddressDetailService> {
  private final Provider<MapsService> mapsServiceProvider;

  public FetchAddressDetailService_MembersInjector(Provider<MapsService> mapsServiceProvider) {
    // This check is active only with Java assertions enabled; otherwise a null provider is noticed
    // only when injectMembers calls get.
    assert mapsServiceProvider != null;
    this.mapsServiceProvider = mapsServiceProvider;
  }

  public static MembersInjector<FetchAddressDetailService> create(
      Provider<MapsService> mapsServiceProvider) {
    return new FetchAddressDetailService_MembersInjector(mapsServiceProvider);
  }

  @Override
  public void injectMembers(FetchAddressDetailService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mapsService = this.mapsServiceProvider.get();
  }

  public static void injectMapsService(
      FetchAddressDetailService instance, Provider<MapsService> mapsServiceProvider) {
    instance.mapsService = mapsServiceProvider.get();
  }
}
