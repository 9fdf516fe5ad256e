/*
 * Wires the sheet's OK button to its onCreateRideOK handler when constructed on the UI thread, and
 * undoes that link once in unbind. The layout must contain btnReserveRideOK. The button view is
 * kept here so unbind can still detach its listener after the target reference is dropped.
 */
package com.raltevo.Fragments.CreateReserveRideHintDialogBottomSheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;

public class CreateReserveRideHintDialogBottomSheet_ViewBinding implements Unbinder {
    private CreateReserveRideHintDialogBottomSheet target;

    private View btnReserveRideOKView;

    @UiThread
    public CreateReserveRideHintDialogBottomSheet_ViewBinding(final CreateReserveRideHintDialogBottomSheet target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnReserveRideOK, "method 'onCreateRideOK'");
        btnReserveRideOKView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so the handler
        // runs once per burst of taps.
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        btnReserveRideOKView.setOnClickListener(null);
        btnReserveRideOKView = null;
    }
}
