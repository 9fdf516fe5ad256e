/*
 * Finds the register-ride row's button, progress bar and layout in a source view and writes them
 * into a RegisterRideButtonHolder's fields. unbind() later nulls those fields. Because the binding
 * drops its holder reference on the first unbind, each instance can be unbound only once.
 */
package com.raltevo.adapters.scheduler.registerride;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;

public class RegisterRideButtonHolder_ViewBinding implements Unbinder
{
    private RegisterRideButtonHolder target;

    @UiThread
    public RegisterRideButtonHolder_ViewBinding(RegisterRideButtonHolder target, View source)
    {
        this.target = target;

        // Each view is looked up by resource id in source and returned as the field's own view
        // type.
        target.btnRegisterTravel = Utils.findRequiredViewAsType(source, R.id.btnRegisterTravel, "field 'btnRegisterTravel'", CustomButton.class);
        target.prgRegisterRide = Utils.findRequiredViewAsType(source, R.id.prgRegisterRide, "field 'prgRegisterRide'", ProgressBar.class);
        target.rlRegisterTravel = Utils.findRequiredViewAsType(source, R.id.rlRegisterTravel, "field 'rlRegisterTravel'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        RegisterRideButtonHolder target = this.target;
        // A repeated unbind finds target already null and throws, instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnRegisterTravel = null;
        target.prgRegisterRide = null;
        target.rlRegisterTravel = null;
    }
}
