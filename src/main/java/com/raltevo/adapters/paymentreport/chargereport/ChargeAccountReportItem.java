/*
 * Adapts one Payment to a charge-account report row: bind writes its timestamp and state as given,
 * formats amount and tracking number for the Persian (Iran) locale, and hands the payment to the
 * remove listener when the remove icon is tapped.
 */
package com.raltevo.adapters.paymentreport.chargereport;

import com.raltevo.Models.GETServices.payment.Payment;
import com.raltevo.R;
import com.raltevo.adapters.OnMoreItemClickListener;

import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.util.Locale;

public class ChargeAccountReportItem implements CoreItem<ChargeAccountReportHolder, Payment> {
    Payment payment;
    private OnMoreItemClickListener onRemoveClickListener;

    public ChargeAccountReportItem(Payment paymentHistroy) {
        payment = paymentHistroy;
    }

    public void setOnRemoveClickListener(OnMoreItemClickListener onRemoveClickListener) {
        this.onRemoveClickListener = onRemoveClickListener;
    }

    @Override
    public void bind(ChargeAccountReportHolder viewHolder) {
        // The fa-IR format applies that locale's digits and grouping separators.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
        viewHolder.tvReportDate.setText(payment.getTimestamp());
        viewHolder.tvRequestedAmount.setText(numberFormat.format((payment.getAmount())));
        // The tracking number must be a digit string within long range; otherwise parseLong
        // throws.
        viewHolder.tvTrackingNumber.setText(numberFormat.format(Long.parseLong( payment.getTracking_number())));
        viewHolder.tvSituation.setText(payment.getState());
        // setOnRemoveClickListener must be called before the icon is tapped.
        viewHolder.rlRemoveReport.setOnClickListener(view -> onRemoveClickListener.onMoreItemClicked(payment));
    }

    @Override
    public int getLayout() {
        return R.layout.content_account_charge_report;
    }

    @Override
    public Payment getData() {
        return payment;
    }
}
