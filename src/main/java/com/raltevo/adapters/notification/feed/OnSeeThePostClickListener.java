/*
 * Callback fired by a row's button with that row's notification.
 */
package com.raltevo.adapters.notification.feed;

import com.raltevo.Models.Notic.Notic;

public interface OnSeeThePostClickListener {
    void onSeeThePostClickListener(Notic notic) ;
}
