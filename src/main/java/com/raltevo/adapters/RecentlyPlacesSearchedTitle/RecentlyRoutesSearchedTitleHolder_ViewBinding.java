/*
 * Finds the heading text view by id in the source view, casts it and stores it on the holder, and
 * clears it again on unbind. A missing id throws at construction.
 */
package com.raltevo.adapters.RecentlyPlacesSearchedTitle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class RecentlyRoutesSearchedTitleHolder_ViewBinding implements Unbinder {
  private RecentlyRoutesSearchedTitleHolder target;

  @UiThread
  public RecentlyRoutesSearchedTitleHolder_ViewBinding(RecentlyRoutesSearchedTitleHolder target,
      View source) {
    this.target = target;

    target.tvRecentlyRoutesSearchedTitle = Utils.findRequiredViewAsType(source, R.id.tvRecentlyRoutesSearchedTitle, "field 'tvRecentlyRoutesSearchedTitle'", CustomBodyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentlyRoutesSearchedTitleHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field stops the holder from keeping the detached view reachable.
    target.tvRecentlyRoutesSearchedTitle = null;
  }
}
