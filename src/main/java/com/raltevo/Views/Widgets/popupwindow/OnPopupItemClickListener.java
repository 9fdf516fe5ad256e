/*
 * Callback interface whose method receives an int and a PopupModel.
 */
package com.raltevo.Views.Widgets.popupwindow;

import com.raltevo.Models.PopupModel;

public interface OnPopupItemClickListener {
    void onItemClickListener(int no, PopupModel popupModel);
}
