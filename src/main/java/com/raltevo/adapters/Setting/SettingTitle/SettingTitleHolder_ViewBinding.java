/*
 * Fills and clears the single text-view field of a SettingTitleHolder. The constructor looks up
 * tvSettingTitle in the row view and assigns it, and unbind drops that reference.
 */
package com.raltevo.adapters.Setting.SettingTitle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class SettingTitleHolder_ViewBinding implements Unbinder {
	private SettingTitleHolder target;

	@UiThread
	public SettingTitleHolder_ViewBinding(SettingTitleHolder target, View source) {
		this.target = target;

		target.tvSettingTitle = Utils.findRequiredViewAsType(source, R.id.tvSettingTitle, "field 'tvSettingTitle'", CustomBodyTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SettingTitleHolder target = this.target;
		// Unbinding may happen once per binding: a second call finds target already null and
		// throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvSettingTitle = null;
	}
}
