/*
 * Represents one recently searched route row: it keeps origin and destination addresses, city
 * names and coordinates, and bind shows them as one line of text with a search icon. A click on
 * the row's button hands every stored value to the listener set through
 * setOnRecentlyRoutesSearchedListener, along with that same combined text, which getData also
 * returns.
 */
package com.raltevo.adapters.RecentlyRoutesSearched;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RecentlyRoutesSearchedItem implements CoreItem<RecentlyRoutesSearchedHolder, String> {

    private String originAddress;
    private String originCityName;
    private LatLng originLatLng;
    private String destinationAddress;
    private String destinationCityName;
    private LatLng destinationLatLng;
    /**
     * Optional: while it is null, clicks do nothing. It may be set before or after bind, because
     * the click handler reads this field at click time.
     */
    private OnRecentlyRoutesSearchedListener onRecentlyRoutesSearchedListener;

    public RecentlyRoutesSearchedItem() {
    }

    public RecentlyRoutesSearchedItem(String originAddress, String originCityName, LatLng originLatLng, String destinationAddress, String destinationCityName, LatLng destinationLatLng) {
        this.originAddress = originAddress;
        this.originCityName = originCityName;
        this.originLatLng = originLatLng;
        this.destinationAddress = destinationAddress;
        this.destinationCityName = destinationCityName;
        this.destinationLatLng = destinationLatLng;
    }

    public void setOnRecentlyRoutesSearchedListener(OnRecentlyRoutesSearchedListener onRecentlyRoutesSearchedListener) {
        this.onRecentlyRoutesSearchedListener = onRecentlyRoutesSearchedListener;
    }

    @Override
    public void bind(RecentlyRoutesSearchedHolder viewHolder) {
        // Joins the two addresses with the " به " separator: for origin "A" and destination "B"
        // the row reads "A به B", and a null address prints as "null".
        viewHolder.tvRecentlySearchedRoutesName.setText(originAddress + " به " + destinationAddress);
        viewHolder.imgRecentlySearchedRoutesName.setImageResource(R.drawable.ic_action_search_deactive);

        // The new click listener replaces the one left by the previous item on a recycled holder,
        // so each click reports this item's route.
        viewHolder.btnRecentlySearchedRoutesName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecentlyRoutesSearchedListener != null) {
                    onRecentlyRoutesSearchedListener.onRecentlyRoutesSearchedSelected(originAddress, originCityName, originLatLng, destinationAddress, destinationCityName, destinationLatLng, originAddress+ " به " + destinationAddress);
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.content_recently_searched_rides_route;
    }

    @Override
    public String getData() {
        return originAddress+ " به " + destinationAddress;
    }
}
