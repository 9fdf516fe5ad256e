/*
 * Supplies a fixed price description row that needs no data: only its layout matters, bind sets
 * nothing, and the data is always null.
 */
package com.raltevo.adapters.scheduler;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class PassengerSchedulerPriceDescItem implements CoreItem<PassengerSchedulerPriceDescHolder, Void>
{
    @Override
    public void bind(PassengerSchedulerPriceDescHolder viewHolder)
    {

    }


    @Override
    public int getLayout()
    {
        return R.layout.content_passenger_scheduler_price_desc_holder;
    }

    @Override
    public Void getData()
    {
        return null;
    }
}
