// Stand-in for Google Play Services (not served): why a GoogleApiClient could not connect.
package com.google.android.gms.common;

public final class ConnectionResult {
}
