/*
 * View holder for one passenger row. It holds the rating text, the passenger name, the avatar
 * image and the layout behind the rating. RequestPassengerInfoItem.bind fills these fields.
 */
package com.raltevo.adapters.RequestInfo.SectionOne.RequestPassengerInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RequestPassengerInfoHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvUserRate) CustomTitleTextView tvUserRate;
    @BindView(R.id.tvRequestPassengerName) CustomTitleTextView tvRequestPassengerName;
    @BindView(R.id.imgRequestPassenger) ImageView imgRequestPassenger;
    @BindView(R.id.llUserRate) LinearLayout llUserRate;

    public RequestPassengerInfoHolder(View itemView) {
        super(itemView);
        // The four annotated fields stay null until this binding runs, so bind must not be called
        // on a holder built any other way.
        ButterKnife.bind(this,itemView);
    }
}
