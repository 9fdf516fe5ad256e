/*
 * Drives the register-ride button row. A click hides the button, shows the progress bar and calls
 * the listener with null. A later dataReceived() call shows the button again. The last bound
 * holder is kept so dataReceived() can update the visible row directly. dataSent lets a rebind
 * restore the button if the reply arrived while no holder was bound.
 */
package com.raltevo.adapters.scheduler.registerride;

import android.view.View;

import com.raltevo.R;
import com.raltevo.adapters.OnMoreItemClickListener;

import ir.draberex.coreadapter.CoreItem;

public class RegisterRideButtonItem implements CoreItem<RegisterRideButtonHolder,Void>
{

    private OnMoreItemClickListener itemClickListenr;

    /**
     * True once dataReceived() has run since the most recent click; each registration resets it.
     */
    private boolean dataSent;

    private RegisterRideButtonHolder viewHolder;

    public void setItemClickListenr(OnMoreItemClickListener itemClickListenr)
    {
        this.itemClickListenr=itemClickListenr;
    }


    @Override
    public void bind(RegisterRideButtonHolder viewHolder)
    {

        this.viewHolder=viewHolder;

        if(dataSent)
        {
            viewHolder.btnRegisterTravel.setVisibility(View.VISIBLE);
            viewHolder.prgRegisterRide.setVisibility(View.GONE);
        }

        viewHolder.btnRegisterTravel.setOnClickListener(v -> {
            // Ignores clicks while the button is hidden, between a registration and the next
            // dataReceived().
            if(viewHolder.btnRegisterTravel.getVisibility()!=View.GONE)
                registerRide(viewHolder);
        });

    }

    private void registerRide(RegisterRideButtonHolder viewHolder)
    {
        viewHolder.btnRegisterTravel.setVisibility(View.GONE);
        viewHolder.prgRegisterRide.setVisibility(View.VISIBLE);

        dataSent=false;

        itemClickListenr.onMoreItemClicked(null);
    }


    @Override
    public int getLayout()
    {
        return R.layout.content_register_ride_button;
    }

    @Override
    public Void getData()
    {
        return null;
    }

    public void dataReceived()
    {
        dataSent=true;

        if(viewHolder!=null)
        {
            viewHolder.btnRegisterTravel.setVisibility(View.VISIBLE);
            viewHolder.prgRegisterRide.setVisibility(View.GONE);
        }

    }
}
