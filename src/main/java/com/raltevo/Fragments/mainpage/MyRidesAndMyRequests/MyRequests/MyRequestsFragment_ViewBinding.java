/*
 * Binds the four view fields of MyRequestsFragment from an inflated layout and later clears them.
 * The constructor looks up each view by id and fails if one is missing or of another type. unbind
 * nulls the fields and works only once; a second call throws IllegalStateException.
 */
package com.raltevo.Fragments.mainpage.MyRidesAndMyRequests.MyRequests;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class MyRequestsFragment_ViewBinding implements Unbinder {
  private MyRequestsFragment target;

  @UiThread
  public MyRequestsFragment_ViewBinding(MyRequestsFragment target, View source) {
    this.target = target;

    target.rvMyRequest = Utils.findRequiredViewAsType(source, R.id.rvMyRequest, "field 'rvMyRequest'", RecyclerView.class);
    target.tvEmptyMyRequestTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyMyRequestTitle, "field 'tvEmptyMyRequestTitle'", CustomBodyTextView.class);
    target.tvEmptyMyRequestBody = Utils.findRequiredViewAsType(source, R.id.tvEmptyMyRequestBody, "field 'tvEmptyMyRequestBody'", CustomBodyTextView.class);
    target.imgEmptyMyRequest = Utils.findRequiredViewAsType(source, R.id.imgEmptyMyRequest, "field 'imgEmptyMyRequest'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRequestsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind be detected.
    this.target = null;

    target.rvMyRequest = null;
    target.tvEmptyMyRequestTitle = null;
    target.tvEmptyMyRequestBody = null;
    target.imgEmptyMyRequest = null;
  }
}
