/*
 * Holds a settings link row's button and divider view, which ButterKnife fills from the row view
 * in the constructor; the fields are package-private so the binding class can set them.
 */
package com.raltevo.adapters.Setting.SettingLinks;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;

public class SettingLinksHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.btnSettingLinks)
    CustomButton btnSettingLinks;

    @BindView(R.id.vDivider)
    View vDivider;

    public SettingLinksHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
