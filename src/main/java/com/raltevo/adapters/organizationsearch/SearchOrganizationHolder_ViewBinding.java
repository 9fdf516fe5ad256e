/*
 * Fills and clears the views of a SearchOrganizationHolder: the constructor looks up each view by
 * id in source and stores it on the holder, and unbind nulls them again.
 */
package com.raltevo.adapters.organizationsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class SearchOrganizationHolder_ViewBinding implements Unbinder {
  private SearchOrganizationHolder target;

  @UiThread
  public SearchOrganizationHolder_ViewBinding(SearchOrganizationHolder target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not of the given class; the quoted
    // field name goes into that message.
    target.imgOrgImage = Utils.findRequiredViewAsType(source, R.id.imgOrgImage, "field 'imgOrgImage'", ImageView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", CustomBodyTextView.class);
    target.tvOrgDesc = Utils.findRequiredViewAsType(source, R.id.tvOrgDesc, "field 'tvOrgDesc'", CustomBodyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrganizationHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOrgImage = null;
    target.tvOrgName = null;
    target.tvOrgDesc = null;
  }
}
