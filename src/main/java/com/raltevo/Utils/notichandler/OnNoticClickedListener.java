/*
 * Callback that receives the notice a user has clicked.
 */
package com.raltevo.Utils.notichandler;

import com.raltevo.Models.Notic.Notic;

public interface OnNoticClickedListener {
    void onNoticClicked(Notic notic);
}
