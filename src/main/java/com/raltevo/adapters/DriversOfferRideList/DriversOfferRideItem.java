/*
 * Turns one ride Offer into a row of the driver offer list. bind draws the bidder's photo, or a
 * default avatar, as a circle and fills in the name, vehicle and rating text. It then picks a star
 * background from the rating, and makes the button open the ride and the photo open the bidder's
 * profile. Everything shown comes from the Offer given to the constructor.
 */
package com.raltevo.adapters.DriversOfferRideList;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.Activities.RideInfo.RideInfoActivity;
import com.raltevo.Activities.profile.ProfileActivity;
import com.raltevo.Models.GETServices.RequestInfo.Offer;
import com.raltevo.R;
import com.raltevo.Utils.DigitsConvertor;

import ir.draberex.coreadapter.CoreItem;

public class DriversOfferRideItem implements CoreItem<DriversOfferRideHolder, String> {
    /**
     * Star drawable chosen by setUserScoreBackground; it is overwritten on every bind, so it holds
     * only the last row bound.
     */
    @DrawableRes
    private int background;
    private Offer offers;
    private DigitsConvertor digitsConvertor = new DigitsConvertor();
    private String tempRate;

    public DriversOfferRideItem(Offer offers) {
        this.offers = offers;
    }

    /**
     * Leaves offers null, while bind reads offers at once, so an item built this way must not be
     * bound.
     */
    public DriversOfferRideItem() {
    }

    @Override
    public int getLayout() {
        return R.layout.content_driver_list;
    }

    @Override
    public String getData() {
        return null;
    }

    @Override
    public void bind(DriversOfferRideHolder viewHolder) {
        if (offers.getPhoto() != null) {
            // The photo is decoded to a bitmap, center-cropped, and passed to an overridden
            // setResource that wraps it in a circular drawable rather than showing it square.
            Glide.with(viewHolder.itemView.getContext()).load(offers.getPhoto()).asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgDriver) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    viewHolder.imgDriver.setImageDrawable(circularBitmapDrawable);
                }
            });
        } else {
            // Gives the bundled default avatar the same circular treatment when the offer has no
            // photo.
            Glide.with(viewHolder.itemView.getContext()).load(R.drawable.default_avatar).asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgDriver) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    viewHolder.imgDriver.setImageDrawable(circularBitmapDrawable);
                }
            });
        }

        // Below API 21 the button gets an explicit blue background drawable; newer versions keep
        // the styling from the layout.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            viewHolder.btnAcceptDriver.setBackgroundResource(R.drawable.btn_style_blue);
        }
        viewHolder.btnAcceptDriver.setText("دیدن سفر");

        viewHolder.tvDriverName.setText(offers.getBidderName());
        viewHolder.tvDriverCarName.setText(offers.getVehicleModel());

        // getAverageRate must hold a parseable number. A value equal to zero, such as "0.0", is
        // shown as "0"; any other value, such as "3.5", is shown as given. In both cases
        // enDigitsToFa converts the digits first.
        if (Float.parseFloat(offers.getAverageRate()) == 0) {
            tempRate = "0";
        } else {
            tempRate = offers.getAverageRate();
        }
        viewHolder.tvDriverRideOfferListRate.setText(digitsConvertor.enDigitsToFa(tempRate));
        setUserScoreBackground(viewHolder, Float.parseFloat(offers.getAverageRate()));

        // Listeners are set on every bind, replacing any left on a recycled holder, and they
        // capture this item's offers.
        viewHolder.btnAcceptDriver.setOnClickListener(view -> {
            Intent intent = new Intent(viewHolder.itemView.getContext(), RideInfoActivity.class);
            intent.putExtra("rideId", offers.getRideId());
            viewHolder.itemView.getContext().startActivity(intent);
        });
        viewHolder.imgDriver.setOnClickListener(view -> {
            Intent intent = new Intent(viewHolder.itemView.getContext(), ProfileActivity.class);
            intent.putExtra("userId", offers.getOfferedBy());
            viewHolder.itemView.getContext().startActivity(intent);
        });
    }

    private void setUserScoreBackground(DriversOfferRideHolder viewHolder, float userScore) {
        // Each band is [n, n+1). For example, 3.5 gets three stars, anything under 1 (negatives
        // included) gets none, and 5 or above gets five.
        if (userScore < 1f) background = R.drawable.score_no_star;
        else if (userScore >= 1f && userScore < 2f) background = R.drawable.score_one_star;
        else if (userScore >= 2f && userScore < 3f) background = R.drawable.score_two_star;
        else if (userScore >= 3f && userScore < 4f) background = R.drawable.score_three_star;
        else if (userScore >= 4f && userScore < 5f) background = R.drawable.score_four_star;
        else background = R.drawable.score_five_star;

        viewHolder.llDriverRideOfferListRate.setBackgroundResource(background);
    }
}
