/*
 * Connects and disconnects the six view fields of a UserAddPlacesHolder. The constructor finds
 * each view by id in the row view and casts it to the declared type, filling the holder before any
 * item binds to it. unbind releases those references so the views can be collected, and may run
 * only once per binding.
 */
package com.raltevo.adapters.UserAddPlaces;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

public class UserAddPlacesHolder_ViewBinding implements Unbinder {
	private UserAddPlacesHolder target;

	@UiThread
	public UserAddPlacesHolder_ViewBinding(UserAddPlacesHolder target, View source) {
		this.target = target;

		// Each lookup is required, so a row layout that lacks one of these ids, or holds a view of
		// another type there, fails here rather than later in bind.
		target.tvUserAddPlaceTitle = Utils.findRequiredViewAsType(source, R.id.tvUserAddPlaceTitle, "field 'tvUserAddPlaceTitle'", CustomBodyTextView.class);
		target.tvUserAddPlaceAddress = Utils.findRequiredViewAsType(source, R.id.tvUserAddPlaceAddress, "field 'tvUserAddPlaceAddress'", CustomBodyTextView.class);
		target.imgUserAddPlace = Utils.findRequiredViewAsType(source, R.id.imgUserAddPlace, "field 'imgUserAddPlace'", ImageView.class);
		target.imgMoreActions = Utils.findRequiredViewAsType(source, R.id.imgMoreActions, "field 'imgMoreActions'", ImageView.class);
		target.btnMoreActions = Utils.findRequiredViewAsType(source, R.id.btnMoreActions, "field 'btnMoreActions'", CustomButton.class);
		target.btnUserAddPlace = Utils.findRequiredViewAsType(source, R.id.btnUserAddPlace, "field 'btnUserAddPlace'", CustomButton.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		UserAddPlacesHolder target = this.target;
		// Target is cleared on the first call, so a repeated unbind reaches this check and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvUserAddPlaceTitle = null;
		target.tvUserAddPlaceAddress = null;
		target.imgUserAddPlace = null;
		target.imgMoreActions = null;
		target.btnMoreActions = null;
		target.btnUserAddPlace = null;
	}
}
