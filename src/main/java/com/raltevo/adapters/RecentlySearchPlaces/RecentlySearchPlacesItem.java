/*
 * Row model for one recently searched place, built on the coreadapter CoreItem contract. It holds
 * the place's id, name, address, city and coordinates and supplies the row layout. bind writes the
 * name and address into a RecentlySearchPlacesHolder, sets a history icon and wires the row
 * button. A press on that button passes all five values to the listener set through
 * setOnRecentlySearchPlaceListener, with a three-second guard against repeated presses.
 */
package com.raltevo.adapters.RecentlySearchPlaces;

import android.os.SystemClock;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RecentlySearchPlacesItem implements CoreItem<RecentlySearchPlacesHolder, String> {

    private OnRecentlySearchPlaceListener onRecentlySearchPlaceListener;
    /**
     * Time of the last accepted press, on the SystemClock.elapsedRealtime scale. It lives on the
     * item rather than the holder, so the guard carries over when the item is rebound.
     */
    private long mLastClickTime = 0;
    private String placeId;
    private String placeName;
    private String placeAddress;
    private String placeCityName;
    private LatLng placeLatLng;

    public RecentlySearchPlacesItem() {
    }

    public RecentlySearchPlacesItem(String placeId, String placeName, String placeAddress, String placeCityName, LatLng placeLatLng) {
        this.placeId = placeId;
        this.placeName = placeName;
        this.placeAddress = placeAddress;
        this.placeCityName = placeCityName;
        this.placeLatLng = placeLatLng;
    }

    public void setOnRecentlySearchPlaceListener(OnRecentlySearchPlaceListener onRecentlySearchPlaceListener) {
        this.onRecentlySearchPlaceListener = onRecentlySearchPlaceListener;
    }

    @Override
    public void bind(RecentlySearchPlacesHolder viewHolder) {
        viewHolder.tvRecentlySearchPlaceName.setText(placeName);
        viewHolder.tvRecentlySearchPlaceAddress.setText(placeAddress);

        viewHolder.imgRecentlySearchPlaces.setImageResource(R.drawable.ic_action_gray_history);

        viewHolder.btnRecentlySearchPlaces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignore repeated clicks within three seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                    return;
                }
                // Only accepted presses move the window: after an accepted press at 10000 ms, a
                // press at 11500 ms is ignored and the next one passes from 13000 ms.
                mLastClickTime = SystemClock.elapsedRealtime();

                // With no listener set, the press is still recorded and nothing else happens.
                if (onRecentlySearchPlaceListener != null) {
                    onRecentlySearchPlaceListener.onRecentlySearchPlaceSelected(placeId, placeName, placeAddress, placeCityName, placeLatLng);
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.content_recently_search_places;
    }

    @Override
    public String getData() {
        return placeAddress;
    }
}
