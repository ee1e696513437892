/*
 * Builds and holds the application's dependency graph, then fills the injectable fields of the
 * app, its activities, fragments, dialogs, services and jobs. Builder collects five module
 * instances; only AppModule must be supplied, and the rest are created with their no-argument
 * constructors. The constructor runs initialize once, which wires every provider and members
 * injector in dependency order, and each inject method then passes its target to the matching
 * injector. OkHttpClient, GsonUtils and AccountPreferences are wrapped in ScopedProvider, so all
 * consumers of one component share a single instance of each; the other providers call their
 * module again on every request. Callers use builder(), then appModule(...), then build(), and
 * inject only after that.
 */
package com.callatra.go.vacancy.app;

import android.app.Application;

import com.callatra.go.vacancy.app.data.Endpoint;
import com.callatra.go.vacancy.app.data.ReleaseApiModule;
import com.callatra.go.vacancy.app.data.ReleaseApiModule_ProvideLogLevelFactory;
import com.callatra.go.vacancy.app.data.ReleaseApiModule_ProvidesEndpointFactory;
import com.callatra.go.vacancy.app.data.api.ApiModule;
import com.callatra.go.vacancy.app.data.api.ApiModule_ProvideHeadersFactory;
import com.callatra.go.vacancy.app.data.api.ApiModule_ProvideMapsRestAdapterFactory;
import com.callatra.go.vacancy.app.data.api.ApiModule_ProvideMultipartHeadersFactory;
import com.callatra.go.vacancy.app.data.api.ApiModule_ProvideMultipartRestAdapterFactory;
import com.callatra.go.vacancy.app.data.api.ApiModule_ProvideRestAdapterFactory;
import com.callatra.go.vacancy.app.data.api.ApiModule_ProvidesDeviceServiceFactory;
import com.callatra.go.vacancy.app.data.api.ApiModule_ProvidesEndpointFactory;
import com.callatra.go.vacancy.app.data.api.ApiModule_ProvidesMapsServiceFactory;
import com.callatra.go.vacancy.app.data.api.ApiModule_ProvidesvAuthenticationServiceFactory;
import com.callatra.go.vacancy.app.data.api.ApiModule_ProvidesvMasterServiceFactory;
import com.callatra.go.vacancy.app.data.api.ApiModule_ProvidesvVacancyServiceFactory;
import com.callatra.go.vacancy.app.data.api.service.DeviceService;
import com.callatra.go.vacancy.app.data.api.service.MapsService;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vAuthenticationService;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vMasterService;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences;
import com.callatra.go.vacancy.app.data.preferences.AccountPreferences_Factory;
import com.callatra.go.vacancy.app.fcm.FcmInstanceIDService;
import com.callatra.go.vacancy.app.fcm.FcmInstanceIDService_MembersInjector;
import com.callatra.go.vacancy.app.fcm.FcmMessagingService;
import com.callatra.go.vacancy.app.fcm.FcmMessagingService_MembersInjector;
import com.callatra.go.vacancy.app.fcm.UpdateDeviceTokenJob;
import com.callatra.go.vacancy.app.fcm.UpdateDeviceTokenJob_MembersInjector;
import com.callatra.go.vacancy.app.icehauler.refrigerator.SyncMasterJob;
import com.callatra.go.vacancy.app.icehauler.refrigerator.SyncMasterJob_MembersInjector;
import com.callatra.go.vacancy.app.intentservice.FetchAddressDetailService;
import com.callatra.go.vacancy.app.intentservice.FetchAddressDetailService_MembersInjector;
import com.callatra.go.vacancy.app.intentservice.FetchAddressService;
import com.callatra.go.vacancy.app.intentservice.FetchAddressService_MembersInjector;
import com.callatra.go.vacancy.app.network.NetworkModule;
import com.callatra.go.vacancy.app.network.NetworkModule_ProvideOkHttpFactory;
import com.callatra.go.vacancy.app.network.ReleaseNetworkModule;
import com.callatra.go.vacancy.app.network.ReleaseNetworkModule_ProvideInterceptorsFactory;
import com.callatra.go.vacancy.app.network.ReleaseNetworkModule_ProvideNetworkInterceptorsFactory;
import com.callatra.go.vacancy.app.ui.EntranceActivity;
import com.callatra.go.vacancy.app.ui.EntranceActivity_MembersInjector;
import com.callatra.go.vacancy.app.ui.LogoutDelegate;
import com.callatra.go.vacancy.app.ui.LogoutDelegate_MembersInjector;
import com.callatra.go.vacancy.app.ui.MainActivity;
import com.callatra.go.vacancy.app.ui.MainActivity_MembersInjector;
import com.callatra.go.vacancy.app.ui.confirmpayment.ConfirmBankPaymentActivity;
import com.callatra.go.vacancy.app.ui.confirmpayment.ConfirmBankPaymentActivity_MembersInjector;
import com.callatra.go.vacancy.app.ui.job.AddJobFragment;
import com.callatra.go.vacancy.app.ui.job.AddJobFragment_MembersInjector;
import com.callatra.go.vacancy.app.ui.job.ListJobActivity;
import com.callatra.go.vacancy.app.ui.job.ListJobActivity_MembersInjector;
import com.callatra.go.vacancy.app.ui.lamaran.VacancyDetailLamaranCompanyActivity;
import com.callatra.go.vacancy.app.ui.lamaran.VacancyDetailLamaranCompanyActivity_MembersInjector;
import com.callatra.go.vacancy.app.ui.lamaran.VacancyLamaranListActivity;
import com.callatra.go.vacancy.app.ui.lamaran.VacancyLamaranListActivity_MembersInjector;
import com.callatra.go.vacancy.app.ui.login.VacancyLoginActivity;
import com.callatra.go.vacancy.app.ui.login.VacancyLoginActivity_MembersInjector;
import com.callatra.go.vacancy.app.ui.pickup.PickUpAutoCompleteFragment;
import com.callatra.go.vacancy.app.ui.pickup.PickUpAutoCompleteFragment_MembersInjector;
import com.callatra.go.vacancy.app.ui.reservation.BankDialog;
import com.callatra.go.vacancy.app.ui.reservation.BankDialog_MembersInjector;
import com.callatra.go.vacancy.app.ui.search.VacancySearchCompanyActivity;
import com.callatra.go.vacancy.app.ui.search.VacancySearchCompanyActivity_MembersInjector;
import com.callatra.go.vacancy.app.ui.search.VacancySearchFragment;
import com.callatra.go.vacancy.app.ui.search.VacancySearchFragment_MembersInjector;
import com.callatra.go.vacancy.app.ui.search.VacancySearchMapFragment;
import com.callatra.go.vacancy.app.ui.search.VacancySearchMapFragment_MembersInjector;
import com.callatra.go.vacancy.app.ui.search.VacancySearchUserFragment;
import com.callatra.go.vacancy.app.ui.search.VacancySearchUserFragment_MembersInjector;
import com.callatra.go.vacancy.app.ui.searchdetail.VacancySearchDetailsActivity;
import com.callatra.go.vacancy.app.ui.searchdetail.VacancySearchDetailsActivity_MembersInjector;
import com.callatra.go.vacancy.app.ui.settings.FeedBackActivity;
import com.callatra.go.vacancy.app.ui.settings.FeedBackActivity_MembersInjector;
import com.callatra.go.vacancy.app.ui.settings.SettingsFragment;
import com.callatra.go.vacancy.app.ui.settings.SettingsFragment_MembersInjector;
import com.callatra.go.vacancy.app.ui.settings.account.AccountActivity;
import com.callatra.go.vacancy.app.ui.settings.perusahaan.AddPerusahaanFragment;
import com.callatra.go.vacancy.app.ui.settings.perusahaan.AddPerusahaanFragment_MembersInjector;
import com.callatra.go.vacancy.app.ui.settings.perusahaan.ListPerusahaanActivity;
import com.callatra.go.vacancy.app.ui.settings.perusahaan.ListPerusahaanActivity_MembersInjector;
import com.callatra.go.vacancy.app.ui.settings.profile.UploadCvActivity;
import com.callatra.go.vacancy.app.ui.settings.profile.UploadCvActivity_MembersInjector;
import com.callatra.go.vacancy.app.ui.settings.profile.VacancyEditProfileActivity;
import com.callatra.go.vacancy.app.ui.settings.profile.VacancyEditProfileActivity_MembersInjector;
import com.callatra.go.vacancy.app.ui.signup.VacancyRegisterActivity;
import com.callatra.go.vacancy.app.ui.signup.VacancyRegisterActivity_MembersInjector;
import com.callatra.go.vacancy.app.ui.splash.SplashActivity;
import com.callatra.go.vacancy.app.ui.splash.SplashActivity_MembersInjector;
import com.callatra.go.vacancy.app.utils.GsonUtils;
import com.callatra.go.vacancy.app.utils.GsonUtils_Factory;
import com.callatra.go.vacancy.app.widget.SettingProfileView;
import com.callatra.go.vacancy.app.widget.VacancyJobListDialog;
import com.callatra.go.vacancy.app.widget.VacancyJobListDialog_MembersInjector;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import java.util.List;

