/*
 * Application entry point that sets up crash reporting, builds the dependency graph and injects
 * its own fields. It then gives the image loader a clone of the injected HTTP client with a
 * separate disk cache, and notifies the lifecycle listener last. getInjector returns null until
 * onCreate has built the graph.
 */
package com.callatra.go.vacancy.app;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.callatra.go.vacancy.app.network.NetworkConfig;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

public class ApplicationApp extends MultiDexApplication {

  /**
   * 100 * 1024 * 1024 = 104,857,600 bytes, or 100 MiB, for the image disk cache.
   */
  private static final long PICASSO_CACHE_SIZE_IN_BYTE = 100 * 1024 * 1024;

  @Inject AppLifecycleListener appLifecycleListener;
  @Inject OkHttpClient okHttpClient;

  private ApplicationGraph objectGraph;

  public static ApplicationApp get(Context context) {
    return (ApplicationApp) context.getApplicationContext();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    initCrashlytics();

    // Injection must come before the clone below, because okHttpClient stays null until inject
    // fills it.
    objectGraph = Injector.create(this);
    objectGraph.inject(this);

    // Picasso gets its own copy of the injected client with a separate disk cache.
    OkHttpClient picassoOkHttpClient = okHttpClient.clone();

    Cache cache = NetworkConfig.createCache(this, "picasso-cache", PICASSO_CACHE_SIZE_IN_BYTE);
    picassoOkHttpClient.setCache(cache);

    Picasso.setSingletonInstance(new Picasso.Builder(this)
        .downloader(new OkHttpDownloader(picassoOkHttpClient))
        .build());

    // Runs last, so the listener sees a fully injected app with the image loader already
    // installed.
    appLifecycleListener.onApplicationCreated();
  }

  private void initCrashlytics() {
    Fabric.with(this, new Crashlytics());
    Crashlytics.setString("GIT_SHA", BuildConfig.GIT_SHA);
    Crashlytics.setString("BUILD_TYPE", BuildConfig.BUILD_TYPE);
    Crashlytics.setString("FLAVOR", BuildConfig.FLAVOR);
  }

  ApplicationGraph getInjector() {
    return objectGraph;
  }
}
