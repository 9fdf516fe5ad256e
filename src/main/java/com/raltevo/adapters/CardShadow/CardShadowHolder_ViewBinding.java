/*
 * Finds the view with id imgCardShadow in the row and stores it on CardShadowHolder. unbind
 * releases the holder and clears that field.
 */
package com.raltevo.adapters.CardShadow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;

public class CardShadowHolder_ViewBinding implements Unbinder {
  private CardShadowHolder target;

  @UiThread
  public CardShadowHolder_ViewBinding(CardShadowHolder target, View source) {
    this.target = target;

    // This throws if the source has no view with this id, so the row layout must contain it.
    target.imgCardShadow = Utils.findRequiredViewAsType(source, R.id.imgCardShadow, "field 'imgCardShadow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardShadowHolder target = this.target;
    // A second unbind call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCardShadow = null;
  }
}
