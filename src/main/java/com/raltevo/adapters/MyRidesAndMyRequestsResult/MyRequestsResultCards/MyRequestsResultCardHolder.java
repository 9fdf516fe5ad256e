/*
 * Holds the views of one my-requests card: the clickable card, two icons, the departure time split
 * into hour, separator and minute fields with a caption and title, the day with its title, and
 * origin and destination texts. The constructor binds all of them through ButterKnife, so
 * MyRequestsResultCardItem.bind can use them directly.
 */
package com.raltevo.adapters.MyRidesAndMyRequestsResult.MyRequestsResultCards;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class MyRequestsResultCardHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cvMyRequest)
    CardView cvMyRequest;
    @BindView(R.id.imgMyRequestsIcon)
    ImageView imgMyRequestsIcon;
    @BindView(R.id.imgMyRequestRouteIcon)
    ImageView imgMyRequestRouteIcon;
    @BindView(R.id.tvMyRequestStartTimeTitle)
    CustomTitleTextView tvMyRequestStartTimeTitle;
    @BindView(R.id.tvMyRequestStartTimeText)
    CustomTitleTextView tvMyRequestStartTimeText;
    /**
     * The left, points and right fields together show a time such as 08:30 as three separate
     * texts.
     */
    @BindView(R.id.tvMyRequestStartTimeLeft)
    CustomTitleTextView tvMyRequestStartTimeLeft;
    @BindView(R.id.tvMyRequestStartTimePoints)
    CustomTitleTextView tvMyRequestStartTimePoints;
    @BindView(R.id.tvMyRequestStartTimeRight)
    CustomTitleTextView tvMyRequestStartTimeRight;
    @BindView(R.id.tvMyRequestStartDayTitle)
    CustomTitleTextView tvMyRequestStartDayTitle;
    @BindView(R.id.tvMyRequestStartDay)
    CustomTitleTextView tvMyRequestStartDay;
    @BindView(R.id.tvMyRequestOrigin)
    CustomBodyTextView tvMyRequestOrigin;
    @BindView(R.id.tvMyRequestDestination)
    CustomBodyTextView tvMyRequestDestination;
    public MyRequestsResultCardHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
