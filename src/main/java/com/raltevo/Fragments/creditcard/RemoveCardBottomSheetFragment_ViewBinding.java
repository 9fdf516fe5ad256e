/*
 * Connects RemoveCardBottomSheetFragment to its layout. The constructor fills the four view fields
 * and sends remove-label clicks to onCardRemovClicked. unbind clears those fields, detaches the
 * click listener and marks the binding spent.
 */
package com.raltevo.Fragments.creditcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CreditCardTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RemoveCardBottomSheetFragment_ViewBinding implements Unbinder {
  private RemoveCardBottomSheetFragment target;

  /**
   * Kept here so unbind can detach the click listener even after the fragment field is cleared.
   */
  private View tvRemovCard;

  @UiThread
  public RemoveCardBottomSheetFragment_ViewBinding(final RemoveCardBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the tvRemovCard field and its click handler; the message names both
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.tvRemovCard, "field 'tvRemovCard' and method 'onCardRemovClicked'");
    // The cast fails with a named error if the view is not a CustomTitleTextView.
    target.tvRemovCard = Utils.castView(view, R.id.tvRemovCard, "field 'tvRemovCard'", CustomTitleTextView.class);
    tvRemovCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardRemovClicked();
      }
    });
    // Each lookup throws if the view is absent or of the wrong type, so a bound fragment never
    // holds null views.
    target.tvCardFourthFourDigit = Utils.findRequiredViewAsType(source, R.id.tvCardFourthFourDigit, "field 'tvCardFourthFourDigit'", CreditCardTextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", CustomTitleTextView.class);
    target.prgRemovingCard = Utils.findRequiredViewAsType(source, R.id.prgRemovingCard, "field 'prgRemovingCard'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first while the old fragment's fields are still
    // reachable.
    RemoveCardBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemovCard = null;
    target.tvCardFourthFourDigit = null;
    target.tvBankName = null;
    target.prgRemovingCard = null;

    // Removing the listener stops a late click from calling into a fragment whose views are now
    // null.
    tvRemovCard.setOnClickListener(null);
    tvRemovCard = null;
  }
}
