/*
 * Row view holder for the log-out setting; its constructor fills the button field from the
 * inflated view.
 */
package com.raltevo.adapters.Setting.SettingLogOut;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;

public class SettingLogOutHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.btnSettingLogOut)
    CustomButton btnSettingLogOut;

    public SettingLogOutHolder(View view) {
        super(view);
        // Must run before an item's bind reads btnSettingLogOut, or that field stays null.
        ButterKnife.bind(this, view);
    }
}
