/*
 * Connects GoogleMapActivity to the views of its inflated layout and routes button taps back to
 * it. The constructor looks up each required view under one root and writes it into a field of the
 * activity. For each button it also attaches a debounced click listener that calls the matching
 * activity method, passing the clicked view as the argument. References to the clickable views are
 * kept here so that unbind() can detach those listeners later. Construction must run once the
 * layout is in place, and unbind() may run only once; after it, every activity field it filled is
 * null.
 */
package com.raltevo.Activities.GoogleMap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomAutoCompleteTextView;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomMaterialEditText;

import io.codetail.widget.RevealFrameLayout;

/**
 * Holds the bound activity plus one View reference per click-bound button; both are needed only
 * until unbind() releases them.
 */
public class GoogleMapActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set once in the constructor and set to null by unbind(), where
   * null is the sign that the bindings were already cleared.
   */
  private GoogleMapActivity target;

  /**
   * Each of these sixteen fields keeps a button whose listener was set in the constructor, so
   * unbind() can remove that listener. They are kept apart from the activity's fields because
   * unbind() nulls those first, and because three of the buttons have no activity field at all.
   */
  private View btnSelectOriginAndDestinationView;

  private View btnFirstMapHintGotItBtnView;

  private View btnActionsOnSearchRightSideAddPlaceView;

  private View btnActionsOnSearchLeftSideAddPlaceView;

  private View btnActionsOnSearchRightSideView;

  private View btnActionsOnSearchLeftSideView;

  private View btnCloseOriginPlaceView;

  private View btnCloseDestinationPlaceView;

  private View btnMoveToSchedulerActivityView;

  private View btnSaveNewPlaceAddressView;

  private View btnCloseNewPlaceNameView;

  private View btnCloseNewPlaceAddressView;

  private View btnNewPlacePicView;

  private View btnCloseAddNewPlaceLayoutView;

  private View btnUpdateGooglePlayServiceView;

  private View btnUpdateGooglePlayServiceHelpView;

  /**
   * Binds against the activity's whole window by using the decor view as the search root. The
   * activity's content view must already be set; otherwise the first required lookup finds nothing
   * and throws.
   */
  @UiThread
  public GoogleMapActivity_ViewBinding(GoogleMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view beneath source and assigns it to the activity, attaching a click handler
   * where one is bound. A missing id or a view of the wrong class makes Butter Knife's Utils throw
   * an IllegalStateException naming the field. In that case construction stops partway, and the
   * fields assigned so far stay on the activity.
   */
  @UiThread
  public GoogleMapActivity_ViewBinding(final GoogleMapActivity target, View source) {
    // The click listeners below capture the final parameter target, not this field. Each listener
    // therefore holds the activity until unbind() removes it from its view.
    this.target = target;

    // Reused for each clickable view: it carries the looked-up view to the cast, to the stored
    // reference and to the listener.
    View view;
    // Plain layout containers get no listener, so each is found and cast in a single call. The
    // string names the field in the error thrown when the id is missing or the class doesn't
    // match.
    target.rlGoogleMap = Utils.findRequiredViewAsType(source, R.id.rlGoogleMap, "field 'rlGoogleMap'", RelativeLayout.class);
    target.rlGoogleMapPin = Utils.findRequiredViewAsType(source, R.id.rlGoogleMapPin, "field 'rlGoogleMapPin'", RelativeLayout.class);
    target.rlUpdateGooglePlayServiceHelpScreen = Utils.findRequiredViewAsType(source, R.id.rlUpdateGooglePlayServiceHelpScreen, "field 'rlUpdateGooglePlayServiceHelpScreen'", RelativeLayout.class);
    target.rlUpdateGooglePlayServiceHelp = Utils.findRequiredViewAsType(source, R.id.rlUpdateGooglePlayServiceHelp, "field 'rlUpdateGooglePlayServiceHelp'", RelativeLayout.class);
    target.rlSuggestionListView = Utils.findRequiredViewAsType(source, R.id.rlSuggestionListView, "field 'rlSuggestionListView'", RelativeLayout.class);
    target.rlSuggestionListViewAddPlace = Utils.findRequiredViewAsType(source, R.id.rlSuggestionListViewAddPlace, "field 'rlSuggestionListViewAddPlace'", RelativeLayout.class);
    target.rlDestinationPlaceSelected = Utils.findRequiredViewAsType(source, R.id.rlDestinationPlaceSelected, "field 'rlDestinationPlaceSelected'", RelativeLayout.class);
    target.rlOriginPlaceSelected = Utils.findRequiredViewAsType(source, R.id.rlOriginPlaceSelected, "field 'rlOriginPlaceSelected'", RelativeLayout.class);
    target.rlNewAddress = Utils.findRequiredViewAsType(source, R.id.rlNewAddress, "field 'rlNewAddress'", RelativeLayout.class);
    target.rlPgrBar = Utils.findRequiredViewAsType(source, R.id.rlPgrBar, "field 'rlPgrBar'", RelativeLayout.class);
    target.flSearchBox = Utils.findRequiredViewAsType(source, R.id.flSearchBox, "field 'flSearchBox'", FrameLayout.class);
    target.flOriginSearchBoxAddPlace = Utils.findRequiredViewAsType(source, R.id.flOriginSearchBoxAddPlace, "field 'flOriginSearchBoxAddPlace'", FrameLayout.class);
    target.svPlacesListView = Utils.findRequiredViewAsType(source, R.id.svPlacesListView, "field 'svPlacesListView'", ScrollView.class);
    target.rvCustomSuggestionOptions = Utils.findRequiredViewAsType(source, R.id.rvCustomSuggestionOptions, "field 'rvCustomSuggestionOptions'", RecyclerView.class);
    target.rvRecentPlacesSearch = Utils.findRequiredViewAsType(source, R.id.rvRecentPlacesSearch, "field 'rvRecentPlacesSearch'", RecyclerView.class);
    target.rvShowSuggestPlaces = Utils.findRequiredViewAsType(source, R.id.rvShowSuggestPlaces, "field 'rvShowSuggestPlaces'", RecyclerView.class);
    target.rvShowSuggestPlacesAddPlace = Utils.findRequiredViewAsType(source, R.id.rvShowSuggestPlacesAddPlace, "field 'rvShowSuggestPlacesAddPlace'", RecyclerView.class);
    target.rfGoogleMap = Utils.findRequiredViewAsType(source, R.id.rfGoogleMap, "field 'rfGoogleMap'", RevealFrameLayout.class);
    // Click-bound buttons take four steps: find the view without a type check, cast it into the
    // activity's CustomButton field, keep the uncast reference for unbind(), then attach the
    // listener. The description names both the field and the method, so a lookup failure reports
    // which binding needed the view.
    view = Utils.findRequiredView(source, R.id.btnSelectOriginAndDestination, "field 'btnSelectOriginAndDestination' and method 'onSelectOriginAndDestination'");
    target.btnSelectOriginAndDestination = Utils.castView(view, R.id.btnSelectOriginAndDestination, "field 'btnSelectOriginAndDestination'", CustomButton.class);
    btnSelectOriginAndDestinationView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after a handled click. For example, two very fast taps here call
    // onSelectOriginAndDestination once. Its enabled flag is shared by every such listener, so a
    // tap on another bound button in that same gap is dropped too. doClick receives the tapped
    // view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectOriginAndDestination(p0);
      }
    });
    // The same four-step pattern repeats for each button below. Only the id, the activity field
    // and the activity method called on click change.
    view = Utils.findRequiredView(source, R.id.btnFirstMapHintGotItBtn, "field 'btnFirstMapHintGotItBtn' and method 'onFirstMapHintGotItBtn'");
    target.btnFirstMapHintGotItBtn = Utils.castView(view, R.id.btnFirstMapHintGotItBtn, "field 'btnFirstMapHintGotItBtn'", CustomButton.class);
    btnFirstMapHintGotItBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstMapHintGotItBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnActionsOnSearchRightSideAddPlace, "field 'btnActionsOnSearchRightSideAddPlace' and method 'onActionsOnSearchRightSideAddPlace'");
    target.btnActionsOnSearchRightSideAddPlace = Utils.castView(view, R.id.btnActionsOnSearchRightSideAddPlace, "field 'btnActionsOnSearchRightSideAddPlace'", CustomButton.class);
    btnActionsOnSearchRightSideAddPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionsOnSearchRightSideAddPlace(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnActionsOnSearchLeftSideAddPlace, "field 'btnActionsOnSearchLeftSideAddPlace' and method 'onActionsOnSearchLeftSideAddPlace'");
    target.btnActionsOnSearchLeftSideAddPlace = Utils.castView(view, R.id.btnActionsOnSearchLeftSideAddPlace, "field 'btnActionsOnSearchLeftSideAddPlace'", CustomButton.class);
    btnActionsOnSearchLeftSideAddPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionsOnSearchLeftSideAddPlace(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnActionsOnSearchRightSide, "field 'btnActionsOnSearchRightSide' and method 'onActionsOnSearchRightSide'");
    target.btnActionsOnSearchRightSide = Utils.castView(view, R.id.btnActionsOnSearchRightSide, "field 'btnActionsOnSearchRightSide'", CustomButton.class);
    btnActionsOnSearchRightSideView = view;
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
    view = Utils.findRequiredView(source, R.id.btnCloseOriginPlace, "field 'btnCloseOriginPlace' and method 'onCloseOriginPlaceSelected'");
    target.btnCloseOriginPlace = Utils.castView(view, R.id.btnCloseOriginPlace, "field 'btnCloseOriginPlace'", CustomButton.class);
    btnCloseOriginPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseOriginPlaceSelected(p0);
      }
    });
    // The description string is only used for error text. The call inside doClick is what actually
    // reaches the activity, so renaming onCloseDeatinationPlaceSelected in the activity means
    // changing that call.
    view = Utils.findRequiredView(source, R.id.btnCloseDestinationPlace, "field 'btnCloseDestinationPlace' and method 'onCloseDeatinationPlaceSelected'");
    target.btnCloseDestinationPlace = Utils.castView(view, R.id.btnCloseDestinationPlace, "field 'btnCloseDestinationPlace'", CustomButton.class);
    btnCloseDestinationPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseDeatinationPlaceSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMoveToSchedulerActivity, "field 'btnMoveToSchedulerActivity' and method 'onMoveToSchedulerActivity'");
    target.btnMoveToSchedulerActivity = Utils.castView(view, R.id.btnMoveToSchedulerActivity, "field 'btnMoveToSchedulerActivity'", CustomButton.class);
    btnMoveToSchedulerActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoveToSchedulerActivity(p0);
      }
    });
    // The handler name btnSaveUserNewPlaceAdded differs from the field name
    // btnSaveNewPlaceAddress. The field holds the button, and the handler is the activity method
    // run on a tap.
    view = Utils.findRequiredView(source, R.id.btnSaveNewPlaceAddress, "field 'btnSaveNewPlaceAddress' and method 'btnSaveUserNewPlaceAdded'");
    target.btnSaveNewPlaceAddress = Utils.castView(view, R.id.btnSaveNewPlaceAddress, "field 'btnSaveNewPlaceAddress'", CustomButton.class);
    btnSaveNewPlaceAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaveUserNewPlaceAdded(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCloseNewPlaceName, "field 'btnCloseNewPlaceName' and method 'onCloseNewPlaceName'");
    target.btnCloseNewPlaceName = Utils.castView(view, R.id.btnCloseNewPlaceName, "field 'btnCloseNewPlaceName'", CustomButton.class);
    btnCloseNewPlaceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseNewPlaceName(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCloseNewPlaceAddress, "field 'btnCloseNewPlaceAddress' and method 'onCloseNewPlaceAddress'");
    target.btnCloseNewPlaceAddress = Utils.castView(view, R.id.btnCloseNewPlaceAddress, "field 'btnCloseNewPlaceAddress'", CustomButton.class);
    btnCloseNewPlaceAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseNewPlaceAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNewPlacePic, "field 'btnNewPlacePic' and method 'onNewPlacePic'");
    target.btnNewPlacePic = Utils.castView(view, R.id.btnNewPlacePic, "field 'btnNewPlacePic'", CustomButton.class);
    btnNewPlacePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewPlacePic(p0);
      }
    });
    // Text views are looked up only for the activity to fill. No listener is attached, so unbind()
    // merely nulls them.
    target.tvOriginPlaceSelectedName = Utils.findRequiredViewAsType(source, R.id.tvOriginPlaceSelectedName, "field 'tvOriginPlaceSelectedName'", CustomBodyTextView.class);
    target.tvDestinationPlaceSelectedName = Utils.findRequiredViewAsType(source, R.id.tvDestinationPlaceSelectedName, "field 'tvDestinationPlaceSelectedName'", CustomBodyTextView.class);
    target.tvRideTime = Utils.findRequiredViewAsType(source, R.id.tvRideTime, "field 'tvRideTime'", CustomBodyTextView.class);
    target.tvRideDistance = Utils.findRequiredViewAsType(source, R.id.tvRideDistance, "field 'tvRideDistance'", CustomBodyTextView.class);
    // These icons are bound as ImageViews with no handler, unlike the buttons with related ids
    // above. The activity reaches them only through these fields.
    target.imgActionsIconOnSearchRightSideAddPlace = Utils.findRequiredViewAsType(source, R.id.imgActionsIconOnSearchRightSideAddPlace, "field 'imgActionsIconOnSearchRightSideAddPlace'", ImageView.class);
    target.imgActionsIconOnSearchRightSide = Utils.findRequiredViewAsType(source, R.id.imgActionsIconOnSearchRightSide, "field 'imgActionsIconOnSearchRightSide'", ImageView.class);
    target.imgActionsIconOnSearchLeftSideAddPlace = Utils.findRequiredViewAsType(source, R.id.imgActionsIconOnSearchLeftSideAddPlace, "field 'imgActionsIconOnSearchLeftSideAddPlace'", ImageView.class);
    target.imgActionsIconOnSearchLeftSide = Utils.findRequiredViewAsType(source, R.id.imgActionsIconOnSearchLeftSide, "field 'imgActionsIconOnSearchLeftSide'", ImageView.class);
    target.imgCloseOriginPlace = Utils.findRequiredViewAsType(source, R.id.imgCloseOriginPlace, "field 'imgCloseOriginPlace'", ImageView.class);
    target.imgCloseDestinationPlace = Utils.findRequiredViewAsType(source, R.id.imgCloseDestinationPlace, "field 'imgCloseDestinationPlace'", ImageView.class);
    target.imgOriginPlaceSelected = Utils.findRequiredViewAsType(source, R.id.imgOriginPlaceSelected, "field 'imgOriginPlaceSelected'", ImageView.class);
    target.imgDestinationPlaceSelected = Utils.findRequiredViewAsType(source, R.id.imgDestinationPlaceSelected, "field 'imgDestinationPlaceSelected'", ImageView.class);
    target.imgRideTime = Utils.findRequiredViewAsType(source, R.id.imgRideTime, "field 'imgRideTime'", ImageView.class);
    target.imgRideDistance = Utils.findRequiredViewAsType(source, R.id.imgRideDistance, "field 'imgRideDistance'", ImageView.class);
    target.imgMapCenterPin = Utils.findRequiredViewAsType(source, R.id.imgMapCenterPin, "field 'imgMapCenterPin'", ImageView.class);
    target.imgCloseNewPlaceName = Utils.findRequiredViewAsType(source, R.id.imgCloseNewPlaceName, "field 'imgCloseNewPlaceName'", ImageView.class);
    target.imgCloseNewPlaceAddress = Utils.findRequiredViewAsType(source, R.id.imgCloseNewPlaceAddress, "field 'imgCloseNewPlaceAddress'", ImageView.class);
    target.imgCloseNewPlaceLayout = Utils.findRequiredViewAsType(source, R.id.imgCloseNewPlaceLayout, "field 'imgCloseNewPlaceLayout'", ImageView.class);
    target.imgNewPlacePic = Utils.findRequiredViewAsType(source, R.id.imgNewPlacePic, "field 'imgNewPlacePic'", ImageView.class);
    // vTop_shadow and divider use findRequiredView, not the typed variant, so they are held as
    // plain View and no class check is made.
    target.vTop_shadow = Utils.findRequiredView(source, R.id.vTop_shadow, "field 'vTop_shadow'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // Autocomplete and edit fields are bound as the app's own widget classes. A layout entry of
    // any other class fails the cast and throws here.
    target.actvOriginSearch = Utils.findRequiredViewAsType(source, R.id.actvOriginSearch, "field 'actvOriginSearch'", CustomAutoCompleteTextView.class);
    target.actvOriginSearchAddPlace = Utils.findRequiredViewAsType(source, R.id.actvOriginSearchAddPlace, "field 'actvOriginSearchAddPlace'", CustomAutoCompleteTextView.class);
    target.etNewPlaceName = Utils.findRequiredViewAsType(source, R.id.etNewPlaceName, "field 'etNewPlaceName'", CustomMaterialEditText.class);
    target.etNewPlaceAddress = Utils.findRequiredViewAsType(source, R.id.etNewPlaceAddress, "field 'etNewPlaceAddress'", CustomMaterialEditText.class);
    // Card containers, like the layouts above, are bound without listeners.
    target.cvFirstMapHint = Utils.findRequiredViewAsType(source, R.id.cvFirstMapHint, "field 'cvFirstMapHint'", CardView.class);
    target.cvCustomSuggestionOptions = Utils.findRequiredViewAsType(source, R.id.cvCustomSuggestionOptions, "field 'cvCustomSuggestionOptions'", CardView.class);
    target.cvRecentPlacesSearch = Utils.findRequiredViewAsType(source, R.id.cvRecentPlacesSearch, "field 'cvRecentPlacesSearch'", CardView.class);
    target.cvPlaceSelected = Utils.findRequiredViewAsType(source, R.id.cvPlaceSelected, "field 'cvPlaceSelected'", CardView.class);
    target.cvRideDetail = Utils.findRequiredViewAsType(source, R.id.cvRideDetail, "field 'cvRideDetail'", CardView.class);
    // The last typed lookup; everything after it binds a click only.
    target.prgSelectPlace = Utils.findRequiredViewAsType(source, R.id.prgSelectPlace, "field 'prgSelectPlace'", ProgressBar.class);
    // Only the click is bound here. The activity has no field for this button, so unbind() reaches
    // it solely through btnCloseAddNewPlaceLayoutView.
    view = Utils.findRequiredView(source, R.id.btnCloseAddNewPlaceLayout, "method 'onCloseAddNewPlaceLayout'");
    btnCloseAddNewPlaceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseAddNewPlaceLayout(p0);
      }
    });
    // A click-only binding like the one above: the description names just the method, and
    // btnUpdateGooglePlayServiceView is the only reference kept to this button.
    view = Utils.findRequiredView(source, R.id.btnUpdateGooglePlayService, "method 'onUpdateGooglePlayService'");
    btnUpdateGooglePlayServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateGooglePlayService(p0);
      }
    });
    // Last of the click-only buttons. Its reference is needed so unbind() can remove the listener
    // that calls onUpdateGooglePlayServiceHelp.
    view = Utils.findRequiredView(source, R.id.btnUpdateGooglePlayServiceHelp, "method 'onUpdateGooglePlayServiceHelp'");
    btnUpdateGooglePlayServiceHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateGooglePlayServiceHelp(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the rest of the method still
    // reaches the activity.
    GoogleMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeat call is still
    // rejected as already cleared.
    this.target = null;

    // After these assignments, any activity code that reads one of these fields gets null, so view
    // work in the activity must not run after unbind().
    target.rlGoogleMap = null;
    target.rlGoogleMapPin = null;
    target.rlUpdateGooglePlayServiceHelpScreen = null;
    target.rlUpdateGooglePlayServiceHelp = null;
    target.rlSuggestionListView = null;
    target.rlSuggestionListViewAddPlace = null;
    target.rlDestinationPlaceSelected = null;
    target.rlOriginPlaceSelected = null;
    target.rlNewAddress = null;
    target.rlPgrBar = null;
    target.flSearchBox = null;
    target.flOriginSearchBoxAddPlace = null;
    target.svPlacesListView = null;
    target.rvCustomSuggestionOptions = null;
    target.rvRecentPlacesSearch = null;
    target.rvShowSuggestPlaces = null;
    target.rvShowSuggestPlacesAddPlace = null;
    target.rfGoogleMap = null;
    target.btnSelectOriginAndDestination = null;
    target.btnFirstMapHintGotItBtn = null;
    target.btnActionsOnSearchRightSideAddPlace = null;
    target.btnActionsOnSearchLeftSideAddPlace = null;
    target.btnActionsOnSearchRightSide = null;
    target.btnActionsOnSearchLeftSide = null;
    target.btnCloseOriginPlace = null;
    target.btnCloseDestinationPlace = null;
    target.btnMoveToSchedulerActivity = null;
    target.btnSaveNewPlaceAddress = null;
    target.btnCloseNewPlaceName = null;
    target.btnCloseNewPlaceAddress = null;
    target.btnNewPlacePic = null;
    target.tvOriginPlaceSelectedName = null;
    target.tvDestinationPlaceSelectedName = null;
    target.tvRideTime = null;
    target.tvRideDistance = null;
    target.imgActionsIconOnSearchRightSideAddPlace = null;
    target.imgActionsIconOnSearchRightSide = null;
    target.imgActionsIconOnSearchLeftSideAddPlace = null;
    target.imgActionsIconOnSearchLeftSide = null;
    target.imgCloseOriginPlace = null;
    target.imgCloseDestinationPlace = null;
    target.imgOriginPlaceSelected = null;
    target.imgDestinationPlaceSelected = null;
    target.imgRideTime = null;
    target.imgRideDistance = null;
    target.imgMapCenterPin = null;
    target.imgCloseNewPlaceName = null;
    target.imgCloseNewPlaceAddress = null;
    target.imgCloseNewPlaceLayout = null;
    target.imgNewPlacePic = null;
    target.vTop_shadow = null;
    target.divider = null;
    target.actvOriginSearch = null;
    target.actvOriginSearchAddPlace = null;
    target.etNewPlaceName = null;
    target.etNewPlaceAddress = null;
    target.cvFirstMapHint = null;
    target.cvCustomSuggestionOptions = null;
    target.cvRecentPlacesSearch = null;
    target.cvPlaceSelected = null;
    target.cvRideDetail = null;
    target.prgSelectPlace = null;

    // Removing each listener drops the anonymous class that holds the activity, so a view that
    // outlives this binding no longer keeps the activity reachable. These fields are read without
    // null checks. That works because a binding exists only if its constructor finished, and by
    // then it had set all of them.
    btnSelectOriginAndDestinationView.setOnClickListener(null);
    btnSelectOriginAndDestinationView = null;
    btnFirstMapHintGotItBtnView.setOnClickListener(null);
    btnFirstMapHintGotItBtnView = null;
    btnActionsOnSearchRightSideAddPlaceView.setOnClickListener(null);
    btnActionsOnSearchRightSideAddPlaceView = null;
    btnActionsOnSearchLeftSideAddPlaceView.setOnClickListener(null);
    btnActionsOnSearchLeftSideAddPlaceView = null;
    btnActionsOnSearchRightSideView.setOnClickListener(null);
    btnActionsOnSearchRightSideView = null;
    btnActionsOnSearchLeftSideView.setOnClickListener(null);
    btnActionsOnSearchLeftSideView = null;
    btnCloseOriginPlaceView.setOnClickListener(null);
    btnCloseOriginPlaceView = null;
    btnCloseDestinationPlaceView.setOnClickListener(null);
    btnCloseDestinationPlaceView = null;
    btnMoveToSchedulerActivityView.setOnClickListener(null);
    btnMoveToSchedulerActivityView = null;
    btnSaveNewPlaceAddressView.setOnClickListener(null);
    btnSaveNewPlaceAddressView = null;
    btnCloseNewPlaceNameView.setOnClickListener(null);
    btnCloseNewPlaceNameView = null;
    btnCloseNewPlaceAddressView.setOnClickListener(null);
    btnCloseNewPlaceAddressView = null;
    btnNewPlacePicView.setOnClickListener(null);
    btnNewPlacePicView = null;
    // The three click-only buttons are released the same way. These fields are the only route to
    // them, since the activity has no field for them.
    btnCloseAddNewPlaceLayoutView.setOnClickListener(null);
    btnCloseAddNewPlaceLayoutView = null;
    btnUpdateGooglePlayServiceView.setOnClickListener(null);
    btnUpdateGooglePlayServiceView = null;
    btnUpdateGooglePlayServiceHelpView.setOnClickListener(null);
    btnUpdateGooglePlayServiceHelpView = null;
  }
}
