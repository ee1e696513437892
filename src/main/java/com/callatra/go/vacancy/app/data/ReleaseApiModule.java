package com.callatra.go.vacancy.app.data;

import com.callatra.go.vacancy.app.BuildConfig;
import com.callatra.go.vacancy.app.data.api.ApiModule;

import dagger.Module;
import dagger.Provides;

import retrofit.RestAdapter;

/**
 * Release build: the API server of BuildConfig, with request logging off.
 */
@Module(includes = ApiModule.class)
public final class ReleaseApiModule {

  @Provides Endpoint providesEndpoint() {
    return new Endpoint("Release", BuildConfig.API_ENDPOINT);
  }

  @Provides RestAdapter.LogLevel provideLogLevel() {
    return RestAdapter.LogLevel.NONE;
  }
}
