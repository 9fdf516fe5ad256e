/*
 * Lets the user pick a ride origin and destination with Google Places autocomplete, saves each
 * searched route to a local database, and opens a ride search result screen for the chosen pair.
 * Typing in the search box sends an autocomplete query, and its callback turns each prediction's
 * comma-separated text into a list row. Picking a row fills the origin or destination and asks
 * Places for that place's coordinates. Search and swap stay disabled until both ends are picked
 * and both coordinates are set; a recent-route row fills every field at once and searches straight
 * away. The GoogleApiClient is built only when Play services are available, is connected in
 * onStart and is disconnected in onStop.
 */
package com.raltevo.Fragments.mainpage.Search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Activities.RidesSearchResult.RidesSearchResultActivity;
import com.raltevo.Managers.DatabaseHandler;
import com.raltevo.Models.RouteInfo;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.adapters.DeleteRecentlyRideSearchRoutes.DeleteRecentlyRoutesSearchedHolder;
import com.raltevo.adapters.DeleteRecentlyRideSearchRoutes.DeleteRecentlyRoutesSearchedItem;
import com.raltevo.adapters.DeleteRecentlyRideSearchRoutes.OnDeleteRecentlyRoutesSearchedListener;
import com.raltevo.adapters.RecentlyPlacesSearchedTitle.RecentlyRoutesSearchedTitleHolder;
import com.raltevo.adapters.RecentlyPlacesSearchedTitle.RecentlyRoutesSearchedTitleItem;
import com.raltevo.adapters.RecentlyRoutesSearched.OnRecentlyRoutesSearchedListener;
import com.raltevo.adapters.RecentlyRoutesSearched.RecentlyRoutesSearchedHolder;
import com.raltevo.adapters.RecentlyRoutesSearched.RecentlyRoutesSearchedItem;
import com.raltevo.adapters.SearchPlaceResault.OnPlaceListener;
import com.raltevo.adapters.SearchPlaceResault.SearchPlaceResultHolder;
import com.raltevo.adapters.SearchPlaceResault.SearchPlaceResultItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Acts as the listener for suggestion rows, recent-route rows, the delete-history row, Play
 * services connection events and the activity's back press. All of these feed the
 * origin/destination fields below.
 */
