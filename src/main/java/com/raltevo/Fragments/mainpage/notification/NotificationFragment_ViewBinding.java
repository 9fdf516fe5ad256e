/*
 * Connects NotificationFragment to its inflated layout: the constructor looks up each required
 * view in source, stores it in the matching fragment field, and attaches click listeners that call
 * onHideRemoveNoticClicked and onimgRemoveNoticClicked. unbind reverses this, nulling the fields
 * and detaching both listeners, and can succeed only once per instance.
 */
package com.raltevo.Fragments.mainpage.notification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  private View imgHideRemoveNoticViewView;

  private View imgRemoveNoticView;

  @UiThread
  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.notificationFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.notificationFragmentToolbar, "field 'notificationFragmentToolbar'", Toolbar.class);
    target.rvNotifications = Utils.findRequiredViewAsType(source, R.id.rvNotifications, "field 'rvNotifications'", RecyclerView.class);
    target.llEmptyNotification = Utils.findRequiredViewAsType(source, R.id.llEmptyNotification, "field 'llEmptyNotification'", LinearLayout.class);
    target.tvAppBarTitle = Utils.findRequiredViewAsType(source, R.id.tvAppBarTitle, "field 'tvAppBarTitle'", CustomTitleTextView.class);
    target.tsChosenNoticToDelete = Utils.findRequiredViewAsType(source, R.id.tsChosenNoticToDelete, "field 'tsChosenNoticToDelete'", TextSwitcher.class);
    target.clRemoveNotic = Utils.findRequiredViewAsType(source, R.id.clRemoveNotic, "field 'clRemoveNotic'", ConstraintLayout.class);
    target.removeNoticShadow = Utils.findRequiredView(source, R.id.removeNoticShadow, "field 'removeNoticShadow'");
    // The two clickable views are kept in fields so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.imgHideRemoveNoticView, "method 'onHideRemoveNoticClicked'");
    imgHideRemoveNoticViewView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after an earlier one, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideRemoveNoticClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRemoveNotic, "method 'onimgRemoveNoticClicked'");
    imgRemoveNoticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onimgRemoveNoticClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationFragmentToolbar = null;
    target.rvNotifications = null;
    target.llEmptyNotification = null;
    target.tvAppBarTitle = null;
    target.tsChosenNoticToDelete = null;
    target.clRemoveNotic = null;
    target.removeNoticShadow = null;

    // Detaching the listeners stops the views from holding references back to the fragment.
    imgHideRemoveNoticViewView.setOnClickListener(null);
    imgHideRemoveNoticViewView = null;
    imgRemoveNoticView.setOnClickListener(null);
    imgRemoveNoticView = null;
  }
}
