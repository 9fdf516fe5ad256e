/*
 * Connects CardsFragment's bound fields to views in the given layout and routes llAddNewCard
 * clicks to onAddNewCardClicked; unbind undoes both and clears the fragment's view fields.
 */
package com.raltevo.Activities.wallet.withdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.Views.Widgets.DummyNestedScrollView;

public class CardsFragment_ViewBinding implements Unbinder {
  private CardsFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View llAddNewCardView;

  @UiThread
  public CardsFragment_ViewBinding(final CardsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.rvCardList = Utils.findRequiredViewAsType(source, R.id.rvCardList, "field 'rvCardList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llAddNewCard, "field 'llAddNewCard' and method 'onAddNewCardClicked'");
    target.llAddNewCard = Utils.castView(view, R.id.llAddNewCard, "field 'llAddNewCard'", LinearLayout.class);
    llAddNewCardView = view;
    // The debouncing listener filters out repeated clicks that come in quick succession, so one
    // tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewCardClicked();
      }
    });
    target.tvInventoryWithdrawals = Utils.findRequiredViewAsType(source, R.id.tvInventoryWithdrawals, "field 'tvInventoryWithdrawals'", CustomTitleTextView.class);
    target.prgLoadingCards = Utils.findRequiredViewAsType(source, R.id.prgLoadingCards, "field 'prgLoadingCards'", ProgressBar.class);
    target.dummyNestedScroll = Utils.findRequiredViewAsType(source, R.id.dummyNestedScroll, "field 'dummyNestedScroll'", DummyNestedScrollView.class);
    target.tvWithdrawalHelp = Utils.findRequiredViewAsType(source, R.id.tvWithdrawalHelp, "field 'tvWithdrawalHelp'", CustomBodyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCardList = null;
    target.llAddNewCard = null;
    target.tvInventoryWithdrawals = null;
    target.prgLoadingCards = null;
    target.dummyNestedScroll = null;
    target.tvWithdrawalHelp = null;

    // Removing the listener stops the view from keeping the fragment reachable.
    llAddNewCardView.setOnClickListener(null);
    llAddNewCardView = null;
  }
}
