/*
 * Adapter item for a titled profile option: getData returns the title, and bind shows that title
 * on the button, shows or hides the divider by status, and routes clicks to an optional listener
 * with that status.
 */
package com.raltevo.adapters.Setting.SettingProfileOption;

import android.view.View;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class SettingProfileOptionItem implements CoreItem<SettingProfileOptionHolder, String> {

    private OnSettingProfileOptionIistener onSettingProfileOptionIistener;
    private String settingTitle;
    /**
     * Passed unchanged to the listener and also decides divider visibility.
     */
    private int profileStatus;

    /**
     * Leaves the title null and the status 0, so bind keeps the divider visible.
     */
    public SettingProfileOptionItem() {
    }

    public SettingProfileOptionItem(String settingTitle, int profileStatus) {
        this.settingTitle = settingTitle;
        this.profileStatus = profileStatus;
    }

    public void setOnUserPlacesListener(OnSettingProfileOptionIistener onSettingProfileOptionIistener){
        this.onSettingProfileOptionIistener = onSettingProfileOptionIistener;
    }

    @Override
    public int getLayout() {
        return R.layout.content_setting_profile_option;
    }

    @Override
    public String getData() {
        return settingTitle;
    }

    @Override
    public void bind(SettingProfileOptionHolder viewHolder) {
        viewHolder.btnSettingProfile.setText(settingTitle);

        // Status 2 hides the divider below this option
        if (profileStatus == 2){
            viewHolder.vDivider.setVisibility(View.GONE);
        } else {
            // The else branch matters because a recycled holder may still have GONE from an
            // earlier status-2 item.
            viewHolder.vDivider.setVisibility(View.VISIBLE);
        }

        viewHolder.btnSettingProfile.setOnClickListener(view -> {
            if (onSettingProfileOptionIistener != null){
                onSettingProfileOptionIistener.onSettingProfileOptionSelected(profileStatus);
            }
        });
    }
}
