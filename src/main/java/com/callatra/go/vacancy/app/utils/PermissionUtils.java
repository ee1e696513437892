/*
 * Requests runtime permissions for an activity, explaining first with a snackbar when needed.
 * requestPermission decides whether to ask. When the system says a rationale should be shown for
 * permissionName, openSnackbar displays a message whose "Oke" action calls openDialogPermission;
 * otherwise the system dialog opens at once. The outcome arrives in the activity's
 * onRequestPermissionsResult under requestCode.
 */
package com.callatra.go.vacancy.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.callatra.go.vacancy.app.R;

public final class PermissionUtils {
  private PermissionUtils() {
  }

  public static void requestPermission(Activity activity, View view, String permissionName,
      int requestCode) {
    // A request is made when any of the four permissions is missing; the request asks for all
    // of them. When all are granted, nothing happens.
    if (ContextCompat.checkSelfPermission(activity, permissionName)
        != PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
        != PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED) {
      // shouldShowRequestPermissionRationale is true after the user has denied permissionName
      // without choosing not to be asked again, so that case gets the explanation first.
      if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionName)) {
        openSnackbar(activity, view, permissionName, requestCode);
      } else {
        openDialogPermission(activity, permissionName, requestCode);
      }
    }
  }

  public static void openDialogPermission(Activity context, String permissionName, int requestCode) {
    ActivityCompat.requestPermissions(context, new String[] {
            permissionName, Manifest.permission.WRITE_EXTERNAL_STORAGE, permissionName,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        },
        requestCode);
  }

  public static void openSnackbar(final Activity activity, View view, final String permissionName,
      final int requestCode) {
    // LENGTH_INDEFINITE keeps the snackbar on screen until its action is tapped or it is
    // dismissed.
    Snackbar snackBar = Snackbar.make(view, R.string.edit_profile_change_permission, Snackbar.LENGTH_INDEFINITE);
    View sbView = snackBar.getView();
    sbView.setBackgroundColor(Color.GRAY);
    // The message TextView is found by the design library's snackbar_text id so its colour can be
    // set to white against the grey background.
    TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
    textView.setTextColor(Color.WHITE);
    snackBar.setAction("Oke", new View.OnClickListener() {
      @Override public void onClick(View v) {
        openDialogPermission(activity, permissionName, requestCode);
      }
    }).show();
  }
}
