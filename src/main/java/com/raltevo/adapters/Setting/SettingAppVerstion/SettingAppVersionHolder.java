/*
 * Holds the single text view of the settings version row, which ButterKnife fills from the row
 * view in the constructor; the field is package-private so the binding class can assign it.
 */
package com.raltevo.adapters.Setting.SettingAppVerstion;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class SettingAppVersionHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvSettingAppVersion)
    CustomTitleTextView tvSettingAppVersion;

    public SettingAppVersionHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
