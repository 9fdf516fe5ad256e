/*
 * A list item for the ride description row: it carries one description string, names the row
 * layout for the adapter, and when bound sets a fixed title and the description into
 * RideDescriptionInfoHolder.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RideDescriptionInfo;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RideDescriptionInfoItem implements CoreItem<RideDescriptionInfoHolder, String> {
    private String rideDescription;

    /**
     * Leaves the description null, and bind passes that null on to the body view.
     */
    public RideDescriptionInfoItem() {
    }

    public RideDescriptionInfoItem(String rideDescription) {
        this.rideDescription = rideDescription;
    }

    @Override
    public void bind(RideDescriptionInfoHolder viewHolder) {
        viewHolder.tvRideInfoDescriptionTitle.setText("توضیحات راننده");
        viewHolder.tvRideInfoDescription.setText(rideDescription);
    }

    @Override
    public int getLayout() {
        return R.layout.content_ride_description;
    }

    @Override
    public String getData() {
        // Returns the same string that bind shows in the body view.
        return rideDescription;
    }
}
