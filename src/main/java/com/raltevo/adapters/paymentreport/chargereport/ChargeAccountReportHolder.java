/*
 * Holds the views of one charge-account report row (date, requested amount, tracking number, state
 * and a remove icon), all filled by ButterKnife.bind in the constructor.
 */
package com.raltevo.adapters.paymentreport.chargereport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class ChargeAccountReportHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvReportDate)
    CustomBodyTextView tvReportDate;
    @BindView(R.id.rlRemoveReport)
    ImageView rlRemoveReport;
    @BindView(R.id.tvRequestedAmount)
    CustomBodyTextView tvRequestedAmount;
    @BindView(R.id.tvTrackingNumber)
    CustomBodyTextView tvTrackingNumber;
    @BindView(R.id.tvSituation)
    CustomBodyTextView tvSituation;

    public ChargeAccountReportHolder(View itemView) {
        super(itemView);
        // Runs after super so itemView is set; it assigns each @BindView field by id.
        ButterKnife.bind(this, itemView);
    }
}
