/*
 * Describes the row shown when there is no card: it uses the empty-withdrawal layout, carries no
 * data, and passes taps on the holder's button to a listener.
 */
package com.raltevo.adapters.creditcard.nocard;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class EmptyCardItem implements CoreItem<EmptyCardHolder, String> {
    private OnWithdrawalClickListener onWithdrawalClickListener;

    public void setOnWithdrawalClickListener(OnWithdrawalClickListener onWithdrawalClickListener) {
        this.onWithdrawalClickListener = onWithdrawalClickListener;
    }

    @Override
    public void bind(EmptyCardHolder viewHolder) {
        // The listener is read at tap time, so setting it after bind still works; with none set, a
        // tap does nothing.
        viewHolder.btnWithdrawal.setOnClickListener(v -> {
            if (onWithdrawalClickListener != null)
                onWithdrawalClickListener.onWithdrawakClicked();
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_empty_withdrawal;
    }

    @Override
    public String getData() {
        return null;
    }

}
