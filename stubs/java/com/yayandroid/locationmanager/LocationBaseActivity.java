// Stand-in for yayandroid LocationManager v1 (not served): an AppCompatActivity that gets the
// location its subclass asks for and hands it to onLocationChanged, or calls onLocationFailed.
package com.yayandroid.locationmanager;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class LocationBaseActivity extends AppCompatActivity implements LocationListener {

    private LocationManager locationManager;

    public abstract LocationConfiguration getLocationConfiguration();

    public abstract void onLocationFailed(int failType);

    @Override
    public abstract void onLocationChanged(Location location);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationManager = new LocationManager(this, getLocationConfiguration());
    }

    public LocationManager getLocationManager() {
        return locationManager;
    }

    public void getLocation() {
        locationManager.get();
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
}
