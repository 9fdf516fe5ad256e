/*
 * Connects EditImageResult's layout to its fields and click methods through ButterKnife's Unbinder
 * contract. The constructor looks up each view by id, stores it in the activity's package-visible
 * fields, and puts debouncing click listeners on save and cancel. unbind undoes this exactly once;
 * a second call throws IllegalStateException.
 */
package com.raltevo.Activities.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;

public class EditImageResult_ViewBinding implements Unbinder {
  private EditImageResult target;

  private View btnEditImageResultSaveView;
  private View btnEditImageResultCancelView;

  @UiThread
  public EditImageResult_ViewBinding(EditImageResult target) {
    // Uses the window's decor view as the lookup root, so the activity's setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditImageResult_ViewBinding(final EditImageResult target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is another
    // type. A renamed id therefore fails at bind time, not later.
    target.imgEditImageResult = Utils.findRequiredViewAsType(source, R.id.imgEditImageResult, "field 'imgEditImageResult'", ImageView.class);
    target.prgEditImageResult = Utils.findRequiredViewAsType(source, R.id.prgEditImageResult, "field 'prgEditImageResult'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnEditImageResultSave, "field 'btnEditImageResultSave' and method 'onSaveClicked'");
    target.btnEditImageResultSave = Utils.castView(view, R.id.btnEditImageResultSave, "field 'btnEditImageResultSave'", CustomButton.class);
    // The raw view is kept here so unbind can remove its listener after the activity's field is
    // nulled.
    btnEditImageResultSaveView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    // Cancel has no field in the activity; only its click method is bound.
    view = Utils.findRequiredView(source, R.id.btnEditImageResultCancel, "method 'onCancelClicked'");
    btnEditImageResultCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditImageResult target = this.target;
    // target is nulled right below, so this guard makes a second unbind fail instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEditImageResult = null;
    target.prgEditImageResult = null;
    target.btnEditImageResultSave = null;

    btnEditImageResultSaveView.setOnClickListener(null);
    btnEditImageResultSaveView = null;
    btnEditImageResultCancelView.setOnClickListener(null);
    btnEditImageResultCancelView = null;
  }
}
