/*
 * Fills a RequestRouteInfoHolder with its two text views found by id in the row view. unbind
 * releases them and can run only once.
 */
package com.raltevo.adapters.RequestInfo.SectionOne.RequestRouteInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class RequestRouteInfoHolder_ViewBinding implements Unbinder {
  private RequestRouteInfoHolder target;

  /**
   * Throws if either id is missing from the inflated layout or refers to a view of another type.
   */
  @UiThread
  public RequestRouteInfoHolder_ViewBinding(RequestRouteInfoHolder target, View source) {
    this.target = target;

    target.tvRequestInfoOrigin = Utils.findRequiredViewAsType(source, R.id.tvRequestInfoOrigin, "field 'tvRequestInfoOrigin'", CustomBodyTextView.class);
    target.tvRequestInfoDestination = Utils.findRequiredViewAsType(source, R.id.tvRequestInfoDestination, "field 'tvRequestInfoDestination'", CustomBodyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestRouteInfoHolder target = this.target;
    // After the first unbind the stored target is null, so any further unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRequestInfoOrigin = null;
    target.tvRequestInfoDestination = null;
  }
}
