package com.callatra.go.vacancy.app;

import android.content.Context;

/**
 * A utility to avoid building dependency graphs explicitly inside Activity or Fragment.
 */
public final class Injector {
  private Injector() {
  }

  /**
   * Returns object graph for a given context.
   */
  public static ApplicationGraph obtain(Context context) {
    // Works only after ApplicationApp.onCreate has stored the graph; before that it returns null.
    return ApplicationApp.get(context).getInjector();
  }

  /**
   * Each call builds a new component with its own singletons, so call it only once.
   */
  static ApplicationGraph create(ApplicationApp app) {
    return DaggerApplicationComponent.builder()
        .appModule(new AppModule(app))
        .build();
  }
}