import javax.inject.Provider;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Supplies the Application from AppModule. Feeds the shared OkHttpClient and AccountPreferences.
   */
  private Provider<Application> providesApplicationProvider;
  /**
   * Application-level interceptor list from ReleaseNetworkModule. It is read only when the shared
   * OkHttpClient is first built.
   */
  private Provider<List<Interceptor>> provideInterceptorsProvider;
  /**
   * Network-level interceptor list from ReleaseNetworkModule. Like the list above, it is consumed
   * only by the OkHttpClient factory.
   */
  private Provider<List<Interceptor>> provideNetworkInterceptorsProvider;
  /**
   * Single OkHttpClient per component. It is shared by ApplicationApp and by all three
   * RestAdapters below.
   */
  private Provider<OkHttpClient> provideOkHttpProvider;
  /**
   * Lifecycle listener from AppModule. Only the ApplicationApp injector uses it.
   */
  private Provider<AppLifecycleListener> provideApplicationLifecycleListenerProvider;
  private MembersInjector<ApplicationApp> applicationAppMembersInjector;
  private MembersInjector<EntranceActivity> entranceActivityMembersInjector;
  /**
   * Scoped GsonUtils. The same instance reaches every dialog, fragment and activity that asks for
   * it, and also reaches AccountPreferences.
   */
  private Provider<GsonUtils> gsonUtilsProvider;
  /**
   * Scoped AccountPreferences built from the Application and GsonUtils. This is the most widely
   * injected dependency here, so every screen that holds it sees the same instance.
   */
  private Provider<AccountPreferences> accountPreferencesProvider;
  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;
  private MembersInjector<LogoutDelegate> logoutDelegateMembersInjector;
  /**
   * Endpoint from ReleaseApiModule. It serves both the main adapter and the multipart adapter.
   */
  private Provider<Endpoint> providesEndpointProvider;
  /**
   * Request headers from ApiModule. They are shared by the main adapter and the maps adapter, but
   * not by the multipart adapter.
   */
  private Provider<RequestInterceptor> provideHeadersProvider;
  /**
   * Log level from ReleaseApiModule. It is applied to all three RestAdapters.
   */
  private Provider<RestAdapter.LogLevel> provideLogLevelProvider;
  /**
   * Main RestAdapter. It is unscoped, so each service request asks ApiModule to build an adapter
   * again.
   */
  private Provider<RestAdapter> provideRestAdapterProvider;
  private Provider<vMasterService> providesvMasterServiceProvider;
  private MembersInjector<SyncMasterJob> syncMasterJobMembersInjector;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;
  private Provider<DeviceService> providesDeviceServiceProvider;
  private MembersInjector<UpdateDeviceTokenJob> updateDeviceTokenJobMembersInjector;
  /**
   * Endpoint from ApiModule, separate from the release endpoint above. Only the maps adapter uses
   * it.
   */
  private Provider<Endpoint> providesEndpointProvider2;
  /**
   * Maps RestAdapter: the shared client, the ApiModule endpoint, the common headers and the
   * release log level.
   */
  private Provider<RestAdapter> provideMapsRestAdapterProvider;
  private Provider<MapsService> providesMapsServiceProvider;
  private MembersInjector<FetchAddressService> fetchAddressServiceMembersInjector;
  /**
   * Header set used only by the multipart adapter, in place of the common headers.
   */
  private Provider<RequestInterceptor> provideMultipartHeadersProvider;
  /**
   * Multipart RestAdapter: the release endpoint with the multipart headers. It backs
   * vVacancyService.
   */
  private Provider<RestAdapter> provideMultipartRestAdapterProvider;
  private Provider<vVacancyService> providesvVacancyServiceProvider;
  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;
  private MembersInjector<PickUpAutoCompleteFragment> pickUpAutoCompleteFragmentMembersInjector;
  private MembersInjector<FetchAddressDetailService> fetchAddressDetailServiceMembersInjector;
  private MembersInjector<FcmMessagingService> fcmMessagingServiceMembersInjector;
  private MembersInjector<FcmInstanceIDService> fcmInstanceIDServiceMembersInjector;
  private MembersInjector<BankDialog> bankDialogMembersInjector;
  private MembersInjector<ConfirmBankPaymentActivity> confirmBankPaymentActivityMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private Provider<vAuthenticationService> providesvAuthenticationServiceProvider;
  private MembersInjector<VacancyLoginActivity> vacancyLoginActivityMembersInjector;
  private MembersInjector<VacancyRegisterActivity> vacancyRegisterActivityMembersInjector;
  private MembersInjector<VacancySearchFragment> vacancySearchFragmentMembersInjector;
  private MembersInjector<VacancySearchMapFragment> vacancySearchMapFragmentMembersInjector;
  private MembersInjector<VacancyJobListDialog> vacancyJobListDialogMembersInjector;
  private MembersInjector<VacancySearchDetailsActivity> vacancySearchDetailsActivityMembersInjector;
  private MembersInjector<AddPerusahaanFragment> addPerusahaanFragmentMembersInjector;
  private MembersInjector<ListPerusahaanActivity> listPerusahaanActivityMembersInjector;
  private MembersInjector<VacancyEditProfileActivity> vacancyEditProfileActivityMembersInjector;
  private MembersInjector<VacancyLamaranListActivity> vacancyLamaranListActivityMembersInjector;
  private MembersInjector<VacancyDetailLamaranCompanyActivity> vacancyDetailLamaranCompanyActivityMembersInjector;
  private MembersInjector<ListJobActivity> listJobActivityMembersInjector;
  private MembersInjector<AddJobFragment> addJobFragmentMembersInjector;
  private MembersInjector<UploadCvActivity> uploadCvActivityMembersInjector;
  private MembersInjector<VacancySearchUserFragment> vacancySearchUserFragmentMembersInjector;
  private MembersInjector<VacancySearchCompanyActivity> vacancySearchCompanyActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which has already defaulted every
   * optional module. The assert runs only when assertions are enabled; build always passes a
   * non-null builder.
   */
  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating the component. The returned Builder starts with every module unset.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory's create call receives the provider objects as they
   * stand at that moment, so a provider used as an argument must already be assigned. If a line
   * moved below one of its consumers, that consumer would hold null and fail on its first get. For
   * example, the OkHttpClient line needs the Application and both interceptor providers above it,
   * and each RestAdapter needs that client.
   */
  private void initialize(final Builder builder) {  
    this.provideApplicationLifecycleListenerProvider = AppModule_ProvideApplicationLifecycleListenerFactory.create(builder.appModule);
    this.providesApplicationProvider = AppModule_ProvidesApplicationFactory.create(builder.appModule);
    this.provideInterceptorsProvider = ReleaseNetworkModule_ProvideInterceptorsFactory.create(builder.releaseNetworkModule);
    this.provideNetworkInterceptorsProvider = ReleaseNetworkModule_ProvideNetworkInterceptorsFactory.create(builder.releaseNetworkModule);
    // ScopedProvider runs the wrapped factory once and caches the result. The interceptor lists
    // and the Application are therefore read once, and every later get returns the same client.
    this.provideOkHttpProvider = ScopedProvider.create(NetworkModule_ProvideOkHttpFactory.create(builder.networkModule, providesApplicationProvider, provideInterceptorsProvider, provideNetworkInterceptorsProvider));
    // ApplicationApp receives the lifecycle listener and the shared HTTP client.
    this.applicationAppMembersInjector = ApplicationApp_MembersInjector.create(provideApplicationLifecycleListenerProvider, provideOkHttpProvider);
    // GsonUtils has no dependencies. It must still be assigned before AccountPreferences on the
    // next line, which takes it as an argument.
    this.gsonUtilsProvider = ScopedProvider.create(GsonUtils_Factory.create());
    // AccountPreferences depends on the Application and GsonUtils. Both are assigned above, and
    // its scope keeps one instance for all the injectors that follow.
    this.accountPreferencesProvider = ScopedProvider.create(AccountPreferences_Factory.create(providesApplicationProvider, gsonUtilsProvider));
    this.entranceActivityMembersInjector = EntranceActivity_MembersInjector.create(accountPreferencesProvider);
    this.settingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(accountPreferencesProvider);
    this.logoutDelegateMembersInjector = LogoutDelegate_MembersInjector.create(accountPreferencesProvider);
    this.providesEndpointProvider = ReleaseApiModule_ProvidesEndpointFactory.create(builder.releaseApiModule);
    this.provideHeadersProvider = ApiModule_ProvideHeadersFactory.create(builder.apiModule);
    this.provideLogLevelProvider = ReleaseApiModule_ProvideLogLevelFactory.create(builder.releaseApiModule);
    // The main adapter combines the shared client, the release endpoint, the common headers and
    // the log level. vMasterService, DeviceService and vAuthenticationService are all built from
    // it.
    this.provideRestAdapterProvider = ApiModule_ProvideRestAdapterFactory.create(builder.apiModule, provideOkHttpProvider, providesEndpointProvider, provideHeadersProvider, provideLogLevelProvider);
    this.providesvMasterServiceProvider = ApiModule_ProvidesvMasterServiceFactory.create(builder.apiModule, provideRestAdapterProvider);
    // SyncMasterJob receives AccountPreferences and a vMasterService obtained through the main
    // adapter.
    this.syncMasterJobMembersInjector = SyncMasterJob_MembersInjector.create(accountPreferencesProvider, providesvMasterServiceProvider);
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(accountPreferencesProvider);
    this.providesDeviceServiceProvider = ApiModule_ProvidesDeviceServiceFactory.create(builder.apiModule, provideRestAdapterProvider);
    // UpdateDeviceTokenJob receives a DeviceService built on the main adapter, plus the shared
    // AccountPreferences.
    this.updateDeviceTokenJobMembersInjector = UpdateDeviceTokenJob_MembersInjector.create(providesDeviceServiceProvider, accountPreferencesProvider);
    this.providesEndpointProvider2 = ApiModule_ProvidesEndpointFactory.create(builder.apiModule);
    this.provideMapsRestAdapterProvider = ApiModule_ProvideMapsRestAdapterFactory.create(builder.apiModule, provideOkHttpProvider, providesEndpointProvider2, provideHeadersProvider, provideLogLevelProvider);
    this.providesMapsServiceProvider = ApiModule_ProvidesMapsServiceFactory.create(builder.apiModule, provideMapsRestAdapterProvider);
    this.fetchAddressServiceMembersInjector = FetchAddressService_MembersInjector.create(providesMapsServiceProvider);
    this.provideMultipartHeadersProvider = ApiModule_ProvideMultipartHeadersFactory.create(builder.apiModule);
    // The multipart adapter reuses the release endpoint and the log level, but its headers come
    // from the multipart header provider instead of the common one.
    this.provideMultipartRestAdapterProvider = ApiModule_ProvideMultipartRestAdapterFactory.create(builder.apiModule, provideOkHttpProvider, providesEndpointProvider, provideMultipartHeadersProvider, provideLogLevelProvider);
    // vVacancyService is built on the multipart adapter, so every screen that calls it goes
    // through the multipart headers.
    this.providesvVacancyServiceProvider = ApiModule_ProvidesvVacancyServiceFactory.create(builder.apiModule, provideMultipartRestAdapterProvider);
    this.feedBackActivityMembersInjector = FeedBackActivity_MembersInjector.create(accountPreferencesProvider, providesvVacancyServiceProvider);
    // The place autocomplete fragment receives GsonUtils and MapsService; it needs no account
    // state.
    this.pickUpAutoCompleteFragmentMembersInjector = PickUpAutoCompleteFragment_MembersInjector.create(gsonUtilsProvider, providesMapsServiceProvider);
    this.fetchAddressDetailServiceMembersInjector = FetchAddressDetailService_MembersInjector.create(providesMapsServiceProvider);
    this.fcmMessagingServiceMembersInjector = FcmMessagingService_MembersInjector.create(accountPreferencesProvider);
    this.fcmInstanceIDServiceMembersInjector = FcmInstanceIDService_MembersInjector.create(accountPreferencesProvider);
    // BankDialog needs only GsonUtils.
    this.bankDialogMembersInjector = BankDialog_MembersInjector.create(gsonUtilsProvider);
    this.confirmBankPaymentActivityMembersInjector = ConfirmBankPaymentActivity_MembersInjector.create(accountPreferencesProvider, gsonUtilsProvider, providesvVacancyServiceProvider);
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(accountPreferencesProvider);
    // The authentication service uses the main adapter, not the multipart one.
    this.providesvAuthenticationServiceProvider = ApiModule_ProvidesvAuthenticationServiceFactory.create(builder.apiModule, provideRestAdapterProvider);
    // Login receives the authentication service and AccountPreferences. Registration on the next
    // line receives only the service.
    this.vacancyLoginActivityMembersInjector = VacancyLoginActivity_MembersInjector.create(providesvAuthenticationServiceProvider, accountPreferencesProvider);
    this.vacancyRegisterActivityMembersInjector = VacancyRegisterActivity_MembersInjector.create(providesvAuthenticationServiceProvider);
    // From here on, most screens receive some mix of vVacancyService, AccountPreferences and
    // GsonUtils. The argument order differs per injector and must match the order each create
    // method expects.
    this.vacancySearchFragmentMembersInjector = VacancySearchFragment_MembersInjector.create(providesvVacancyServiceProvider, accountPreferencesProvider, gsonUtilsProvider);
    this.vacancySearchMapFragmentMembersInjector = VacancySearchMapFragment_MembersInjector.create(gsonUtilsProvider, providesvVacancyServiceProvider, accountPreferencesProvider);
    this.vacancyJobListDialogMembersInjector = VacancyJobListDialog_MembersInjector.create(gsonUtilsProvider);
    this.vacancySearchDetailsActivityMembersInjector = VacancySearchDetailsActivity_MembersInjector.create(gsonUtilsProvider, accountPreferencesProvider, providesvVacancyServiceProvider);
    this.addPerusahaanFragmentMembersInjector = AddPerusahaanFragment_MembersInjector.create(gsonUtilsProvider, providesvVacancyServiceProvider, accountPreferencesProvider);
    this.listPerusahaanActivityMembersInjector = ListPerusahaanActivity_MembersInjector.create(accountPreferencesProvider, providesvVacancyServiceProvider, gsonUtilsProvider);
    this.vacancyEditProfileActivityMembersInjector = VacancyEditProfileActivity_MembersInjector.create(accountPreferencesProvider, providesvVacancyServiceProvider);
    this.vacancyLamaranListActivityMembersInjector = VacancyLamaranListActivity_MembersInjector.create(accountPreferencesProvider, providesvVacancyServiceProvider, gsonUtilsProvider);
    this.vacancyDetailLamaranCompanyActivityMembersInjector = VacancyDetailLamaranCompanyActivity_MembersInjector.create(accountPreferencesProvider, providesvVacancyServiceProvider, gsonUtilsProvider);
    this.listJobActivityMembersInjector = ListJobActivity_MembersInjector.create(accountPreferencesProvider, providesvVacancyServiceProvider, gsonUtilsProvider);
    this.addJobFragmentMembersInjector = AddJobFragment_MembersInjector.create(gsonUtilsProvider, providesvVacancyServiceProvider, accountPreferencesProvider);
    this.uploadCvActivityMembersInjector = UploadCvActivity_MembersInjector.create(accountPreferencesProvider, providesvVacancyServiceProvider);
    this.vacancySearchUserFragmentMembersInjector = VacancySearchUserFragment_MembersInjector.create(providesvVacancyServiceProvider, accountPreferencesProvider, gsonUtilsProvider);
    this.vacancySearchCompanyActivityMembersInjector = VacancySearchCompanyActivity_MembersInjector.create(providesvVacancyServiceProvider, accountPreferencesProvider, gsonUtilsProvider);  
  }

  /**
   * Called with the running application object. It sets the lifecycle listener and the shared
   * OkHttpClient on it.
   */
  @Override
  public void inject(ApplicationApp application) {  
    applicationAppMembersInjector.injectMembers(application);  
  }

  /**
   * EntranceActivity receives only AccountPreferences.
   */
  @Override
  public void inject(EntranceActivity activity) {  
    entranceActivityMembersInjector.injectMembers(activity);  
  }

  /**
   * SettingsFragment receives only AccountPreferences.
   */
  @Override
  public void inject(SettingsFragment settingsFragment) {  
    settingsFragmentMembersInjector.injectMembers(settingsFragment);  
  }

  /**
   * LogoutDelegate receives only AccountPreferences.
   */
  @Override
  public void inject(LogoutDelegate logoutDelegate) {  
    logoutDelegateMembersInjector.injectMembers(logoutDelegate);  
  }

  /**
   * The no-op injector sets no fields. Calling this satisfies the interface method and leaves the
   * view unchanged.
   */
  @Override public void inject(SettingProfileView settingProfileView) {
    MembersInjectors.<SettingProfileView>noOp().injectMembers(settingProfileView);
  }

  /**
   * Supplies AccountPreferences and vMasterService to the sync job before it runs.
   */
  @Override
  public void inject(SyncMasterJob syncMasterJob) {  
    syncMasterJobMembersInjector.injectMembers(syncMasterJob);  
  }

  /**
   * SplashActivity receives only AccountPreferences.
   */
  @Override
  public void inject(SplashActivity splashActivity) {  
    splashActivityMembersInjector.injectMembers(splashActivity);  
  }

  /**
   * Supplies DeviceService and AccountPreferences to the token job.
   */
  @Override
  public void inject(UpdateDeviceTokenJob updateDeviceTokenJob) {  
    updateDeviceTokenJobMembersInjector.injectMembers(updateDeviceTokenJob);  
  }

  /**
   * The address service receives MapsService, which is backed by the maps adapter and the second
   * endpoint.
   */
  @Override
  public void inject(FetchAddressService fetchAddressService) {  
    fetchAddressServiceMembersInjector.injectMembers(fetchAddressService);  
  }

  /**
   * FeedBackActivity receives AccountPreferences and vVacancyService.
   */
  @Override
  public void inject(FeedBackActivity feedBackActivity) {  
    feedBackActivityMembersInjector.injectMembers(feedBackActivity);  
  }

  /**
   * Like SettingProfileView, AccountActivity gets a no-op injector, so nothing is set on it.
   */
  @Override public void inject(AccountActivity accountActivity) {
    MembersInjectors.<AccountActivity>noOp().injectMembers(accountActivity);
  }

  /**
   * The autocomplete fragment receives GsonUtils and MapsService.
   */
  @Override
  public void inject(PickUpAutoCompleteFragment pickUpAutoCompleteFragment) {  
    pickUpAutoCompleteFragmentMembersInjector.injectMembers(pickUpAutoCompleteFragment);  
  }

  /**
   * The address-detail service receives MapsService, the same provider used by the address service
   * above.
   */
  @Override
  public void inject(FetchAddressDetailService fetchAddressDetailService) {  
    fetchAddressDetailServiceMembersInjector.injectMembers(fetchAddressDetailService);  
  }

  /**
   * The messaging service receives AccountPreferences.
   */
  @Override
  public void inject(FcmMessagingService fcmMessagingService) {  
    fcmMessagingServiceMembersInjector.injectMembers(fcmMessagingService);  
  }

  /**
   * The instance-ID service receives AccountPreferences.
   */
  @Override
  public void inject(FcmInstanceIDService fcmInstanceIDService) {  
    fcmInstanceIDServiceMembersInjector.injectMembers(fcmInstanceIDService);  
  }

  /**
   * BankDialog receives GsonUtils.
   */
  @Override
  public void inject(BankDialog bankDialog) {  
    bankDialogMembersInjector.injectMembers(bankDialog);  
  }

  /**
   * The payment confirmation screen receives AccountPreferences, GsonUtils and vVacancyService.
   */
  @Override
  public void inject(ConfirmBankPaymentActivity confirmBankPaymentActivity) {  
    confirmBankPaymentActivityMembersInjector.injectMembers(confirmBankPaymentActivity);  
  }

  /**
   * MainActivity receives AccountPreferences.
   */
  @Override
  public void inject(MainActivity mainActivity) {  
    mainActivityMembersInjector.injectMembers(mainActivity);  
  }

  /**
   * The login screen receives vAuthenticationService and AccountPreferences.
   */
  @Override
  public void inject(VacancyLoginActivity vacancyLoginActivity) {  
    vacancyLoginActivityMembersInjector.injectMembers(vacancyLoginActivity);  
  }

  /**
   * The registration screen receives only vAuthenticationService.
   */
  @Override
  public void inject(VacancyRegisterActivity vacancyRegisterActivity) {  
    vacancyRegisterActivityMembersInjector.injectMembers(vacancyRegisterActivity);  
  }

  /**
   * The search fragment receives vVacancyService, AccountPreferences and GsonUtils.
   */
  @Override
  public void inject(VacancySearchFragment vacancySearchFragment) {  
    vacancySearchFragmentMembersInjector.injectMembers(vacancySearchFragment);  
  }

  /**
   * The map search fragment receives the same three dependencies as the search fragment.
   */
  @Override
  public void inject(VacancySearchMapFragment vacancySearchMapFragment) {  
    vacancySearchMapFragmentMembersInjector.injectMembers(vacancySearchMapFragment);  
  }

  /**
   * The job list dialog receives only GsonUtils.
   */
  @Override
  public void inject(VacancyJobListDialog vacancyJobListDialog) {  
    vacancyJobListDialogMembersInjector.injectMembers(vacancyJobListDialog);  
  }

  /**
   * The search details screen receives GsonUtils, AccountPreferences and vVacancyService.
   */
  @Override
  public void inject(VacancySearchDetailsActivity vacancySearchDetailsActivity) {  
    vacancySearchDetailsActivityMembersInjector.injectMembers(vacancySearchDetailsActivity);  
  }

  /**
   * AddPerusahaanFragment receives GsonUtils, vVacancyService and AccountPreferences.
   */
  @Override
  public void inject(AddPerusahaanFragment addPerusahaanFragment) {  
    addPerusahaanFragmentMembersInjector.injectMembers(addPerusahaanFragment);  
  }

  /**
   * ListPerusahaanActivity receives AccountPreferences, vVacancyService and GsonUtils.
   */
  @Override
  public void inject(ListPerusahaanActivity listPerusahaanActivity) {  
    listPerusahaanActivityMembersInjector.injectMembers(listPerusahaanActivity);  
  }

  /**
   * The profile editor receives AccountPreferences and vVacancyService, without GsonUtils.
   */
  @Override
  public void inject(VacancyEditProfileActivity vacancyEditProfile) {  
    vacancyEditProfileActivityMembersInjector.injectMembers(vacancyEditProfile);  
  }

  /**
   * VacancyLamaranListActivity receives AccountPreferences, vVacancyService and GsonUtils.
   */
  @Override
  public void inject(VacancyLamaranListActivity vacancyLamaranListActivity) {  
    vacancyLamaranListActivityMembersInjector.injectMembers(vacancyLamaranListActivity);  
  }

  /**
   * VacancyDetailLamaranCompanyActivity receives the same three dependencies as
   * VacancyLamaranListActivity.
   */
  @Override
  public void inject(VacancyDetailLamaranCompanyActivity vacancyDetailLamaranCompanyActivity) {  
    vacancyDetailLamaranCompanyActivityMembersInjector.injectMembers(vacancyDetailLamaranCompanyActivity);  
  }

  /**
   * The job list screen receives AccountPreferences, vVacancyService and GsonUtils.
   */
  @Override
  public void inject(ListJobActivity listJobActivity) {  
    listJobActivityMembersInjector.injectMembers(listJobActivity);  
  }

  /**
   * The add-job fragment receives GsonUtils, vVacancyService and AccountPreferences.
   */
  @Override
  public void inject(AddJobFragment addJobFragment) {  
    addJobFragmentMembersInjector.injectMembers(addJobFragment);  
  }

  /**
   * The CV upload screen receives AccountPreferences and vVacancyService; its uploads go through
   * the multipart adapter.
   */
  @Override
  public void inject(UploadCvActivity uploadCvActivity) {  
    uploadCvActivityMembersInjector.injectMembers(uploadCvActivity);  
  }

  /**
   * VacancySearchUserFragment receives vVacancyService, AccountPreferences and GsonUtils.
   */
  @Override
  public void inject(VacancySearchUserFragment vacancySearchUserFragment) {  
    vacancySearchUserFragmentMembersInjector.injectMembers(vacancySearchUserFragment);  
  }

  /**
   * VacancySearchCompanyActivity receives the same three dependencies as
   * VacancySearchUserFragment.
   */
  @Override
  public void inject(VacancySearchCompanyActivity vacancySearchCompanyActivity) {  
    vacancySearchCompanyActivityMembersInjector.injectMembers(vacancySearchCompanyActivity);  
  }

  /**
   * Collects the module instances that initialize reads. Each setter replaces any earlier value
   * and returns the same builder, so the calls can be chained in any order before build.
   */
  public static final class Builder {
    /**
     * Required. It has no default, because build rejects a missing AppModule.
     */
    private AppModule appModule;
    private ReleaseNetworkModule releaseNetworkModule;
    private NetworkModule networkModule;
    private ReleaseApiModule releaseApiModule;
    private ApiModule apiModule;
  
    private Builder() {  
    }
  
    /**
     * Throws IllegalStateException if appModule was never set. Each other unset module is created
     * with its no-argument constructor and stored in the builder. A second build call therefore
     * reuses those module objects but gets a new component with its own scoped instances.
     */
    public ApplicationComponent build() {  
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (releaseNetworkModule == null) {
        this.releaseNetworkModule = new ReleaseNetworkModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (releaseApiModule == null) {
        this.releaseApiModule = new ReleaseApiModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApplicationComponent(this);
    }
  
    /**
     * Preconditions.checkNotNull throws a NullPointerException on null at once, so a null module
     * never reaches build.
     */
    public Builder appModule(AppModule appModule) {  
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  
    /**
     * Overrides the default release API module that build would otherwise create. The same null
     * check applies.
     */
    public Builder releaseApiModule(ReleaseApiModule releaseApiModule) {  
      this.releaseApiModule = Preconditions.checkNotNull(releaseApiModule);
      return this;
    }
  
    /**
     * Overrides the default ApiModule; null is rejected at once.
     */
    public Builder apiModule(ApiModule apiModule) {  
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  
    /**
     * Overrides the default ReleaseNetworkModule, which supplies both interceptor lists.
     */
    public Builder releaseNetworkModule(ReleaseNetworkModule releaseNetworkModule) {  
      this.releaseNetworkModule = Preconditions.checkNotNull(releaseNetworkModule);
      return this;
    }
  
    /**
     * Overrides the default NetworkModule, which builds the shared OkHttpClient.
     */
    public Builder networkModule(NetworkModule networkModule) {  
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
