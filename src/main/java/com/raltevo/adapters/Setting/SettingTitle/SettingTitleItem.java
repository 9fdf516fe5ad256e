/*
 * Carries a settings title string and, when bound, writes it into the holder's text view, using
 * the content_setting_title row layout. getData hands back the same string.
 */
package com.raltevo.adapters.Setting.SettingTitle;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

@SuppressWarnings({"DefaultFileTemplate", "unused"})
public class SettingTitleItem implements CoreItem<SettingTitleHolder, String> {
	private String settingTitle;

	public SettingTitleItem() {
	}

	public SettingTitleItem(String settingTitle) {
		this.settingTitle = settingTitle;
	}

	@Override
	public void bind(SettingTitleHolder viewHolder) {

		viewHolder.tvSettingTitle.setText(settingTitle);
	}

	@Override
	public int getLayout() {
		return R.layout.content_setting_title;
	}

	@Override
	public String getData() {
		return settingTitle;
	}
}
