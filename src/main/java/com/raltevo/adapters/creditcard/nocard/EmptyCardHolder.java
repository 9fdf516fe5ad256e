/*
 * Keeps a reference to the withdrawal button of the empty-card row so an item can attach its tap
 * handler to it.
 */
package com.raltevo.adapters.creditcard.nocard;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;

public class EmptyCardHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.btnWithdrawalEmptyWithdrawal)
    CustomButton btnWithdrawal;

    public EmptyCardHolder(View itemView) {
        super(itemView);
        // Fills btnWithdrawal from itemView here, before any item's bind call reads it.
        ButterKnife.bind(this, itemView);
    }
}
