/*
 * Shows drivers' ride offers for a route inside RidesSearchResultActivity as a scrolling list of
 * date headers and ride cards. onCreateView sets up a two-type adapter and then calls
 * initializeUI, which takes the route from the activity's notic object, or else from the intent
 * extras, and requests the first page. When the list nears its end, a scroll listener requests the
 * page at nextPage until that link equals the current page's self link. fillRide filters each ride
 * and appends headers and cards to a staging list that is flushed into the adapter after each
 * page. Every request subscription is stored and cancelled in onDestroyView, and tapping a card
 * opens RideInfoActivity for that ride.
 */
package com.raltevo.Fragments.SearchResults;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.RideInfo.RideInfoActivity;
import com.raltevo.Activities.RidesSearchResult.RidesSearchResultActivity;
import com.raltevo.Models.GETServices.DriversRides.GetDriversRides;
import com.raltevo.Models.GETServices.DriversRides.Ride;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.Networks.DriversRides.DriversRidesRepo;
import com.raltevo.R;
import com.raltevo.Utils.DigitsConvertor;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.EndlessRecyclerViewScrollListener;
import com.raltevo.adapters.RidesAndRequestsSearchResult.RidesAndRequestsSearchResultDates.RidesAndRequestsSearchResultDatesHolder;
import com.raltevo.adapters.RidesAndRequestsSearchResult.RidesAndRequestsSearchResultDates.RidesAndRequestsSearchResultDatesItem;
import com.raltevo.adapters.RidesAndRequestsSearchResult.RidesSearchResultCards.OnRidesSearchResultCardsListener;
import com.raltevo.adapters.RidesAndRequestsSearchResult.RidesSearchResultCards.RidesSearchResultCardsHolder;
import com.raltevo.adapters.RidesAndRequestsSearchResult.RidesSearchResultCards.RidesSearchResultCardsItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class DriversSearchResultFragment extends Fragment implements OnRidesSearchResultCardsListener {

    @BindView(R.id.imgEmptyDriverRideSearch)
    ImageView imgEmptyDriverRideSearch;
    @BindView(R.id.rlRides)
    RelativeLayout rlRides;
    /**
     * The first-page response, set only by initializeUI; later pages are not stored here.
     */
    private GetDriversRides getDriversRides;
    @BindView(R.id.rvRides)
    RecyclerView rvRides;
    @BindView(R.id.tvEmptyDriverRideSearch)
    CustomBodyTextView tvEmptyDriverRideSearch;
    private UserData userData;
    private View rootView;
    private DigitsConvertor digitsConvertor = new DigitsConvertor();
    private RidesAndRequestsSearchResultDatesItem ridesAndRequestsSearchResultDatesItem;
    private RidesSearchResultCardsItem ridesSearchResultCardsItem;
    private CoreAdapter ridesSearchResultAdapter;
    private List<CoreItem> ridesSearchResultItems;
    /**
     * The literal string "null" marks that no header has been emitted yet; it is reset in
     * onCreateView and otherwise carries over between pages.
     */
    private String lastDate = "null";
    private String rideId = "";
    private Context context;
    private String tempRate;
    private RidesSearchResultActivity rideSearchResult;
    /**
     * Href of the page to load next; equals self once the response has no next link, which stops
     * paging.
     */
    private String nextPage;
    private String self;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private Bundle extras;
    /**
     * Every request made by this fragment is added here so onDestroyView can cancel them together.
     */
    List<Subscription> subscriptions;

    public DriversSearchResultFragment() {
    }

    public static DriversSearchResultFragment newInstance() {
        return new DriversSearchResultFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_drivers_search_result, container, false);
        ButterKnife.bind(this, rootView);

        context = container.getContext();
        // The host must be RidesSearchResultActivity; under any other activity this cast throws.
        rideSearchResult = (RidesSearchResultActivity) getActivity();
        subscriptions = new ArrayList<>();
        // Reset so a recreated view starts without a remembered date and emits a header for its
        // first ride.
        lastDate = "null";


        ridesSearchResultAdapter = new CoreAdapter();
        ridesSearchResultItems = new ArrayList<>();
        // Cards and date headers share one adapter; each item picks its layout, and the layout
        // maps to the holder class registered here.
        ridesSearchResultAdapter.putViewType(R.layout.content_drivers_rides, RidesSearchResultCardsHolder.class);
        ridesSearchResultAdapter.putViewType(R.layout.content_rides_and_requests_header, RidesAndRequestsSearchResultDatesHolder.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rideSearchResult);
        rvRides.setAdapter(ridesSearchResultAdapter);
        rvRides.setLayoutManager(linearLayoutManager);

        extras = rideSearchResult.getIntent().getExtras();
        userData = UserManager.getUserData(rideSearchResult);
        // Runs only after the adapter, the subscription list, extras and userData are set, because
        // its request callback and fillRide use all of them.
        initializeUI();

        // onLoadMore reads nextPage at the time of the scroll, so each page's response decides
        // which page comes next.
        endlessRecyclerViewScrollListener = new
                EndlessRecyclerViewScrollListener(linearLayoutManager) {
                    @Override
                    public void onLoadMore() {
                        getMoreRate(nextPage);
                    }

                    @Override
                    public void onScrolled(int position) {

                    }
                };
        rvRides.addOnScrollListener(endlessRecyclerViewScrollListener);

        return rootView;
    }

    private void getMoreRate(String url) {
        // When nextPage equals self, the last page has already been loaded, so no request is sent.
        if (!url.equals(self)) {
            subscriptions.add(DriversRidesRepo.getMoreRides(rideSearchResult, url).subscribe(drivers -> {
                getNextAndLastPage(drivers);
                showRides(drivers);
            }, (Throwable throwable) -> {
                ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(throwable);
            }));
        }
    }

    /**
     * Records the current page's self link and the next link, using self as the fallback when
     * there is no next link.
     */
    private void getNextAndLastPage(GetDriversRides _getDriversRides) {
        self = _getDriversRides.getLinks().getSelf().getHref();
        try {
            // A response without a next link throws somewhere in this chain, and the catch turns
            // that into nextPage = self, which getMoreRate reads as the end of paging.
            nextPage = _getDriversRides.getLinks().getNext().getHref();
        } catch (Exception e) {
            nextPage = self;
        }
    }

    /**
     * Appends one page of results. fillRide stages the items, and they go to the adapter in one
     * batch.
     */
    private void showRides(GetDriversRides _getDriversRides) {
        for (Ride ride : _getDriversRides.getEmbedded().getRide()) {
            fillRide(ride);
        }
        // addItems adds to the rows already shown, unlike the setItems call for the first page,
        // which replaces them.
        ridesSearchResultAdapter.addItems(ridesSearchResultItems);
        // The staging list is reused for each page, so it is emptied after each flush.
        ridesSearchResultItems.clear();
    }

    /**
     * Hides the empty-state views, builds the search query and loads the first page.
     */
    private void initializeUI() {
        tvEmptyDriverRideSearch.setVisibility(View.GONE);
        imgEmptyDriverRideSearch.setVisibility(View.GONE);

        Map<String, String> data = new HashMap<>();

        // A notic object on the activity overrides the intent extras; when neither is present, the
        // request is sent with an empty map.
        if (((RidesSearchResultActivity) rideSearchResult).notic != null) {
            data.put("origin_city", ((RidesSearchResultActivity) rideSearchResult).notic.getData().origin_city);
            data.put("destination_city", ((RidesSearchResultActivity) rideSearchResult).notic.getData().getDestination_city());
            data.put("destination_latitude", ((RidesSearchResultActivity) rideSearchResult).notic.getData().getDestination_latitude());
            data.put("destination_longitude", ((RidesSearchResultActivity) rideSearchResult).notic.getData().getDestination_longitude());
            data.put("origin_latitude", ((RidesSearchResultActivity) rideSearchResult).notic.getData().origin_latitude);
            data.put("origin_longitude", ((RidesSearchResultActivity) rideSearchResult).notic.getData().getOrigin_longitude());
            // offered_by is fixed to "driver", so only rides offered by drivers are requested.
            data.put("offered_by", "driver");
        } else if (extras != null) {
            data.put("origin_city", extras.getString("origin_city"));
            data.put("destination_city", extras.getString("destination_city"));
            data.put("destination_latitude", extras.getString("destination_latitude"));
            data.put("destination_longitude", extras.getString("destination_longitude"));
            data.put("origin_latitude", extras.getString("origin_latitude"));
            data.put("origin_longitude", extras.getString("origin_longitude"));
            data.put("offered_by", "driver");
        }

        if (data != null) {
            subscriptions.add(DriversRidesRepo.getDriversRides(context, data).subscribe(drivers -> {
                getDriversRides = drivers;
                // A total of zero shows the empty-state image and text instead of touching the
                // adapter.
                if (getDriversRides.getTotalItems() > 0) {
                    for (Ride ride : drivers.getEmbedded().getRide()) {
                        if (drivers != null && drivers.getEmbedded() != null && drivers.getEmbedded().getRide() != null) {
                            // Called for each ride, but every call reads the same links, so the
                            // last call's result is the one used.
                            getNextAndLastPage(drivers);
                            fillRide(ride);
                        }
                    }
                    // setItems replaces whatever the adapter held with this first page.
                    ridesSearchResultAdapter.setItems(ridesSearchResultItems);
                    ridesSearchResultItems.clear();
                } else {
                    tvEmptyDriverRideSearch.setVisibility(View.VISIBLE);
                    imgEmptyDriverRideSearch.setVisibility(View.VISIBLE);
                }
            }, (Throwable throwable) -> {
                // A failed first request shows the same empty state as a search with no results,
                // and then passes the error to the host's network error handler.
                tvEmptyDriverRideSearch.setVisibility(View.VISIBLE);
                imgEmptyDriverRideSearch.setVisibility(View.VISIBLE);
                ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(throwable);
            }));
        }
    }

    /**
     * Converts one ride into list items in the staging list: a date header when the date changes,
     * then a card.
     */
    private void fillRide(Ride ride) {
        // A ride with womenOnly equal to 1 is shown only when the user's gender code is 0. Rides
        // with any other womenOnly value are always shown.
        if (!(ride.getWomenOnly() == 1) || (((ride.getWomenOnly() == 1) && userData.getGender() == 0))) {
            // Headers are added only on a change of date. Rides dated A, A, B give header A, card,
            // card, header B, card. Because lastDate carries across pages, a page that starts with
            // date B adds no second B header.
            if (lastDate.equalsIgnoreCase("null") || !ride.getDate().equalsIgnoreCase(lastDate)) {
                lastDate = ride.getDate();
                ridesAndRequestsSearchResultDatesItem = new RidesAndRequestsSearchResultDatesItem(ride.getDate());
                ridesSearchResultItems.add(ridesAndRequestsSearchResultDatesItem);
            }
            // A numeric zero such as "0.0" is shown as "0". Any other value keeps its text, and a
            // value that is not a number makes parseFloat throw.
            if (Float.parseFloat(ride.getAverageRate()) == 0) {
                tempRate = "0";
            } else {
                tempRate = ride.getAverageRate();
            }
            // The displayed time, price, seat count and rate pass through
            // digitsConvertor.enDigitsToFa. The raw average rate is passed as well.
            ridesSearchResultCardsItem = new RidesSearchResultCardsItem(ride.getDriverName(), ride.getCarModel(),
                    ride.getOrigin(), ride.getDestination(), digitsConvertor.enDigitsToFa(ride.getDepartureTime()),
                    ride.getPeriod(), digitsConvertor.enDigitsToFa(ride.getSeatPrice()), ride.getPhoto(),
                    digitsConvertor.enDigitsToFa(ride.getAvailableSeat()), digitsConvertor.enDigitsToFa(tempRate),
                    ride.getAverageRate(), ride.getId(), ride.getIsVerified(), ride.getWomenOnly());
            // The fragment listens to every card, so taps come back to
            // onRidesSearchResultCardsSelected with the card's ride id.
            ridesSearchResultCardsItem.setOnRidesSearchResultCardsListener(this);
            ridesSearchResultItems.add(ridesSearchResultCardsItem);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops pending responses from updating views that are being released. The
        // list is then emptied, and the next onCreateView creates a new one.
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
        subscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public void onRidesSearchResultCardsSelected(String rideId) {
        Intent intent = new Intent(rideSearchResult, RideInfoActivity.class);
        // If RideInfoActivity is already in the task, the activities above it are closed and that
        // instance receives the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("rideId", rideId);
        startActivity(intent);
    }
}
