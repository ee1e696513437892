/*
 * Holds one Gson instance, created at construction; singleton scope lets injected callers share
 * it.
 */
package com.callatra.go.vacancy.app.utils;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GsonUtils {
  private Gson gson;

  @Inject public GsonUtils() {
    gson = new Gson();
  }

  public Gson getGson() {
    return gson;
  }
}
