/*
 * Fills one driver-info row: bind loads the driver photo, or a default avatar, as a circular
 * bitmap, shows or hides the call controls by the isDriver flag, writes name, car model, plate
 * halves and rating text, picks a star background from the numeric rating, and wires taps on the
 * call button and photo to an optional listener. getLayout and getData give the row layout and the
 * driver name.
 */
package com.raltevo.adapters.RideInfo.SectionOne.RideDriverInfo;

import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RideDriverInfoItem implements CoreItem<RideDriverInfoHolder, String> {

    private String driverPhoto;
    private String driverName;
    /**
     * Shown as text exactly as given; the star band comes from DriverRateFloat instead, so the two
     * can differ.
     */
    private String driverRate;
    /**
     * Must parse as a float when bind runs; null or non-numeric text throws there.
     */
    private String DriverRateFloat;
    private String driverCarModel;
    private String driverPlakRight;
    private String driverPelakLeft;
    private boolean isDriver ;

    /**
     * Only a scratch value holding the star drawable chosen by setUserScoreBackground in the
     * latest bind.
     */
    @DrawableRes
    private int background;

    /**
     * May stay null; both click handlers check it and do nothing when it is unset.
     */
    private OnRideDriverInfoListener onRideDriverInfoListener;

    public RideDriverInfoItem() {
    }

    public RideDriverInfoItem(String driverPhoto, String driverName, String driverRate, String DriverRateFloat, String driverCarModel,
                              String driverPlakRight, String driverPelakLeft, boolean isDriver) {
        this.driverPhoto = driverPhoto;
        this.driverName = driverName;
        this.driverRate = driverRate;
        this.DriverRateFloat = DriverRateFloat;
        this.driverCarModel = driverCarModel;
        this.driverPlakRight = driverPlakRight;
        this.driverPelakLeft = driverPelakLeft;
        this.isDriver = isDriver;
    }

    /**
     * The click handlers read this field at tap time, so a listener set after bind still receives
     * taps.
     */
    public void setOnRideDriverInfoListener(OnRideDriverInfoListener onRideDriverInfoListener) {
        this.onRideDriverInfoListener = onRideDriverInfoListener;
    }

    public void bind(RideDriverInfoHolder viewHolder) {
        // A null URL loads the bundled default avatar instead, through the same circular crop.
        if (driverPhoto != null) {
            Glide.with(viewHolder.itemView.getContext())
                    .load(driverPhoto)
                    .asBitmap().centerCrop()
                    .into(new BitmapImageViewTarget(viewHolder.imgRideInfoDriverImage) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // Wraps the centre-cropped bitmap in a drawable clipped to a circle
                            // before showing it in the photo view.
                            android.support.v4.graphics.drawable.RoundedBitmapDrawable circularBitmapDrawable =
                                    android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            viewHolder.imgRideInfoDriverImage.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } else {
            Glide.with(viewHolder.itemView.getContext())
                    .load(R.drawable.default_avatar)
                    .asBitmap().centerCrop()
                    .into(new BitmapImageViewTarget(viewHolder.imgRideInfoDriverImage) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            android.support.v4.graphics.drawable.RoundedBitmapDrawable circularBitmapDrawable =
                                    android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            viewHolder.imgRideInfoDriverImage.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
        // Both call controls are hidden or both shown; visibility is set on every bind so a
        // recycled holder doesn't keep the previous row's state.
        if (isDriver) {
            viewHolder.imgRideInfoCallToDriverIcon.setVisibility(View.GONE);
            viewHolder.btnRideInfoCallToDriver.setVisibility(View.GONE);
        } else {
            viewHolder.imgRideInfoCallToDriverIcon.setVisibility(View.VISIBLE);
            viewHolder.btnRideInfoCallToDriver.setVisibility(View.VISIBLE);
            viewHolder.imgRideInfoCallToDriverIcon.setImageResource(R.drawable.ic_call_to_driver);
        }
        viewHolder.tvRideInfoDriverName.setText(driverName);
        viewHolder.tvRideInfoDriverCarModel.setText(driverCarModel);
        viewHolder.tvPlateNumberRightSection.setText(driverPlakRight);
        viewHolder.tvPlateNumberLeftSection.setText(driverPelakLeft);
        viewHolder.tvUserRate.setText(driverRate);
        // Parsing happens on each bind; e.g. "3.7" gives 3.7f and the three-star background.
        setUserScoreBackground(viewHolder,Float.parseFloat(DriverRateFloat));
        // A new listener replaces the one left on a recycled holder, so taps go to this item.
        viewHolder.btnRideInfoCallToDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRideDriverInfoListener != null) {
                    onRideDriverInfoListener.onRideDriverPhoneNumberSelected();
                }
            }
        });
        viewHolder.imgRideInfoDriverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRideDriverInfoListener != null) {
                    onRideDriverInfoListener.onRideDriverImageSelected();
                }
            }
        });


    }

    private void setUserScoreBackground(RideDriverInfoHolder viewHolder,float userScore) {
        // Whole-star bands with the lower bound included: 0.5 gives no star, 4.0 gives four, 5.0
        // or more gives five; NaN fails every test and also falls through to five.
        if(userScore<1){
            background = R.drawable.score_no_star;
        }else if(userScore >=1 && userScore < 2){
            background = R.drawable.score_one_star;
        }else if(userScore >=2 && userScore < 3){
            background = R.drawable.score_two_star;
        }else if(userScore >=3 && userScore < 4){
            background = R.drawable.score_three_star;
        }else if(userScore >=4 && userScore < 5){
            background = R.drawable.score_four_star;
        }else{
            background = R.drawable.score_five_star;
        }
        viewHolder.llUserRate.setBackgroundResource( background);
    }

    @Override
    public int getLayout() {
        return R.layout.content_ride_driver_info;
    }

    @Override
    public String getData() {
        // The driver name serves as this row's data value.
        return driverName;
    }

}
