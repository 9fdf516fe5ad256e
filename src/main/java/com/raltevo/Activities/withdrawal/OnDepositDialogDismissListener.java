/*
 * Callback telling the deposit dialog's owner whether the user confirmed the deposit.
 */
package com.raltevo.Activities.withdrawal;

public interface OnDepositDialogDismissListener {

    void onDialogClosed(boolean deposited);
}
