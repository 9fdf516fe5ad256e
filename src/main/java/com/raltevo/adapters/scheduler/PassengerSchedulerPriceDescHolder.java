/*
 * Plain holder for a static price description row; it binds no views, so it keeps only the row
 * view.
 */
package com.raltevo.adapters.scheduler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PassengerSchedulerPriceDescHolder extends RecyclerView.ViewHolder
{
    public PassengerSchedulerPriceDescHolder(View itemView)
    {
        super(itemView)  ;
    }
}
