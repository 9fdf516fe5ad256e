/*
 * Connects CarListActivity to its layout: each required view is looked up by id, stored in the
 * activity's fields, and given a debounced click listener that forwards to the activity's handler
 * methods. The one-argument constructor searches the window's decor view, so it must run after
 * setContentView. unbind undoes this once, nulling the activity's fields and detaching every
 * listener; a second call throws IllegalStateException.
 */
package com.raltevo.Activities.createcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class CarListActivity_ViewBinding implements Unbinder {
  private CarListActivity target;

  /**
   * Click targets are kept here so unbind can detach their listeners; the clear and cancel icons
   * have no matching field on the activity.
   */
  private View viewImgBackCarList;
  private View viewImgSearchCars;
  private View viewImgClearSearch;
  private View viewImgCancelSearch;

  @UiThread
  public CarListActivity_ViewBinding(CarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarListActivity_ViewBinding(final CarListActivity target, View source) {
    this.target = target;

    // The findRequired helpers throw when an id is missing or the view has the wrong type, and the
    // description string names the field or method that depends on it.
    View view;
    target.llCarSearchBar = Utils.findRequiredViewAsType(source, R.id.llCarSearchBar, "field 'llCarSearchBar'", LinearLayout.class);
    target.etSearchText = Utils.findRequiredViewAsType(source, R.id.etSearchText, "field 'etSearchText'", CustomBodyEditText.class);
    target.rvCarList = Utils.findRequiredViewAsType(source, R.id.rvCarList, "field 'rvCarList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgBackCarList, "field 'imgBackCarList' and method 'onImgBackCarListClicked'");
    target.imgBackCarList = Utils.castView(view, R.id.imgBackCarList, "field 'imgBackCarList'", ImageView.class);
    viewImgBackCarList = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap on back calls
    // onImgBackCarListClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgBackCarListClicked();
      }
    });
    target.tvCarListToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvCarListToolbarTitle, "field 'tvCarListToolbarTitle'", CustomTitleTextView.class);
    view = Utils.findRequiredView(source, R.id.imgSearchCars, "field 'imgSearchCars' and method 'onImgSearchCarsClicked'");
    target.imgSearchCars = Utils.castView(view, R.id.imgSearchCars, "field 'imgSearchCars'", ImageView.class);
    viewImgSearchCars = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgSearchCarsClicked();
      }
    });
    // Only the handler is bound here; the clear-search icon is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.imgClearSearch, "method 'onImgClearSearchClicked'");
    viewImgClearSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClearSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCancelSearch, "method 'onImgCancelSearchClicked'");
    viewImgCancelSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgCancelSearchClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListActivity target = this.target;
    // Reading and clearing target before anything else makes a repeated unbind fail at once
    // instead of touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCarSearchBar = null;
    target.etSearchText = null;
    target.rvCarList = null;
    target.imgBackCarList = null;
    target.tvCarListToolbarTitle = null;
    target.imgSearchCars = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    viewImgBackCarList.setOnClickListener(null);
    viewImgBackCarList = null;
    viewImgSearchCars.setOnClickListener(null);
    viewImgSearchCars = null;
    viewImgClearSearch.setOnClickListener(null);
    viewImgClearSearch = null;
    viewImgCancelSearch.setOnClickListener(null);
    viewImgCancelSearch = null;
  }
}
