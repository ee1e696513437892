/*
 * Fetches Google Places autocomplete predictions for typed text and shows them as clickable rows.
 * The filter from getFilter calls getAutocomplete on its worker thread. There the request blocks
 * for up to timeWaiting seconds, and the prediction buffer is copied into PlaceAutocomplete items
 * that publishResults then installs. Each row inflates the layout passed to the constructor, and a
 * click hands the current list and the row's position to the Listener. getAutocomplete needs a
 * connected GoogleApiClient and yields null otherwise.
 */
package com.callatra.go.vacancy.app.ui.pickup;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;
import com.callatra.go.vacancy.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Shows Places autocomplete predictions in a RecyclerView. Each filter run's result replaces
 * resultList on the main thread, and the rows follow whatever list that field holds.
 */
public class PlaceAutocompleteAdapter extends RecyclerView.Adapter<PlaceAutocompleteAdapter.PlaceViewHolder> implements Filterable{
    /**
     * Null until the first filter run publishes. The same object is the one clearList empties and
     * the one clicks pass to the Listener.
     */
    ArrayList<PlaceAutocomplete> resultList;
    Context context;
    private int layout;
    private GoogleApiClient googleApiClient;
    private LatLngBounds bounds;
    private AutocompleteFilter placeFilter;
    /**
     * Seconds that getAutocomplete waits on the Places request before await returns.
     */
    private final int timeWaiting = 60;
    Listener listener;

    public PlaceAutocompleteAdapter(Context context, Listener listener, int layout, GoogleApiClient googleApiClient,
                                    LatLngBounds bounds, AutocompleteFilter filter) {
        this.context = context;
        this.layout = layout;
        this.googleApiClient = googleApiClient;
        this.bounds = bounds;
        this.placeFilter = filter;
        this.listener = listener;
    }

    /**
     * Empties the current list in place, so a Listener that kept this list sees it empty too. A
     * null list is left null.
     */
    public void clearList(){
        if(resultList != null && resultList.size()>0)
            resultList.clear();
    }

    public void setBounds(LatLngBounds bounds) {
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint returns results with null values, which publishResults turns
                // into zero rows.
                if (constraint != null) {
                    // Runs on the filter's worker thread, so the rows' list is left alone here.
                    ArrayList<PlaceAutocomplete> places = getAutocomplete(constraint);
                    if (places != null) {
                        filterResults.values = places;
                        filterResults.count = places.size();
                    }
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // On the main thread: the rows take the new predictions, and none (a null list,
                // getItemCount 0) clears the old ones.
                resultList = (ArrayList<PlaceAutocomplete>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    /**
     * Only performFiltering calls this, so the blocking await stays off the main thread. It
     * returns null when the client is disconnected or the request fails. It releases the buffer on
     * both the failure path and the success path once the items are copied.
     */
    private ArrayList<PlaceAutocomplete> getAutocomplete(CharSequence constraint) {
        if (googleApiClient.isConnected()) {
            PendingResult<AutocompletePredictionBuffer> results =
                    Places.GeoDataApi
                            .getAutocompletePredictions(googleApiClient, constraint.toString(),
                                    bounds, placeFilter);
            AutocompletePredictionBuffer autocompletePredictions = results
                    .await(timeWaiting, TimeUnit.SECONDS);
            final Status status = autocompletePredictions.getStatus();
            if (!status.isSuccess()) {
                autocompletePredictions.release();
                return null;
            }
            Iterator<AutocompletePrediction> iterator = autocompletePredictions.iterator();
            // A local list that shadows the field, presized to the buffer's count; for 5
            // predictions it ends with 5 items in buffer order.
            ArrayList resultList = new ArrayList(autocompletePredictions.getCount());
            while (iterator.hasNext()) {
                AutocompletePrediction prediction = iterator.next();
                // A null style gives the full text with no span on the matched part.
                resultList.add(new PlaceAutocomplete(prediction.getPlaceId(), prediction.getFullText(null)));
            }
            autocompletePredictions.release();
            return resultList;
        }
        return null;
    }

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaceViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(PlaceViewHolder holder, int position) {
        holder.bind(getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return resultList != null ? resultList.size() : 0;
    }

    public PlaceAutocomplete getItem(int position) {
        // Throws if resultList is null, so it relies on callers using positions below
        // getItemCount.
        return resultList.get(position);
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.address)
        TextView address;

        public PlaceViewHolder(ViewGroup parent) {
            // Inflates without attaching, since the RecyclerView adds the row itself.
            super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
            ButterKnife.bind(this, itemView);
        }

        public void bind(final PlaceAutocomplete place, final int position) {
            address.setText(place.description);
            // The listener is replaced on every bind, so a recycled row reports the position it
            // was last bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads resultList at click time, so a list published after binding is the one
                    // passed.
                    listener.onPlaceClick(resultList, position);
                }
            });
        }
    }

    /**
     * Pairs a place id with its full text; toString returns that text.
     */
    public class PlaceAutocomplete {
        public CharSequence placeId;
        public CharSequence description;

        PlaceAutocomplete(CharSequence placeId, CharSequence description) {
            this.placeId = placeId;
            this.description = description;
        }

        @Override
        public String toString() {
            return description.toString();
        }
    }

    public interface Listener{
        void onPlaceClick(ArrayList<PlaceAutocomplete> resultList, int position);
    }
}
