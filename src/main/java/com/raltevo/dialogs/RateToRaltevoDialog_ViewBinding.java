/*
 * Connects a RateToRaltevoDialog to its layout: the constructor looks up each bound view by id in
 * the dialog window, stores it in the dialog's fields and routes button clicks to
 * onbtnUpdateClicked. unbind nulls those fields and detaches the listener. The constructor must
 * run after the dialog's content view is set, and unbind may run only once.
 */
package com.raltevo.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RateToRaltevoDialog_ViewBinding implements Unbinder {
  private RateToRaltevoDialog target;

  /**
   * Kept so unbind can remove the click listener later.
   */
  private View btnUpdateView;

  @UiThread
  public RateToRaltevoDialog_ViewBinding(RateToRaltevoDialog target) {
    // Uses the window's decor view as the search root, so the dialog's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RateToRaltevoDialog_ViewBinding(final RateToRaltevoDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view is not of the requested class.
    target.tvThirdUpdateMessage = Utils.findRequiredViewAsType(source, R.id.tvThirdUpdateMessage, "field 'tvThirdUpdateMessage'", CustomBodyTextView.class);
    target.tvSecondUpdateMessage = Utils.findRequiredViewAsType(source, R.id.tvSecondUpdateMessage, "field 'tvSecondUpdateMessage'", CustomBodyTextView.class);
    target.tvFirstUpdateMessage = Utils.findRequiredViewAsType(source, R.id.tvFirstUpdateMessage, "field 'tvFirstUpdateMessage'", CustomBodyTextView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", CustomTitleTextView.class);
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onbtnUpdateClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", CustomButton.class);
    btnUpdateView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start the store
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnUpdateClicked();
      }
    });
    target.imgDialogIcon = Utils.findRequiredViewAsType(source, R.id.imgDialogIcon, "field 'imgDialogIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateToRaltevoDialog target = this.target;
    // A second call throws, since the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvThirdUpdateMessage = null;
    target.tvSecondUpdateMessage = null;
    target.tvFirstUpdateMessage = null;
    target.tvDialogTitle = null;
    target.btnUpdate = null;
    target.imgDialogIcon = null;

    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
