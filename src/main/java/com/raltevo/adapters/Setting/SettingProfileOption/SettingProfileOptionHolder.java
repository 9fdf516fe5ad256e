/*
 * View holder for a profile-option row; ButterKnife fills its button and divider in the
 * constructor.
 */
package com.raltevo.adapters.Setting.SettingProfileOption;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;

public class SettingProfileOptionHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.btnSettingProfile)
    CustomButton btnSettingProfile;
    @BindView(R.id.vDivider)
    View vDivider;

    public SettingProfileOptionHolder(View view) {
        super(view);
        // Must run before the item's bind touches either field.
        ButterKnife.bind(this, view);
    }
}
