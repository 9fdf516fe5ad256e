/*
 * View holder for the description row. ButterKnife binds the body text and its title from the row
 * view when the holder is constructed.
 */
package com.raltevo.adapters.RequestInfo.SectionTwo.RequestDescriptionInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RequestDescriptionInfoHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvRequestInfoDescription) CustomBodyTextView tvRequestInfoDescription;
    @BindView(R.id.tvRequestInfoDescriptionTitle) CustomTitleTextView tvRequestInfoDescriptionTitle;

    public RequestDescriptionInfoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
