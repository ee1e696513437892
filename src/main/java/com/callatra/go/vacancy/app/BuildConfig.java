package com.callatra.go.vacancy.app;

/**
 * Holds values that could be different from build to build.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.callatra.go.vacancy.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.0.1";
  public static final String GIT_SHA = "";
  public static final String AUTHKEY = "YOUR_AUTH_KEY";
  /** The API server and the geocoding server; both are the server stand-in on this machine. */
  public static final String API_ENDPOINT = "http://localhost:8089";
  public static final String MAPS_ENDPOINT = "http://localhost:8089";
}
