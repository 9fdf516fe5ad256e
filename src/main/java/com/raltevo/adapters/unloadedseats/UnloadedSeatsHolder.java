/*
 * Row holder for the seat counter. ButterKnife binds the increase and decrease tap areas and the
 * TextSwitcher that shows the value, and UnloadedSeatsItem wires them up.
 */
package com.raltevo.adapters.unloadedseats;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;

public class UnloadedSeatsHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rlIncreaseSeats) RelativeLayout rlIncreaseSeats;
    @BindView(R.id.rlDecreaseSeats) RelativeLayout rlDecreaseSeats;
    @BindView(R.id.tsSelectedValue) TextSwitcher tsSelectedValue;
    public UnloadedSeatsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this , itemView);
    }
}
