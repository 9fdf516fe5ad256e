/*
 * Callback reporting whether a warning dialog closed through its OK button.
 */
package com.raltevo;

public interface OnWarningDialogDismissListener {
    public void onDismissDialog(boolean isOkButtonClicked);

}
