// Stand-in for Google Places (not served): narrows an autocomplete search (no filter is applied).
package com.google.android.gms.location.places;

public final class AutocompleteFilter {
}
