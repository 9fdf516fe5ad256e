/*
 * Holds one row of a settings list that shows a title. The constructor binds tvSettingTitle from
 * the row view through ButterKnife, so an item can set its text.
 */
package com.raltevo.adapters.Setting.SettingTitle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class SettingTitleHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.tvSettingTitle) CustomBodyTextView tvSettingTitle;

	public SettingTitleHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}
}
