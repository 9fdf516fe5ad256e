/*
 * Binds the views of a RegisterNameFragment layout into the fragment's fields and attaches
 * debounced click listeners that call the fragment's female, male and next-step handlers. The
 * constructor does all lookups once, on the UI thread, against the given root view. unbind later
 * nulls the same fields and detaches the listeners, and it may run only once per instance. The
 * three View fields keep the clicked views so unbind can still remove their listeners after the
 * fragment's own fields have been cleared.
 */
package com.raltevo.Fragments.authentication.publicregister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RegisterNameFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private RegisterNameFragment target;

  private View tvImFemaleView;

  private View tvImMaleView;

  private View btnNextStateView;

  @UiThread
  public RegisterNameFragment_ViewBinding(final RegisterNameFragment target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", CustomBodyEditText.class);
    target.tilName = Utils.findRequiredViewAsType(source, R.id.tilName, "field 'tilName'", TextInputLayout.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", CustomBodyEditText.class);
    target.tilLastName = Utils.findRequiredViewAsType(source, R.id.tilLastName, "field 'tilLastName'", TextInputLayout.class);
    target.rlNextState = Utils.findRequiredViewAsType(source, R.id.rlNextState, "field 'rlNextState'", RelativeLayout.class);
    // Each gender text view is both a bound field and a click source, so it is looked up once
    // untyped, then cast, and kept in its own field for unbind; the description string is what the
    // lookup reports if the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.tvImFemale, "field 'tvImFemale' and method 'ontvImFemaleClicked'");
    target.tvImFemale = Utils.castView(view, R.id.tvImFemale, "field 'tvImFemale'", CustomTitleTextView.class);
    tvImFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvImFemaleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvImMale, "field 'tvImMale' and method 'ontvImMaleClicked'");
    target.tvImMale = Utils.castView(view, R.id.tvImMale, "field 'tvImMale'", CustomTitleTextView.class);
    tvImMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontvImMaleClicked();
      }
    });
    // The next button is only a click source here and has no field on the fragment, so only its
    // view is kept.
    view = Utils.findRequiredView(source, R.id.btnNextState, "method 'onNextStateClicked'");
    btnNextStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterNameFragment target = this.target;
    // target is read into a local and cleared before anything else, so any later call fails here
    // instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tilName = null;
    target.etLastName = null;
    target.tilLastName = null;
    target.rlNextState = null;
    target.tvImFemale = null;
    target.tvImMale = null;

    // The anonymous listeners capture the final target, so detaching them stops the views from
    // keeping the fragment reachable.
    tvImFemaleView.setOnClickListener(null);
    tvImFemaleView = null;
    tvImMaleView.setOnClickListener(null);
    tvImMaleView = null;
    btnNextStateView.setOnClickListener(null);
    btnNextStateView = null;
  }
}
