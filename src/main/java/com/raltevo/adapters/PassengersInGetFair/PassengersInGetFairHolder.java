/*
 * Holds the four views of one passenger row (photo, name, payment-state text and paid marker) so
 * that PassengersInGetFairItem.bind can fill them without looking them up again.
 */
package com.raltevo.adapters.PassengersInGetFair;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class PassengersInGetFairHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgPassengerInGetFair)
    ImageView imgPassengerInGetFair;
    @BindView(R.id.tvPassengerNameInGetFair)
    CustomTitleTextView tvPassengerNameInGetFair;
    @BindView(R.id.tvPassengerStateInGetFair)
    CustomBodyTextView tvPassengerStateInGetFair;
    @BindView(R.id.imgIsPassenegrPaid)
    ImageView imgIsPassenegrPaid;

    public PassengersInGetFairHolder(View itemView) {
        super(itemView);
        // Fills the annotated fields once per holder. The binding throws if any of the four ids is
        // missing from the inflated row.
        ButterKnife.bind(this,itemView);
    }
}
