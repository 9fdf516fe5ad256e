/*
 * Finds the four views that the fragment's annotations name in an inflated layout and assigns them
 * to its fields, then sets those fields back to null on unbind.
 */
package com.raltevo.Fragments.SearchResults;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class PassengersSearchResultFragment_ViewBinding implements Unbinder {
  private PassengersSearchResultFragment target;

  @UiThread
  public PassengersSearchResultFragment_ViewBinding(PassengersSearchResultFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout mismatch fails at bind time.
    target.rvRequests = Utils.findRequiredViewAsType(source, R.id.rvRequests, "field 'rvRequests'", RecyclerView.class);
    target.llRequests = Utils.findRequiredViewAsType(source, R.id.llRequests, "field 'llRequests'", RelativeLayout.class);
    target.tvEmptyPassengerRequestSearch = Utils.findRequiredViewAsType(source, R.id.tvEmptyPassengerRequestSearch, "field 'tvEmptyPassengerRequestSearch'", CustomBodyTextView.class);
    target.imgEmptyPassengerRequestSearch = Utils.findRequiredViewAsType(source, R.id.imgEmptyPassengerRequestSearch, "field 'imgEmptyPassengerRequestSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengersSearchResultFragment target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the fragment is dropped first, and then each field is set to null so the
    // views are no longer held after unbinding.
    this.target = null;

    target.rvRequests = null;
    target.llRequests = null;
    target.tvEmptyPassengerRequestSearch = null;
    target.imgEmptyPassengerRequestSearch = null;
  }
}
