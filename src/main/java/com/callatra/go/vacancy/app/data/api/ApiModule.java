/*
 * Builds the app's Retrofit stack. All three RestAdapters come from one private builder method and
 * differ only in endpoint and request interceptor, and each service interface is created from the
 * adapter of its group. The main and multipart adapters take the unqualified Endpoint, so they
 * share a base URL, while the maps adapter takes the MAPS endpoint. The module holds no state, so
 * every provide call makes new objects.
 */
package com.callatra.go.vacancy.app.data.api;

import com.callatra.go.vacancy.app.BuildConfig;
import com.callatra.go.vacancy.app.data.Endpoint;
import com.callatra.go.vacancy.app.data.api.service.DeviceService;
import com.callatra.go.vacancy.app.data.api.service.MapsService;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vAuthenticationService;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vMasterService;
import com.callatra.go.vacancy.app.data.api.service.vacancy.vVacancyService;
import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * The three RestAdapters and the services made from them: the main adapter (authentication,
 * master lists, device), the maps adapter (geocoding) and the multipart adapter (vacancies).
 */
@Module
public final class ApiModule {

  /**
   * Qualifier names that keep the maps and multipart bindings apart from the unqualified Endpoint,
   * RestAdapter and RequestInterceptor; a parameter without a qualifier resolves to the main
   * binding.
   */
  public static final String MAPS = "maps";
  public static final String MULTIPART = "multipart";

  /**
   * Returns a new interceptor on each call. It adds only the Accept header, so every adapter built
   * with it asks for JSON replies.
   */
  @Provides RequestInterceptor provideHeaders() {
    return new RequestInterceptor() {
      @Override public void intercept(RequestFacade request) {
        request.addHeader("Accept", "application/json");
      }
    };
  }

  /**
   * Sets no Content-Type: each multipart call sends its own with the boundary, and the JSON calls
   * of the same adapter keep the converter's.
   */
  @Provides @Named(MULTIPART) RequestInterceptor provideMultipartHeaders() {
    // Delegates instead of holding a shared instance, so both qualifiers get the same single
    // Accept header, each in its own interceptor.
    return provideHeaders();
  }

  @Provides RestAdapter provideRestAdapter(OkHttpClient client, Endpoint endpoint,
      RequestInterceptor headers, RestAdapter.LogLevel logLevel) {
    return createRestAdapter(client, endpoint, headers, logLevel);
  }

  @Provides @Named(MAPS) Endpoint providesEndpoint() {
    return new Endpoint("Maps", BuildConfig.MAPS_ENDPOINT);
  }

  @Provides @Named(MAPS) RestAdapter provideMapsRestAdapter(OkHttpClient client,
      @Named(MAPS) Endpoint endpoint, RequestInterceptor headers, RestAdapter.LogLevel logLevel) {
    return createRestAdapter(client, endpoint, headers, logLevel);
  }

  /**
   * Takes the unqualified Endpoint, so multipart requests go to the same base URL as the main
   * adapter; only the interceptor binding differs.
   */
  @Provides @Named(MULTIPART) RestAdapter provideMultipartRestAdapter(OkHttpClient client,
      Endpoint endpoint, @Named(MULTIPART) RequestInterceptor headers,
      RestAdapter.LogLevel logLevel) {
    return createRestAdapter(client, endpoint, headers, logLevel);
  }

  @Provides vAuthenticationService providesvAuthenticationService(RestAdapter restAdapter) {
    return restAdapter.create(vAuthenticationService.class);
  }

  @Provides vMasterService providesvMasterService(RestAdapter restAdapter) {
    return restAdapter.create(vMasterService.class);
  }

  @Provides DeviceService providesDeviceService(RestAdapter restAdapter) {
    return restAdapter.create(DeviceService.class);
  }

  @Provides MapsService providesMapsService(@Named(MAPS) RestAdapter restAdapter) {
    return restAdapter.create(MapsService.class);
  }

  /**
   * vVacancyService is the only service built on the multipart adapter.
   */
  @Provides vVacancyService providesvVacancyService(@Named(MULTIPART) RestAdapter restAdapter) {
    return restAdapter.create(vVacancyService.class);
  }

  /**
   * Every adapter sends through OkClient over the injected OkHttpClient and converts with
   * ApiConfig.GSON, so MetadataResponse is parsed by MetadataDeserializer on all three.
   */
  private static RestAdapter createRestAdapter(OkHttpClient client, Endpoint endpoint,
      RequestInterceptor headers, RestAdapter.LogLevel logLevel) {
    return new RestAdapter.Builder()
        .setClient(new OkClient(client))
        .setEndpoint(endpoint)
        .setRequestInterceptor(headers)
        .setLogLevel(logLevel)
        .setConverter(new GsonConverter(ApiConfig.GSON))
        .build();
  }
}
