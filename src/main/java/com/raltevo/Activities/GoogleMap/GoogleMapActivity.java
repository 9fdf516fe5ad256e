/*
 * Runs the ride-planning screen. A search box sends its text to Places autocomplete. A picked
 * suggestion is looked up with getPlaceById, stored as a recent place and written into the first
 * empty end of the ride, origin before destination. Saved places, recent places from the local
 * database and the device's last known location all feed the same onEndPicked step. Once both ends
 * hold coordinates, onShowAddressRun hides the search box and shows distance and time from the
 * haversine distance, and the scheduler button sends these with a fare range in a NewRideInfo. A
 * second panel adds or edits saved places through UserFavoritePlacesRepo; its own search box sets
 * only the new place's address and coordinates.
 */
package com.raltevo.Activities.GoogleMap;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.schedule.SchedulerActivity;
import com.raltevo.Managers.DatabaseHandler;
import com.raltevo.Models.GETServices.UserAddedPlacesInfo.FavoriteAddress;
import com.raltevo.Models.GETServices.UserAddedPlacesInfo.UserAddedPlaces;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.NewRideInfo;
import com.raltevo.Models.POSTServices.UserFavoritePlacesPOSTParameters.UserFavoritePlacesPOSTParameters;
import com.raltevo.Models.POSTServices.UserFavoritePlacesPOSTParameters.UserFavoritePlacesPostResponse;
import com.raltevo.Models.PlaceInfo;
import com.raltevo.Networks.UserFavoritePlaces.UserFavoritePlacesRepo;
import com.raltevo.R;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomAutoCompleteTextView;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomMaterialEditText;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.adapters.CurrentLocation.CurrentLocationHolder;
import com.raltevo.adapters.CurrentLocation.CurrentLocationItem;
import com.raltevo.adapters.CurrentLocation.OnCurrentLocationListener;
import com.raltevo.adapters.CustomGridAdapter.CustomGridAdapter;
import com.raltevo.adapters.NewPlaceAddress.NewPlaceAddressHolder;
import com.raltevo.adapters.NewPlaceAddress.NewPlaceAddressItem;
import com.raltevo.adapters.NewPlaceAddress.OnNewPlaceListener;
import com.raltevo.adapters.RecentlySearchPlaces.OnRecentlySearchPlaceListener;
import com.raltevo.adapters.RecentlySearchPlaces.RecentlySearchPlacesHolder;
import com.raltevo.adapters.RecentlySearchPlaces.RecentlySearchPlacesItem;
import com.raltevo.adapters.SearchPlaceResault.OnPlaceListener;
import com.raltevo.adapters.SearchPlaceResault.SearchPlaceResultHolder;
import com.raltevo.adapters.SearchPlaceResault.SearchPlaceResultItem;
import com.raltevo.adapters.UserAddPlaces.OnUserPlacesListener;
import com.raltevo.adapters.UserAddPlaces.UserAddPlacesHolder;
import com.raltevo.adapters.UserAddPlaces.UserAddPlacesItem;

import io.codetail.widget.RevealFrameLayout;
import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

/**
 * Picks the origin and destination of a new ride (search box, the user's saved places, recent
 * places, current location), shows the ride's time and distance and opens the scheduler. Also adds,
 * edits and removes saved places. The map itself is not drawn: places come from Places search.
 */
