package com.raltevo.Activities.RideInfo;

import android.app.Dialog;
import android.view.View;


/**
 * Click listener that keeps only the dialog and passes it, with the clicked view, to a static
 * handler.
 */
final class GetFairAlarmDismissClickListener implements View.OnClickListener {
    private final Dialog arg$1;

    private GetFairAlarmDismissClickListener(Dialog dialog) {
        this.arg$1 = dialog;
    }

    private static View.OnClickListener get$Lambda(Dialog dialog) {
        return new GetFairAlarmDismissClickListener(dialog);
    }

    public static View.OnClickListener lambdaFactory$(Dialog dialog) {
        return new GetFairAlarmDismissClickListener(dialog);
    }

    @Override
    public void onClick(View view) {
        // Static call, so no activity instance is held here.
        RideInfoActivity.dismissGetFairAlarmDialog(this.arg$1, view);
    }
}
