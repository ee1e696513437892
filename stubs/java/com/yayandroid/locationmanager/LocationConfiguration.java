// Stand-in for yayandroid LocationManager v1 (not served): how a location is asked for. Only the
// minimum accuracy and the wait period of the network provider (type 3) are used here.
package com.yayandroid.locationmanager;

import android.util.SparseArray;

public class LocationConfiguration {

    float minAccuracy = 300f;
    final SparseArray<Long> waitPeriods = new SparseArray<>();

    public LocationConfiguration keepTracking(boolean keepTracking) {
        return this;
    }

    public LocationConfiguration askForGooglePlayServices(boolean ask) {
        return this;
    }

    public LocationConfiguration setMinAccuracy(float minAccuracy) {
        this.minAccuracy = minAccuracy;
        return this;
    }

    public LocationConfiguration setWaitPeriod(int providerType, long milliseconds) {
        waitPeriods.put(providerType, milliseconds);
        return this;
    }

    public LocationConfiguration setGPSMessage(String message) {
        return this;
    }

    public LocationConfiguration setRationalMessage(String message) {
        return this;
    }
}
