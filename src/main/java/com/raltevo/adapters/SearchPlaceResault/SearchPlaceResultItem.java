/*
 * One search-result row: the item keeps a place's fields, bind copies the name and address into a
 * SearchPlaceResultHolder and sets a pin icon, and the button reports the place to the listener
 * given through setOnUserPlacesListener.
 */
package com.raltevo.adapters.SearchPlaceResault;

import android.os.SystemClock;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class SearchPlaceResultItem implements CoreItem<SearchPlaceResultHolder, String> {

    private String placeName;
    private String placeAddressName;
    private String placeId;
    private String placeCityName;
    private int listId;
    private OnPlaceListener onPlaceListener;
    /**
     * Kept on the item, not the holder, so the click throttle stays with this place even when its
     * holder is reused for another row.
     */
    private long mLastClickTime = 0;

    public SearchPlaceResultItem() {
    }

    public SearchPlaceResultItem(String placeName, String placeAddressName, String placeId, String placeCityName, int listId) {
        this.placeName = placeName;
        this.placeAddressName = placeAddressName;
        this.placeId = placeId;
        this.placeCityName = placeCityName;
        this.listId = listId;
    }


    public void setOnUserPlacesListener(OnPlaceListener onPlaceListener) {
        this.onPlaceListener = onPlaceListener;
    }

    @Override
    public void bind(SearchPlaceResultHolder viewHolder) {

        viewHolder.tvSearchPlaceName.setText(placeName);
        viewHolder.tvSearchPlaceAddress.setText(placeAddressName);
        viewHolder.imgSearchPlaces.setImageResource(R.drawable.ic_action_gray_pin);

        viewHolder.btnSearchPlaces.setOnClickListener(v -> {
            // ignore repeated clicks within 3 seconds
            if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // With no listener set, an accepted click still resets the timer but reports nothing.
            if (onPlaceListener != null) {
                onPlaceListener.onPlaceSelected(placeId, placeName, placeAddressName, placeCityName, listId);
            }

        });

    }

    @Override
    public int getLayout() {
        return R.layout.content_search_places_resault;
    }

    @Override
    public String getData() {
        return placeAddressName;
    }
}
