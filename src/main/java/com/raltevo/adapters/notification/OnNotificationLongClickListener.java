/*
 * Callback for long presses and selection-mode taps, passing the notification and its adapter
 * position.
 */
package com.raltevo.adapters.notification;

import android.view.View;

import com.raltevo.Models.Notic.Notic;

public interface OnNotificationLongClickListener {
    void onItemLongClicked(View view, Notic notic, int position);
}
