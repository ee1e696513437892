// Stand-in for Google Play Services (not served): names an API that a GoogleApiClient serves.
package com.google.android.gms.common.api;

public final class Api<O> {
}
