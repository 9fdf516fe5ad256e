/*
 * Fills and clears the five views of a ChargeAccountReportHolder. The constructor looks up each
 * one by id in source, checks its class and stores it on the holder; unbind drops the holder
 * reference, then nulls each field, so a binding object serves one bind and one unbind.
 */
package com.raltevo.adapters.paymentreport.chargereport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class ChargeAccountReportHolder_ViewBinding implements Unbinder {
    private ChargeAccountReportHolder target;

    @UiThread
    public ChargeAccountReportHolder_ViewBinding(ChargeAccountReportHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class, and names the
        // field in the message.
        target.tvReportDate = Utils.findRequiredViewAsType(source, R.id.tvReportDate, "field 'tvReportDate'", CustomBodyTextView.class);
        target.rlRemoveReport = Utils.findRequiredViewAsType(source, R.id.rlRemoveReport, "field 'rlRemoveReport'", ImageView.class);
        target.tvRequestedAmount = Utils.findRequiredViewAsType(source, R.id.tvRequestedAmount, "field 'tvRequestedAmount'", CustomBodyTextView.class);
        target.tvTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tvTrackingNumber, "field 'tvTrackingNumber'", CustomBodyTextView.class);
        target.tvSituation = Utils.findRequiredViewAsType(source, R.id.tvSituation, "field 'tvSituation'", CustomBodyTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChargeAccountReportHolder target = this.target;
        // A repeated unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReportDate = null;
        target.rlRemoveReport = null;
        target.tvRequestedAmount = null;
        target.tvTrackingNumber = null;
        target.tvSituation = null;
    }
}
