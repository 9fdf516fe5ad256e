/*
 * Connects WithdrawalActivity's annotated view fields to the views in a layout, and connects the
 * three clickable views to the activity's click methods. The constructor looks up each ID under
 * the source view, checks its type and assigns the activity field. unbind reverses this by
 * clearing the fields and listeners, and it may be called only once per binding.
 */
package com.raltevo.Activities.withdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CreditCardTextView;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private WithdrawalActivity target;

  /**
   * References to the three views that received click listeners, kept so unbind can remove exactly
   * those listeners.
   */
  private View imgCloseWithdrawalsActivityView;
  private View tvNextStateWithdrawalsActivityView;
  private View tvWithdrawalsActivityView;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Uses the window's decor view as the search root, so every bound ID must exist anywhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view has another type; the quoted
    // description names the field in that error message.
    target.imgBankLogo = Utils.findRequiredViewAsType(source, R.id.imgBankLogo, "field 'imgBankLogo'", ImageView.class);
    target.imgCardBankTransparentLogo = Utils.findRequiredViewAsType(source, R.id.imgCardBankTransparentLogo, "field 'imgCardBankTransparentLogo'", ImageView.class);
    target.tvEnterCardNumberWithdrawalsActivity = Utils.findRequiredViewAsType(source, R.id.tvEnterCardNumberWithdrawalsActivity, "field 'tvEnterCardNumberWithdrawalsActivity'", CustomBodyTextView.class);
    target.tvEnterRequestAmountTitleWithdrawalsActivity = Utils.findRequiredViewAsType(source, R.id.tvEnterRequestAmountTitleWithdrawalsActivity, "field 'tvEnterRequestAmountTitleWithdrawalsActivity'", CustomBodyTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", CustomBodyTextView.class);
    // For clickable views the view is looked up first and then cast separately, so the same
    // instance can get both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.imgCloseWithdrawalsActivity, "field 'imgCloseWithdrawalsActivity' and method 'onCloseClicked'");
    target.imgCloseWithdrawalsActivity = Utils.castView(view, R.id.imgCloseWithdrawalsActivity, "field 'imgCloseWithdrawalsActivity'", ImageView.class);
    imgCloseWithdrawalsActivityView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // calls onCloseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClicked();
      }
    });
    target.llCardEnterNumberLayoutWithdrawalsActivity = Utils.findRequiredViewAsType(source, R.id.llCardEnterNumberLayoutWithdrawalsActivity, "field 'llCardEnterNumberLayoutWithdrawalsActivity'", LinearLayout.class);
    target.llCardNumberLayoutWithdrawalsActivity = Utils.findRequiredViewAsType(source, R.id.llCardNumberLayoutWithdrawalsActivity, "field 'llCardNumberLayoutWithdrawalsActivity'", LinearLayout.class);
    target.tvBankNameWithdrawalsActivity = Utils.findRequiredViewAsType(source, R.id.tvBankNameWithdrawalsActivity, "field 'tvBankNameWithdrawalsActivity'", CustomTitleTextView.class);
    target.tvInventoryWithdrawalsActivity = Utils.findRequiredViewAsType(source, R.id.tvInventoryWithdrawalsActivity, "field 'tvInventoryWithdrawalsActivity'", CustomTitleTextView.class);
    // The Next button gets its listener here, so onNextStateClicked runs only after every view
    // before it has been bound.
    view = Utils.findRequiredView(source, R.id.tvNextStateWithdrawalsActivity, "field 'tvNextStateWithdrawalsActivity' and method 'onNextStateClicked'");
    target.tvNextStateWithdrawalsActivity = Utils.castView(view, R.id.tvNextStateWithdrawalsActivity, "field 'tvNextStateWithdrawalsActivity'", CustomTitleTextView.class);
    tvNextStateWithdrawalsActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextStateClicked();
      }
    });
    // The withdraw button is bound to both a field and ontvWithdrawalsActivityClicked; that method
    // also reads fields bound after this line, which are set before any click can arrive.
    view = Utils.findRequiredView(source, R.id.tvWithdrawalsActivity, "field 'tvWithdrawalsActivity' and method 'ontvWithdrawalsActivityClicked'");
    target.tvWithdrawalsActivity = Utils.castView(view, R.id.tvWithdrawalsActivity, "field 'tvWithdrawalsActivity'", CustomTitleTextView.class);
    tvWithdrawalsActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ontvWithdrawalsActivityClicked();
      }
    });
    target.tvCardFourthFourDigit = Utils.findRequiredViewAsType(source, R.id.tvCardFourthFourDigit, "field 'tvCardFourthFourDigit'", CreditCardTextView.class);
    target.WithdrawalActivityRootView = Utils.findRequiredViewAsType(source, R.id.WithdrawalActivityRootView, "field 'WithdrawalActivityRootView'", LinearLayout.class);
    target.clNewCardNumberRoot = Utils.findRequiredViewAsType(source, R.id.clNewCardNumberRoot, "field 'clNewCardNumberRoot'", ConstraintLayout.class);
    target.rlWithdrawal = Utils.findRequiredViewAsType(source, R.id.rlWithdrawal, "field 'rlWithdrawal'", RelativeLayout.class);
    target.prgWithdrawal = Utils.findRequiredViewAsType(source, R.id.prgWithdrawal, "field 'prgWithdrawal'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a failure partway through still marks the binding as
    // released.
    this.target = null;

    // Nulling every field stops the activity from holding views after unbind; using them
    // afterwards will fail with a NullPointerException.
    target.imgBankLogo = null;
    target.imgCardBankTransparentLogo = null;
    target.tvEnterCardNumberWithdrawalsActivity = null;
    target.tvEnterRequestAmountTitleWithdrawalsActivity = null;
    target.tvMessage = null;
    target.imgCloseWithdrawalsActivity = null;
    target.llCardEnterNumberLayoutWithdrawalsActivity = null;
    target.llCardNumberLayoutWithdrawalsActivity = null;
    target.tvBankNameWithdrawalsActivity = null;
    target.tvInventoryWithdrawalsActivity = null;
    target.tvNextStateWithdrawalsActivity = null;
    target.tvWithdrawalsActivity = null;
    target.tvCardFourthFourDigit = null;
    target.WithdrawalActivityRootView = null;
    target.clNewCardNumberRoot = null;
    target.rlWithdrawal = null;
    target.prgWithdrawal = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener classes.
    imgCloseWithdrawalsActivityView.setOnClickListener(null);
    imgCloseWithdrawalsActivityView = null;
    tvNextStateWithdrawalsActivityView.setOnClickListener(null);
    tvNextStateWithdrawalsActivityView = null;
    tvWithdrawalsActivityView.setOnClickListener(null);
    tvWithdrawalsActivityView = null;
  }
}
