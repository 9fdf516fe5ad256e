/*
 * Binds and releases the seven views of a PassengersBookReqListHolder. The constructor looks up
 * each annotated id in the row view, casts the view to the field's type and stores it on the
 * holder. unbind detaches the holder and nulls every one of its fields.
 */
package com.raltevo.adapters.PassengersBookReqList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class PassengersBookReqListHolder_ViewBinding implements Unbinder {
	private PassengersBookReqListHolder target;

	@UiThread
	public PassengersBookReqListHolder_ViewBinding(PassengersBookReqListHolder target, View source) {
		this.target = target;

		// If any id is missing from the row view or names a view of another class, construction
		// fails with an exception naming the quoted field, so every id here must exist in the row
		// layout.
		target.tvPassengername = Utils.findRequiredViewAsType(source, R.id.tvPassengername, "field 'tvPassengername'", CustomBodyTextView.class);
		target.tvPassengerBookReqListRate = Utils.findRequiredViewAsType(source, R.id.tvPassengerBookReqListRate, "field 'tvPassengerBookReqListRate'", CustomTitleTextView.class);
		target.imgPassenger = Utils.findRequiredViewAsType(source, R.id.imgPassenger, "field 'imgPassenger'", ImageView.class);
		target.imgIgnorePassenger = Utils.findRequiredViewAsType(source, R.id.imgIgnorePassenger, "field 'imgIgnorePassenger'", ImageView.class);
		target.llPassengerBookReqListRate = Utils.findRequiredViewAsType(source, R.id.llPassengerBookReqListRate, "field 'llPassengerBookReqListRate'", LinearLayout.class);
		target.btnIgonePassenger = Utils.findRequiredViewAsType(source, R.id.btnIgonePassenger, "field 'btnIgonePassenger'", CustomButton.class);
		target.btnAcceptPassenger = Utils.findRequiredViewAsType(source, R.id.btnAcceptPassenger, "field 'btnAcceptPassenger'", CustomButton.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PassengersBookReqListHolder target = this.target;
		// A second unbind finds target already null and throws, so callers must unbind each
		// binding exactly once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvPassengername = null;
		target.tvPassengerBookReqListRate = null;
		target.imgPassenger = null;
		target.imgIgnorePassenger = null;
		target.llPassengerBookReqListRate = null;
		target.btnIgonePassenger = null;
		target.btnAcceptPassenger = null;
	}
}
