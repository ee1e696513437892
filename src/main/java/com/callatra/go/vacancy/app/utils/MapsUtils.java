/*
 * Decides whether a map position moved: distanceBetween writes the distance in metres into
 * results[0], and 1 metre or more counts as far.
 */
package com.callatra.go.vacancy.app.utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public final class MapsUtils {
  private MapsUtils() {

  }

  public static boolean isMoveFar(LatLng oldPosition, LatLng newPosition) {
    float[] results = new float[1];
    Location.distanceBetween(oldPosition.latitude, oldPosition.longitude, newPosition.latitude,
        newPosition.longitude, results);
    return results[0] >= 1;
  }
}
