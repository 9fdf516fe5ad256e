/*
 * View holder for the ride start section of a request-info list. It keeps the seven text views for
 * the day and time titles, the day value, the time label and the two time halves around a
 * separator, which RequestDateInfoItem.bind fills later.
 */
package com.raltevo.adapters.RequestInfo.SectionOne.RequestDateInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RequestDateInfoHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvRequestInfoStartTimeTitle)
    CustomTitleTextView tvRequestInfoStartTimeTitle;
    @BindView(R.id.tvRequestInfoStartTimeText)
    CustomTitleTextView tvRequestInfoStartTimeText;
    @BindView(R.id.tvRequestInfoStartTimeLeft)
    CustomTitleTextView tvRequestInfoStartTimeLeft;
    @BindView(R.id.tvRequestInfoStartTimePoints)
    CustomTitleTextView tvRequestInfoStartTimePoints;
    @BindView(R.id.tvRequestInfoStartTimeRight)
    CustomTitleTextView tvRequestInfoStartTimeRight;
    @BindView(R.id.tvRequestInfoStartDayTitle)
    CustomTitleTextView tvRequestInfoStartDayTitle;
    @BindView(R.id.tvRequestInfoStartDay)
    CustomTitleTextView tvRequestInfoStartDay;

    public RequestDateInfoHolder(View itemView) {
        super(itemView);
        // Assigns every annotated field from itemView; the fields stay package-private so that
        // assignment can reach them.
        ButterKnife.bind(this, itemView);
    }

}
