/*
 * Connects the OrgNameRegisterFragment fields to the layout and routes clicks on the name field
 * and on the next button to the fragment's handlers. unbind clears the fields and both click
 * listeners, and it may run only once.
 */
package com.raltevo.Fragments.authentication.orgregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;

public class OrgNameRegisterFragment_ViewBinding implements Unbinder {
  private OrgNameRegisterFragment target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View etOrgNameView;

  private View btnNextStateView;

  @UiThread
  public OrgNameRegisterFragment_ViewBinding(OrgNameRegisterFragment target, View source) {
    this.target = target;

    View view;
    // etOrgName is both a bound field and a click target, so it is found once and then used for
    // both.
    view = Utils.findRequiredView(source, R.id.etOrgName, "field 'etOrgName' and method 'onllOrgNameClicked'");
    target.etOrgName = Utils.castView(view, R.id.etOrgName, "field 'etOrgName'", CustomBodyEditText.class);
    etOrgNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onllOrgNameClicked();
      }
    });
    target.rlNextState = Utils.findRequiredViewAsType(source, R.id.rlNextState, "field 'rlNextState'", RelativeLayout.class);
    // btnNextState only gets a click handler. The fragment has no field for it, so it is not cast.
    view = Utils.findRequiredView(source, R.id.btnNextState, "method 'onbtnNextStateClicked'");
    btnNextStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnNextStateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgNameRegisterFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOrgName = null;
    target.rlNextState = null;

    // Detaching the listeners keeps the views from holding the fragment after unbind.
    etOrgNameView.setOnClickListener(null);
    etOrgNameView = null;
    btnNextStateView.setOnClickListener(null);
    btnNextStateView = null;
  }
}
