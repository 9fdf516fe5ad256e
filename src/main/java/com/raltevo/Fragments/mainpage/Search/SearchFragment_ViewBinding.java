/*
 * Binds a search fragment's layout to SearchFragment. Eleven views are copied straight into its
 * fields, and six buttons are both stored in fields and given click listeners that forward to the
 * fragment's handler methods. The binding keeps its own reference to each clickable view so that
 * unbind can detach those listeners even after the fragment's fields are nulled. The constructor
 * runs on the UI thread first, and unbind is its single matching teardown: calling it twice
 * throws.
 */
package com.raltevo.Fragments.mainpage.Search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * These views are kept apart from the fragment's button fields because unbind nulls those fields
   * before it removes the listeners, and it needs these references to do so.
   */
  private View btnActionsOnSearchRightSideView;
  private View btnActionsOnSearchLeftSideView;
  private View btnSwapPlacesView;
  private View btnSearchRidesView;
  private View btnOriginSearchView;
  private View btnDestinationSearchView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    // Each of these lookups throws when the id is absent under source or the view is not of the
    // requested class, so the layout must contain every one of them.
    target.rvShowSuggestPlaces = Utils.findRequiredViewAsType(source, R.id.rvShowSuggestPlaces, "field 'rvShowSuggestPlaces'", RecyclerView.class);
    target.rvRoutesSearchedHistory = Utils.findRequiredViewAsType(source, R.id.rvRoutesSearchedHistory, "field 'rvRoutesSearchedHistory'", RecyclerView.class);
    target.rlHintSearchRides = Utils.findRequiredViewAsType(source, R.id.rlHintSearchRides, "field 'rlHintSearchRides'", RelativeLayout.class);
    target.rlSuggestionListView = Utils.findRequiredViewAsType(source, R.id.rlSuggestionListView, "field 'rlSuggestionListView'", RelativeLayout.class);
    target.rlUpdateGooglePlayServiceHelpScreen = Utils.findRequiredViewAsType(source, R.id.rlUpdateGooglePlayServiceHelpScreen, "field 'rlUpdateGooglePlayServiceHelpScreen'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.flRideSearchBox = Utils.findRequiredViewAsType(source, R.id.flRideSearchBox, "field 'flRideSearchBox'", FrameLayout.class);
    target.actvSearchPlaces = Utils.findRequiredViewAsType(source, R.id.actvSearchPlaces, "field 'actvSearchPlaces'", AutoCompleteTextView.class);
    target.imgActionsIconOnSearchLeftSide = Utils.findRequiredViewAsType(source, R.id.imgActionsIconOnSearchLeftSide, "field 'imgActionsIconOnSearchLeftSide'", ImageView.class);
    target.imgActionsIconOnSearchRightSide = Utils.findRequiredViewAsType(source, R.id.imgActionsIconOnSearchRightSide, "field 'imgActionsIconOnSearchRightSide'", ImageView.class);
    target.imgSwapPlaces = Utils.findRequiredViewAsType(source, R.id.imgSwapPlaces, "field 'imgSwapPlaces'", ImageView.class);
    // One local is reused for the six clickable buttons. Each view is found first and then cast
    // into its CustomButton field, so a missing id and a wrong type are reported separately, and
    // the lookup message also names the handler method.
    View view;
    view = Utils.findRequiredView(source, R.id.btnActionsOnSearchRightSide, "field 'btnActionsOnSearchRightSide' and method 'onActionsOnSearchRightSide'");
    target.btnActionsOnSearchRightSide = Utils.castView(view, R.id.btnActionsOnSearchRightSide, "field 'btnActionsOnSearchRightSide'", CustomButton.class);
    btnActionsOnSearchRightSideView = view;
    // DebouncingOnClickListener ignores a click that arrives right after an earlier one, so a
    // double tap does not run the handler twice. The listener captures the final target, which is
    // why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionsOnSearchRightSide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnActionsOnSearchLeftSide, "field 'btnActionsOnSearchLeftSide' and method 'onActionsOnSearchLeftSide'");
    target.btnActionsOnSearchLeftSide = Utils.castView(view, R.id.btnActionsOnSearchLeftSide, "field 'btnActionsOnSearchLeftSide'", CustomButton.class);
    btnActionsOnSearchLeftSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionsOnSearchLeftSide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSwapPlaces, "field 'btnSwapPlaces' and method 'onActionsOnSwapPlacesName'");
    target.btnSwapPlaces = Utils.castView(view, R.id.btnSwapPlaces, "field 'btnSwapPlaces'", CustomButton.class);
    btnSwapPlacesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionsOnSwapPlacesName(p0);
      }
    });
    // The search, origin and destination handlers take no arguments, so the clicked view is
    // dropped here, unlike the three handlers above that receive it.
    view = Utils.findRequiredView(source, R.id.btnSearchRides, "field 'btnSearchRides' and method 'onSearchRides'");
    target.btnSearchRides = Utils.castView(view, R.id.btnSearchRides, "field 'btnSearchRides'", CustomButton.class);
    btnSearchRidesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchRides();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOriginSearch, "field 'btnOriginSearch' and method 'onOriginSearch'");
    target.btnOriginSearch = Utils.castView(view, R.id.btnOriginSearch, "field 'btnOriginSearch'", CustomButton.class);
    btnOriginSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOriginSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDestinationSearch, "field 'btnDestinationSearch' and method 'onDestinationSearch'");
    target.btnDestinationSearch = Utils.castView(view, R.id.btnDestinationSearch, "field 'btnDestinationSearch'", CustomButton.class);
    btnDestinationSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // The null check makes a repeated unbind fail fast. Clearing this.target next marks the
    // binding as spent before any fragment field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShowSuggestPlaces = null;
    target.rvRoutesSearchedHistory = null;
    target.rlHintSearchRides = null;
    target.rlSuggestionListView = null;
    target.rlUpdateGooglePlayServiceHelpScreen = null;
    target.rlSearch = null;
    target.flRideSearchBox = null;
    target.actvSearchPlaces = null;
    target.imgActionsIconOnSearchLeftSide = null;
    target.imgActionsIconOnSearchRightSide = null;
    target.imgSwapPlaces = null;
    target.btnActionsOnSearchRightSide = null;
    target.btnActionsOnSearchLeftSide = null;
    target.btnSwapPlaces = null;
    target.btnSearchRides = null;
    target.btnOriginSearch = null;
    target.btnDestinationSearch = null;

    // Removing each listener drops the view's reference to the anonymous listener, and through it
    // to the fragment. A view that outlives the fragment therefore does not keep the fragment
    // reachable; the stored view references are then nulled as well.
    btnActionsOnSearchRightSideView.setOnClickListener(null);
    btnActionsOnSearchRightSideView = null;
    btnActionsOnSearchLeftSideView.setOnClickListener(null);
    btnActionsOnSearchLeftSideView = null;
    btnSwapPlacesView.setOnClickListener(null);
    btnSwapPlacesView = null;
    btnSearchRidesView.setOnClickListener(null);
    btnSearchRidesView = null;
    btnOriginSearchView.setOnClickListener(null);
    btnOriginSearchView = null;
    btnDestinationSearchView.setOnClickListener(null);
    btnDestinationSearchView = null;
  }
}
