/*
 * Represents the current-location row. bind shows a fixed label and icon with the stored address.
 * It also wires the button to pass the stored place to an OnCurrentLocationListener, accepting at
 * most one click every three seconds. The last holder is kept so that the address text can be
 * changed later without rebinding.
 */
package com.raltevo.adapters.CurrentLocation;

import android.os.SystemClock;

import com.google.android.gms.maps.model.LatLng;
import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class CurrentLocationItem implements CoreItem<CurrentLocationHolder, String> {

    private String placeId;
    private String placeAddress;
    private String placeName;
    private String placeCityName;
    private LatLng placeLatLng;
    private CurrentLocationHolder viewHolder;
    private OnCurrentLocationListener onCurrentLocationListener;
    /**
     * Elapsed-realtime time of the last accepted click, in milliseconds. Clicks that are dropped
     * leave it unchanged.
     */
    private long mLastClickTime = 0;


    public CurrentLocationItem() {
    }

    /**
     * Id, name, city and coordinates stay null, and the listener receives them as null.
     */
    public CurrentLocationItem(String placeAddress) {
        this.placeAddress = placeAddress;

    }

    public CurrentLocationItem(String placeId, String placeName, String placeAddress,String placeCityName, LatLng placeLatLng) {
        this.placeId = placeId;
        this.placeName = placeName;
        this.placeAddress = placeAddress;
        this.placeCityName = placeCityName;
        this.placeLatLng = placeLatLng;
    }

    public void setOnCurrentLocationListener(OnCurrentLocationListener onCurrentLocationListener) {
        this.onCurrentLocationListener = onCurrentLocationListener;
    }

    @Override
    public void bind(CurrentLocationHolder viewHolder) {
        this.viewHolder = viewHolder;
        viewHolder.tvMyCurrentLocation.setText(R.string.my_current_location);
        viewHolder.tvCurrentLocationAddress.setText(placeAddress);
        viewHolder.imgCurrentLocation.setImageResource(R.drawable.ic_action_gray_current_location);
        viewHolder.btnCurrentLocation.setOnClickListener(v -> {
            // Example: after an accepted click at 10000 ms, a click at 12000 ms is dropped (2000 <
            // 3000) and one at 13000 ms goes through.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (onCurrentLocationListener != null)
                onCurrentLocationListener.onCurrentLocationSelected(placeId, placeName, placeAddress,placeCityName, placeLatLng);

        });
    }

    @Override
    public int getLayout() {
        return R.layout.content_current_location;
    }

    @Override
    public String getData() {
        return placeAddress;
    }

    /**
     * Changes only the shown text, not placeAddress, so getData and the next bind still use the
     * stored address. It does nothing before the first bind.
     */
    public void setMyCurrentLocationAddressName(String currentLocationAddress) {
        if (viewHolder != null)
            viewHolder.tvCurrentLocationAddress.setText(currentLocationAddress);
    }
}
