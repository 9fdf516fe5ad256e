/*
 * Holds the logo and the two text views of one organization search row; the constructor's
 * ButterKnife.bind fills them from itemView by id.
 */
package com.raltevo.adapters.organizationsearch;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class SearchOrganizationHolder extends RecyclerView.ViewHolder {
    /**
     * Fields are package-private so the binding class in this package can assign them.
     */
    @BindView(R.id.imgOrgImage)
    ImageView imgOrgImage;
    @BindView(R.id.tvOrgName)
    CustomBodyTextView tvOrgName;
    @BindView(R.id.tvOrgDesc)
    CustomBodyTextView tvOrgDesc;

    public SearchOrganizationHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
