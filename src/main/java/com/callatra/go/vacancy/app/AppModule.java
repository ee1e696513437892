package com.callatra.go.vacancy.app;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the application itself and the work done when it is created.
 */
@Module
public final class AppModule {
  private final ApplicationApp app;

  public AppModule(ApplicationApp app) {
    this.app = app;
  }

  @Provides Application providesApplication() {
    return app;
  }

  @Provides AppLifecycleListener provideApplicationLifecycleListener() {
    return new ReleaseAppLifecyleListener(app);
  }
}
