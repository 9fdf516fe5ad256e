/*
 * Holds every widget of one ride card in package-private fields. The constructor fills them in a
 * single ButterKnife pass over the row view. Code elsewhere in this package can then read them
 * directly to fill in driver, passenger, time, route, error and button state. Each field is null
 * until that bind has run.
 */
package com.raltevo.adapters.MyRidesAndMyRequestsResult.MyRidesResultCards;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

/**
 * All 31 annotated views are required, so the card layout must contain each id with a view that
 * can be cast to the declared field type.
 */
public class MyRidesResultCardHolder extends RecyclerView.ViewHolder {

    //Widgets
    @BindView(R.id.llUserRate)
    LinearLayout llUserRate;
    @BindView(R.id.imgDeleteMyRide)
    ImageView imgDeleteMyRide;
    @BindView(R.id.imgMyRideDriverImage)
    ImageView imgMyRideDriverImage;
    @BindView(R.id.imgDriverValidation)
    ImageView imgDriverValidation;
    @BindView(R.id.imgMyRideRouteIcon)
    ImageView imgMyRideRouteIcon;
    @BindView(R.id.imgErrorAlert)
    ImageView imgErrorAlert;
    @BindView(R.id.imgFirstPassenger)
    ImageView imgFirstPassenger;
    @BindView(R.id.imgFirstWhiteShadow)
    ImageView imgFirstWhiteShadow;
    @BindView(R.id.imgSecondPassenger)
    ImageView imgSecondPassenger;
    @BindView(R.id.imgSecondWhiteShadow)
    ImageView imgSecondWhiteShadow;
    @BindView(R.id.imgThirdPassenger)
    ImageView imgThirdPassenger;
    @BindView(R.id.tvMyRideDriverName)
    CustomTitleTextView tvMyRideDriverName;
    @BindView(R.id.tvUserRate)
    CustomTitleTextView tvUserRate;
    @BindView(R.id.tvRequestCount)
    CustomTitleTextView tvRequestCount;
    @BindView(R.id.tvMyRideStartTimeTitle)
    CustomTitleTextView tvMyRideStartTimeTitle;
    @BindView(R.id.tvMyRideStartTimeText)
    CustomTitleTextView tvMyRideStartTimeText;
    @BindView(R.id.tvMyRideStartTimeLeft)
    CustomTitleTextView tvMyRideStartTimeLeft;
    @BindView(R.id.tvMyRideStartTimePoints)
    CustomTitleTextView tvMyRideStartTimePoints;
    @BindView(R.id.tvMyRideStartTimeRight)
    CustomTitleTextView tvMyRideStartTimeRight;
    @BindView(R.id.tvMyRideOrigin)
    CustomBodyTextView tvMyRideOrigin;
    @BindView(R.id.tvMyRideDestination)
    CustomBodyTextView tvMyRideDestination;
    @BindView(R.id.tvErrorAlert)
    CustomBodyTextView tvErrorAlert;
    /**
     * Declared as plain View, so any widget class at these ids satisfies the binding.
     */
    @BindView(R.id.vDivider2)
    View vDivider2;
    @BindView(R.id.vBlur)
    View vBlur;
    @BindView(R.id.vBlur2)
    View vBlur2;
    @BindView(R.id.rlSecondSection)
    RelativeLayout rlSecondSection;
    @BindView(R.id.rlErrorAlert)
    RelativeLayout rlErrorAlert;
    @BindView(R.id.cvMyRide)
    CardView cvMyRide;
    @BindView(R.id.btnMyRideFinish)
    CustomButton btnMyRideFinish;
    @BindView(R.id.btnMyRidePayment)
    CustomButton btnMyRidePayment;
    /**
     * Last field, and the last one bound in the constructor's single pass.
     */
    @BindView(R.id.prgMyRideFinish)
    ProgressBar prgMyRideFinish;

    public MyRidesResultCardHolder(View itemView) {
        super(itemView);
        // Any id that is missing or holds a view of the wrong type throws here, so the holder is
        // never left half-filled for use.
        ButterKnife.bind(this,itemView);
    }
}
