/*
 * Supplies the app's lifecycle listener to the dependency graph by asking the wrapped module for
 * one on each get call and refusing a null result.
 */
package com.callatra.go.vacancy.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link dagger.internal.Factory} for generating
 * {@link AppLifecycleListener}s from
 * {@link AppModule}s.
 */
public final class AppModule_ProvideApplicationLifecycleListenerFactory
    implements Factory<AppLifecycleListener> {
  private final AppModule module;

  public AppModule_ProvideApplicationLifecycleListenerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppLifecycleListener get() {
    // A null from the module throws a NullPointerException with this message, so a missing
    // listener fails here instead of later inside ApplicationApp.onCreate.
    return Preconditions.checkNotNull(
        module.provideApplicationLifecycleListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppLifecycleListener> create(AppModule module) {
    return new AppModule_ProvideApplicationLifecycleListenerFactory(module);
  }
}
