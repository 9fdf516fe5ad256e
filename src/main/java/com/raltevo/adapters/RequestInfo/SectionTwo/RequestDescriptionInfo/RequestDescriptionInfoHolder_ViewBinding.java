/*
 * Binds the description holder's body and title views by id from the row view, and nulls them on
 * unbind. A second unbind throws because the stored target has already been cleared.
 */
package com.raltevo.adapters.RequestInfo.SectionTwo.RequestDescriptionInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RequestDescriptionInfoHolder_ViewBinding implements Unbinder {
  private RequestDescriptionInfoHolder target;

  /**
   * Each lookup fails when its id is missing from the inflated layout or refers to a view of a
   * different class.
   */
  @UiThread
  public RequestDescriptionInfoHolder_ViewBinding(RequestDescriptionInfoHolder target, View source) {
    this.target = target;

    target.tvRequestInfoDescription = Utils.findRequiredViewAsType(source, R.id.tvRequestInfoDescription, "field 'tvRequestInfoDescription'", CustomBodyTextView.class);
    target.tvRequestInfoDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.tvRequestInfoDescriptionTitle, "field 'tvRequestInfoDescriptionTitle'", CustomTitleTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestDescriptionInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRequestInfoDescription = null;
    target.tvRequestInfoDescriptionTitle = null;
  }
}
