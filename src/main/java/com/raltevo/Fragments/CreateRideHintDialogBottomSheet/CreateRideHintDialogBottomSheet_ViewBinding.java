/*
 * Connects the create-ride hint sheet's btnCreateRideOK button to onCreateRideOK through a
 * debouncing click listener and removes that link in unbind. A layout without btnCreateRideOK
 * makes the constructor throw, with a message naming the missing method.
 */
package com.raltevo.Fragments.CreateRideHintDialogBottomSheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;

public class CreateRideHintDialogBottomSheet_ViewBinding implements Unbinder {
    private CreateRideHintDialogBottomSheet target;

    private View btnCreateRideOKView;

    @UiThread
    public CreateRideHintDialogBottomSheet_ViewBinding(final CreateRideHintDialogBottomSheet target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnCreateRideOK, "method 'onCreateRideOK'");
        btnCreateRideOKView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateRideOK(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, since target was cleared the first time. The listener is removed
        // so the button no longer reaches the sheet.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnCreateRideOKView.setOnClickListener(null);
        btnCreateRideOKView = null;
    }
}
