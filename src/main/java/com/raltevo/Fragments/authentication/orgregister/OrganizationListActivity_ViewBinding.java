/*
 * Fills OrganizationListActivity's annotated view fields and attaches its click handlers, then
 * undoes both in unbind. The one-argument constructor uses the activity window's decor view as the
 * root. The two-argument constructor does every lookup, and the Utils lookups fail when a required
 * view is missing or has the wrong type. Each clickable view is stored in its own field so unbind
 * can detach its listener. Clicks pass through DebouncingOnClickListener before reaching the
 * activity's handler methods.
 */
package com.raltevo.Fragments.authentication.orgregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class OrganizationListActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which marks the bindings as cleared.
   */
  private OrganizationListActivity target;

  private View imgSearchOrgBottomSheetView;

  private View imgBackOrgBottomSheetView;

  private View imgClearSearchView;

  private View imgCancelSearchView;

  @UiThread
  public OrganizationListActivity_ViewBinding(OrganizationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationListActivity_ViewBinding(final OrganizationListActivity target, View source) {
    this.target = target;

    View view;
    target.llOrgBottomSheetSearchBar = Utils.findRequiredViewAsType(source, R.id.llOrgBottomSheetSearchBar, "field 'llOrgBottomSheetSearchBar'", LinearLayout.class);
    target.etSearchText = Utils.findRequiredViewAsType(source, R.id.etSearchText, "field 'etSearchText'", CustomBodyEditText.class);
    target.tvOrgBottomSheetTitle = Utils.findRequiredViewAsType(source, R.id.tvOrgBottomSheetTitle, "field 'tvOrgBottomSheetTitle'", CustomTitleTextView.class);
    // A view that is both a field and a click target is looked up once, cast into the field, kept
    // for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.imgSearchOrgBottomSheet, "field 'imgSearchOrgBottomSheet' and method 'onimgSearchOrgBottomSheetClicked'");
    target.imgSearchOrgBottomSheet = Utils.castView(view, R.id.imgSearchOrgBottomSheet, "field 'imgSearchOrgBottomSheet'", ImageView.class);
    imgSearchOrgBottomSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onimgSearchOrgBottomSheetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBackOrgBottomSheet, "field 'imgBackOrgBottomSheet' and method 'onimgBackOrgBottomSheetClicked'");
    target.imgBackOrgBottomSheet = Utils.castView(view, R.id.imgBackOrgBottomSheet, "field 'imgBackOrgBottomSheet'", ImageView.class);
    imgBackOrgBottomSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onimgBackOrgBottomSheetClicked();
      }
    });
    target.rvOrgList = Utils.findRequiredViewAsType(source, R.id.rvOrgList, "field 'rvOrgList'", RecyclerView.class);
    // imgClearSearch and imgCancelSearch have no field in the activity, so only their click
    // listeners are bound; the views are still kept so unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.imgClearSearch, "method 'onimgClearSearchClicked'");
    imgClearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onimgClearSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCancelSearch, "method 'onimgCancelSearchClicked'");
    imgCancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onimgCancelSearchClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationListActivity target = this.target;
    // A second unbind throws. The target is cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOrgBottomSheetSearchBar = null;
    target.etSearchText = null;
    target.tvOrgBottomSheetTitle = null;
    target.imgSearchOrgBottomSheet = null;
    target.imgBackOrgBottomSheet = null;
    target.rvOrgList = null;

    // Removing each listener drops the activity reference captured by the anonymous listener
    // classes, so the views no longer hold onto the activity.
    imgSearchOrgBottomSheetView.setOnClickListener(null);
    imgSearchOrgBottomSheetView = null;
    imgBackOrgBottomSheetView.setOnClickListener(null);
    imgBackOrgBottomSheetView = null;
    imgClearSearchView.setOnClickListener(null);
    imgClearSearchView = null;
    imgCancelSearchView.setOnClickListener(null);
    imgCancelSearchView = null;
  }
}
