package com.callatra.go.vacancy.app.data.api;

import com.callatra.go.vacancy.app.data.api.response.MetadataDeserializer;
import com.callatra.go.vacancy.app.data.api.response.MetadataResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson that reads and writes the API's JSON, shared by the RestAdapters and the cached master
 * lists.
 */
public final class ApiConfig {

  public static final Gson GSON = new GsonBuilder()
      .registerTypeAdapter(MetadataResponse.class, new MetadataDeserializer())
      .create();

  private ApiConfig() {
  }
}
