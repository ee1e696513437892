/*
 * Sets a PickUpAutoCompleteFragment's two injected fields, gsonUtils and mapsService, from Dagger
 * providers. injectMembers rejects a null instance and asks each provider for a value on every
 * call. The two static helpers each set just one field. Whether repeated calls share an instance
 * depends on how each provider is bound.
 */
package com.callatra.go.vacancy.app.ui.pickup;

import com.callatra.go.vacancy.app.data.api.service.MapsService;
import com.callatra.go.vacancy.app.utils.GsonUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickUpAutoCompleteFragment_MembersInjector implements MembersInjector<PickUpAutoCompleteFragment> {
  private final Provider<GsonUtils> gsonUtilsProvider;

  private final Provider<MapsService> mapsServiceProvider;

  /**
   * These assert statements check only when assertions are enabled. Otherwise a null provider is
   * accepted here and fails only at its first get.
   */
  public PickUpAutoCompleteFragment_MembersInjector(Provider<GsonUtils> gsonUtilsProvider, Provider<MapsService> mapsServiceProvider) {  
    assert gsonUtilsProvider != null;
    this.gsonUtilsProvider = gsonUtilsProvider;
    assert mapsServiceProvider != null;
    this.mapsServiceProvider = mapsServiceProvider;
  }

  public static MembersInjector<PickUpAutoCompleteFragment> create(Provider<GsonUtils> gsonUtilsProvider, Provider<MapsService> mapsServiceProvider) {  
    return new PickUpAutoCompleteFragment_MembersInjector(gsonUtilsProvider, mapsServiceProvider);
  }

  @Override
  public void injectMembers(PickUpAutoCompleteFragment instance) {
    // Failing here, with a clear message, stops the field writes below from being attempted on a
    // null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gsonUtils = gsonUtilsProvider.get();
    instance.mapsService = mapsServiceProvider.get();
  }

  /**
   * Sets only gsonUtils and leaves mapsService as it is. injectMapsService below mirrors this for
   * the other field.
   */
  public static void injectGsonUtils(PickUpAutoCompleteFragment instance, Provider<GsonUtils> gsonUtilsProvider) {
    instance.gsonUtils = gsonUtilsProvider.get();
  }

  public static void injectMapsService(PickUpAutoCompleteFragment instance, Provider<MapsService> mapsServiceProvider) {
    instance.mapsService = mapsServiceProvider.get();
  }
}
