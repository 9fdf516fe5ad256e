/*
 * Caches the views of one ride card: driver photo, name and rating box, car, origin and
 * destination, free seats, price label, the start-time parts, and the woman-only and verified
 * badges. Lookup happens once in the constructor. After that, an item's bind can set text, images
 * and visibility directly on these fields each time the holder is reused. The fields are
 * package-private so the binding class in the same package can assign them and later set them to
 * null.
 */
package com.raltevo.adapters.RidesAndRequestsSearchResult.RidesSearchResultCards;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RidesSearchResultCardsHolder extends RecyclerView.ViewHolder {

    /**
     * The item swaps this view's background to show the star level of the driver's rating.
     */
    @BindView(R.id.llUserRate)
    LinearLayout llUserRate;
    @BindView(R.id.imgRideDriverImage)
    ImageView imgRideDriverImage;
    @BindView(R.id.imgRideCarIcon)
    ImageView imgRideCarIcon;
    @BindView(R.id.imgRideRouteIcon)
    ImageView imgRideRouteIcon;
    @BindView(R.id.imgRideAvailableSeats)
    ImageView imgRideAvailableSeats;
    @BindView(R.id.imgDriverValidation)
    ImageView imgDriverValidation;
    @BindView(R.id.imgWomanOnly)
    ImageView imgWomanOnly;
    @BindView(R.id.tvRideDriverName)
    CustomTitleTextView tvRideDriverName;
    @BindView(R.id.tvUserRate)
    CustomTitleTextView tvUserRate;
    @BindView(R.id.tvRideAvailableSeats)
    CustomTitleTextView tvRideAvailableSeats;
    @BindView(R.id.tvRideDriverCarName)
    CustomBodyTextView tvRideDriverCarName;
    @BindView(R.id.tvRideOrigin)
    CustomBodyTextView tvRideOrigin;
    @BindView(R.id.tvRideAvailableSeatText)
    CustomBodyTextView tvRideAvailableSeatText;
    @BindView(R.id.tvRideDestination)
    CustomBodyTextView tvRideDestination;
    @BindView(R.id.tvAcceptAndPayRide)
    CustomTitleTextView tvAcceptAndPayRide;
    @BindView(R.id.cvRide)
    CardView cvRide;
    @BindView(R.id.tvRideStartTimeTitle)
    CustomTitleTextView tvRideStartTimeTitle;
    @BindView(R.id.tvRideStartTimeText)
    CustomTitleTextView tvRideStartTimeText;
    /**
     * The start time is split over three views: hours on the left, a colon in the middle, then
     * minutes on the right.
     */
    @BindView(R.id.tvRideStartTimeLeft)
    CustomTitleTextView tvRideStartTimeLeft;
    @BindView(R.id.tvRideStartTimePoints)
    CustomTitleTextView tvRideStartTimePoints;
    @BindView(R.id.tvRideStartTimeRight)
    CustomTitleTextView tvRideStartTimeRight;

    public RidesSearchResultCardsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
