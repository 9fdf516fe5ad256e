/*
 * Settings row that shows the installed app's version name, read from the package manager each
 * time the row is bound.
 */
package com.raltevo.adapters.Setting.SettingAppVerstion;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class SettingAppVersionItem implements CoreItem<SettingAppVersionHolder, String> {

    @Override
    public void bind(SettingAppVersionHolder viewHolder) {

        PackageInfo pInfo = null;
        try {
            // Flag 0 requests only the basic package fields, which include the version name.
            pInfo = viewHolder.itemView.getContext().getPackageManager().getPackageInfo(viewHolder.itemView.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the lookup failed, the text view keeps whatever it showed before.
        if (pInfo != null) {
            // A version name of 1.4 is shown as v1.4.
            viewHolder.tvSettingAppVersion.setText("v"+pInfo.versionName);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.content_setting_app_version;
    }

    @Override
    public String getData() {
        return null;
    }
}
