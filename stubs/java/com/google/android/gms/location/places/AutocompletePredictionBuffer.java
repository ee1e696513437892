// Stand-in for Google Places (not served): the suggestions of an autocomplete search.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Status;

import java.util.Iterator;
import java.util.List;

public final class AutocompletePredictionBuffer implements Iterable<AutocompletePrediction> {
    private final List<AutocompletePrediction> predictions;

    AutocompletePredictionBuffer(List<AutocompletePrediction> predictions) {
        this.predictions = predictions;
    }

    /**
     * Always success here, unlike Places, where a failed search gives a failing status.
     */
    public Status getStatus() {
        return new Status(true);
    }

    public int getCount() {
        return predictions.size();
    }

    @Override
    public Iterator<AutocompletePrediction> iterator() {
        return predictions.iterator();
    }

    public void release() {
    }
}
