/*
 * Holds one Dialog and, on every click, hands it and the clicked view to the static
 * RideInfoActivity.dismissPayFairAlarmDialog; no activity instance is stored.
 */
package com.raltevo.Activities.RideInfo;

import android.app.Dialog;
import android.view.View;


final class PayFairAlarmDismissClickListener implements View.OnClickListener {
    private final Dialog dialog;

    private PayFairAlarmDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Private constructor makes this factory the only entry point.
     */
    public static View.OnClickListener get(Dialog dialog) {
        return new PayFairAlarmDismissClickListener(dialog);
    }

    @Override
    public void onClick(View view) {
        RideInfoActivity.dismissPayFairAlarmDialog(this.dialog, view);
    }
}
