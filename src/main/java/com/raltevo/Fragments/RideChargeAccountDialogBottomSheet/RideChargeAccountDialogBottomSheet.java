/*
 * Builds the sheet's content in setupDialog from the ride charge account layout and gives its list
 * a LinearLayoutManager. No adapter is set here, so the list shows nothing until one is attached.
 */
package com.raltevo.Fragments.RideChargeAccountDialogBottomSheet;

import android.app.Dialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;

/**
 * Sheet with a list for charging the account from a ride; nothing opens it yet.
 */
public class RideChargeAccountDialogBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.rvRideChargeAccount)
    RecyclerView rvRideChargeAccount;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_ride_charge_account_dialog_bottom_sheet, null);
        dialog.setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // A RecyclerView lays out no items without a layout manager. LinearLayoutManager with just
        // a context gives a vertical list.
        rvRideChargeAccount.setLayoutManager(new LinearLayoutManager(getContext()));
    }
}
