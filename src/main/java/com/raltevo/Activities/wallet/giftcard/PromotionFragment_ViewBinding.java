/*
 * Fills the fragment's view fields from the inflated layout and connects two clicks to its handler
 * methods, then undoes all of it. The constructor finds each required view by id and type, keeps
 * the two clickable views, and sets listeners that call onApplyDiscountClicked and
 * onClearDiscountGiftCodeClicked. unbind works only once: it clears the target, sets every bound
 * field to null and removes both listeners.
 */
package com.raltevo.Activities.wallet.giftcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

public class PromotionFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind; a null value means the bindings have
     * already been cleared.
     */
    private PromotionFragment target;

    private View btnApplyDiscountView;
    private View rlClearDiscountGiftCodeView;

    @UiThread
    public PromotionFragment_ViewBinding(final PromotionFragment target, View source) {
        this.target = target;

        View view;
        target.imgGiftPack = Utils.findRequiredViewAsType(source, R.id.imgGiftPack, "field 'imgGiftPack'", ImageView.class);
        // The description names both the field and the method, so an error about a missing view
        // points to both uses.
        view = Utils.findRequiredView(source, R.id.btnApplyDiscount, "field 'btnApplyDiscount' and method 'onApplyDiscountClicked'");
        target.btnApplyDiscount = Utils.castView(view, R.id.btnApplyDiscount, "field 'btnApplyDiscount'", CustomButton.class);
        // Kept so that unbind can detach this view's click listener.
        btnApplyDiscountView = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before calling the
        // fragment's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onApplyDiscountClicked();
            }
        });
        target.etDiscountCode = Utils.findRequiredViewAsType(source, R.id.etDiscountCode, "field 'etDiscountCode'", CustomBodyEditText.class);
        target.tvDiscountError = Utils.findRequiredViewAsType(source, R.id.tvDiscountError, "field 'tvDiscountError'", CustomBodyTextView.class);
        target.prgDicountCode = Utils.findRequiredViewAsType(source, R.id.prgDicountCode, "field 'prgDicountCode'", ProgressBar.class);
        // Same steps as for the apply button: find the view, cast it, keep it for unbind and
        // attach the click handler.
        view = Utils.findRequiredView(source, R.id.rlClearDiscountGiftCode, "field 'rlClearDiscountGiftCode' and method 'onClearDiscountGiftCodeClicked'");
        target.rlClearDiscountGiftCode = Utils.castView(view, R.id.rlClearDiscountGiftCode, "field 'rlClearDiscountGiftCode'", RelativeLayout.class);
        rlClearDiscountGiftCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearDiscountGiftCodeClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PromotionFragment target = this.target;
        // A second call to unbind throws instead of running the clearing steps again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgGiftPack = null;
        target.btnApplyDiscount = null;
        target.etDiscountCode = null;
        target.tvDiscountError = null;
        target.prgDicountCode = null;
        target.rlClearDiscountGiftCode = null;

        // Removing the listeners stops these views from calling into the fragment after unbind.
        btnApplyDiscountView.setOnClickListener(null);
        btnApplyDiscountView = null;
        rlClearDiscountGiftCodeView.setOnClickListener(null);
        rlClearDiscountGiftCodeView = null;
    }
}
