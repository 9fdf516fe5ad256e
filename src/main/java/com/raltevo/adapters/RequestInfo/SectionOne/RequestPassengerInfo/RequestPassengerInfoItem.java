/*
 * Supplies one passenger row to the core adapter: the layout id, and a bind step that fills a
 * RequestPassengerInfoHolder. bind loads the photo, or a default avatar when there is none,
 * through Glide as a circle-cropped bitmap. It then writes the name and the rating text and picks
 * a star background from a numeric rating string. Taps on the image go to an optional listener,
 * which may be set before or after binding.
 */
package com.raltevo.adapters.RequestInfo.SectionOne.RequestPassengerInfo;

import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RequestPassengerInfoItem implements CoreItem<RequestPassengerInfoHolder, String> {

    private OnRequestPassengerInfoListener onRequestPassengerInfoListener;
    private String passengerPhoto;
    private String passengerName;
    private String passengerRate;
    /**
     * Must hold text that Float.parseFloat accepts, because bind parses it on every call. The
     * no-argument constructor leaves it null, and bind then throws.
     */
    private String PassengerRateFloat;
    /**
     * Holds the drawable chosen by the last setUserScoreBackground call. Nothing else reads it.
     */
    @DrawableRes
    private int background;

    public RequestPassengerInfoItem() {
    }

    public RequestPassengerInfoItem(String passengerPhoto, String passengerName, String passengerRate, String PassengerRateFloat) {
        this.passengerPhoto = passengerPhoto;
        this.passengerName = passengerName;
        this.passengerRate = passengerRate;
        this.PassengerRateFloat = PassengerRateFloat;
    }

    public void setOnRequestPassengerInfoListener(OnRequestPassengerInfoListener onRequestPassengerInfoListener) {
        this.onRequestPassengerInfoListener = onRequestPassengerInfoListener;
    }

    @Override
    public void bind(RequestPassengerInfoHolder viewHolder) {
        // A null URL falls back to the bundled default avatar, so both cases get the same circular
        // treatment.
        if (passengerPhoto != null) {
            Glide.with(viewHolder.itemView.getContext())
                    .load(passengerPhoto)
                    .asBitmap()
                    .centerCrop()
                    .into(new BitmapImageViewTarget(viewHolder.imgRequestPassenger) {
                        // Replaces the default bitmap display so the centre-cropped image is shown
                        // inside a circular drawable.
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            viewHolder.imgRequestPassenger.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } else {
            Glide.with(viewHolder.itemView.getContext())
                    .load(R.drawable.default_avatar)
                    .asBitmap()
                    .centerCrop()
                    .into(new BitmapImageViewTarget(viewHolder.imgRequestPassenger) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            viewHolder.imgRequestPassenger.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
        viewHolder.tvRequestPassengerName.setText(passengerName);
        viewHolder.tvUserRate.setText(passengerRate);
        // The displayed rating and the value that drives the background come from separate fields,
        // so they can disagree.
        setUserScoreBackground(viewHolder, Float.parseFloat(PassengerRateFloat));
        // The listener field is read when the tap happens, not when bind runs, so a listener set
        // after binding still receives taps.
        viewHolder.imgRequestPassenger.setOnClickListener(v -> {
            if (onRequestPassengerInfoListener != null)
                onRequestPassengerInfoListener.onPssengerImageSelected();
        });
    }

    /**
     * Maps the score onto six bands, each one unit wide. For example 3.5 gives the three-star
     * background, 0.9 or any negative value gives no stars, and 5.0 or anything above gives five
     * stars.
     */
    private void setUserScoreBackground(RequestPassengerInfoHolder viewHolder, float userScore) {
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
        } else background = R.drawable.score_five_star;

        viewHolder.llUserRate.setBackgroundResource(background);
    }

    @Override
    public int getLayout() {
        return R.layout.content_request_passenger_info;
    }

    @Override
    public String getData() {
        return passengerName;
    }
}
