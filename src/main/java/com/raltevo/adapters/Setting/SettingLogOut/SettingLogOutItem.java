/*
 * Adapter item for the log-out row: it supplies its layout, carries no data, and on bind wires the
 * button to forward clicks to an optional listener.
 */
package com.raltevo.adapters.Setting.SettingLogOut;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class SettingLogOutItem implements CoreItem<SettingLogOutHolder, String> {

    private OnSettingLogOutListener onSettingLogOutListener;

    public void setOnSettingLogOut(OnSettingLogOutListener onSettingLogOutListener){
        this.onSettingLogOutListener = onSettingLogOutListener;
    }

    @Override
    public int getLayout() {
        return R.layout.content_setting_log_out;
    }

    @Override
    public String getData() {
        // This row exposes no data.
        return null;
    }

    @Override
    public void bind(SettingLogOutHolder viewHolder) {

        viewHolder.btnSettingLogOut.setOnClickListener(view -> {
            // The listener is read at click time, so it may be set after bind; if it is never set,
            // clicks do nothing.
            if (onSettingLogOutListener != null){
                onSettingLogOutListener.onLogOutSelected();
            }
        });
    }
}
