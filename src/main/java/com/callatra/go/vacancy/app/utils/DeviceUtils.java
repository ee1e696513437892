/*
 * Describes the running device from android.os.Build. It gives a "MANUFACTURER (MODEL)" string, an
 * OS label joined with the release string, the raw SDK level as text, and a dp-to-pixel conversion
 * based on screen density.
 */
package com.callatra.go.vacancy.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

public final class DeviceUtils {
  private static final String OS_KITKAT = "Kitkat";
  private static final String OS_ICS = "ICS";
  private static final String OS_JELLY_BEAN = "Jelly Bean";
  private static final String OS_LOLLIPOP = "Lollipop";
  private static final String OS_MARSHMALLOW = "Marshmallow";
  private static final String OPEN_COLON = " (";
  private static final String CLOSE_COLON = ")";

  private DeviceUtils() {

  }

  public static String getDeviceModel() {
    return Build.MANUFACTURER + OPEN_COLON + Build.MODEL + CLOSE_COLON;
  }

  public static String getDeviceOS() {
    return getDeviceOSName() + " " + Build.VERSION.RELEASE;
  }

  public static String getDeviceOSName() {
    String name;
    // Levels not listed here, whether older than Ice Cream Sandwich or newer than Lollipop MR1,
    // all fall to the Marshmallow label.
    switch (Build.VERSION.SDK_INT) {
      case Build.VERSION_CODES.ICE_CREAM_SANDWICH:
      case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1:
        name = OS_ICS;
        break;
      case Build.VERSION_CODES.JELLY_BEAN:
      case Build.VERSION_CODES.JELLY_BEAN_MR1:
      case Build.VERSION_CODES.JELLY_BEAN_MR2:
        name = OS_JELLY_BEAN;
        break;
      case Build.VERSION_CODES.KITKAT:
      case Build.VERSION_CODES.KITKAT_WATCH:
        name = OS_KITKAT;
        break;
      case Build.VERSION_CODES.LOLLIPOP:
      case Build.VERSION_CODES.LOLLIPOP_MR1:
        name = OS_LOLLIPOP;
        break;
      default:
        name = OS_MARSHMALLOW;
        break;
    }
    return name;
  }

  public static String getDeviceOSVersion() {
    return String.valueOf(Build.VERSION.SDK_INT);
  }

  public static int convertDpToPixel(float dp, Context context) {
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    // 160 dpi is the baseline density, so 10 dp at 480 dpi gives 30 px. The cast truncates, so 3
    // dp at 240 dpi gives 4.5 and returns 4.
    float px = dp * (metrics.densityDpi / 160f);
    return (int) px;
  }
}