public class GoogleMapActivity extends BaseActivity implements OnPlaceListener, OnUserPlacesListener,
        OnNewPlaceListener, OnCurrentLocationListener, OnRecentlySearchPlaceListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Road distance = great-circle distance × ROAD_FACTOR; time at AVERAGE_SPEED km/h.
     */
    private static final double ROAD_FACTOR = 1.3;
    private static final double AVERAGE_SPEED = 60;
    /**
     * Seat fare: FARE_PER_KM toman per road km, at least MIN_FARE; bounds ±20 %, stepped by TRESHOLD.
     */
    private static final int FARE_PER_KM = 400;
    private static final int MIN_FARE = 5000;
    private static final int TRESHOLD = 500;
    private static final int MAX_RECENT_PLACES = 10;
    /**
     * Request code sent by checkLocationPermission; onRequestPermissionsResult acts only on
     * results that carry it.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 99;
    /**
     * Tag carried by each search watcher and each result item, so onPlaceSelected can tell a
     * ride-end pick (SEARCH_LIST) from a new-place address pick (ADD_PLACE_LIST).
     */
    private static final int SEARCH_LIST = 0;
    private static final int ADD_PLACE_LIST = 1;
    /**
     * Box passed with every autocomplete request, southwest corner first, then northeast corner;
     * the country filter built in initializeGUI restricts results on its own.
     */
    private static LatLngBounds BOUNDS_Iran = new LatLngBounds(new LatLng(25.05, 27.4455), new LatLng(39.7754, 62));

    @BindView(R.id.rlGoogleMap)
    RelativeLayout rlGoogleMap;
    @BindView(R.id.rlGoogleMapPin)
    RelativeLayout rlGoogleMapPin;
    @BindView(R.id.rlUpdateGooglePlayServiceHelpScreen)
    RelativeLayout rlUpdateGooglePlayServiceHelpScreen;
    @BindView(R.id.rlUpdateGooglePlayServiceHelp)
    RelativeLayout rlUpdateGooglePlayServiceHelp;
    @BindView(R.id.rlSuggestionListView)
    RelativeLayout rlSuggestionListView;
    @BindView(R.id.rlSuggestionListViewAddPlace)
    RelativeLayout rlSuggestionListViewAddPlace;
    @BindView(R.id.rlDestinationPlaceSelected)
    RelativeLayout rlDestinationPlaceSelected;
    @BindView(R.id.rlOriginPlaceSelected)
    RelativeLayout rlOriginPlaceSelected;
    @BindView(R.id.rlNewAddress)
    RelativeLayout rlNewAddress;
    @BindView(R.id.rlPgrBar)
    RelativeLayout rlPgrBar;
    @BindView(R.id.flSearchBox)
    FrameLayout flSearchBox;
    @BindView(R.id.flOriginSearchBoxAddPlace)
    FrameLayout flOriginSearchBoxAddPlace;
    @BindView(R.id.svPlacesListView)
    ScrollView svPlacesListView;
    @BindView(R.id.rvCustomSuggestionOptions)
    RecyclerView rvCustomSuggestionOptions;
    @BindView(R.id.rvRecentPlacesSearch)
    RecyclerView rvRecentPlacesSearch;
    @BindView(R.id.rvShowSuggestPlaces)
    RecyclerView rvShowSuggestPlaces;
    @BindView(R.id.rvShowSuggestPlacesAddPlace)
    RecyclerView rvShowSuggestPlacesAddPlace;
    @BindView(R.id.rfGoogleMap)
    RevealFrameLayout rfGoogleMap;
    @BindView(R.id.btnSelectOriginAndDestination)
    CustomButton btnSelectOriginAndDestination;
    @BindView(R.id.btnFirstMapHintGotItBtn)
    CustomButton btnFirstMapHintGotItBtn;
    @BindView(R.id.btnActionsOnSearchRightSideAddPlace)
    CustomButton btnActionsOnSearchRightSideAddPlace;
    @BindView(R.id.btnActionsOnSearchLeftSideAddPlace)
    CustomButton btnActionsOnSearchLeftSideAddPlace;
    @BindView(R.id.btnActionsOnSearchRightSide)
    CustomButton btnActionsOnSearchRightSide;
    @BindView(R.id.btnActionsOnSearchLeftSide)
    CustomButton btnActionsOnSearchLeftSide;
    @BindView(R.id.btnCloseOriginPlace)
    CustomButton btnCloseOriginPlace;
    @BindView(R.id.btnCloseDestinationPlace)
    CustomButton btnCloseDestinationPlace;
    @BindView(R.id.btnMoveToSchedulerActivity)
    CustomButton btnMoveToSchedulerActivity;
    @BindView(R.id.btnSaveNewPlaceAddress)
    CustomButton btnSaveNewPlaceAddress;
    @BindView(R.id.btnCloseNewPlaceName)
    CustomButton btnCloseNewPlaceName;
    @BindView(R.id.btnCloseNewPlaceAddress)
    CustomButton btnCloseNewPlaceAddress;
    @BindView(R.id.btnNewPlacePic)
    CustomButton btnNewPlacePic;
    @BindView(R.id.tvOriginPlaceSelectedName)
    CustomBodyTextView tvOriginPlaceSelectedName;
    @BindView(R.id.tvDestinationPlaceSelectedName)
    CustomBodyTextView tvDestinationPlaceSelectedName;
    @BindView(R.id.tvRideTime)
    CustomBodyTextView tvRideTime;
    @BindView(R.id.tvRideDistance)
    CustomBodyTextView tvRideDistance;
    @BindView(R.id.imgActionsIconOnSearchRightSideAddPlace)
    ImageView imgActionsIconOnSearchRightSideAddPlace;
    @BindView(R.id.imgActionsIconOnSearchRightSide)
    ImageView imgActionsIconOnSearchRightSide;
    @BindView(R.id.imgActionsIconOnSearchLeftSideAddPlace)
    ImageView imgActionsIconOnSearchLeftSideAddPlace;
    @BindView(R.id.imgActionsIconOnSearchLeftSide)
    ImageView imgActionsIconOnSearchLeftSide;
    @BindView(R.id.imgCloseOriginPlace)
    ImageView imgCloseOriginPlace;
    @BindView(R.id.imgCloseDestinationPlace)
    ImageView imgCloseDestinationPlace;
    @BindView(R.id.imgOriginPlaceSelected)
    ImageView imgOriginPlaceSelected;
    @BindView(R.id.imgDestinationPlaceSelected)
    ImageView imgDestinationPlaceSelected;
    @BindView(R.id.imgRideTime)
    ImageView imgRideTime;
    @BindView(R.id.imgRideDistance)
    ImageView imgRideDistance;
    @BindView(R.id.imgMapCenterPin)
    ImageView imgMapCenterPin;
    @BindView(R.id.imgCloseNewPlaceName)
    ImageView imgCloseNewPlaceName;
    @BindView(R.id.imgCloseNewPlaceAddress)
    ImageView imgCloseNewPlaceAddress;
    @BindView(R.id.imgCloseNewPlaceLayout)
    ImageView imgCloseNewPlaceLayout;
    @BindView(R.id.imgNewPlacePic)
    ImageView imgNewPlacePic;
    @BindView(R.id.vTop_shadow)
    View vTop_shadow;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.actvOriginSearch)
    CustomAutoCompleteTextView actvOriginSearch;
    @BindView(R.id.actvOriginSearchAddPlace)
    CustomAutoCompleteTextView actvOriginSearchAddPlace;
    @BindView(R.id.etNewPlaceName)
    CustomMaterialEditText etNewPlaceName;
    @BindView(R.id.etNewPlaceAddress)
    CustomMaterialEditText etNewPlaceAddress;
    @BindView(R.id.cvFirstMapHint)
    CardView cvFirstMapHint;
    @BindView(R.id.cvCustomSuggestionOptions)
    CardView cvCustomSuggestionOptions;
    @BindView(R.id.cvRecentPlacesSearch)
    CardView cvRecentPlacesSearch;
    @BindView(R.id.cvPlaceSelected)
    CardView cvPlaceSelected;
    @BindView(R.id.cvRideDetail)
    CardView cvRideDetail;
    @BindView(R.id.prgSelectPlace)
    ProgressBar prgSelectPlace;

    /**
     * Built only in initializeGUI, so it stays null when Play services were unavailable in
     * onCreate; onStart and onStop check for that.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Country filter applied to every autocomplete request from both search boxes.
     */
    private AutocompleteFilter typeFilter;
    private DatabaseHandler databaseHandler;
    /**
     * Holds the current-location row, the saved places and the add-place row, and is refilled by
     * showUpperItems.
     */
    private CoreAdapter upperAdapter;
    private CoreAdapter recentPlacesAdapter;
    private CoreAdapter suggestPlacesAdapter;
    private CoreAdapter suggestPlacesAddPlaceAdapter;
    /**
     * Last list loaded from the server; editSavedPlace searches it by id, and a failed reload
     * leaves it as it was.
     */
    private List<FavoriteAddress> favoriteAddresses = new ArrayList<>();

    // The two ends of the ride; an end is picked while its LatLng is null.
    private String originAddress, originCity;
    private LatLng originLatLng;
    private String destinationAddress, destinationCity;
    private LatLng destinationLatLng;
    // The search result being resolved by getPlaceById.
    private String selectedPlaceAddress, selectedPlaceCity;

    // The add/edit place panel: editPlaceId is null when adding.
    private String editPlaceId;
    /**
     * Sent with a new or edited place; for a fresh place it stays empty until an address
     * suggestion is picked.
     */
    private String newPlaceCity = "";
    /**
     * Null until getPlaceById answers for the picked address, and again once the address is
     * cleared; the save button refuses while it is null.
     */
    private LatLng newPlaceLatLng;
    /**
     * Icon number stored with the place; a new place starts at 7.
     */
    private int newPlaceIcon = 7;
    /**
     * The icon tapped in the open picker dialog. It is copied into newPlaceIcon only when the pick
     * is applied, so cancelling the dialog keeps the old icon.
     */
    private int newPlaceIconInGrid = 7;

    // The saved place chosen with the more-actions button.
    private String actionPlaceId, actionPlaceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_map);
        ButterKnife.bind(this);
        // Database of recent places, read by initializeRecentPlaces and written by
        // saveRecentPlace.
        databaseHandler = new DatabaseHandler(this);
        // Any availability code other than SUCCESS, such as an outdated version, shows the update
        // help screen instead. In that case the lists and the API client are never built.
        if (IsPlayServicesAvailable())
            initializeGUI();
        else
            rlUpdateGooglePlayServiceHelpScreen.setVisibility(View.VISIBLE);
    }

    private void initializeGUI() {
        // The upper list mixes three row types, each layout mapped to its own holder class.
        upperAdapter = new CoreAdapter();
        upperAdapter.putViewType(R.layout.content_current_location, CurrentLocationHolder.class);
        upperAdapter.putViewType(R.layout.content_user_add_places, UserAddPlacesHolder.class);
        upperAdapter.putViewType(R.layout.content_new_place_address, NewPlaceAddressHolder.class);
        rvCustomSuggestionOptions.setAdapter(upperAdapter);
        rvCustomSuggestionOptions.setLayoutManager(new LinearLayoutManager(this));

        recentPlacesAdapter = new CoreAdapter();
        recentPlacesAdapter.putViewType(R.layout.content_recently_search_places, RecentlySearchPlacesHolder.class);
        rvRecentPlacesSearch.setAdapter(recentPlacesAdapter);
        rvRecentPlacesSearch.setLayoutManager(new LinearLayoutManager(this));

        suggestPlacesAdapter = new CoreAdapter();
        suggestPlacesAdapter.putViewType(R.layout.content_search_places_resault, SearchPlaceResultHolder.class);
        rvShowSuggestPlaces.setAdapter(suggestPlacesAdapter);
        rvShowSuggestPlaces.setLayoutManager(new LinearLayoutManager(this));

        // The add-place panel gets its own adapter over the same result layout, so its suggestions
        // never mix with the ride search results.
        suggestPlacesAddPlaceAdapter = new CoreAdapter();
        suggestPlacesAddPlaceAdapter.putViewType(R.layout.content_search_places_resault, SearchPlaceResultHolder.class);
        rvShowSuggestPlacesAddPlace.setAdapter(suggestPlacesAddPlaceAdapter);
        rvShowSuggestPlacesAddPlace.setLayoutManager(new LinearLayoutManager(this));

        buildGoogleApiClient();
        // "IR" is the ISO country code, so predictions outside that country are dropped whatever
        // the bounds.
        typeFilter = new AutocompleteFilter.Builder().setCountry("IR").build();
        actvOriginSearch.setOnEditorActionListener(InitializeGuiEditorActionListener.get(this));
        actvOriginSearch.setOnTouchListener(InitializeGuiFirstTouchListener.get(this));
        actvOriginSearchAddPlace.setOnTouchListener(InitializeGuiSecondTouchListener.get(this));
        // Each box gets its own watcher carrying its list id, so the two searches cancel and route
        // their requests separately.
        actvOriginSearch.addTextChangedListener(new SearchTextWatcher(SEARCH_LIST));
        actvOriginSearchAddPlace.addTextChangedListener(new SearchTextWatcher(ADD_PLACE_LIST));

        // Defers the rest of the setup by posting a runnable built from this activity to the main
        // thread's queue; it runs after the current call returns.
        new Handler().post(InitializeGuiRunnable.get(this));
    }

    void onInitializeGUIRun() {
        // The hint shows until its button is pressed once.
        if (UserManager.getIsFirstTimeInMap(this).equals("false"))
            cvFirstMapHint.setVisibility(View.GONE);
        else
            cvFirstMapHint.setVisibility(View.VISIBLE);
        // Saved places load from the server asynchronously, while recent places are read from the
        // database at once. The ride summary starts in its empty state unless an end is already
        // set.
        initializeUpperRecyclerView();
        initializeRecentPlaces();
        onShowAddressRun();
    }

    boolean onOriginSearchEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Search and Done only close the keyboard and are consumed by returning true; any other
        // action falls through to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard(textView);
            return true;
        }
        return false;
    }

    boolean onOriginSearchTouch(View view, MotionEvent motionEvent) {
        // Touching the search box opens the places panel; the touch still reaches the box.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP)
            showPlacesList();
        return false;
    }

    boolean onAddPlaceSearchTouch(View view, MotionEvent motionEvent) {
        // Touching the address search box shows its suggestions again when it has text.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && actvOriginSearchAddPlace.length() > 0)
            rlSuggestionListViewAddPlace.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * Sends each non-empty text of one search box to Places autocomplete.
     */
    private class SearchTextWatcher implements TextWatcher {
        /**
         * SEARCH_LIST or ADD_PLACE_LIST; decides which views this watcher toggles and which result
         * callback receives the predictions.
         */
        private final int listId;
        /**
         * The request in flight for this box alone, so typing in one box never cancels the other
         * box's request.
         */
        private PendingResult<AutocompletePredictionBuffer> result;

        SearchTextWatcher(int listId) {
            this.listId = listId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cancels the previous request before starting a new one, so predictions for older
            // text never arrive after newer text. Typing "te" then "teh" leaves only the "teh"
            // request live.
            if (result != null)
                result.cancel();
            // Emptying the box also cancels the pending request above, so late results cannot
            // reappear in a cleared list.
            boolean empty = s.length() == 0;
            // The ride search box switches three views together: the clear icon, the saved and
            // recent list, and the result list.
            if (listId == SEARCH_LIST) {
                // Saved and recent places while the box is empty, search results while it has text.
                imgActionsIconOnSearchLeftSide.setVisibility(empty ? View.GONE : View.VISIBLE);
                svPlacesListView.setVisibility(empty ? View.VISIBLE : View.GONE);
                rvShowSuggestPlaces.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (empty)
                    return;
                // Typing reopens the panel even after it was closed with the right-hand button.
                showPlacesList();
                result = Places.GeoDataApi.getAutocompletePredictions(googleApiClient, String.valueOf(s), BOUNDS_Iran, typeFilter);
                result.setResultCallback(AutocompleteResultCallback.get(GoogleMapActivity.this));
            } else {
                // The add-place box has no saved or recent list, only its suggestion panel, which
                // stays hidden while the box is empty.
                imgActionsIconOnSearchLeftSideAddPlace.setVisibility(empty ? View.GONE : View.VISIBLE);
                rlSuggestionListViewAddPlace.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (empty)
                    return;
                result = Places.GeoDataApi.getAutocompletePredictions(googleApiClient, String.valueOf(s), BOUNDS_Iran, typeFilter);
                result.setResultCallback(SecondAutocompleteResultCallback.get(GoogleMapActivity.this));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    void handleAutocompleteResult(AutocompletePredictionBuffer places) {
        showSuggestions(places, suggestPlacesAdapter, SEARCH_LIST);
    }

    void handleSecondAutocompleteResult(AutocompletePredictionBuffer places) {
        showSuggestions(places, suggestPlacesAddPlaceAdapter, ADD_PLACE_LIST);
    }

    /**
     * Splits each prediction the way SearchFragment does: the comma parts are reversed, the first
     * two (country, province) dropped, the third is the city and the rest the address.
     */
    private void showSuggestions(AutocompletePredictionBuffer places, CoreAdapter adapter, int listId) {
        // On a failed status the buffer is still released, and the adapter keeps its previous
        // items.
        if (!places.getStatus().isSuccess()) {
            places.release();
            return;
        }
        List<CoreItem> items = new ArrayList<>();
        for (int i = 0; i < places.getCount(); i++) {
            AutocompletePrediction prediction = places.get(i);
            String[] ss = prediction.getFullText(new StyleSpan(Typeface.NORMAL)).toString().trim().split(",");
            // Fewer than three parts cannot yield a city, so such predictions are left out of the
            // list.
            if (ss.length < 3)
                continue;
            // Example: "A, B, C, D, E" splits into five parts, and the city is ss[2] = "C". The
            // loop from j = 1 down to 0 builds the address "C، B، A" and drops "D" and "E". With
            // exactly three parts "X, Y, Z", the city and the address are both "X".
            String city = ss[ss.length - 3].trim();
            String address = city;
            for (int j = ss.length - 4; j >= 0; j--)
                address = address + "، " + ss[j].trim();
            // Concatenating with "" turns the styled primary text into a plain String for the
            // item.
            SearchPlaceResultItem item = new SearchPlaceResultItem("" + prediction.getPrimaryText(new StyleSpan(Typeface.NORMAL)), address, prediction.getPlaceId(), city, listId);
            item.setOnUserPlacesListener(this);
            items.add(item);
        }
        adapter.setItems(items);
        // Released only after every prediction has been copied into items, because the entries are
        // read from this buffer.
        places.release();
    }

    @Override
    public void onPlaceSelected(String placeId, String placeName, String placeAddressName, String placeCityName, int listId) {
        // The list id set on the item in showSuggestions routes the pick to the add-place panel or
        // to the ride.
        if (listId == ADD_PLACE_LIST) {
            // The address of a new saved place; its coordinates come through handleNestedPlaceResult.
            etNewPlaceAddress.setText(placeAddressName);
            newPlaceCity = placeCityName;
            // Cleared first, so the old coordinates cannot be saved with the new address while the
            // lookup runs.
            newPlaceLatLng = null;
            actvOriginSearchAddPlace.setText("");
            rlSuggestionListViewAddPlace.setVisibility(View.GONE);
            hideKeyboard(actvOriginSearchAddPlace);
            // subscribe() is called with no callbacks, so anything the OnSubscribe emits is
            // ignored here.
            Observable.create(PlaceSelectedOnSubscribe.get(this, placeId)).subscribe();
        } else {
            // The city is kept in a field because handlePlaceResult needs it later;
            // onPlaceSelectedDetails stores the address the same way.
            selectedPlaceCity = placeCityName;
            // The progress bar stays up until handlePlaceResult runs, which hides it both on
            // success and on an empty result.
            rlPgrBar.setVisibility(View.VISIBLE);
            Observable.create(PlaceDetailsOnSubscribe.get(this, placeId, placeName, placeAddressName)).subscribe();
        }
    }

    /**
     * Looks the place up by id for the add-place panel; the result callback is built from this
     * activity alone.
     */
    void onPlaceSelected(String placeId, Subscriber subscriber) {
        Places.GeoDataApi.getPlaceById(googleApiClient, placeId)
                .setResultCallback(NestedPlaceResultCallback.get(this));
    }

    void onPlaceSelectedDetails(String placeId, String placeName, String address, Subscriber subscriber) {
        // Stored before the request so it is already in place when the result arrives; the place
        // id and name travel inside the callback instead.
        selectedPlaceAddress = address;
        Places.GeoDataApi.getPlaceById(googleApiClient, placeId)
                .setResultCallback(PlaceResultCallback.get(this, placeId, placeName));
    }

    void handlePlaceResult(String placeId, String placeName, PlaceBuffer places) {
        // Hidden first, so the progress bar never stays up after an empty result.
        rlPgrBar.setVisibility(View.GONE);
        // An unknown id gives an empty buffer. The buffer is released and no end is set.
        if (places.getCount() == 0) {
            places.release();
            Toast.makeText(this, "موقعیت یافت نشد، لطفا موقعیت دیگری را جستجو کنید", Toast.LENGTH_LONG).show();
            return;
        }
        Place place = places.get(0);
        // The coordinates are copied into a new LatLng before the buffer is released on the next
        // line, since data read from a released buffer must not be used.
        LatLng latLng = new LatLng(place.getLatLng().latitude, place.getLatLng().longitude);
        places.release();
        // Recorded as a recent place before it goes into the ride, so the recent list already
        // holds it the next time the panel opens.
        saveRecentPlace(placeId, placeName, selectedPlaceAddress, selectedPlaceCity, latLng);
        onEndPicked(selectedPlaceAddress, selectedPlaceCity, latLng);
    }

    /**
     * Sets only newPlaceLatLng; onPlaceSelected has already put the address text in place.
     */
    void handleNestedPlaceResult(PlaceBuffer places) {
        if (places.getCount() == 0) {
            places.release();
            Toast.makeText(this, "موقعیت یافت نشد، لطفا موقعیت دیگری را جستجو کنید", Toast.LENGTH_LONG).show();
            return;
        }
        Place place = places.get(0);
        // Once this is set, the save button accepts the panel.
        newPlaceLatLng = new LatLng(place.getLatLng().latitude, place.getLatLng().longitude);
        places.release();
    }

    /**
     * Fills the first empty end of the ride, origin before destination.
     */
    private void onEndPicked(String address, String city, LatLng latLng) {
        // Example: with both ends empty, the first pick becomes the origin. If the origin is then
        // cleared with its close button while a destination is set, the next pick fills the origin
        // again, not the destination.
        if (originLatLng == null) {
            originAddress = address;
            originCity = city;
            originLatLng = latLng;
        } else {
            destinationAddress = address;
            destinationCity = city;
            destinationLatLng = latLng;
        }
        // Clearing the text fires the watcher with empty text, which swaps the panel back to saved
        // and recent places.
        actvOriginSearch.setText("");
        hideKeyboard(actvOriginSearch);
        hidePlacesList();
        // Posted rather than called directly, so the summary is redrawn after the current callback
        // finishes.
        new Handler().post(ShowAddressRunnable.get(this));
    }

    void onShowAddressRun() {
        // An end counts as set only by its LatLng, never by its address text.
        boolean hasOrigin = originLatLng != null;
        boolean hasDestination = destinationLatLng != null;
        rlOriginPlaceSelected.setVisibility(hasOrigin ? View.VISIBLE : View.GONE);
        rlDestinationPlaceSelected.setVisibility(hasDestination ? View.VISIBLE : View.GONE);
        cvPlaceSelected.setVisibility(hasOrigin || hasDestination ? View.VISIBLE : View.GONE);
        if (hasOrigin)
            tvOriginPlaceSelectedName.setText(originAddress);
        if (hasDestination)
            tvDestinationPlaceSelectedName.setText(destinationAddress);
        // With both ends set, the search box and picker button go away and the estimate appears.
        // Otherwise the estimate is hidden, and both the box's hint and the button's text switch
        // between the origin prompt and the destination prompt.
        if (hasOrigin && hasDestination) {
            flSearchBox.setVisibility(View.GONE);
            hidePlacesList();
            btnSelectOriginAndDestination.setVisibility(View.GONE);
            showRideDetail();
        } else {
            cvRideDetail.setVisibility(View.GONE);
            btnMoveToSchedulerActivity.setVisibility(View.GONE);
            flSearchBox.setVisibility(View.VISIBLE);
            String hint = hasOrigin ? "انتخاب مقصد" : "انتخاب مبدا";
            actvOriginSearch.setHint(hint);
            btnSelectOriginAndDestination.setText(hint);
            btnSelectOriginAndDestination.setVisibility(View.VISIBLE);
        }
    }

    private void showRideDetail() {
        // Numbers are formatted with the fa-IR locale, for its digits and grouping.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
        int distance = getRideDistance();
        int duration = getRideDuration();
        // Example: 45 minutes prints as minutes alone. 130 minutes prints as 2 hours and 10
        // minutes, from 130 / 60 and 130 % 60.
        if (duration < 60)
            tvRideTime.setText(numberFormat.format(duration) + " دقیقه");
        else
            tvRideTime.setText(numberFormat.format(duration / 60) + " ساعت و " + numberFormat.format(duration % 60) + " دقیقه");
        tvRideDistance.setText(numberFormat.format(distance) + " کیلومتر");
        cvRideDetail.setVisibility(View.VISIBLE);
        btnMoveToSchedulerActivity.setVisibility(View.VISIBLE);
    }

    /**
     * Great-circle (haversine) distance in km.
     */
    private static double greatCircleKm(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // 6371 is the Earth's mean radius in km. Example: two points one degree of latitude apart
        // on the same meridian give 2 × 6371 × asin(sin 0.5°), about 111.2 km.
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private double getRoadKm() {
        // Call this only with both ends set. Its callers run only once onShowAddressRun has found
        // both LatLngs non-null.
        return greatCircleKm(originLatLng, destinationLatLng) * ROAD_FACTOR;
    }

    /**
     * Road distance in whole km.
     */
    private int getRideDistance() {
        // Example: a 100 km great-circle distance gives 130 road km, shown as 130.
        return (int) Math.round(getRoadKm());
    }

    /**
     * Ride time in whole minutes.
     */
    private int getRideDuration() {
        // Example: 130 road km at 60 km/h is 130 / 60 × 60 = 130 minutes.
        return (int) Math.round(getRoadKm() / AVERAGE_SPEED * 60);
    }

    /**
     * Seat fare in toman for the road distance, at least MIN_FARE.
     */
    private int getBaseFare() {
        // Example: 130 road km × 400 = 52000 toman. A 5 km great-circle hop gives 6.5 road km ×
        // 400 = 2600, which is raised to 5000.
        return Math.max(MIN_FARE, (int) Math.round(getRoadKm() * FARE_PER_KM));
    }

    private static int roundToTreshold(double fare) {
        // Rounds to the nearest multiple of TRESHOLD, with halves going up. For example, 62400 /
        // 500 = 124.8 → 125 → 62500, and 41600 / 500 = 83.2 → 83 → 41500.
        return (int) Math.round(fare / TRESHOLD) * TRESHOLD;
    }

    @OnClick(R.id.btnMoveToSchedulerActivity)
    public void onMoveToSchedulerActivity(View view) {
        // The base fare ±20 % becomes the upper and lower fare bounds sent with the ride; a 52000
        // base gives 62500 and 41500.
        int fare = getBaseFare();
        // Only showRideDetail makes this button visible, so both LatLngs are set when they are
        // read here.
        NewRideInfo newRideInfo = new NewRideInfo(originAddress, originCity, originLatLng.latitude, originLatLng.longitude,
                destinationAddress, destinationCity, destinationLatLng.latitude, destinationLatLng.longitude,
                getRideDuration(), getRideDistance(), roundToTreshold(fare * 1.2), roundToTreshold(fare * 0.8), TRESHOLD);
        Intent intent = new Intent(this, SchedulerActivity.class);
        // The ride travels to the scheduler under the extra key "passengers".
        intent.putExtra("passengers", newRideInfo);
        startActivity(intent);
    }

    @OnClick(R.id.btnCloseOriginPlace)
    public void onCloseOriginPlaceSelected(View view) {
        // Clearing the LatLng is what marks the origin as empty again; onEndPicked fills it on the
        // next pick, even with a destination set.
        originLatLng = null;
        originAddress = null;
        originCity = null;
        onShowAddressRun();
    }

    @OnClick(R.id.btnCloseDestinationPlace)
    public void onCloseDeatinationPlaceSelected(View view) {
        // Only the destination becomes empty, so the next pick lands here while the origin stays
        // as it is.
        destinationLatLng = null;
        destinationAddress = null;
        destinationCity = null;
        onShowAddressRun();
    }

    @OnClick(R.id.btnSelectOriginAndDestination)
    public void onSelectOriginAndDestination(View view) {
        showPlacesList();
        // Focus plus an implicit keyboard request lets the user start typing at once.
        actvOriginSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(actvOriginSearch, InputMethodManager.SHOW_IMPLICIT);
    }

    @OnClick(R.id.btnFirstMapHintGotItBtn)
    public void onFirstMapHintGotItBtn(View view) {
        // Stored as the string "false", which is the exact value onInitializeGUIRun compares
        // against.
        UserManager.putIsFirstTimeInMap(this, "false");
        cvFirstMapHint.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnActionsOnSearchRightSide)
    public void onActionsOnSearchRightSide(View view) {
        // Right-hand button: clears the text, hides the keyboard and closes the whole panel.
        actvOriginSearch.setText("");
        hideKeyboard(actvOriginSearch);
        hidePlacesList();
    }

    @OnClick(R.id.btnActionsOnSearchLeftSide)
    public void onActionsOnSearchLeftSide(View view) {
        // Left-hand button only clears the text; the watcher then shows saved and recent places,
        // with the panel still open.
        actvOriginSearch.setText("");
    }

    @OnClick(R.id.btnActionsOnSearchRightSideAddPlace)
    public void onActionsOnSearchRightSideAddPlace(View view) {
        actvOriginSearchAddPlace.setText("");
        hideKeyboard(actvOriginSearchAddPlace);
        // Closes the add-place suggestions along with clearing the text and keyboard.
        rlSuggestionListViewAddPlace.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnActionsOnSearchLeftSideAddPlace)
    public void onActionsOnSearchLeftSideAddPlace(View view) {
        // Only clears the text; the watcher then hides the suggestions and the clear icon.
        actvOriginSearchAddPlace.setText("");
    }

    /**
     * The panel under the search box: saved, current and recent places, or search results.
     */
    private void showPlacesList() {
        rlSuggestionListView.setVisibility(View.VISIBLE);
        vTop_shadow.setVisibility(View.VISIBLE);
    }

    private void hidePlacesList() {
        rlSuggestionListView.setVisibility(View.GONE);
        vTop_shadow.setVisibility(View.GONE);
    }

    // ---- Saved places and recent places lists ----

    private void initializeUpperRecyclerView() {
        // Called again after each successful save, edit and delete, so the saved list follows the
        // server.
        UserFavoritePlacesRepo.getUserAddedPlaces(this)
                .subscribe(UpperRecyclerViewPlaceAction.get(this), UpperRecyclerViewErrorAction.get(this));
    }

    void handleUserAddedPlaces(UserAddedPlaces userAddedPlaces) {
        // Reset first, so a response with no embedded list or no address list shows no saved
        // places rather than the old ones.
        favoriteAddresses = new ArrayList<>();
        if (userAddedPlaces.getEmbedded() != null && userAddedPlaces.getEmbedded().getFavoriteAddress() != null)
            favoriteAddresses = userAddedPlaces.getEmbedded().getFavoriteAddress();
        showUpperItems();
    }

    void handleUserAddedPlacesError(Throwable throwable) {
        // The list is still rebuilt with the places loaded before, so the current-location and
        // add-place rows appear after a failure too.
        networkErrorHandler.handleUserAccessToken(throwable);
        showUpperItems();
    }

    /**
     * Current location, then the saved places, then the add-place row.
     */
    private void showUpperItems() {
        List<CoreItem> items = new ArrayList<>();
        // The current-location row comes first and the add-place row last, even when there are no
        // saved places.
        CurrentLocationItem currentLocationItem = new CurrentLocationItem("استفاده از موقعیت فعلی شما");
        currentLocationItem.setOnCurrentLocationListener(this);
        items.add(currentLocationItem);
        for (FavoriteAddress favoriteAddress : favoriteAddresses) {
            UserAddPlacesItem userAddPlacesItem = new UserAddPlacesItem(favoriteAddress.getTitle(), favoriteAddress.getAddress(),
                    favoriteAddress.getCity(), favoriteAddress.getIcon(), favoriteAddress.getId(),
                    new LatLng(favoriteAddress.getLatitude(), favoriteAddress.getLongitude()));
            userAddPlacesItem.setOnUserPlacesListener(this);
            items.add(userAddPlacesItem);
        }
        NewPlaceAddressItem newPlaceAddressItem = new NewPlaceAddressItem();
        newPlaceAddressItem.setOnNewPlaceListener(this);
        items.add(newPlaceAddressItem);
        upperAdapter.setItems(items);
    }

    private void initializeRecentPlaces() {
        // Rows follow the order in which getAllPlaceInfo returns them.
        List<PlaceInfo> placeInfos = databaseHandler.getAllPlaceInfo();
        List<CoreItem> items = new ArrayList<>();
        for (PlaceInfo placeInfo : placeInfos) {
            RecentlySearchPlacesItem item = new RecentlySearchPlacesItem(placeInfo.getPlaceId(), placeInfo.getPlaceName(),
                    placeInfo.getPlaceAddressName(), placeInfo.getPlaceCityName(), placeInfo.getPlaceLatLng());
            item.setOnRecentlySearchPlaceListener(this);
            items.add(item);
        }
        recentPlacesAdapter.setItems(items);
        // The recent card hides while the database holds no places.
        cvRecentPlacesSearch.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Adds the place to the recent places, or raises its weight when it is there. Times are in
     * seconds; only the MAX_RECENT_PLACES best ranked places are kept.
     */
    private void saveRecentPlace(String placeId, String placeName, String address, String city, LatLng latLng) {
        List<PlaceInfo> placeInfos = databaseHandler.getAllPlaceInfo();
        for (PlaceInfo placeInfo : placeInfos) {
            // Matching is by place id only. A hit raises the weight by one and returns without
            // adding or trimming.
            if (placeInfo.getPlaceId().equals(placeId)) {
                databaseHandler.updatePlaceInfoWeightAndTimestamp(placeInfo.getPlaceWeight() + 1, placeId);
                initializeRecentPlaces();
                return;
            }
        }
        // A new place starts with weight 1 and the current time in seconds.
        databaseHandler.addPlaceInfo(new PlaceInfo(placeId, placeName, address, city, 1, latLng,
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
        placeInfos = databaseHandler.getAllPlaceInfo();
        // Example: adding an eleventh place makes the size 11 > 10, so the last entry in
        // getAllPlaceInfo's order is deleted, leaving 10.
        if (placeInfos.size() > MAX_RECENT_PLACES)
            databaseHandler.deletePlaceInfo(placeInfos.get(placeInfos.size() - 1));
        initializeRecentPlaces();
    }

    @Override
    public void onRecentlySearchPlaceSelected(String placeId, String placeNme, String placeAddress, String placeCityName, LatLng placeLatLng) {
        // Picking a recent place raises its weight again through the id match in saveRecentPlace.
        saveRecentPlace(placeId, placeNme, placeAddress, placeCityName, placeLatLng);
        onEndPicked(placeAddress, placeCityName, placeLatLng);
    }

    @Override
    public void onUserAddPlacesListener(String itemName, String itemAddress, String itemRegion, LatLng latLngOrigin) {
        // Saved places go straight into the ride and are not added to the recent places.
        onEndPicked(itemAddress, itemRegion, latLngOrigin);
    }

    // ---- Current location ----

    @Override
    public void onCurrentLocationSelected(String placeId, String placeName, String placeAddress, String placeCityName, LatLng placeLatLng) {
        // Whatever the row carries, the location comes from the device's cached fixes.
        useCurrentLocation();
    }

    private void useCurrentLocation() {
        // Without the permission, a dialog explains the need and its OK button leads to the system
        // request. On a grant, onRequestPermissionsResult runs this method again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this)
                    .setMessage("برای یافتن موقعیت فعلی، برنامه به دسترسی موقعیت مکانی نیاز دارد")
                    .setPositiveButton(R.string.ok, LocationPermissionClickListener.get(this))
                    .show();
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // With both the GPS and network providers off there is nothing to read, so the settings
        // dialog is offered instead.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            showSettingsAlertDialog();
            return;
        }
        // Only cached fixes are read, GPS first and then network. No new fix is requested, so a
        // device with no cached fix gets the not-found toast.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null)
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            Toast.makeText(this, "موقعیت فعلی شما یافت نشد", Toast.LENGTH_LONG).show();
            return;
        }
        // The address is a fixed string resource and the city is empty for the current location.
        onEndPicked(getString(R.string.my_current_location), "", new LatLng(location.getLatitude(), location.getLongitude()));
    }

    void checkLocationPermission(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Asks the system for fine location, using the code that onRequestPermissionsResult
        // matches.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied request does nothing, and so does an empty result array, which the platform
        // returns when the request is interrupted.
        if (requestCode == LOCATION_PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            useCurrentLocation();
    }

    private void showSettingsAlertDialog() {
        // Uses the shared two-button layout; the listeners are attached after creation because the
        // buttons are views inside the dialog.
        Dialog dialog = createTwoActionDialog("موقعیت مکانی خاموش است", "برای یافتن موقعیت فعلی، موقعیت مکانی دستگاه را روشن کنید.",
                "تنظیمات", "انصراف");
        dialog.findViewById(R.id.btnAcceptAction).setOnClickListener(SettingsAlertOptionClickListener.get(this, dialog));
        dialog.findViewById(R.id.btnCancelAction).setOnClickListener(SettingsAlertClickListener.get(dialog));
        dialog.show();
    }

    static void dismissSettingsAlert(Dialog dialog, View view) {
        dialog.dismiss();
    }

    void openLocationSettings(Dialog dialog, View view) {
        dialog.dismiss();
        // Opens the system location-source settings screen.
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    // ---- Add, edit and remove saved places ----

    @Override
    public void onAddNewPlaceSelected() {
        // A null id means add mode, with empty fields, no coordinates and icon 7.
        showNewPlaceLayout(null, "", "", "", null, 7);
    }

    /**
     * A place id puts the panel in edit mode. The coordinates passed in let an unchanged address
     * be saved without a new lookup.
     */
    private void showNewPlaceLayout(String placeId, String name, String address, String city, LatLng latLng, int icon) {
        editPlaceId = placeId;
        etNewPlaceName.setText(name);
        etNewPlaceAddress.setText(address);
        newPlaceCity = city;
        newPlaceLatLng = latLng;
        newPlaceIcon = icon;
        // The preview shows the blue form of the icon, matching the grid.
        imgNewPlacePic.setImageResource(getPlaceIcon(icon));
        // The search box and its suggestions start empty each time the panel opens.
        actvOriginSearchAddPlace.setText("");
        rlSuggestionListViewAddPlace.setVisibility(View.GONE);
        rlNewAddress.setVisibility(View.VISIBLE);
    }

    private void hideNewPlaceLayout() {
        hideKeyboard(etNewPlaceName);
        rlNewAddress.setVisibility(View.GONE);
        // Also hides the progress bar shown by save, so no spinner is left after a success.
        rlPgrBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnSaveNewPlaceAddress)
    public void btnSaveUserNewPlaceAdded(View view) {
        String name = etNewPlaceName.getText().toString().trim();
        String address = etNewPlaceAddress.getText().toString().trim();
        // A name, an address and coordinates are all required. An address typed by hand with no
        // suggestion picked has no coordinates and is refused.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(address) || newPlaceLatLng == null) {
            Toast.makeText(this, "نام و آدرس مکان را وارد کنید", Toast.LENGTH_LONG).show();
            return;
        }
        rlPgrBar.setVisibility(View.VISIBLE);
        UserFavoritePlacesPOSTParameters parameters = new UserFavoritePlacesPOSTParameters(name, address, newPlaceCity,
                newPlaceIcon, newPlaceLatLng.latitude, newPlaceLatLng.longitude);
        // editPlaceId chooses between creating a place and updating the one being edited.
        if (editPlaceId == null)
            UserFavoritePlacesRepo.addUserFavoritePlaces(this, parameters)
                    .subscribe(UserFavoriteScreenAction.get(this), UserFavoriteScreenErrorAction.get(this));
        else
            UserFavoritePlacesRepo.updateUserFavoritePlaces(this, parameters, editPlaceId)
                    .subscribe(UserFavoriteScreenRetryAction.get(this), UserFavoriteScreenRetryErrorAction.get(this));
    }

    void showUserFavotieScreen(UserFavoritePlacesPostResponse response) {
        hideNewPlaceLayout();
        Toast.makeText(this, "مکان ذخیره شد", Toast.LENGTH_SHORT).show();
        // Reloads the saved places so the new place appears in the list.
        initializeUpperRecyclerView();
    }

    void showUserFavotieScreenError(Throwable throwable) {
        // The panel stays open on failure, keeping the entered values for another try.
        rlPgrBar.setVisibility(View.GONE);
        networkErrorHandler.showError(throwable);
    }

    void showUserFavotieScreenAgain(UserFavoritePlacesPostResponse response) {
        hideNewPlaceLayout();
        Toast.makeText(this, "مکان ویرایش شد", Toast.LENGTH_SHORT).show();
        initializeUpperRecyclerView();
    }

    void showUserFavotieScreenAgainError(Throwable throwable) {
        rlPgrBar.setVisibility(View.GONE);
        networkErrorHandler.showError(throwable);
    }

    @OnClick(R.id.btnCloseNewPlaceName)
    public void onCloseNewPlaceName(View view) {
        etNewPlaceName.setText("");
    }

    @OnClick(R.id.btnCloseNewPlaceAddress)
    public void onCloseNewPlaceAddress(View view) {
        etNewPlaceAddress.setText("");
        // The coordinates belong to the cleared address, so they go with it; save stays blocked
        // until another suggestion is picked.
        newPlaceLatLng = null;
    }

    @OnClick(R.id.btnCloseAddNewPlaceLayout)
    public void onCloseAddNewPlaceLayout(View view) {
        hideNewPlaceLayout();
    }

    @OnClick(R.id.btnNewPlacePic)
    public void onNewPlacePic(View view) {
        Dialog dialog = new Dialog(new ContextThemeWrapper(this, R.style.myDialog));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_user_places_pictures);
        GridView gridView = dialog.findViewById(R.id.gvPlacesPictures);
        // Resets the pending pick to the current icon and opens the grid with it highlighted, so a
        // cancelled earlier pick does not carry over.
        newPlaceIconInGrid = newPlaceIcon;
        gridView.setAdapter(new CustomGridAdapter(this, newPlaceIcon));
        gridView.setOnItemClickListener(NewPlacePicItemClickListener.get(this, gridView));
        dialog.findViewById(R.id.btnSelectPlacePic).setOnClickListener(NewPlacePicOptionClickListener.get(this, dialog));
        dialog.findViewById(R.id.btnCancelPlacePic).setOnClickListener(NewPlacePicClickListener.get(dialog));
        dialog.show();
    }

    void pickPlaceIconInGrid(GridView gridView, AdapterView<?> parent, View view, int position, long id) {
        // A new adapter redraws the grid with the tapped icon in blue.
        newPlaceIconInGrid = position;
        gridView.setAdapter(new CustomGridAdapter(this, position));
    }

    /**
     * The blue icon of a place icon number (0-8), as the icon grid shows it.
     */
    private int getPlaceIcon(int icon) {
        // Builds a grid adapter just to read its blue picture array at the icon's index.
        return new CustomGridAdapter(this, icon).bluePictures[icon];
    }

    static void dismissPlaceIconDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    void applyPickedPlaceIcon(Dialog dialog, View view) {
        // Commits the pending grid pick and updates the preview image.
        newPlaceIcon = newPlaceIconInGrid;
        imgNewPlacePic.setImageResource(getPlaceIcon(newPlaceIcon));
        dialog.dismiss();
    }

    @Override
    public void onMoreActionsPlacesListener(int itemId, String id, String itemAddress, String itemName, int iconNumber) {
        // These fields carry the chosen place to the edit, remove-question and remove steps, which
        // run later from dialog buttons.
        actionPlaceId = id;
        actionPlaceName = itemName;
        Dialog dialog = createTwoActionDialog(itemName, itemAddress, "ویرایش", "حذف");
        // Both buttons get listeners built from this activity and this dialog, one for each choice
        // offered for the place.
        dialog.findViewById(R.id.btnAcceptAction).setOnClickListener(MoreActionsClickListener.get(this, dialog));
        dialog.findViewById(R.id.btnCancelAction).setOnClickListener(MoreActionsOptionClickListener.get(this, dialog));
        dialog.show();
    }

    /**
     * Edit: opens the place panel filled with the saved place.
     */
    void editSavedPlace(Dialog dialog, View view) {
        dialog.dismiss();
        // Matches by id in the last loaded list; if a reload dropped the place, no panel opens.
        for (FavoriteAddress favoriteAddress : favoriteAddresses) {
            if (favoriteAddress.getId().equals(actionPlaceId))
                showNewPlaceLayout(favoriteAddress.getId(), favoriteAddress.getTitle(), favoriteAddress.getAddress(),
                        favoriteAddress.getCity(), new LatLng(favoriteAddress.getLatitude(), favoriteAddress.getLongitude()),
                        favoriteAddress.getIcon());
        }
    }

    /**
     * Remove: asks first.
     */
    void askToRemovePlace(Dialog dialog, View view) {
        dialog.dismiss();
        // The first dialog is dismissed before the question opens, and the question shows the
        // place's name.
        Dialog questionDialog = createTwoActionDialog("حذف مکان", "آیا می خواهید «" + actionPlaceName + "» را حذف کنید؟",
                "حذف", "انصراف");
        questionDialog.findViewById(R.id.btnAcceptAction).setOnClickListener(RemovePlacesOptionClickListener.get(this, questionDialog));
        questionDialog.findViewById(R.id.btnCancelAction).setOnClickListener(RemovePlacesConfirmClickListener.get(questionDialog));
        questionDialog.show();
    }

    static void dismissRemovePlaceQuestion(Dialog dialog, View view) {
        dialog.dismiss();
    }

    void removePlace(Dialog dialog, View view) {
        // The progress bar shows while the server call runs. The question dialog stays open until
        // a result arrives and is then dismissed by either handler.
        rlPgrBar.setVisibility(View.VISIBLE);
        UserFavoritePlacesRepo.deleteUserFavoritePlaces(this, actionPlaceId)
                .subscribe(GlobalResponseAction.get(this, dialog), DialogErrorAction.get(this, dialog));
    }

    void handleRemovePlaceResponse(Dialog dialog, GlobalRespone globalRespone) {
        rlPgrBar.setVisibility(View.GONE);
        dialog.dismiss();
        // Reloads the saved places so the removed one disappears.
        initializeUpperRecyclerView();
    }

    void handleRemovePlaceError(Dialog dialog, Throwable throwable) {
        rlPgrBar.setVisibility(View.GONE);
        dialog.dismiss();
        networkErrorHandler.showError(throwable);
    }

    /**
     * Builds the dialog without showing it, so callers can attach listeners to its two buttons
     * first.
     */
    private Dialog createTwoActionDialog(String title, String body, String accept, String cancel) {
        Dialog dialog = new Dialog(new ContextThemeWrapper(this, R.style.myDialog));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_with_two_action);
        CustomTitleTextView tvDialogTitle = dialog.findViewById(R.id.tvDialogTitle);
        tvDialogTitle.setText(title);
        CustomBodyTextView tvDialogBody = dialog.findViewById(R.id.tvDialogBody);
        tvDialogBody.setText(body);
        CustomButton btnAcceptAction = dialog.findViewById(R.id.btnAcceptAction);
        btnAcceptAction.setText(accept);
        CustomButton btnCancelAction = dialog.findViewById(R.id.btnCancelAction);
        btnCancelAction.setText(cancel);
        return dialog;
    }

    // ---- Play services ----

    protected synchronized void buildGoogleApiClient() {
        // Only the Places geo data API is added, which serves the autocomplete and getPlaceById
        // calls.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this).addOnConnectionFailedListener(this)
                .addApi(Places.GEO_DATA_API)
                .build();
    }

    protected boolean IsPlayServicesAvailable() {
        // Any code other than SUCCESS counts as unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;
    }

    @OnClick(R.id.btnUpdateGooglePlayService)
    public void onUpdateGooglePlayService(View view) {
        // Opens the store page of Google Play services through the market: scheme.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE)));
    }

    @OnClick(R.id.btnUpdateGooglePlayServiceHelp)
    public void onUpdateGooglePlayServiceHelp(View view) {
        // Each tap toggles the help text between shown and hidden.
        rlUpdateGooglePlayServiceHelp.setVisibility(rlUpdateGooglePlayServiceHelp.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Null when Play services were unavailable in onCreate, leaving nothing to connect.
        if (googleApiClient != null)
            googleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disconnects only a client that is connected.
        if (googleApiClient != null && googleApiClient.isConnected())
            googleApiClient.disconnect();
    }

    @Override
    public void onBackPressed() {
        // Back closes the place panel first; only a second press leaves the screen.
        if (rlNewAddress.getVisibility() == View.VISIBLE)
            hideNewPlaceLayout();
        else
            super.onBackPressed();
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard however it was opened.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
