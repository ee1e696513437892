/*
 * Stateless enum factory; every get() constructs and returns a new GsonUtils instance.
 */
package com.callatra.go.vacancy.app.utils;

import dagger.internal.Factory;

public enum GsonUtils_Factory implements Factory<GsonUtils> {
  INSTANCE;

  @Override
  public GsonUtils get() {  
    return new GsonUtils();
  }

  public static Factory<GsonUtils> create() {
    return INSTANCE;
  }
}
