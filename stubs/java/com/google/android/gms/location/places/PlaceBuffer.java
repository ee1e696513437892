// Stand-in for Google Places (not served): the places a lookup found.
package com.google.android.gms.location.places;

import java.util.List;

public final class PlaceBuffer {
    private final List<Place> places;

    PlaceBuffer(List<Place> places) {
        this.places = places;
    }

    public int getCount() {
        return places.size();
    }

    public Place get(int index) {
        return places.get(index);
    }

    public void release() {
    }
}
