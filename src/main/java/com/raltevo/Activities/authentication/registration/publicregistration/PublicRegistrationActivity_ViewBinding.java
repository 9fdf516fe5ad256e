/*
 * Connects PublicRegistrationActivity's bound fields and its back-button click handler to views in
 * the activity's layout, and clears those links on unbind. The one-argument constructor searches
 * the window's decor view. The two-argument one looks up each view by id in the given source view.
 */
package com.raltevo.Activities.authentication.registration.publicregistration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;

public class PublicRegistrationActivity_ViewBinding implements Unbinder {
    private PublicRegistrationActivity target;

    private View imgBackRegistrationView;

    @UiThread
    public PublicRegistrationActivity_ViewBinding(PublicRegistrationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublicRegistrationActivity_ViewBinding(final PublicRegistrationActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails immediately if the id is missing or has the wrong type, and the label
        // names the field or method in that failure.
        target.llPublicRegistrationRootView = Utils.findRequiredViewAsType(source, R.id.llPublicRegistrationRootView, "field 'llPublicRegistrationRootView'", LinearLayout.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.imgBackRegistration, "method 'onBackClicked'");
        imgBackRegistrationView = view;
        // The debouncing listener drops rapid repeat taps, so the activity's back handling runs
        // once per tap burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublicRegistrationActivity target = this.target;
        // A second unbind call throws, because the target reference has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llPublicRegistrationRootView = null;
        target.rlHeader = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer keeps the activity alive.
        imgBackRegistrationView.setOnClickListener(null);
        imgBackRegistrationView = null;
    }
}
