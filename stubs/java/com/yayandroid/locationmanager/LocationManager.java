// Stand-in for yayandroid LocationManager v1 (not served): asks the platform's
// android.location.LocationManager for a location. A recent enough last known fix is delivered at
// once; else one update is awaited from the first enabled provider until the wait period ends.
package com.yayandroid.locationmanager;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class LocationManager {

    static final int FAIL_PERMISSION_DENIED = 1;
    static final int FAIL_NO_PROVIDER = 2;
    static final int FAIL_TIMEOUT = 3;
    private static final int PROVIDER_NETWORK = 3;

    private final LocationBaseActivity activity;
    private final LocationConfiguration configuration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean waiting;

    private final LocationListener updateListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            finish();
            activity.onLocationChanged(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            finish();
            activity.onLocationFailed(FAIL_TIMEOUT);
        }
    };

    LocationManager(LocationBaseActivity activity, LocationConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    /**
     * setLogType ignores its argument in this stub, which logs nothing; the library uses it to set
     * how much it logs.
     */
    public static void setLogType(int logType) {
    }

    public boolean isWaitingForLocation() {
        return waiting;
    }

    /**
     * This stub always gives false because it shows no dialog; the library can show a permission
     * rationale and a dialog asking to turn on GPS.
     */
    public boolean isAnyDialogShowing() {
        return false;
    }

    void get() {
        android.location.LocationManager platform =
                (android.location.LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        try {
            List<String> providers = platform.getProviders(true);
            for (String provider : providers) {
                Location last = platform.getLastKnownLocation(provider);
                if (last != null && last.getAccuracy() <= configuration.minAccuracy) {
                    activity.onLocationChanged(last);
                    return;
                }
            }
            if (providers.isEmpty()) {
                activity.onLocationFailed(FAIL_NO_PROVIDER);
                return;
            }
            waiting = true;
            platform.requestLocationUpdates(providers.get(0), 0, 0, updateListener, Looper.getMainLooper());
            handler.postDelayed(timeout, configuration.waitPeriods.get(PROVIDER_NETWORK, 20000L));
        } catch (SecurityException e) {
            activity.onLocationFailed(FAIL_PERMISSION_DENIED);
        }
    }

    private void finish() {
        waiting = false;
        handler.removeCallbacks(timeout);
        ((android.location.LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .removeUpdates(updateListener);
    }
}
