/*
 * Holds the register-ride row's progress bar, register button and enclosing layout, so an item can
 * switch the row between its button and progress states.
 */
package com.raltevo.adapters.scheduler.registerride;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;

public class RegisterRideButtonHolder extends RecyclerView.ViewHolder
{

    @BindView(R.id.prgRegisterRide)
    ProgressBar prgRegisterRide;
    @BindView(R.id.btnRegisterTravel)
    CustomButton btnRegisterTravel;
    @BindView(R.id.rlRegisterTravel)
    RelativeLayout rlRegisterTravel;

    public RegisterRideButtonHolder(View itemView)
    {
        super(itemView);
        // Fills the annotated fields from itemView; they stay null until this line runs.
        ButterKnife.bind(this, itemView);

    }

}
