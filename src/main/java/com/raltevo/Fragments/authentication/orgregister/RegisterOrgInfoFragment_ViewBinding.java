/*
 * Connects a RegisterOrgInfoFragment to its inflated layout. The constructor finds each view by id
 * under source, casts it and stores it in the fragment's fields, and routes clicks on the birthday
 * text and the next-state button to the fragment's handlers. unbind reverses every step and may
 * run only once; afterward the fragment no longer holds these views and the views no longer call
 * into the fragment.
 */
package com.raltevo.Fragments.authentication.orgregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class RegisterOrgInfoFragment_ViewBinding implements Unbinder {
  private RegisterOrgInfoFragment target;

  /**
   * Both views are kept only so unbind can remove their click listeners; btnNextState has no field
   * in the fragment at all.
   */
  private View tvBirthdayView;
  private View btnNextStateView;

  @UiThread
  public RegisterOrgInfoFragment_ViewBinding(final RegisterOrgInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if no view with that id exists under source, or if the view is not of the
    // given class; the quoted text names the field in that error.
    target.tilStudentNumber = Utils.findRequiredViewAsType(source, R.id.tilStudentNumber, "field 'tilStudentNumber'", TextInputLayout.class);
    target.etStudentNumber = Utils.findRequiredViewAsType(source, R.id.etStudentNumber, "field 'etStudentNumber'", CustomBodyEditText.class);
    target.tilNationalCode = Utils.findRequiredViewAsType(source, R.id.tilNationalCode, "field 'tilNationalCode'", TextInputLayout.class);
    target.etNationalCode = Utils.findRequiredViewAsType(source, R.id.etNationalCode, "field 'etNationalCode'", CustomBodyEditText.class);
    target.rlNextState = Utils.findRequiredViewAsType(source, R.id.rlNextState, "field 'rlNextState'", RelativeLayout.class);
    target.prgNextState = Utils.findRequiredViewAsType(source, R.id.prgNextState, "field 'prgNextState'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvBirthday, "field 'tvBirthday' and method 'onBirthdayClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tvBirthday, "field 'tvBirthday'", CustomBodyTextView.class);
    tvBirthdayView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once more, so
    // a quick double tap calls onBirthdayClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNextState, "method 'btnNextStateClicked'");
    btnNextStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNextStateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterOrgInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call throws at the check above instead of
    // touching views already set to null.
    this.target = null;

    target.tilStudentNumber = null;
    target.etStudentNumber = null;
    target.tilNationalCode = null;
    target.etNationalCode = null;
    target.rlNextState = null;
    target.prgNextState = null;
    target.tvBirthday = null;

    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    btnNextStateView.setOnClickListener(null);
    btnNextStateView = null;
  }
}
