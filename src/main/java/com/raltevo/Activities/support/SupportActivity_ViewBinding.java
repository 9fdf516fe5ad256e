/*
 * Connects SupportActivity's annotated fields and click handlers to views found by id. The
 * constructor assigns the two input layouts, the two edit texts and the send image, and attaches
 * listeners that call onSendClicked and onBackClicked; unbind reverses this. The one-argument
 * constructor searches the activity's decor view.
 */
package com.raltevo.Activities.support;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;

public class SupportActivity_ViewBinding implements Unbinder {
  private SupportActivity target;

  /**
   * Kept only so unbind can remove the listeners; the back image has no field in the activity.
   */
  private View imgSendSupportActivityView;

  private View imgBackSupportActivityView;

  @UiThread
  public SupportActivity_ViewBinding(SupportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupportActivity_ViewBinding(final SupportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type.
    target.tilSubjectSupportActivity = Utils.findRequiredViewAsType(source, R.id.tilSubjectSupportActivity, "field 'tilSubjectSupportActivity'", TextInputLayout.class);
    target.tilDescSupportActivity = Utils.findRequiredViewAsType(source, R.id.tilDescSupportActivity, "field 'tilDescSupportActivity'", TextInputLayout.class);
    target.etSubjectSupportActivity = Utils.findRequiredViewAsType(source, R.id.etSubjectSupportActivity, "field 'etSubjectSupportActivity'", CustomBodyEditText.class);
    target.etDescSupportActivity = Utils.findRequiredViewAsType(source, R.id.etDescSupportActivity, "field 'etDescSupportActivity'", CustomBodyEditText.class);
    view = Utils.findRequiredView(source, R.id.imgSendSupportActivity, "field 'imgSendSupportActivity' and method 'onSendClicked'");
    target.imgSendSupportActivity = Utils.castView(view, R.id.imgSendSupportActivity, "field 'imgSendSupportActivity'", AppCompatImageView.class);
    imgSendSupportActivityView = view;
    // The debouncing listener ignores a second tap that arrives within the same brief window,
    // limiting duplicate sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBackSupportActivity, "method 'onBackClicked'");
    imgBackSupportActivityView = view;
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
    SupportActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilSubjectSupportActivity = null;
    target.tilDescSupportActivity = null;
    target.etSubjectSupportActivity = null;
    target.etDescSupportActivity = null;
    target.imgSendSupportActivity = null;

    // Removing the listeners stops later taps from calling into the unbound activity.
    imgSendSupportActivityView.setOnClickListener(null);
    imgSendSupportActivityView = null;
    imgBackSupportActivityView.setOnClickListener(null);
    imgBackSupportActivityView = null;
  }
}
