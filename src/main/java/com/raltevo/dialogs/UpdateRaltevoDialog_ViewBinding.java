/*
 * Connects an UpdateRaltevoDialog to its layout: the three body text views are looked up in the
 * dialog window and stored in its fields, while the update button only gets a click listener that
 * calls onbtnUpdateClicked. unbind clears the fields and the listener, and may be called once.
 */
package com.raltevo.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class UpdateRaltevoDialog_ViewBinding implements Unbinder {
  private UpdateRaltevoDialog target;

  private View btnUpdateView;

  @UiThread
  public UpdateRaltevoDialog_ViewBinding(UpdateRaltevoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateRaltevoDialog_ViewBinding(final UpdateRaltevoDialog target, View source) {
    this.target = target;

    View view;
    target.tvThirdUpdateMessage = Utils.findRequiredViewAsType(source, R.id.tvThirdUpdateMessage, "field 'tvThirdUpdateMessage'", CustomBodyTextView.class);
    target.tvSecondUpdateMessage = Utils.findRequiredViewAsType(source, R.id.tvSecondUpdateMessage, "field 'tvSecondUpdateMessage'", CustomBodyTextView.class);
    target.tvFirstUpdateMessage = Utils.findRequiredViewAsType(source, R.id.tvFirstUpdateMessage, "field 'tvFirstUpdateMessage'", CustomBodyTextView.class);
    // No dialog field holds the button, so this lookup serves only the click listener.
    view = Utils.findRequiredView(source, R.id.btnUpdate, "method 'onbtnUpdateClicked'");
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnUpdateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateRaltevoDialog target = this.target;
    // Throws on a second call because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvThirdUpdateMessage = null;
    target.tvSecondUpdateMessage = null;
    target.tvFirstUpdateMessage = null;

    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
