/*
 * Describes one ride in the search result list and fills a ride card holder from it. The
 * constructor stores the ride's fields as strings plus two int flags. bind writes them into the
 * holder's views, loads the driver photo or a default avatar as a circle, picks a star background
 * from the numeric rating, and wires a click on the card to the listener with the ride id. The
 * listener is read at click time, so it may be set before or after bind. getLayout names the card
 * layout and getData returns the driver name.
 */
package com.raltevo.adapters.RidesAndRequestsSearchResult.RidesSearchResultCards;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RidesSearchResultCardsItem implements CoreItem<RidesSearchResultCardsHolder, String> {

    private String drivername;
    private String driverCarName;
    private String originAddress;
    private String destinationAddress;
    private String rideTimeStart;
    private String rideTimeStartText;
    private String driverPhoto;
    private String ridePrice;
    private String seatAvailable;
    private String driverRateNumber;
    /**
     * Parsed as a float in bind to choose the star background, while driverRateNumber is shown as
     * text. It must be a numeric string or bind throws.
     */
    private String driverRateNumberFloat;
    private String rideId;
    /**
     * Only the value 1 counts as true; any other value hides the badge.
     */
    private int isValidation;
    private int isWoman;

    /**
     * Null until set; with no listener, a card click does nothing.
     */
    private OnRidesSearchResultCardsListener onRidesSearchResultCardsListener;

    public RidesSearchResultCardsItem() {
    }

    /**
     * In this parameter order ridePrice comes before driverPhoto, the reverse of the field order
     * above, so callers must pass them as the parameters list them.
     */
    public RidesSearchResultCardsItem(String drivername, String driverCarName, String originAddress,
                                      String destinationAddress, String rideTimeStart, String rideTimeStartText,
                                      String ridePrice, String driverPhoto, String seatAvailable, String driverRateNumber,
                                      String driverRateNumberFloat, String rideId, int isValidation, int isWoman) {
        this.drivername = drivername;
        this.driverCarName = driverCarName;
        this.originAddress = originAddress;
        this.destinationAddress = destinationAddress;
        this.rideTimeStart = rideTimeStart;
        this.ridePrice = ridePrice;
        this.seatAvailable = seatAvailable;
        this.driverRateNumber = driverRateNumber;
        this.rideTimeStartText = rideTimeStartText;
        this.driverPhoto = driverPhoto;
        this.driverRateNumberFloat = driverRateNumberFloat;
        this.isValidation = isValidation;
        this.rideId = rideId;
        this.isWoman = isWoman;

    }

    public void setOnRidesSearchResultCardsListener(OnRidesSearchResultCardsListener onRidersSearchResultCardsListener) {
        this.onRidesSearchResultCardsListener = onRidersSearchResultCardsListener;
    }

    @Override
    public void bind(RidesSearchResultCardsHolder ridesSearchResultCardsHolder) {

        // Both branches set visibility, so a recycled holder never keeps the badge from an earlier
        // ride.
        if (isWoman == 1) {
            ridesSearchResultCardsHolder.imgWomanOnly.setVisibility(View.VISIBLE);
        } else {
            ridesSearchResultCardsHolder.imgWomanOnly.setVisibility(View.GONE);
        }

        // A null photo URL falls back to the bundled default avatar. Either way, the bitmap is
        // center-cropped and shown as a circular drawable through the overridden setResource.
        if (driverPhoto != null) {
            Glide.with(ridesSearchResultCardsHolder.itemView.getContext())
                    .load(driverPhoto)
                    .asBitmap()
                    .centerCrop()
                    .into(new BitmapImageViewTarget(ridesSearchResultCardsHolder.imgRideDriverImage) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // Wraps the loaded bitmap so it is drawn clipped to a circle, instead
                            // of the plain square bitmap the target would set.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(ridesSearchResultCardsHolder.itemView.getContext().getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            ridesSearchResultCardsHolder.imgRideDriverImage.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } else {
            Glide.with(ridesSearchResultCardsHolder.itemView.getContext())
                    .load(R.drawable.default_avatar)
                    .asBitmap()
                    .centerCrop()
                    .into(new BitmapImageViewTarget(ridesSearchResultCardsHolder.imgRideDriverImage) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(ridesSearchResultCardsHolder.itemView.getContext().getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            ridesSearchResultCardsHolder.imgRideDriverImage.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }

        ridesSearchResultCardsHolder.imgDriverValidation.setVisibility(View.GONE);

        if (isValidation == 1) {
            ridesSearchResultCardsHolder.imgDriverValidation.setVisibility(View.VISIBLE);
            ridesSearchResultCardsHolder.imgDriverValidation.setImageResource(R.drawable.ic_verify);
        } else {
            ridesSearchResultCardsHolder.imgDriverValidation.setVisibility(View.GONE);
        }

        // A fixed label, set on every bind and not taken from the ride data.
        ridesSearchResultCardsHolder.tvRideStartTimeTitle.setText("ساعت حرکت");
        ridesSearchResultCardsHolder.tvRideDriverName.setText(drivername);
        ridesSearchResultCardsHolder.tvUserRate.setText(driverRateNumber);

        ridesSearchResultCardsHolder.imgRideCarIcon.setImageResource(R.drawable.ic_search_car);
        ridesSearchResultCardsHolder.tvRideDriverCarName.setText(driverCarName);

        ridesSearchResultCardsHolder.imgRideRouteIcon.setImageResource(R.drawable.ic_card_route);
        ridesSearchResultCardsHolder.tvRideOrigin.setText(originAddress);
        ridesSearchResultCardsHolder.tvRideDestination.setText(destinationAddress);

        ridesSearchResultCardsHolder.imgRideAvailableSeats.setImageResource(R.drawable.ic_seat);
        ridesSearchResultCardsHolder.tvRideAvailableSeats.setText(seatAvailable);
        ridesSearchResultCardsHolder.tvRideAvailableSeatText.setText("صندلی خالی");

        ridesSearchResultCardsHolder.tvAcceptAndPayRide.setText(ridePrice + " تومان ");

        ridesSearchResultCardsHolder.tvRideStartTimeText.setText(rideTimeStartText);
        // rideTimeStart must hold at least five characters in hh:mm form. For "07:45" the left
        // view gets "07" and the right view gets "45"; a shorter string throws
        // StringIndexOutOfBoundsException.
        ridesSearchResultCardsHolder.tvRideStartTimeLeft.setText(rideTimeStart.substring(0, 2));
        ridesSearchResultCardsHolder.tvRideStartTimePoints.setText(":");
        ridesSearchResultCardsHolder.tvRideStartTimeRight.setText(rideTimeStart.substring(3, 5));

        setUserScoreBackground(ridesSearchResultCardsHolder, Float.parseFloat(driverRateNumberFloat));

        // Replaces any listener left on a recycled card, so a click always reports this item's
        // rideId.
        ridesSearchResultCardsHolder.cvRide.setOnClickListener(view -> {

            if (onRidesSearchResultCardsListener != null) {
                onRidesSearchResultCardsListener.onRidesSearchResultCardsSelected(rideId);
            }
        });
    }

    /**
     * Maps the rating to one of six backgrounds by whole-star bands. Below 1 gives no star, each
     * band [n, n+1) for n from 1 to 4 gives n stars, and 5 or more gives five stars. For example,
     * 3.7 falls in [3, 4) and shows three stars, and a negative score shows none.
     */
    private void setUserScoreBackground(RidesSearchResultCardsHolder ridesSearchResultCardsHolder,
                                        float userScore) {
        int background;
        if (userScore < 1) {
            background = R.drawable.score_no_star;
        } else if (userScore >= 1 && userScore < 2) {
            background = R.drawable.score_one_star;
        } else if (userScore >= 2 && userScore < 3) {
            background = R.drawable.score_two_star;
        } else if (userScore >= 3 && userScore < 4) {
            background = R.drawable.score_three_star;
        } else if (userScore >= 4 && userScore < 5) {
            background = R.drawable.score_four_star;
        } else {
            background = R.drawable.score_five_star;
        }
        ridesSearchResultCardsHolder.llUserRate.setBackgroundResource(background);
    }

    @Override
    public int getLayout() {
        return R.layout.content_drivers_rides;
    }

    /**
     * Returns the driver name, not the ride id that a click reports.
     */
    @Override
    public String getData() {
        return drivername;
    }
}
