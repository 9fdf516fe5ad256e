package com.raltevo.Activities.freeride;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

/**
 * Sets the annotated fields and click handlers of FreeRideActivity from its layout. unbind
 * reverses this.
 */
public class FreeRideActivity_ViewBinding implements Unbinder
{
  private FreeRideActivity target;

  private View view2131689687;

  private View view2131689691;

  private View view2131689690;

  @UiThread
  public FreeRideActivity_ViewBinding(FreeRideActivity target)
  {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeRideActivity_ViewBinding(final FreeRideActivity target, View source)
  {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type. The message names
    // the field.
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tvInvitationCode, "field 'tvInvitationCode'", CustomBodyTextView.class);
    target.tvPromotionBody = Utils.findRequiredViewAsType(source, R.id.tvPromotionBody, "field 'tvPromotionBody'", CustomBodyTextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackFreeRide, "method 'onBackClicked'");
    view2131689687 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap doesn't run a handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInviteFriends, "method 'onBtnInviteFriendsClicked'");
    view2131689691 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onBtnInviteFriendsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCopy, "method 'onCopyClicked'");
    view2131689690 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onCopyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    FreeRideActivity target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvitationCode = null;
    target.tvPromotionBody = null;

    // Removing the listeners drops their references to the activity.
    view2131689687.setOnClickListener(null);
    view2131689687 = null;
    view2131689691.setOnClickListener(null);
    view2131689691 = null;
    view2131689690.setOnClickListener(null);
    view2131689690 = null;
  }
}
