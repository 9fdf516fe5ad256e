/*
 * Holds the three views of a fare selector row: the decrease button, the increase button and the
 * animated value display, all filled by the bind call in the constructor.
 */
package com.raltevo.adapters.scheduler.passengersfare;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;

public class PassengersFareHolder extends RecyclerView.ViewHolder
{
    @BindView(R.id.rlDecrease)
    RelativeLayout rlDecreaseFare;
    @BindView(R.id.rlIncrease)
    RelativeLayout rlIncreaseFare;
    /**
     * This is a TextSwitcher, so the item must add the two text children it swaps between before
     * setting any text.
     */
    @BindView(R.id.tsSelectedValue)
    TextSwitcher tvFare;

    public PassengersFareHolder(View itemView)
    {
        super(itemView)  ;
        ButterKnife.bind(this , itemView);
    }
}
