/*
 * Connects CreateCarActivity to its layout: required views are looked up by id and stored in the
 * activity's fields, and five views get debounced click listeners that forward to the activity's
 * handlers. The car-name text view is both a stored field and a click target. The done, back,
 * production-year and vehicle-colour views are click targets only, kept here so their listeners
 * can be detached later. The one-argument constructor searches the window's decor view, so the
 * layout must already be set. unbind clears every stored field and listener once and throws
 * IllegalStateException if called again.
 */
package com.raltevo.Activities.createcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class CreateCarActivity_ViewBinding implements Unbinder {
  private CreateCarActivity target;

  /**
   * Click targets retained only so unbind can remove their listeners.
   */
  private View viewTvCarName;
  private View viewImgDone;
  private View viewImgBack;
  private View viewLlProductionYear;
  private View viewLlVehicleColor;

  @UiThread
  public CreateCarActivity_ViewBinding(CreateCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCarActivity_ViewBinding(final CreateCarActivity target, View source) {
    this.target = target;

    View view;
    target.createCarRoot = Utils.findRequiredViewAsType(source, R.id.createCarRoot, "field 'createCarRoot'", NestedScrollView.class);
    // The description names both the field and onCarNameClicked, so a missing id reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.tvCarNameCreateCarActivity, "field 'tvCarNameCreateCarActivity' and method 'onCarNameClicked'");
    target.tvCarNameCreateCarActivity = Utils.castView(view, R.id.tvCarNameCreateCarActivity, "field 'tvCarNameCreateCarActivity'", CustomBodyTextView.class);
    viewTvCarName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarNameClicked();
      }
    });
    target.imgInsertedCarColor = Utils.findRequiredViewAsType(source, R.id.imgInsertedCarColor, "field 'imgInsertedCarColor'", ImageView.class);
    target.llCardColorAndProductYear = Utils.findRequiredViewAsType(source, R.id.llCardColorAndProductYear, "field 'llCardColorAndProductYear'", LinearLayout.class);
    // Each plate-number edit field is a separate required view, and a layout missing any one of
    // them fails at this point.
    target.etTwoPlateNumberCreateCarActivity = Utils.findRequiredViewAsType(source, R.id.etTwoPlateNumberCreateCarActivity, "field 'etTwoPlateNumberCreateCarActivity'", CustomBodyEditText.class);
    target.etLetterPlateNumberCreateCarActivity = Utils.findRequiredViewAsType(source, R.id.etLetterPlateNumberCreateCarActivity, "field 'etLetterPlateNumberCreateCarActivity'", CustomBodyEditText.class);
    target.etThreePlateNumberCreateCarActivity = Utils.findRequiredViewAsType(source, R.id.etThreePlateNumberCreateCarActivity, "field 'etThreePlateNumberCreateCarActivity'", CustomBodyEditText.class);
    target.etLastPlateNumberCreateCarActivity = Utils.findRequiredViewAsType(source, R.id.etLastPlateNumberCreateCarActivity, "field 'etLastPlateNumberCreateCarActivity'", CustomBodyEditText.class);
    target.tvToolbarTitleCreateCar = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitleCreateCar, "field 'tvToolbarTitleCreateCar'", CustomTitleTextView.class);
    target.tvCarproductionYear = Utils.findRequiredViewAsType(source, R.id.tvCarproductionYear, "field 'tvCarproductionYear'", CustomBodyTextView.class);
    target.tvCarColor = Utils.findRequiredViewAsType(source, R.id.tvCarColor, "field 'tvCarColor'", CustomBodyTextView.class);
    target.tvPlateLetterError = Utils.findRequiredViewAsType(source, R.id.tvPlateLetterError, "field 'tvPlateLetterError'", CustomBodyTextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // From here on the views are click targets only: they are found with findRequiredView and are
    // never cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.imgDoneCreateCarActivity, "method 'onDoneClicked'");
    viewImgDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBackCreateCarActivity, "method 'onBackClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llProductionYear, "method 'onllProductionYearClicked'");
    viewLlProductionYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onllProductionYearClicked();
      }
    });
    // The llVehicleColor view forwards to onllVehicleColor, so renaming that handler on the
    // activity means changing the call here too.
    view = Utils.findRequiredView(source, R.id.llVehicleColor, "method 'onllVehicleColor'");
    viewLlVehicleColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onllVehicleColor();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCarActivity target = this.target;
    // Target is read and cleared before any field is touched, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity without references to its views after unbinding.
    target.createCarRoot = null;
    target.tvCarNameCreateCarActivity = null;
    target.imgInsertedCarColor = null;
    target.llCardColorAndProductYear = null;
    target.etTwoPlateNumberCreateCarActivity = null;
    target.etLetterPlateNumberCreateCarActivity = null;
    target.etThreePlateNumberCreateCarActivity = null;
    target.etLastPlateNumberCreateCarActivity = null;
    target.tvToolbarTitleCreateCar = null;
    target.tvCarproductionYear = null;
    target.tvCarColor = null;
    target.tvPlateLetterError = null;
    target.img = null;

    // Each listener is removed before the view reference is dropped, so no further clicks reach
    // the activity.
    viewTvCarName.setOnClickListener(null);
    viewTvCarName = null;
    viewImgDone.setOnClickListener(null);
    viewImgDone = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLlProductionYear.setOnClickListener(null);
    viewLlProductionYear = null;
    viewLlVehicleColor.setOnClickListener(null);
    viewLlVehicleColor = null;
  }
}
