/*
 * Holds the views of one request search result card. The views are looked up in the row view when
 * the holder is built, so the item's bind method can fill them in.
 */
package com.raltevo.adapters.RidesAndRequestsSearchResult.RequestSearchResultCard;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RequestSearchResultCardsHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.llUserRate) LinearLayout llUserRate;
    @BindView(R.id.imgRequestPassengerImage) ImageView imgRequestPassengerImage;
    @BindView(R.id.imgRequestRouteIcon) ImageView imgRequestRouteIcon;
    @BindView(R.id.imgPassengerValidation) ImageView imgPassengerValidation;
    @BindView(R.id.tvRequestPassengerName) CustomTitleTextView tvRequestPassengerName;
    @BindView(R.id.tvUserRate) CustomTitleTextView tvUserRate;
    @BindView(R.id.tvRequestStartTimeTitle) CustomTitleTextView tvRequestStartTimeTitle;
    @BindView(R.id.tvRequestStartTimeText) CustomTitleTextView tvRequestStartTimeText;
    @BindView(R.id.tvRequestStartTimeLeft) CustomTitleTextView tvRequestStartTimeLeft;
    @BindView(R.id.tvRequestStartTimePoints) CustomTitleTextView tvRequestStartTimePoints;
    @BindView(R.id.tvRequestStartTimeRight) CustomTitleTextView tvRequestStartTimeRight;
    @BindView(R.id.tvRequestOrigin) CustomBodyTextView tvRequestOrigin;
    @BindView(R.id.tvRequestDestination) CustomBodyTextView tvRequestDestination;
    @BindView(R.id.cvRequest) CardView cvRequest;

    public RequestSearchResultCardsHolder(View itemView) {
        super(itemView);
        // Binding must run before any field is read, because every annotated field stays null
        // until then. A missing id or a view of the wrong type fails here, not later in bind.
        ButterKnife.bind(this, itemView);
    }
}
