/*
 * Plain row holder that binds no views and adds nothing to RecyclerView.ViewHolder.
 */
package com.raltevo.adapters.paymentreport.redeem;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RedeemReportHolder extends RecyclerView.ViewHolder {
    public RedeemReportHolder(View itemView) {
        super(itemView);
    }
}
