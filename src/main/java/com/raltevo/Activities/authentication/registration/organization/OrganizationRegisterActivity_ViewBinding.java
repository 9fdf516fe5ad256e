/*
 * Connects the activity's annotated fields and click handler to views. The constructors look up
 * the root layout, the header and the back image in the given source view, which defaults to the
 * window's decor view. The back image gets a debouncing listener that calls onBackClicked. unbind
 * clears these references and the listener.
 */
package com.raltevo.Activities.authentication.registration.organization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;

public class OrganizationRegisterActivity_ViewBinding implements Unbinder {
  private OrganizationRegisterActivity target;

  /**
   * The back image is kept here so that unbind can remove its listener.
   */
  private View imgBackOrgRegistration;

  @UiThread
  public OrganizationRegisterActivity_ViewBinding(OrganizationRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationRegisterActivity_ViewBinding(final OrganizationRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    target.llOrgRegisterRoot = Utils.findRequiredViewAsType(source, R.id.llOrgRegisterRoot, "field 'llOrgRegisterRoot'", LinearLayout.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBackOrgRegistration, "method 'onBackClicked'");
    imgBackOrgRegistration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationRegisterActivity target = this.target;
    // unbind may run only once; a second call throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOrgRegisterRoot = null;
    target.rlHeader = null;

    imgBackOrgRegistration.setOnClickListener(null);
    imgBackOrgRegistration = null;
  }
}
