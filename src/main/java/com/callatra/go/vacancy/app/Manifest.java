package com.callatra.go.vacancy.app;

/**
 * Permissions declared by the application.
 */
public final class Manifest {
  /**
   * The permission name is the application id followed by ".permission.C2D_MESSAGE".
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.callatra.go.vacancy.app.permission.C2D_MESSAGE";
  }
}
