/*
 * Fills a ride-cancellation sheet's view fields from its inflated layout and attaches debounced
 * click handlers to its two buttons, onRideCancellation and onCancel. The constructor must run
 * after the layout exists. Each lookup is required and throws when an id is missing or, for the
 * cast lookups, when the view has another type. unbind reverses everything in one pass: it clears
 * the target, nulls each bound field and detaches both listeners, and it may run only once.
 */
package com.raltevo.Fragments.RideCancellationDialogBottomSheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RideCancellationDialogBottomSheet_ViewBinding implements Unbinder {
    private RideCancellationDialogBottomSheet target;

    /**
     * Kept apart from the target's button fields so unbind can still reach these views to detach
     * listeners after those fields are nulled.
     */
    private View btnRideCancellationView;
    private View btnCancelView;

    @UiThread
    public RideCancellationDialogBottomSheet_ViewBinding(final RideCancellationDialogBottomSheet target, View source) {
        this.target = target;

        View view;
        // The quoted descriptions only feed the exception message when a view is missing or has
        // the wrong type.
        target.tvRideCancellationTitle = Utils.findRequiredViewAsType(source, R.id.tvRideCancellationTitle, "field 'tvRideCancellationTitle'", CustomTitleTextView.class);
        target.tvRideFinalPenaltyOrMoneyBack = Utils.findRequiredViewAsType(source, R.id.tvRideFinalPenaltyOrMoneyBack, "field 'tvRideFinalPenaltyOrMoneyBack'", CustomTitleTextView.class);
        target.tvRideCancellationBody = Utils.findRequiredViewAsType(source, R.id.tvRideCancellationBody, "field 'tvRideCancellationBody'", CustomBodyTextView.class);
        target.tvRidePaidPriceText = Utils.findRequiredViewAsType(source, R.id.tvRidePaidPriceText, "field 'tvRidePaidPriceText'", CustomBodyTextView.class);
        target.tvRidePaidPrice = Utils.findRequiredViewAsType(source, R.id.tvRidePaidPrice, "field 'tvRidePaidPrice'", CustomBodyTextView.class);
        target.tvCancellationCostText = Utils.findRequiredViewAsType(source, R.id.tvCancellationCostText, "field 'tvCancellationCostText'", CustomBodyTextView.class);
        target.tvCancellationCost = Utils.findRequiredViewAsType(source, R.id.tvCancellationCost, "field 'tvCancellationCost'", CustomBodyTextView.class);
        target.tvRideFinalPenaltyOrMoneyBackText = Utils.findRequiredViewAsType(source, R.id.tvRideFinalPenaltyOrMoneyBackText, "field 'tvRideFinalPenaltyOrMoneyBackText'", CustomBodyTextView.class);
        target.tvRideCancellationRulesText = Utils.findRequiredViewAsType(source, R.id.tvRideCancellationRulesText, "field 'tvRideCancellationRulesText'", CustomBodyTextView.class);
        // Each button is fetched as a plain View first, so the same reference serves both the
        // typed field and the click listener.
        view = Utils.findRequiredView(source, R.id.btnRideCancellation, "field 'btnRideCancellation' and method 'onRideCancellation'");
        target.btnRideCancellation = Utils.castView(view, R.id.btnRideCancellation, "field 'btnRideCancellation'", CustomButton.class);
        btnRideCancellationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRideCancellation(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancel'");
        target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", CustomButton.class);
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel(p0);
            }
        });
        // The progress bar gets no listener, so unbind only has to null its field.
        target.prgCancel = Utils.findRequiredViewAsType(source, R.id.prgCancel, "field 'prgCancel'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local lets this.target be cleared at once, so a repeated unbind
        // hits the exception, while the local still serves the field resets below.
        RideCancellationDialogBottomSheet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRideCancellationTitle = null;
        target.tvRideFinalPenaltyOrMoneyBack = null;
        target.tvRideCancellationBody = null;
        target.tvRidePaidPriceText = null;
        target.tvRidePaidPrice = null;
        target.tvCancellationCostText = null;
        target.tvCancellationCost = null;
        target.tvRideFinalPenaltyOrMoneyBackText = null;
        target.tvRideCancellationRulesText = null;
        target.btnRideCancellation = null;
        target.btnCancel = null;
        target.prgCancel = null;

        // Removing the listeners stops the buttons from holding the anonymous listeners, which
        // capture the sheet, after unbinding.
        btnRideCancellationView.setOnClickListener(null);
        btnRideCancellationView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
