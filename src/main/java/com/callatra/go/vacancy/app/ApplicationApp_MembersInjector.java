/*
 * Fills the app's two injected fields from their providers. injectMembers rejects a null target
 * and then sets both fields. The static helpers each set one field and skip that null check. Each
 * call takes a fresh value from the provider, so whether instances are shared depends on the
 * provider's scope.
 */
package com.callatra.go.vacancy.app;

import com.squareup.okhttp.OkHttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationApp_MembersInjector implements MembersInjector<ApplicationApp> {
  /**
   * Providers are kept rather than resolved here, so values are only fetched when injectMembers
   * runs.
   */
  private final Provider<AppLifecycleListener> appLifecycleListenerProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApplicationApp_MembersInjector(
      Provider<AppLifecycleListener> appLifecycleListenerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    assert appLifecycleListenerProvider != null;
    this.appLifecycleListenerProvider = appLifecycleListenerProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<ApplicationApp> create(
      Provider<AppLifecycleListener> appLifecycleListenerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApplicationApp_MembersInjector(appLifecycleListenerProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(ApplicationApp instance) {
    // Checked first so that a null app fails with a clear message instead of at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appLifecycleListener = appLifecycleListenerProvider.get();
    instance.okHttpClient = okHttpClientProvider.get();
  }

  public static void injectAppLifecycleListener(
      ApplicationApp instance, Provider<AppLifecycleListener> appLifecycleListenerProvider) {
    instance.appLifecycleListener = appLifecycleListenerProvider.get();
  }

  public static void injectOkHttpClient(
      ApplicationApp instance, Provider<OkHttpClient> okHttpClientProvider) {
    instance.okHttpClient = okHttpClientProvider.get();
  }
}
