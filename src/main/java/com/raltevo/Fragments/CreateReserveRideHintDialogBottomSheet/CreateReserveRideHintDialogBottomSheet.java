/*
 * Builds the sheet in setupDialog by inflating the reserve-ride hint layout and binding it. OK
 * dismisses the sheet, starts MainPageActivity and finishes the hosting activity, so the screen
 * that showed the hint is closed rather than left underneath.
 */
package com.raltevo.Fragments.CreateReserveRideHintDialogBottomSheet;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.MainPageActivity;
import com.raltevo.R;

/**
 * Hint shown after a user's first bookings; OK closes it and returns to the main page.
 */
public class CreateReserveRideHintDialogBottomSheet extends BottomSheetDialogFragment {

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_create_reserve_ride_hint_dialog_bottom_sheet, null);
        dialog.setContentView(contentView);
        // Bound against the inflated content, because this path creates the dialog's view and not
        // a fragment view.
        ButterKnife.bind(this, contentView);
    }

    @OnClick(R.id.btnReserveRideOK)
    public void onCreateRideOK(View view) {
        dismiss();
        Intent intent = new Intent(getActivity(), MainPageActivity.class);
        startActivity(intent);
        // Finishing the host removes it from the back stack, so Back from the main page does not
        // return to it.
        getActivity().finish();
    }
}
