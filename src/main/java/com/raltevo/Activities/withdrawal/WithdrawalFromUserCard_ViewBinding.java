/*
 * Connects WithdrawalFromUserCard's annotated fields and click methods to the views in its layout,
 * and removes those links again in unbind. The constructor looks up each bound view by id and
 * assigns it to the activity's field. For the two clickable views it also installs listeners that
 * call the activity's handler methods. It keeps references to those two views so unbind can detach
 * their listeners after clearing the activity's fields.
 */
package com.raltevo.Activities.withdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CreditCardTextView;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class WithdrawalFromUserCard_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private WithdrawalFromUserCard target;

    /**
     * Held only so unbind can remove the click listener set in the constructor.
     */
    private View tvWithdrawalsFromUserCardsActivityView;

    private View imgCloseWithdrawalsFromUserCardsActivityView;

    @UiThread
    public WithdrawalFromUserCard_ViewBinding(WithdrawalFromUserCard target) {
        // Searches from the activity window's decor view, so setContentView must run before
        // binding, as onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawalFromUserCard_ViewBinding(final WithdrawalFromUserCard target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing from the
        // layout or the view has a different class. The text argument names the field in that
        // message.
        target.imgBankLogoWithdrawalsFromUserCardsActivity = Utils.findRequiredViewAsType(source, R.id.imgBankLogoWithdrawalsFromUserCardsActivity, "field 'imgBankLogoWithdrawalsFromUserCardsActivity'", ImageView.class);
        target.tvBankNameWithdrawalsFromUserCardsActivity = Utils.findRequiredViewAsType(source, R.id.tvBankNameWithdrawalsFromUserCardsActivity, "field 'tvBankNameWithdrawalsFromUserCardsActivity'", CustomTitleTextView.class);
        target.tvCardFourthFourDigitWithdrawalsFromUserCardsActivity = Utils.findRequiredViewAsType(source, R.id.tvCardFourthFourDigitWithdrawalsFromUserCardsActivity, "field 'tvCardFourthFourDigitWithdrawalsFromUserCardsActivity'", CreditCardTextView.class);
        target.etEnterRequestAmountWithdrawalsFromUserCardsActivity = Utils.findRequiredViewAsType(source, R.id.etEnterRequestAmountWithdrawalsFromUserCardsActivity, "field 'etEnterRequestAmountWithdrawalsFromUserCardsActivity'", CustomBodyEditText.class);
        target.tvMessageWithdrawalsFromUserCardsActivity = Utils.findRequiredViewAsType(source, R.id.tvMessageWithdrawalsFromUserCardsActivity, "field 'tvMessageWithdrawalsFromUserCardsActivity'", CustomBodyTextView.class);
        // The withdraw button is both a field and a click target, so it is looked up once, then
        // cast, and the same view receives the listener.
        view = Utils.findRequiredView(source, R.id.tvWithdrawalsFromUserCardsActivity, "field 'tvWithdrawalsFromUserCardsActivity' and method 'onTvWithdrawalsFromUserCardsActivityClicked'");
        target.tvWithdrawalsFromUserCardsActivity = Utils.castView(view, R.id.tvWithdrawalsFromUserCardsActivity, "field 'tvWithdrawalsFromUserCardsActivity'", CustomTitleTextView.class);
        tvWithdrawalsFromUserCardsActivityView = view;
        // DebouncingOnClickListener drops further clicks that arrive right after one is handled,
        // which limits double taps before the progress bar appears.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvWithdrawalsFromUserCardsActivityClicked();
            }
        });
        target.tvInventoryWithdrawalsFromUserCardsActivity = Utils.findRequiredViewAsType(source, R.id.tvInventoryWithdrawalsFromUserCardsActivity, "field 'tvInventoryWithdrawalsFromUserCardsActivity'", CustomTitleTextView.class);
        target.prgWithdraw = Utils.findRequiredViewAsType(source, R.id.prgWithdraw, "field 'prgWithdraw'", ProgressBar.class);
        target.imgCardBankTransparentLogo = Utils.findRequiredViewAsType(source, R.id.imgCardBankTransparentLogo, "field 'imgCardBankTransparentLogo'", ImageView.class);
        target.clCreditCardRoot = Utils.findRequiredViewAsType(source, R.id.clCreditCardRoot, "field 'clCreditCardRoot'", ConstraintLayout.class);
        // The close image is bound only for its click and has no field.
        view = Utils.findRequiredView(source, R.id.imgCloseWithdrawalsFromUserCardsActivity, "method 'onBackClicked'");
        imgCloseWithdrawalsFromUserCardsActivityView = view;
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
        WithdrawalFromUserCard target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBankLogoWithdrawalsFromUserCardsActivity = null;
        target.tvBankNameWithdrawalsFromUserCardsActivity = null;
        target.tvCardFourthFourDigitWithdrawalsFromUserCardsActivity = null;
        target.etEnterRequestAmountWithdrawalsFromUserCardsActivity = null;
        target.tvMessageWithdrawalsFromUserCardsActivity = null;
        target.tvWithdrawalsFromUserCardsActivity = null;
        target.tvInventoryWithdrawalsFromUserCardsActivity = null;
        target.prgWithdraw = null;
        target.imgCardBankTransparentLogo = null;
        target.clCreditCardRoot = null;

        // Removing the listeners drops the views' last references to the activity, which the
        // anonymous listeners hold through the captured target.
        tvWithdrawalsFromUserCardsActivityView.setOnClickListener(null);
        tvWithdrawalsFromUserCardsActivityView = null;
        imgCloseWithdrawalsFromUserCardsActivityView.setOnClickListener(null);
        imgCloseWithdrawalsFromUserCardsActivityView = null;
    }
}
