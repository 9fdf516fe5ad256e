/*
 * Callback that an empty-card item runs when its withdrawal button is tapped.
 */
package com.raltevo.adapters.creditcard.nocard;

public interface OnWithdrawalClickListener {
    void onWithdrawakClicked();
}
