/*
 * View holder exposing the origin and destination text views of a route row, which ButterKnife
 * binds from the row view.
 */
package com.raltevo.adapters.RequestInfo.SectionOne.RequestRouteInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class RequestRouteInfoHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvRequestInfoOrigin) CustomBodyTextView tvRequestInfoOrigin;
    @BindView(R.id.tvRequestInfoDestination) CustomBodyTextView tvRequestInfoDestination;


    public RequestRouteInfoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
