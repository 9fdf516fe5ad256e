/*
 * View holder for a switch setting row with a title, body text, a SwitchCompat and a divider, all
 * looked up by ButterKnife when the holder is constructed.
 */
package com.raltevo.adapters.Setting.SettingSwitchButton;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class SettingSwitchButtonHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvSettingSwitchButtonTitle)
    CustomTitleTextView tvSettingSwitchButtonTitle;
    @BindView(R.id.tvSettingSwitchButtonBody)
    CustomBodyTextView tvSettingSwitchButtonBody;
    @BindView(R.id.sbtnSetting)
    SwitchCompat sbtnSetting;
    @BindView(R.id.vDivider)
    View vDivider;

    public SettingSwitchButtonHolder(View view) {
        super(view);

        // Binding throws an exception if any of the four ids is missing from the view.
        ButterKnife.bind(this, view);
    }
}
