/*
 * Looks up DeleteRecentlyRoutesSearchedHolder's text view, button and icon by id in the source
 * view, casts each to its field's type and stores it on the holder. unbind releases the holder and
 * nulls those fields.
 */
package com.raltevo.adapters.DeleteRecentlyRideSearchRoutes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

public class DeleteRecentlyRoutesSearchedHolder_ViewBinding implements Unbinder {
  private DeleteRecentlyRoutesSearchedHolder target;

  /**
   * The UiThread annotation marks this constructor for the main thread only, since it reads views.
   */
  @UiThread
  public DeleteRecentlyRoutesSearchedHolder_ViewBinding(DeleteRecentlyRoutesSearchedHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the source or the view has a different type, and
    // names the field in the message.
    target.tvDeleteRecentlyRoutesSearched = Utils.findRequiredViewAsType(source, R.id.tvDeleteRecentlyRoutesSearched, "field 'tvDeleteRecentlyRoutesSearched'", CustomBodyTextView.class);
    target.btnDeleteRecentlyRoutesSearched = Utils.findRequiredViewAsType(source, R.id.btnDeleteRecentlyRoutesSearched, "field 'btnDeleteRecentlyRoutesSearched'", CustomButton.class);
    target.imgDeleteRecentlyRoutesSearched = Utils.findRequiredViewAsType(source, R.id.imgDeleteRecentlyRoutesSearched, "field 'imgDeleteRecentlyRoutesSearched'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteRecentlyRoutesSearchedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.tvDeleteRecentlyRoutesSearched = null;
    target.btnDeleteRecentlyRoutesSearched = null;
    target.imgDeleteRecentlyRoutesSearched = null;
  }
}
