/*
 * Callback that receives the clicked view and its notification in normal mode.
 */
package com.raltevo.adapters.notification;

import android.view.View;

import com.raltevo.Models.Notic.Notic;

public interface OnNoticClickListener {
    void onItemClicked(View view, Notic notic);
}
