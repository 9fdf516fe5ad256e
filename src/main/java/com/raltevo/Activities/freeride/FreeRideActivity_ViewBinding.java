/*
 * Connects FreeRideActivity's layout to its fields and click handlers. The constructor looks up
 * each view by id, assigns the two text views into the activity, and attaches listeners that
 * forward clicks on the back image, invite button and copy button to the matching activity
 * methods. The clickable views are kept in fields so unbind can detach their listeners later.
 * unbind clears the activity's fields and its own, and may run only once.
 */
package com.raltevo.Activities.freeride;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class FreeRideActivity_ViewBinding implements Unbinder
{
  private FreeRideActivity target;

  private View imgBackFreeRideView;

  private View btnInviteFriendsView;

  private View btnCopyView;

  @UiThread
  public FreeRideActivity_ViewBinding(FreeRideActivity target)
  {
    // Uses the window's decor view as the lookup root, so ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeRideActivity_ViewBinding(final FreeRideActivity target, View source)
  {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // description names the field in that error.
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tvInvitationCode, "field 'tvInvitationCode'", CustomBodyTextView.class);
    target.tvPromotionBody = Utils.findRequiredViewAsType(source, R.id.tvPromotionBody, "field 'tvPromotionBody'", CustomBodyTextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackFreeRide, "method 'onBackClicked'");
    imgBackFreeRideView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInviteFriends, "method 'onBtnInviteFriendsClicked'");
    btnInviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onBtnInviteFriendsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCopy, "method 'onCopyClicked'");
    btnCopyView = view;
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
    // Nulling this.target right after the check means a second unbind call finds null and throws.
    FreeRideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvitationCode = null;
    target.tvPromotionBody = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    imgBackFreeRideView.setOnClickListener(null);
    imgBackFreeRideView = null;
    btnInviteFriendsView.setOnClickListener(null);
    btnInviteFriendsView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
  }
}
