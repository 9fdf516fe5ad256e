/*
 * Connects a RecyclerPrimaryHeaderHolder's title field to the tvTitle view in its row, and clears
 * that field and the target on unbind.
 */
package com.raltevo.adapters.recyclerheader.primary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RecyclerPrimaryHeaderHolder_ViewBinding implements Unbinder {
  private RecyclerPrimaryHeaderHolder target;

  @UiThread
  public RecyclerPrimaryHeaderHolder_ViewBinding(RecyclerPrimaryHeaderHolder target, View source) {
    this.target = target;

    // Throws if tvTitle is absent or not a CustomTitleTextView, so a wrong layout fails at binding
    // rather than at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTitleTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerPrimaryHeaderHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target before clearing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
