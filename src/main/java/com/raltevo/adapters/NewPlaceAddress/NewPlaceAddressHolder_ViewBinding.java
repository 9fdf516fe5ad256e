/*
 * Binds and releases the views of a NewPlaceAddressHolder. The constructor looks up each annotated
 * id in the row view and stores the view on the holder. unbind drops this binding's reference to
 * the holder and nulls all three holder fields.
 */
package com.raltevo.adapters.NewPlaceAddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

public class NewPlaceAddressHolder_ViewBinding implements Unbinder {
	private NewPlaceAddressHolder target;

	@UiThread
	public NewPlaceAddressHolder_ViewBinding(NewPlaceAddressHolder target, View source) {
		this.target = target;

		// Each lookup fails with an exception carrying the quoted field description if the id is
		// absent or the view has another type.
		target.tvNewPlaceAddress = Utils.findRequiredViewAsType(source, R.id.tvNewPlaceAddress, "field 'tvNewPlaceAddress'", CustomBodyTextView.class);
		target.imgNewPlaceAddress = Utils.findRequiredViewAsType(source, R.id.imgNewPlaceAddress, "field 'imgNewPlaceAddress'", ImageView.class);
		target.btnNewPlaceAddress = Utils.findRequiredViewAsType(source, R.id.btnNewPlaceAddress, "field 'btnNewPlaceAddress'", CustomButton.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NewPlaceAddressHolder target = this.target;
		// A second unbind finds target already null and throws, so each binding may be unbound
		// only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvNewPlaceAddress = null;
		target.imgNewPlaceAddress = null;
		target.btnNewPlaceAddress = null;
	}
}
