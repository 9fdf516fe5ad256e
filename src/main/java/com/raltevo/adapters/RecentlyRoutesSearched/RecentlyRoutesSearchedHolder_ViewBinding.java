/*
 * Looks up the holder's three views by id in the source view, casts each to its field's type and
 * stores it on the holder, and unbind later nulls the same three fields. A missing id or a wrong
 * view type fails when the binding is constructed, and unbind can succeed only once per binding.
 */
package com.raltevo.adapters.RecentlyRoutesSearched;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

public class RecentlyRoutesSearchedHolder_ViewBinding implements Unbinder {
  private RecentlyRoutesSearchedHolder target;

  @UiThread
  public RecentlyRoutesSearchedHolder_ViewBinding(RecentlyRoutesSearchedHolder target, View source) {
    this.target = target;

    target.tvRecentlySearchedRoutesName = Utils.findRequiredViewAsType(source, R.id.tvRecentlySearchedRoutesName, "field 'tvRecentlySearchedRoutesName'", CustomBodyTextView.class);
    target.btnRecentlySearchedRoutesName = Utils.findRequiredViewAsType(source, R.id.btnRecentlySearchedRoutesName, "field 'btnRecentlySearchedRoutesName'", CustomButton.class);
    target.imgRecentlySearchedRoutesName = Utils.findRequiredViewAsType(source, R.id.imgRecentlySearchedRoutesName, "field 'imgRecentlySearchedRoutesName'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentlyRoutesSearchedHolder target = this.target;
    // A null target left by an earlier unbind means this binding is already spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping the detached views reachable.
    target.tvRecentlySearchedRoutesName = null;
    target.btnRecentlySearchedRoutesName = null;
    target.imgRecentlySearchedRoutesName = null;
  }
}
