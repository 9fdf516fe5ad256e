/*
 * Connects RegisterVerifyFragment to its inflated layout: the constructor looks up each required
 * view by id, casts it to the field's type and assigns it, and unbind later clears those fields.
 * The next-state button also gets a debouncing click listener that calls onNextStateClicked, and
 * its view is kept so that listener can be removed on unbind.
 */
package com.raltevo.Fragments.authentication.publicregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

public class RegisterVerifyFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private RegisterVerifyFragment target;

    /**
     * Kept separately because unbind detaches the click listener from it after the target's fields
     * are nulled.
     */
    private View btnNextStateView;

    @UiThread
    public RegisterVerifyFragment_ViewBinding(final RegisterVerifyFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the source view or the view has another
        // type; the quoted text names the field in that error.
        target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.etVerificationCode, "field 'etVerificationCode'", CustomBodyEditText.class);
        target.tilVrificationCode = Utils.findRequiredViewAsType(source, R.id.tilVrificationCode, "field 'tilVrificationCode'", TextInputLayout.class);
        target.rlNextState = Utils.findRequiredViewAsType(source, R.id.rlNextState, "field 'rlNextState'", RelativeLayout.class);
        // The button is found as a plain View first so the same reference can be cast into the
        // field and also receive the click listener.
        view = Utils.findRequiredView(source, R.id.btnNextState, "field 'btnNextState' and method 'onNextStateClicked'");
        target.btnNextState = Utils.castView(view, R.id.btnNextState, "field 'btnNextState'", CustomButton.class);
        btnNextStateView = view;
        // Debouncing drops rapid repeat clicks, on top of the fragment's own in-flight guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextStateClicked();
            }
        });
        target.prgNextState = Utils.findRequiredViewAsType(source, R.id.prgNextState, "field 'prgNextState'", ProgressBar.class);
        target.tvSendVerificationAgainCountDown = Utils.findRequiredViewAsType(source, R.id.tvSendVerificationAgainCountDown, "field 'tvSendVerificationAgainCountDown'", CustomBodyTextView.class);
        target.tvSendVerificationAgain = Utils.findRequiredViewAsType(source, R.id.tvSendVerificationAgain, "field 'tvSendVerificationAgain'", CustomBodyTextView.class);
        target.tvVerificationPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvVerificationPhoneNumber, "field 'tvVerificationPhoneNumber'", CustomBodyTextView.class);
        target.tvCallYouLaterCountDown = Utils.findRequiredViewAsType(source, R.id.tvCallYouLaterCountDown, "field 'tvCallYouLaterCountDown'", CustomBodyTextView.class);
        target.llSendAgain = Utils.findRequiredViewAsType(source, R.id.llSendAgain, "field 'llSendAgain'", LinearLayout.class);
        target.llCallLater = Utils.findRequiredViewAsType(source, R.id.llCallLater, "field 'llCallLater'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterVerifyFragment target = this.target;
        // A second call to unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etVerificationCode = null;
        target.tilVrificationCode = null;
        target.rlNextState = null;
        target.btnNextState = null;
        target.prgNextState = null;
        target.tvSendVerificationAgainCountDown = null;
        target.tvSendVerificationAgain = null;
        target.tvVerificationPhoneNumber = null;
        target.tvCallYouLaterCountDown = null;
        target.llSendAgain = null;
        target.llCallLater = null;

        // Removing the listener stops clicks from reaching a fragment whose view fields are now
        // null.
        btnNextStateView.setOnClickListener(null);
        btnNextStateView = null;
    }
}
