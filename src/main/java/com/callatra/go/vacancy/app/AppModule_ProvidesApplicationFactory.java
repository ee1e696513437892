/*
 * Feeds Dagger the Application binding. get() calls AppModule.providesApplication, which hands
 * back the ApplicationApp the module was built with, so every call yields that same one instance.
 */
package com.callatra.go.vacancy.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks AppModule.providesApplication for a new Application on each get().
 */
public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public Application get() {
    // A null from the module throws a NullPointerException carrying the message below instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.providesApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }
}
