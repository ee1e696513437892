/*
 * Holds the OkHttp settings that NetworkModule reads: timeouts, the on-disk cache size and folder,
 * and a network interceptor that stamps a default User-Agent onto requests lacking one.
 * createCache puts the cache folder under the app's cache directory. Every member is static and
 * the constructor is private, so the class is never instantiated.
 */
package com.callatra.go.vacancy.app.network;

import android.content.Context;

import com.callatra.go.vacancy.app.utils.StringUtils;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Utiliity class with network configs. */
public final class NetworkConfig {

  static final int READ_TIMEOUT_IN_MS = (int) TimeUnit.SECONDS.toMillis(30);
  static final int WRITE_TIMEOUT_IN_MS = (int) TimeUnit.SECONDS.toMillis(60);
  /**
   * 50 * 1024 * 1024 = 52,428,800 bytes, computed in int arithmetic well inside int range before
   * widening to long.
   */
  static final long CACHE_SIZE_IN_BYTE = 50 * 1024 * 1024; // 50 MB
  static final String CACHE_DIRECTORY_NAME = "okhttp-cache";
  /**
   * Locale.ENGLISH keeps the digits ASCII on any device locale. The result is
   * "com.callatra.go.vacancy.app-Android/1.0.1(3)".
   */
  static final String USER_AGENT = String.format(Locale.ENGLISH, "%s-Android/%s(%d)",
      "com.callatra.go.vacancy.app", "1.0.1", 3);

  /** Interceptor for adding default headers to all outbound requests. */
  static final Interceptor HEADERS = new Interceptor() {
    @Override public Response intercept(Chain chain) throws IOException {
      String userAgent = chain.request().header("User-Agent");
        Response originalResponse;
      // Only when StringUtils.isBlank accepts the current value is the request rebuilt with
      // USER_AGENT; a caller-set User-Agent passes through unchanged and the response is returned
      // as is.
      if (StringUtils.isBlank(userAgent)) {
        Request newRequest = chain.request().newBuilder()
            .addHeader("User-Agent", USER_AGENT)
            .build();
        originalResponse = chain.proceed(newRequest);
      } else {
        originalResponse = chain.proceed(chain.request());
      }

      return originalResponse;

      }


  };

  /** Create cache object. */
  public static Cache createCache(Context context, String directoryName, long size) {
    File cacheDirectory = new File(context.getCacheDir(), directoryName);
    return new Cache(cacheDirectory, size);
  }

  private NetworkConfig() {}
}
