/*
 * Callback CustomBodyEditText calls when Enter is pressed down.
 */
package com.raltevo.Views.Widgets;

public interface OnDoneKeyClicked {
    void onDoneClicked();
}
