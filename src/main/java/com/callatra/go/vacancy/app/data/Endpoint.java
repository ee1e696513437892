package com.callatra.go.vacancy.app.data;

/**
 * A named base URL that a RestAdapter sends its requests to.
 */
public final class Endpoint implements retrofit.Endpoint {
  private final String name;
  private final String url;

  public Endpoint(String name, String url) {
    this.name = name;
    this.url = url;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String getName() {
    return name;
  }
}