public class SearchFragment extends Fragment implements OnPlaceListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        OnDeleteRecentlyRoutesSearchedListener, OnRecentlyRoutesSearchedListener,
        MainPageActivity.OnBackPressedListener {

    /**
     * Scratch value written while parsing each autocomplete prediction. It ends up holding the
     * city of the last prediction that had at least three comma parts.
     */
    private String placeCityName = "";
    private String originPlaceCityName = "";
    private String destinationPlaceCityName = "";
    /**
     * Set only from a recent-route selection; the routeName extra sent on search is built
     * separately from the two addresses.
     */
    private String routeName = "";
    private String originPlaceAddress = "";
    private String destinationPlaceAddress = "";
    /**
     * True while the suggestion panel and search box are shown. It gates the origin/destination
     * buttons and decides whether back presses close the panel.
     */
    private boolean searchListViewUpFlag = false;
    private boolean isSearchEditTextNotNull = false;
    /**
     * Tells onPlaceSelected which end a tapped suggestion fills: true for origin, false for
     * destination.
     */
    private boolean selectPlaceForOrigin = true;
    /**
     * Starts false and is passed to updateSearchBox when the UI is built, so search and swap start
     * disabled.
     */
    private boolean searchCompleted = false;
    /**
     * Set once a suggestion is picked for that end. Together with non-null coordinates it is
     * required by enableSearchWhenReady.
     */
    private boolean isOriginSelected = false;
    private boolean isDestinationSelected = false;
    /**
     * True until a search is launched. While true, the history list is loaded when the view is
     * created; once false, onResume reloads it instead.
     */
    private boolean isFirstTime = true;
    /**
     * Rectangle passed as the location bias for every autocomplete query.
     */
    private static LatLngBounds BOUNDS_Iran = new LatLngBounds(new LatLng(25.05, 27.4455), new LatLng(39.7754, 62));
    private LatLng originLatLng;
    private LatLng destinationLatLng;
    /**
     * Request code passed to the Play services error dialog shown by checkPlayServices.
     */
    private static int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
    private GoogleApiClient googleApiClient;
    /**
     * The autocomplete request in flight, kept so the next keystroke can cancel it.
     */
    private PendingResult<AutocompletePredictionBuffer> result;
    private CoreAdapter suggestionPlacesAdapter;
    private List<CoreItem> suggestionPlacesItems;
    /**
     * Scratch fields reused on each loop pass of the autocomplete callback and the history
     * builder.
     */
    private AutocompletePrediction autocompletePrediction;
    private SearchPlaceResultItem searchPlaceResultItem;
    private RecentlyRoutesSearchedItem recentlyRoutesSearchedItem;
    private DatabaseHandler databaseHandler;
    private CoreAdapter recentlyRouteSearchedAdapter;
    private List<CoreItem> recentlyRouteSearchedItems;
    private Subscription subscription;
    private MainPageActivity mainPageActivity;
    private Context context;
    private View rootView;
    @BindView(R.id.rvRoutesSearchedHistory)
    RecyclerView rvRoutesSearchedHistory;
    @BindView(R.id.rvShowSuggestPlaces)
    RecyclerView rvShowSuggestPlaces;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.flRideSearchBox)
    FrameLayout flRideSearchBox;
    @BindView(R.id.rlHintSearchRides)
    RelativeLayout rlHintSearchRides;
    @BindView(R.id.rlSuggestionListView)
    RelativeLayout rlSuggestionListView;
    @BindView(R.id.rlUpdateGooglePlayServiceHelpScreen)
    RelativeLayout rlUpdateGooglePlayServiceHelpScreen;
    @BindView(R.id.btnOriginSearch)
    CustomButton btnOriginSearch;
    @BindView(R.id.btnDestinationSearch)
    CustomButton btnDestinationSearch;
    @BindView(R.id.btnSearchRides)
    CustomButton btnSearchRides;
    @BindView(R.id.actvSearchPlaces)
    AutoCompleteTextView actvSearchPlaces;
    @BindView(R.id.imgActionsIconOnSearchLeftSide)
    ImageView imgActionsIconOnSearchLeftSide;
    @BindView(R.id.imgActionsIconOnSearchRightSide)
    ImageView imgActionsIconOnSearchRightSide;
    @BindView(R.id.btnActionsOnSearchLeftSide)
    CustomButton btnActionsOnSearchLeftSide;
    @BindView(R.id.btnActionsOnSearchRightSide)
    CustomButton btnActionsOnSearchRightSide;
    @BindView(R.id.btnSwapPlaces)
    CustomButton btnSwapPlaces;
    @BindView(R.id.imgSwapPlaces)
    ImageView imgSwapPlaces;


    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind before anything below touches the @BindView fields.
        rootView = inflater.inflate(R.layout.fragment_search_rides, container, false);
        ButterKnife.bind(this, rootView);
        // The context comes from the container, so this relies on the fragment being attached to a
        // parent view.
        context = container.getContext();
        mainPageActivity = (MainPageActivity) getActivity();
        databaseHandler = new DatabaseHandler(context);
        // Without Play services the search UI is never set up, so the adapters, lists and API
        // client stay null and only the search root is hidden.
        if (IsPlayServicesAvailable())
            initializeSearchUI();
        else
            initializeGoogleUpdateUI();
        return rootView;
    }

    /**
     * Sets up both recycler views, the Places client and the text watcher that drives
     * autocomplete.
     */
    private void initializeSearchUI() {
        rlUpdateGooglePlayServiceHelpScreen.setVisibility(View.GONE);
        suggestionPlacesAdapter = new CoreAdapter();
        suggestionPlacesItems = new ArrayList<>();
        recentlyRouteSearchedAdapter = new CoreAdapter();
        recentlyRouteSearchedItems = new ArrayList<>();
        // Delete All Items from Recently Routes Searched
        recentlyRouteSearchedItems.clear();
        recentlyRouteSearchedAdapter.removeAll();

        // The suggestion list uses one row layout. The history list uses three: a title, the route
        // rows and a delete row, and initializeUI adds them in that order.
        suggestionPlacesAdapter.putViewType(R.layout.content_search_places_resault, SearchPlaceResultHolder.class);
        recentlyRouteSearchedAdapter.putViewType(R.layout.content_recently_searched_rides_route, RecentlyRoutesSearchedHolder.class);
        recentlyRouteSearchedAdapter.putViewType(R.layout.content_recently_routes_searched_title, RecentlyRoutesSearchedTitleHolder.class);
        recentlyRouteSearchedAdapter.putViewType(R.layout.content_delete_recently_routes_searched, DeleteRecentlyRoutesSearchedHolder.class);
        rvShowSuggestPlaces.setAdapter(suggestionPlacesAdapter);
        rvShowSuggestPlaces.setLayoutManager(new LinearLayoutManager(context));
        rvRoutesSearchedHistory.setAdapter(recentlyRouteSearchedAdapter);
        rvRoutesSearchedHistory.setLayoutManager(new LinearLayoutManager(context));

        // On the first creation the panel starts hidden and history is loaded here. On later
        // creations onResume does the loading.
        if (isFirstTime) {
            hideSearchlayout();
            initializeUI();
        }
        buildGoogleApiClient();
        btnOriginSearch.setText("");
        btnDestinationSearch.setText("");
        // Disables search and swap, because searchCompleted is still false at this point.
        updateSearchBox(searchCompleted);
        imgActionsIconOnSearchLeftSide.setImageResource(R.drawable.ic_action_gray_close);
        imgActionsIconOnSearchRightSide.setImageResource(R.drawable.ic_action_gray_back);
        imgActionsIconOnSearchLeftSide.setVisibility(View.GONE);
        // Limits autocomplete predictions to country code IR, on top of the bounds bias.
        final AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                .setCountry("IR")
                .build();
        actvSearchPlaces.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke first cancels the previous request, so an answer to an older
                // query does not overwrite the list.
                try {
                    if (result != null)
                        result.cancel();
                    // An empty box hides the suggestions and disables the clear button. Any text
                    // shows the list and fires a new prediction query for the whole current text.
                    if (s.length() == 0) {
                        isSearchEditTextNotNull = false;
                        btnActionsOnSearchLeftSide.setEnabled(false);
                        imgActionsIconOnSearchLeftSide.setVisibility(View.GONE);
                        hideSuggestPlaces();
                    } else {
                        showSuggestPlaces();
                        isSearchEditTextNotNull = true;
                        btnActionsOnSearchLeftSide.setEnabled(true);
                        imgActionsIconOnSearchLeftSide.setVisibility(View.VISIBLE);
                        result = Places.GeoDataApi
                                .getAutocompletePredictions(googleApiClient, String.valueOf(s),
                                        BOUNDS_Iran, typeFilter);
                        result.setResultCallback(autocompleteResultCallback);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initializeGoogleUpdateUI() {
        rlSearch.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the suggestion list from a prediction buffer and releases the buffer on both the
     * failure and success paths.
     */
    private ResultCallback<AutocompletePredictionBuffer> autocompleteResultCallback = new ResultCallback<AutocompletePredictionBuffer>() {
        @Override
        public void onResult(@NonNull AutocompletePredictionBuffer places) {
            // On failure the previous suggestions stay as they are.
            if (!places.getStatus().isSuccess()) {
                Log.e("TAG", "Place query did not complete. Error: " + places.getStatus().toString());
                places.release();
            } else {
                suggestionPlacesItems.clear();
                // A successful answer with no predictions hides the list. With predictions the
                // list is shown, even if every prediction was skipped below.
                if (places.getCount() != 0) {
                    for (int i = 0; i < places.getCount(); i++) {
                        autocompletePrediction = places.get(i);
                        String addressName = autocompletePrediction.getFullText(new StyleSpan(Typeface.NORMAL)).toString();
                        // Splits the full text on commas and reverses the parts. For example, "A,
                        // B, C, D" gives ["A"," B"," C"," D"] and, reversed, [" D"," C"," B","A"];
                        // the split keeps each part's leading space.
                        String[] ss = addressName.trim().split(",");
                        for (int k = 0; k < (ss.length) / 2; k++) {
                            String temp = ss[k];
                            ss[k] = ss[ss.length - k - 1];
                            ss[ss.length - k - 1] = temp;
                        }
                        // Predictions with fewer than three parts get no row. Otherwise reversed
                        // parts 2 onward are joined with "، ", so the example becomes " B، A", and
                        // part 2 (" B") is taken as the city.
                        if (ss.length - 2 > 0) {
                            for (int j = 2; j < ss.length; j++) {
                                if (j != 2)
                                    addressName = (addressName + "، " + ss[j]);
                                else
                                    addressName = (ss[j]);
                                if (j == 2)
                                    placeCityName = ss[j];
                            }
                            // The row shows the primary text and the rebuilt address, and carries
                            // the place id that is later used to look up coordinates.
                            searchPlaceResultItem = new SearchPlaceResultItem("" + autocompletePrediction.getPrimaryText(new StyleSpan(Typeface.NORMAL)), addressName, autocompletePrediction.getPlaceId(), placeCityName, 0);
                            searchPlaceResultItem.setOnUserPlacesListener(SearchFragment.this);
                            suggestionPlacesItems.add(searchPlaceResultItem);
                        }
                    }
                    suggestionPlacesAdapter.setItems(suggestionPlacesItems);
                    showSuggestPlaces();
                } else {
                    hideSuggestPlaces();
                }
                places.release();
            }
        }
    };

    /**
     * Returns a cold Observable. Nothing is written until onSearchRides subscribes, and the
     * database work then runs on the io scheduler.
     */
    private Observable<Void> updateHistoryList() {
        // The emitted string is only a trigger; map ignores it.
        return Observable.just("folan")
                // Prepare Data Just like following patch code on database thread ...!

                .map(new Func1<String, Void>() {
                    @Override
                    public Void call(String s) {
                        // A route is keyed by the origin and destination addresses joined by a
                        // space.
                        String routeAddressName = originPlaceAddress + " " + destinationPlaceAddress;
                        boolean isOk = false;
                        List<RouteInfo> routeInfos = databaseHandler.getAllRouteInfo();
                        if (routeInfos != null) {
                            // Every stored route whose key matches, ignoring case, gets its weight
                            // raised by one and its timestamp set to the current epoch seconds.
                            for (RouteInfo ri : routeInfos) {
                                if (ri.getRouteId().equalsIgnoreCase(routeAddressName)) {
                                    databaseHandler.updateRouteInfoWeightAndTimestamp(ri.getRouteWeight() + 1, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()), routeAddressName);
                                    isOk = true;
                                }
                            }
                            // An unseen route is added with weight 1, and so is the first route
                            // when getAllRouteInfo returns null.
                            if (!isOk) {
                                databaseHandler.addRouteInfo(new RouteInfo(routeAddressName, originPlaceAddress, originPlaceCityName, originLatLng, destinationPlaceAddress, destinationPlaceCityName, destinationLatLng, 1, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                            }
                        } else {
                            databaseHandler.addRouteInfo(new RouteInfo(routeAddressName, originPlaceAddress, originPlaceCityName, originLatLng, destinationPlaceAddress, destinationPlaceCityName, destinationLatLng, 1, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
                        }
                        // The Observable carries Void, so map returns null; subscribers only wait
                        // for completion.
                        return null;
                    }
                })

                // Now Back in UI thread, Do this work :|
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Stores the looked-up coordinates for one end, releases the buffer and re-checks whether
     * search can be enabled.
     */
    private void showAddress(@NonNull PlaceBuffer places, boolean isOrigin) {
        // No match still sets that end to (0, 0) so the coordinate is non-null, and after the
        // toast the search can be enabled with that value.
        if (places.getCount() == 0) {
            places.release();
            Toast.makeText(getContext(), "موقعیت یافت نشد، لطفا موقعیت دیگری را جستجو کنید", Toast.LENGTH_LONG).show();
            if (isOrigin)
                originLatLng = new LatLng(0, 0);
            else
                destinationLatLng = new LatLng(0, 0);
            enableSearchWhenReady();
            return;
        }
        // Only the first place in the buffer is used. Its coordinates are copied into a new LatLng
        // before the buffer is released.
        final Place place = places.get(0);
        if (isOrigin)
            originLatLng = new LatLng(place.getLatLng().latitude, place.getLatLng().longitude);
        else
            destinationLatLng = new LatLng(place.getLatLng().latitude, place.getLatLng().longitude);
        places.release();
        enableSearchWhenReady();
    }

    /**
     * For example, after picking an origin and then a destination, search turns on only when the
     * second coordinate lookup has stored a non-null LatLng. The call in onPlaceSelected covers
     * coordinates that are already set.
     */
    private void enableSearchWhenReady() {
        if (isOriginSelected && isDestinationSelected && originLatLng != null && destinationLatLng != null)
            updateSearchBox(true);
    }

    @Override
    public void onInterfaceBackPressed() {
        if (searchListViewUpFlag) {
            hideSearchlayout();
            searchListViewUpFlag = false;
            mainPageActivity.showBottomTabBar();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The client is null when Play services were missing at view creation.
        if (googleApiClient != null)
            googleApiClient.connect();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a search has been launched, returning here rebuilds the history list so the route
        // saved by that search shows up.
        if (!isFirstTime)
            initializeUI();
        // Shows the resolution dialog when Play services are missing and the problem can be fixed
        // by the user.
        if (!IsPlayServicesAvailable())
            checkPlayServices();
        // Reopens the keyboard if the panel was left open.
        if (flRideSearchBox.getVisibility() == View.VISIBLE)
            showKeyboard(actvSearchPlaces);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The client is only built when Play services are available. Checking for null first
        // keeps this off a client that was never created.
        if (googleApiClient != null && googleApiClient.isConnected())
            googleApiClient.disconnect();
    }

    @OnClick(R.id.btnOriginSearch)
    public void onOriginSearch() {
        if (!searchListViewUpFlag) {
            actvSearchPlaces.setHint("انتخاب مبدا");
            actvSearchPlaces.setHintTextColor(Color.parseColor("#FF8A949E"));
            searchListViewUpFlag = true;
            selectPlaceForOrigin = true;
            mainPageActivity.hideBottomTabBar();
            showSearchLayout();
        }
    }

    @OnClick(R.id.btnDestinationSearch)
    public void onDestinationSearch() {
        if (!searchListViewUpFlag) {
            actvSearchPlaces.setHint("انتخاب مقصد");
            actvSearchPlaces.setHintTextColor(Color.parseColor("#FF8A949E"));
            searchListViewUpFlag = true;
            selectPlaceForOrigin = false;
            mainPageActivity.hideBottomTabBar();
            showSearchLayout();
        }
    }

    @Override
    public void onPlaceSelected(final String placeId, String placeName, String placeAddressName, String placeCityName, int listId) {
        if (selectPlaceForOrigin) {
            btnOriginSearch.setText(placeAddressName);
            originPlaceAddress = placeAddressName;
            originPlaceCityName = placeCityName;
            // Wraps the place-by-id lookup in an Observable subscribed on the io scheduler. The
            // lookup result goes to showAddress through the PendingResult callback, not through
            // the subscriber.
            Observable.create(new Observable.OnSubscribe() {
                @Override
                public void call(Object subscriber) {
                    Places.GeoDataApi.getPlaceById(googleApiClient, placeId)
                            .setResultCallback(new ResultCallback<PlaceBuffer>() {
                                @Override
                                public void onResult(@NonNull PlaceBuffer places) {
                                    showAddress(places, true);
                                }
                            });
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe();
            // Marked selected as soon as the lookup is issued, before the coordinates have
            // arrived.
            isOriginSelected = true;
        } else {
            btnDestinationSearch.setText(placeAddressName);
            destinationPlaceAddress = placeAddressName;
            destinationPlaceCityName = placeCityName;
            Observable.create(new Observable.OnSubscribe() {
                @Override
                public void call(Object subscriber) {
                    Places.GeoDataApi.getPlaceById(googleApiClient, placeId)
                            .setResultCallback(new ResultCallback<PlaceBuffer>() {
                                @Override
                                public void onResult(@NonNull PlaceBuffer places) {
                                    showAddress(places, false);
                                }
                            });
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe();
            isDestinationSelected = true;
        }
        // Search and swap become enabled only after both ends have been picked from suggestions at
        // least once and both coordinates have arrived.
        enableSearchWhenReady();
        // Hiding the panel clears the search text, which also resets the suggestion list through
        // the text watcher.
        hideSearchlayout();
        searchListViewUpFlag = false;
        mainPageActivity.showBottomTabBar();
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
    public void onDeleteRecentlyRoutesSearchedSelected() {
        databaseHandler.deleteRouteInfoRecords();
        recentlyRouteSearchedItems.clear();
        recentlyRouteSearchedAdapter.removeAll();
        rlHintSearchRides.setVisibility(View.VISIBLE);
        rvRoutesSearchedHistory.setVisibility(View.GONE);
    }

    @Override
    public void onRecentlyRoutesSearchedSelected(String _originAddress, String _originCityName, LatLng _originLatLng, String _destinationAddress, String _destinationCityName, LatLng _destinationLatLng, String _rideRouteName) {
        updateSearchBox(true);
        btnOriginSearch.setText(_originAddress);
        btnDestinationSearch.setText(_destinationAddress);
        originPlaceAddress = _originAddress;
        destinationPlaceAddress = _destinationAddress;
        destinationLatLng = _destinationLatLng;
        originLatLng = _originLatLng;
        originPlaceCityName = _originCityName;
        destinationPlaceCityName = _destinationCityName;
        routeName = _rideRouteName;
        // Calls onSearchRides directly, so the route is saved again and its weight goes up by one.
        searchListViewUpFlag = false;
        onSearchRides();
    }

    @OnClick(R.id.btnActionsOnSearchLeftSide)
    public void onActionsOnSearchLeftSide(View view) {
        actvSearchPlaces.setText("");
        suggestionPlacesItems.clear();
    }

    @OnClick(R.id.btnActionsOnSearchRightSide)
    public void onActionsOnSearchRightSide(View view) {
        hideSearchlayout();
        searchListViewUpFlag = false;
        mainPageActivity.showBottomTabBar();
    }

    @OnClick(R.id.btnSwapPlaces)
    public void onActionsOnSwapPlacesName(View view) {
        final String PlaceAddressTemp = originPlaceAddress;
        final String PlaceCityNameTemp = originPlaceCityName;
        final LatLng LatLngTemp = originLatLng;

        originPlaceAddress = destinationPlaceAddress;
        originPlaceCityName = destinationPlaceCityName;
        originLatLng = destinationLatLng;

        destinationPlaceAddress = PlaceAddressTemp;
        destinationPlaceCityName = PlaceCityNameTemp;
        destinationLatLng = LatLngTemp;

        btnOriginSearch.setText(originPlaceAddress);
        btnDestinationSearch.setText(destinationPlaceAddress);
    }

    @OnClick(R.id.btnSearchRides)
    public void onSearchRides() {
        // The write runs on the io scheduler, so it may finish after the new activity has started.
        subscription = updateHistoryList().subscribe(new Subscriber<Void>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Void aVoid) {

            }
        });

        Intent intent = new Intent(context, RidesSearchResultActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("origin", originPlaceAddress);
        intent.putExtra("origin_city", originPlaceCityName);
        // Coordinates are sent as strings built by concatenation. Both LatLngs must be non-null
        // here, which enableSearchWhenReady and the recent-route path make sure of.
        intent.putExtra("origin_latitude", "" + originLatLng.latitude);
        intent.putExtra("origin_longitude", "" + originLatLng.longitude);
        intent.putExtra("destination", destinationPlaceAddress);
        intent.putExtra("destination_city", destinationPlaceCityName);
        intent.putExtra("destination_latitude", "" + destinationLatLng.latitude);
        intent.putExtra("destination_longitude", "" + destinationLatLng.longitude);
        // The routeName extra joins the two addresses with a fixed Persian word, which is separate
        // from the space-joined key used in the database.
        intent.putExtra("routeName", originPlaceAddress + " به " + destinationPlaceAddress);
        // From now on onResume rebuilds the history list when the user comes back.
        isFirstTime = false;
        startActivity(intent);
        recentlyRouteSearchedItems.clear();
    }

    /**
     * Rebuilds the history list from the database: the title row, one row per stored route in the
     * order the handler returns them, then the delete row. For example, two stored routes give
     * four items.
     */
    private void initializeUI() {
        List<RouteInfo> routeInfos = databaseHandler.getAllRouteInfo();
        // Calls size() on the handler's result without a null check.
        if (routeInfos.size() != 0) {
            rlHintSearchRides.setVisibility(View.GONE);
            rvRoutesSearchedHistory.setVisibility(View.VISIBLE);
            recentlyRouteSearchedItems.clear();
            initializeRecentlyRoutesSearchedTitle();
            initializeRecentlyRideSearch(routeInfos);
            initializeDeleteRecentlyRoutesSearched();
            recentlyRouteSearchedAdapter.setItems(recentlyRouteSearchedItems);
        } else {
            rlHintSearchRides.setVisibility(View.VISIBLE);
            rvRoutesSearchedHistory.setVisibility(View.GONE);
        }
    }

    private void initializeRecentlyRoutesSearchedTitle() {
        RecentlyRoutesSearchedTitleItem recentlyRoutesSearchedTitleItem = new RecentlyRoutesSearchedTitleItem();
        recentlyRouteSearchedItems.add(recentlyRoutesSearchedTitleItem);
    }

    /**
     * Each row gets this fragment as its listener, so tapping it reaches
     * onRecentlyRoutesSearchedSelected.
     */
    private void initializeRecentlyRideSearch(List<RouteInfo> routeInfos) {
        for (RouteInfo ri : routeInfos) {
            recentlyRoutesSearchedItem = new RecentlyRoutesSearchedItem(ri.getRouteOriginAddress(), ri.getRouteOriginCityName(), ri.getRouteOriginLatLng(), ri.getRouteDestinationAddress(), ri.getRouteDestinationCityName(), ri.getRouteDestinationLatLng());
            recentlyRoutesSearchedItem.setOnRecentlyRoutesSearchedListener(this);
            recentlyRouteSearchedItems.add(recentlyRoutesSearchedItem);
        }
    }

    private void initializeDeleteRecentlyRoutesSearched() {
        DeleteRecentlyRoutesSearchedItem deleteRecentlyRoutesSearchedItem = new DeleteRecentlyRoutesSearchedItem();
        deleteRecentlyRoutesSearchedItem.setOnDeleteRecentlyRidesSearchRoutesListener(this);
        recentlyRouteSearchedItems.add(deleteRecentlyRoutesSearchedItem);
    }

    /**
     * Switches search and swap together between enabled and disabled, changing the button colours
     * and the swap icon to match.
     */
    private void updateSearchBox(boolean searchCompleted) {
        if (searchCompleted) {
            btnSearchRides.setEnabled(true);
            btnSearchRides.setTextColor(Color.parseColor("#FFFFFFFF"));
            btnSearchRides.setBackgroundColor(Color.parseColor("#1A000000"));
            imgSwapPlaces.setImageResource(R.drawable.ic_swap_rout);
            btnSwapPlaces.setEnabled(true);
        } else {
            btnSearchRides.setEnabled(false);
            btnSearchRides.setTextColor(Color.parseColor("#FFA0DFFF"));
            btnSearchRides.setBackgroundColor(Color.parseColor("#0D000000"));
            imgSwapPlaces.setImageResource(R.drawable.ic_swap_disable);
            btnSwapPlaces.setEnabled(false);
        }
    }

    /**
     * Builds the client with only the Places Geo Data API. It is connected later in onStart, not
     * here.
     */
    protected synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this).addOnConnectionFailedListener(this)
                .addApi(com.google.android.gms.location.places.Places.GEO_DATA_API)
                .build();
    }

    /**
     * Like IsPlayServicesAvailable, but also shows the Play services error dialog when the error
     * can be fixed by the user; any non-success result returns false.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(getActivity(), result,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
            return false;
        }
        return true;
    }

    protected boolean IsPlayServicesAvailable() {
        int resultCode =
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Static so it can hide the keyboard with any context and view token.
     */
    private static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Animates the suggestion panel and search box away, then hides them. Clearing the text and
     * both suggestion collections leaves nothing stale for the next time the panel opens.
     */
    private void hideSearchlayout() {
        hideKeyboardFrom(context, actvSearchPlaces);
        Animation suggestionListTopToBottom = AnimationUtils.loadAnimation(context.getApplicationContext(),
                R.anim.from_top_to_bottom);
        // Looks up the same view that is bound to rlSuggestionListView, so both visibility calls
        // act on one view.
        ViewGroup suggestionListPanel = rootView.findViewById(R.id.rlSuggestionListView);
        suggestionListPanel.startAnimation(suggestionListTopToBottom);
        suggestionListPanel.setVisibility(View.GONE);
        rlSuggestionListView.setVisibility(View.GONE);

        Animation rideSearchBoxTopToBottom = AnimationUtils.loadAnimation(context.getApplicationContext(),
                R.anim.from_top_to_bottom);
        ViewGroup rideSearchBoxPanel = rootView.findViewById(R.id.flRideSearchBox);
        rideSearchBoxPanel.startAnimation(rideSearchBoxTopToBottom);
        rideSearchBoxPanel.setVisibility(View.GONE);
        flRideSearchBox.setVisibility(View.GONE);
        // Setting empty text fires the watcher, which cancels any pending prediction request.
        actvSearchPlaces.setText("");
        suggestionPlacesItems.clear();
        suggestionPlacesAdapter.removeAll();
    }

    private void showSearchLayout() {
        ((MainPageActivity) getActivity()).setOnBackPressedListener(this);
        rlSuggestionListView.setVisibility(View.VISIBLE);
        Animation suggestionListBottomToTop = AnimationUtils.loadAnimation(context.getApplicationContext(),
                R.anim.from_bottom_to_top);
        ViewGroup suggestionListPanel = rootView.findViewById(R.id.rlSuggestionListView);
        suggestionListPanel.startAnimation(suggestionListBottomToTop);
        suggestionListPanel.setVisibility(View.VISIBLE);
        flRideSearchBox.setVisibility(View.VISIBLE);
        Animation rideSearchBoxBottomToTop = AnimationUtils.loadAnimation(context.getApplicationContext(),
                R.anim.from_bottom_to_top);
        ViewGroup rideSearchBoxPanel = rootView.findViewById(R.id.flRideSearchBox);
        rideSearchBoxPanel.startAnimation(rideSearchBoxBottomToTop);
        rideSearchBoxPanel.setVisibility(View.VISIBLE);
        showKeyboard(actvSearchPlaces);
    }

    private void showKeyboard(View view) {
        // Focus and a click go to the search box no matter which view is passed; the view is used
        // only for the showSoftInput call.
        actvSearchPlaces.requestFocus();
        actvSearchPlaces.performClick();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void showSuggestPlaces() {
        rvShowSuggestPlaces.setVisibility(View.VISIBLE);
    }

    private void hideSuggestPlaces() {
        rvShowSuggestPlaces.setVisibility(View.GONE);
    }


    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard(actvSearchPlaces);
    }
}
