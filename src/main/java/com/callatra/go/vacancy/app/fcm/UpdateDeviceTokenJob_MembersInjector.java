/*
 * Fills the two injected fields of an UpdateDeviceTokenJob from providers. The constructor or
 * create stores one provider per field, and injectMembers then calls get on each and writes the
 * results straight into the job's package-visible fields. The static inject methods set one field
 * at a time from a provider passed in each call, and use no stored state.
 */
package com.callatra.go.vacancy.app.fcm;

import com.callatra.go.vacancy.app.data.api.service.DeviceService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDeviceTokenJob_MembersInjector
    implements MembersInjector<UpdateDeviceTokenJob> {
  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  public UpdateDeviceTokenJob_MembersInjector(
      Provider<DeviceService> deviceServiceProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and only fails later, when injectMembers calls get on it.
    assert deviceServiceProvider != null;
    this.deviceServiceProvider = deviceServiceProvider;
    assert accountPreferencesProvider != null;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  public static MembersInjector<UpdateDeviceTokenJob> create(
      Provider<DeviceService> deviceServiceProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new UpdateDeviceTokenJob_MembersInjector(
        deviceServiceProvider, accountPreferencesProvider);
  }

  @Override
  public void injectMembers(UpdateDeviceTokenJob instance) {
    // A null job is rejected here with a descriptive message before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceService = this.deviceServiceProvider.get();
    instance.accountPreferences = this.accountPreferencesProvider.get();
  }

  public static void injectDeviceService(
      UpdateDeviceTokenJob instance, Provider<DeviceService> deviceServiceProvider) {
    instance.deviceService = deviceServiceProvider.get();
  }

  public static void injectAccountPreferences(
      UpdateDeviceTokenJob instance, Provider<AccountPreferences> accountPreferencesProvider) {
    instance.accountPreferences = accountPreferencesProvider.get();
  }
}
