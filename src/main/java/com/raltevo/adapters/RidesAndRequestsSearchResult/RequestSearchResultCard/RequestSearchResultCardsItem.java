/*
 * Holds the data of one passenger request found by a search and draws it onto a card holder. The
 * fields are set by the full constructor, and setOnRequestSearchResultCardsListener attaches the
 * tap callback. bind fills a holder built from the layout that getLayout returns: it loads the
 * circular photo and shows or hides the verification badge. It also picks the score background and
 * sets the name, rate, addresses and split start time, then sends card clicks to the listener with
 * the request id. The listener is read at click time, so setting it after bind still takes effect.
 */
package com.raltevo.adapters.RidesAndRequestsSearchResult.RequestSearchResultCard;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RequestSearchResultCardsItem implements CoreItem<RequestSearchResultCardsHolder, String> {

    private String passengerPhoto;
    /**
     * bind parses this as a float to choose the score background. Null or non-numeric text makes
     * bind throw.
     */
    private String driverRateNumberFloat;
    private String passengername;
    private String originAddress;
    private String destinationAddress;
    private String requestTimeStartText;
    /**
     * Expected as two digits, a separator and two more digits, such as "08:30". bind reads
     * characters 0 to 2 and 3 to 5, so text shorter than five characters throws.
     */
    private String requestTimeStart;
    private String passengerRateNumber;
    private String requestId;
    /**
     * Only the value 1 shows the verification badge; any other value hides it.
     */
    private int isValidation;

    private OnRequestSearchResultCardsListener onRequestSearchResultCardsListener;


    public RequestSearchResultCardsItem() {
    }

    /**
     * Parameter order differs from the field order. The start time comes before its text, then the
     * photo, the passenger rate and the float rate.
     */
    public RequestSearchResultCardsItem(String passengername, String originAddress, String destinationAddress,
                                        String requestTimeStart,String requestTimeStartText, String passengerPhoto, String passengerRateNumber,
                                        String driverRateNumberFloat, int isValidation, String requestId) {
        this.passengername = passengername;
        this.originAddress = originAddress;
        this.destinationAddress = destinationAddress;
        this.requestTimeStart = requestTimeStart;
        this.requestTimeStartText = requestTimeStartText;
        this.passengerRateNumber = passengerRateNumber;
        this.passengerPhoto = passengerPhoto;
        this.driverRateNumberFloat = driverRateNumberFloat;
        this.isValidation = isValidation;
        this.requestId = requestId;
    }

    public void setOnRequestSearchResultCardsListener(OnRequestSearchResultCardsListener onRequestSearchResultCardsListener) {
        this.onRequestSearchResultCardsListener = onRequestSearchResultCardsListener;
    }

    @Override
    public int getLayout() {
        return R.layout.content_passengers_requests;
    }

    @Override
    public void bind(RequestSearchResultCardsHolder viewHolder) {
        // A null photo falls back to the bundled default avatar. Both paths crop to the center and
        // draw the bitmap as a circle.
        if (passengerPhoto != null) {
            Glide.with(viewHolder.itemView.getContext())
                    .load(passengerPhoto)
                    .asBitmap()
                    .centerCrop()
                    .into(new BitmapImageViewTarget(viewHolder.imgRequestPassengerImage) {
                        // Replaces the plain bitmap with a circular drawable built from it, using
                        // the row's resources.
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            viewHolder.imgRequestPassengerImage.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } else {
            Glide.with(viewHolder.itemView.getContext())
                    .load(R.drawable.default_avatar)
                    .asBitmap()
                    .centerCrop()
                    .into(new BitmapImageViewTarget(viewHolder.imgRequestPassengerImage) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            viewHolder.imgRequestPassengerImage.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
        viewHolder.imgPassengerValidation.setVisibility(View.GONE);
        // Rows are reused, so visibility is set on both branches and never keeps the previous
        // item's state.
        if (isValidation == 1) {
            viewHolder.imgPassengerValidation.setVisibility(View.VISIBLE);
            viewHolder.imgPassengerValidation.setImageResource(R.drawable.ic_verify);
        } else {
            viewHolder.imgPassengerValidation.setVisibility(View.GONE);
        }
        // The background comes from the float rate, while the text shown beside it is the separate
        // passenger rate string.
        setUserScoreBackground(viewHolder, Float.parseFloat(driverRateNumberFloat));
        viewHolder.tvRequestPassengerName.setText(passengername);
        viewHolder.tvUserRate.setText(passengerRateNumber);
        viewHolder.imgRequestRouteIcon.setImageResource(R.drawable.ic_card_route);
        viewHolder.tvRequestOrigin.setText(originAddress);
        viewHolder.tvRequestDestination.setText(destinationAddress);
        viewHolder.tvRequestStartTimeText.setText(requestTimeStartText);
        // For "08:30" the card shows "08", then ":", then "30", each in its own view.
        viewHolder.tvRequestStartTimeLeft.setText(requestTimeStart.substring(0,2));
        viewHolder.tvRequestStartTimePoints.setText(":");
        viewHolder.tvRequestStartTimeRight.setText(requestTimeStart.substring(3,5));
        viewHolder.tvRequestStartTimeTitle.setText("ساعت حرکت");

        // A new click listener is set on every bind, so a reused card always reports this item's
        // id. Nothing happens on a tap while no listener is set.
        viewHolder.cvRequest.setOnClickListener(view -> {
            if (onRequestSearchResultCardsListener != null) {
                onRequestSearchResultCardsListener.onRequestSearchResultCardsSelected(requestId);
            }
        });
    }

    @Override
    public String getData() {
        // The passenger name serves as the item's data value.
        return passengername;
    }

    /**
     * Maps a score to one of six backgrounds by whole-number band. Below 1, including negative
     * values, gives no stars; each range from n up to n+1 gives n stars for n from 1 to 4; 5 or
     * more gives five stars. For example, 3.7 picks the three-star background. NaN fails every
     * comparison and lands on five stars.
     */
    private void setUserScoreBackground(RequestSearchResultCardsHolder viewHolder, float userScore) {
        int background;
        if (userScore < 1) background = R.drawable.score_no_star;
        else if (userScore >= 1 && userScore < 2) background = R.drawable.score_one_star;
        else if (userScore >= 2 && userScore < 3) background = R.drawable.score_two_star;
        else if (userScore >= 3 && userScore < 4) background = R.drawable.score_three_star;
        else if (userScore >= 4 && userScore < 5) background = R.drawable.score_four_star;
        else background = R.drawable.score_five_star;
        viewHolder.llUserRate.setBackgroundResource(background);
    }
}
