/*
 * Wraps a FormLocationInputView for a pick-up point. setData stores a LocationInfo and shows its
 * name together with its coordinates. A tap on the inner field comes back here as openPlacePicker
 * and is passed on to PickUpListener along with a newly built LocationInfo. setData must run
 * before any tap, because the stored LocationInfo supplies the address and coordinates.
 */
package com.callatra.go.vacancy.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.callatra.go.vacancy.app.R;
import com.callatra.go.vacancy.app.data.api.entity.LocationInfo;

public class ItemPickUpLocationView extends FrameLayout implements FormLocationInputView.Listener {

    @Bind(R.id.location_input) FormLocationInputView locationInputView;
    PickUpListener listener;
    LocationInfo locationInfo;

    public interface PickUpListener {
        void openPickUpActivity(LocationInfo locationInfo);
    }

    public ItemPickUpLocationView(Context context) {
        this(context, null);
    }

    public ItemPickUpLocationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemPickUpLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.item_pickup_location_view, this);
        ButterKnife.bind(this);
        // The view registers itself as the inner field's listener, so the inner field always has a
        // listener before it can be tapped.
        locationInputView.setListener(this);
    }

    public void setData(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
        // The name is shown as text, and the coordinates are stored on the field as a LatLng.
        locationInputView.setInputText(locationInfo.name, new LatLng(locationInfo.latitude, locationInfo.longitude));
    }


    public void setPickUpListener(PickUpListener listener) {
        this.listener = listener;
    }


    @Override
    public void openPlacePicker() {
        // Without a PickUpListener the tap is ignored.
        if (listener != null) {
            listener.openPickUpActivity(getLocationInfo());
        }
    }

    public LocationInfo getLocationInfo() {
        // The current text of the field replaces the name, while the address and coordinates come
        // from the last setData call. completeAddress fills both the second and third constructor
        // arguments.
        return new LocationInfo(locationInputView.getInputText(), locationInfo.completeAddress, locationInfo.completeAddress, locationInfo.latitude, locationInfo.longitude);
    }
}
