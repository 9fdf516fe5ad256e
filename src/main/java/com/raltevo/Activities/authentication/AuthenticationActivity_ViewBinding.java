/*
 * Binds AuthenticationActivity's slider pager and its three circle images, and sends login and
 * register clicks to onLoginClicked and onRegisterClicked. Lookups run in the constructor in field
 * order, so the first missing or wrongly typed id throws there. unbind nulls the four fields,
 * removes the two listeners, and throws IllegalStateException if called again.
 */
package com.raltevo.Activities.authentication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  private View btnLoginView;
  private View btnRegisterView;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // The three circle images are only bound here; what they show is up to the activity.
    target.imgFirstCircle = Utils.findRequiredViewAsType(source, R.id.imgFirstCircle, "field 'imgFirstCircle'", ImageView.class);
    target.imgSecondCircle = Utils.findRequiredViewAsType(source, R.id.imgSecondCircle, "field 'imgSecondCircle'", ImageView.class);
    target.imgThirdCircle = Utils.findRequiredViewAsType(source, R.id.imgThirdCircle, "field 'imgThirdCircle'", ImageView.class);
    target.vpAuthenticationSlider = Utils.findRequiredViewAsType(source, R.id.vpAuthenticationSlider, "field 'vpAuthenticationSlider'", ViewPager.class);
    // The login and register buttons are not stored on the activity; their views are held here
    // only so unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onLoginClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegister, "method 'onRegisterClicked'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind is caught by the guard above.
    this.target = null;

    target.imgFirstCircle = null;
    target.imgSecondCircle = null;
    target.imgThirdCircle = null;
    target.vpAuthenticationSlider = null;

    // Removing the listeners drops their references to the activity held through target.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
