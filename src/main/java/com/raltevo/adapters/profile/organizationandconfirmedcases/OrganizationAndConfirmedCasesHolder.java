/*
 * View holder for the organization and verification row. ButterKnife fills its logo, three
 * check-mark images, organization name and message text views from the row view at construction.
 */
package com.raltevo.adapters.profile.organizationandconfirmedcases;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class OrganizationAndConfirmedCasesHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgOrganizationLogo)
    ImageView imgOrganizationLogo;

    @BindView(R.id.imgEmailCheckMark)
    ImageView imgEmailCheckMark;

    @BindView(R.id.imgIdCardCheckMark)
    ImageView imgIdCardCheckMark;

    @BindView(R.id.imgPhoneCheckMark)
    ImageView imgPhoneCheckMark;

    @BindView(R.id.tvOrganizationName)
    CustomTitleTextView tvOrganizationName;

    /**
     * The item sets this to the organization subtitle, or to a no-organization message when title
     * and subtitle are both null.
     */
    @BindView(R.id.tvNoOrganizationMessage)
    CustomBodyTextView tvNoOrganizationMessage;

    public OrganizationAndConfirmedCasesHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
