/*
 * Shows passenger ride requests that match a search as a paged list grouped by date, inside
 * RidesSearchResultActivity. When the view is created, the first page is requested with search
 * parameters taken from the activity's notification data or from its intent extras. Each response
 * goes through getNextAndLastPage, which records the current and next page links, and through
 * fillRide, which turns rides into date headers and cards in a staging list that is then handed to
 * the adapter. Scrolling near the end calls getMoreRate with the next link, until that link equals
 * the current one. Every request is kept in subscriptions and cancelled in onDestroyView.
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
import com.raltevo.Activities.RequestInfo.RequestInfoActivity;
import com.raltevo.Activities.RidesSearchResult.RidesSearchResultActivity;
import com.raltevo.Models.GETServices.PassengersRequests.GetPassengersRequests;
import com.raltevo.Models.GETServices.PassengersRequests.Ride;
import com.raltevo.Networks.PassengersRequests.PassengersRequestRepo;
import com.raltevo.R;
import com.raltevo.Utils.DigitsConvertor;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.EndlessRecyclerViewScrollListener;
import com.raltevo.adapters.RidesAndRequestsSearchResult.RequestSearchResultCard.OnRequestSearchResultCardsListener;
import com.raltevo.adapters.RidesAndRequestsSearchResult.RequestSearchResultCard.RequestSearchResultCardsHolder;
import com.raltevo.adapters.RidesAndRequestsSearchResult.RequestSearchResultCard.RequestSearchResultCardsItem;
import com.raltevo.adapters.RidesAndRequestsSearchResult.RidesAndRequestsSearchResultDates.RidesAndRequestsSearchResultDatesHolder;
import com.raltevo.adapters.RidesAndRequestsSearchResult.RidesAndRequestsSearchResultDates.RidesAndRequestsSearchResultDatesItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class PassengersSearchResultFragment extends Fragment
        implements OnRequestSearchResultCardsListener {

    private View rootView;
    private Context context;

    @BindView(R.id.rvRequests)
    RecyclerView rvRequests;

    @BindView(R.id.llRequests)
    RelativeLayout llRequests;

    @BindView(R.id.tvEmptyPassengerRequestSearch)
    CustomBodyTextView tvEmptyPassengerRequestSearch;

    @BindView(R.id.imgEmptyPassengerRequestSearch)
    ImageView imgEmptyPassengerRequestSearch;

    private RidesSearchResultActivity rideSearchResult;
    private GetPassengersRequests getPassengersRequests;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private Bundle extras;
    /**
     * Link of the next page to load. On the last page it holds the same value as self, which makes
     * getMoreRate do nothing.
     */
    private String nextPage;
    /**
     * Link of the page loaded most recently, as reported by the response itself.
     */
    private String self;
    private String tempRate;

    private RequestSearchResultCardsItem requestSearchResultCardsItem;
    private RidesAndRequestsSearchResultDatesItem ridesAndRequestsSearchResultDatesItem;
    private CoreAdapter ridesSearchResultAdapter;
    /**
     * Staging buffer: fillRide appends to it, then the caller hands its contents to the adapter
     * and clears it so the next batch starts empty.
     */
    private List<CoreItem> ridesSearchResultItems;
    private DigitsConvertor digitsConvertor = new DigitsConvertor();
    private String time;
    /**
     * Date of the last header added. The string "null" marks that no header exists yet, so the
     * first ride always gets one. It is kept across pages, so a page that continues the same date
     * adds no repeated header.
     */
    private String lastDate = "null";
    /**
     * Every request started here, so onDestroyView can cancel them. The list is created in
     * onCreateView, which must run before onDestroyView.
     */
    List<Subscription> subscriptions;

    public PassengersSearchResultFragment() {
    }

    public static PassengersSearchResultFragment newInstance() {
        return new PassengersSearchResultFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Cancel pending requests so their callbacks no longer touch views of this layout after it
        // is torn down.
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
        subscriptions.clear();
        super.onDestroyView();
    }

    /**
     * return root view
     * bind the widgets in layout
     * and initialize some variables
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_requests_search_result, container, false);
        ButterKnife.bind(this, rootView);

        context = container.getContext();
        rideSearchResult = (RidesSearchResultActivity) getActivity();

        ridesSearchResultAdapter = new CoreAdapter();
        ridesSearchResultItems = new ArrayList<>();
        subscriptions = new ArrayList<>();
        // Reset the header marker so a recreated view, which starts with a new empty adapter,
        // begins with a date header again.
        lastDate = "null";
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rideSearchResult);

        // Register each item layout with its holder before items arrive, because cards and date
        // headers share one list.
        ridesSearchResultAdapter.putViewType(R.layout.content_passengers_requests, RequestSearchResultCardsHolder.class);
        ridesSearchResultAdapter.putViewType(R.layout.content_rides_and_requests_header, RidesAndRequestsSearchResultDatesHolder.class);

        rvRequests.setAdapter(ridesSearchResultAdapter);
        rvRequests.setLayoutManager(linearLayoutManager);
        extras = rideSearchResult.getIntent().getExtras();

        tvEmptyPassengerRequestSearch.setVisibility(View.GONE);
        imgEmptyPassengerRequestSearch.setVisibility(View.GONE);

        // Runs only after extras are read and subscriptions is created, since the first request
        // uses both.
        initializeUI();

        // Asks for the next page when scrolling nears the end of the list; nextPage is the link
        // saved from the latest response.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                getMoreRate(nextPage);
            }

            @Override
            public void onScrolled(int totalItemsCount) {
            }
        };
        rvRequests.addOnScrollListener(endlessRecyclerViewScrollListener);

        return rootView;
    }

    private void getMoreRate(String url) {
        // get data from api

        // check load more is available
        if (!url.equals(self)) {

            subscriptions.add(PassengersRequestRepo.getMoreRequests(rideSearchResult, url)
                    .subscribe(requestsModel -> {

                                // Links are updated before items are shown, so the next scroll
                                // uses the page just received.
                                getNextAndLastPage(requestsModel);
                                showRides(requestsModel);
                            },
                            throwable -> {

                                // handle network exceptions
                                ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(throwable);
                            })
            );
        }
    }

    private void getNextAndLastPage(GetPassengersRequests getPassengersRequests) {

        // get self info
        self = getPassengersRequests.getLinks().getSelf().getHref();

        // It is used for the last page
        try {
            // When the response has no next link, the exception from this chain is caught and
            // nextPage falls back to self. Example: a last page with self = p3 and no next link
            // gives nextPage = p3, so getMoreRate(p3) sends nothing.
            nextPage = getPassengersRequests.getLinks().getNext().getHref();
        } catch (Exception e) {
            nextPage = self;
        }


    }

    private void showRides(GetPassengersRequests getPassengersRequests) {
        // fill item
        for (Ride rideItem : getPassengersRequests.getEmbedded().getRide()) {
            fillRide(rideItem);
        }

        // add items to adapter
        ridesSearchResultAdapter.addItems(ridesSearchResultItems);
        ridesSearchResultItems.clear();
    }

    /**
     * load the first page of passenger requests, using the notification data
     * if present, otherwise the intent extras
     */
    public void initializeUI() {

        // Search parameters for the first request. Notification data takes precedence over the
        // intent extras, and if neither exists the map stays empty.
        Map<String, String> map = new HashMap<>();

        if (((RidesSearchResultActivity) rideSearchResult).notic != null) {
            map.put("origin_city", ((RidesSearchResultActivity) rideSearchResult).notic
                    .getData().origin_city);
            map.put("destination_city", ((RidesSearchResultActivity) rideSearchResult).notic
                    .getData().getDestination_city());
            map.put("destination_latitude", ((RidesSearchResultActivity) rideSearchResult).notic
                    .getData().getDestination_latitude());
            map.put("destination_longitude", ((RidesSearchResultActivity) rideSearchResult).notic
                    .getData().getDestination_longitude());
            map.put("origin_latitude", ((RidesSearchResultActivity) rideSearchResult).notic
                    .getData().origin_latitude);
            map.put("origin_longitude", ((RidesSearchResultActivity) rideSearchResult).notic
                    .getData().getOrigin_longitude());
            // Both branches send offered_by=passenger along with the city names and coordinates.
            map.put("offered_by", "passenger");
        }else if(extras != null){

            map.put("origin_city", extras.getString("origin_city"));
            map.put("destination_city", extras.getString("destination_city"));
            map.put("destination_latitude", extras.getString("destination_latitude"));
            map.put("destination_longitude", extras.getString("destination_longitude"));
            map.put("origin_latitude", extras.getString("origin_latitude"));
            map.put("origin_longitude", extras.getString("origin_longitude"));
            map.put("offered_by", "passenger");
        }

        subscriptions.add(PassengersRequestRepo
                .getPassengersRequests(context, map)
                .subscribe(requestsModel -> {
                            getPassengersRequests = requestsModel;

                            // A total of zero shows the empty-state text and image instead of a
                            // list.
                            if (getPassengersRequests.getTotalItems() > 0) {

                                for (Ride rideItem : requestsModel.getEmbedded().getRide()) {

                                    if (requestsModel != null && requestsModel.getEmbedded() != null
                                            && requestsModel.getEmbedded().getRide() != null) {
                                        // Every ride re-reads the same links, so self and nextPage
                                        // end up taken from this first page.
                                        getNextAndLastPage(requestsModel);
                                        fillRide(rideItem);
                                    }
                                }

                                ridesSearchResultAdapter.setItems(ridesSearchResultItems);
                                ridesSearchResultItems.clear();
                            } else {

                                tvEmptyPassengerRequestSearch.setVisibility(View.VISIBLE);
                                imgEmptyPassengerRequestSearch.setVisibility(View.VISIBLE);

                            }

                        },
                        throwable -> {
                            // handle network exceptions
                            ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(throwable);

                            // A failed first load also shows the empty state, after the error has
                            // been passed to the activity's handler.
                            tvEmptyPassengerRequestSearch.setVisibility(View.VISIBLE);
                            imgEmptyPassengerRequestSearch.setVisibility(View.VISIBLE);
                        }));
    }

    private void fillRide(Ride rideItem) {

        // add a date header whenever the date changes
        if (lastDate.equalsIgnoreCase("null") || !rideItem.getDate().equalsIgnoreCase(lastDate)) {
            lastDate = rideItem.getDate();
            ridesAndRequestsSearchResultDatesItem = new RidesAndRequestsSearchResultDatesItem(rideItem.getDate());
            ridesSearchResultItems.add(ridesAndRequestsSearchResultDatesItem);
        }

        // Any rate that parses to zero, such as "0.0", is shown as "0"; other values pass through
        // as received. A rate that is not numeric makes parseFloat throw NumberFormatException.
        if (Float.parseFloat(rideItem.getAverageRate()) == 0) {
            tempRate = "0";

        } else {

            tempRate = rideItem.getAverageRate();
        }

        // Departure time and the displayed rate go through enDigitsToFa, while the raw average
        // rate is passed unchanged next to them.
        requestSearchResultCardsItem = (new RequestSearchResultCardsItem(
                rideItem.getPassengerName(),
                rideItem.getOrigin(),
                rideItem.getDestination(),
                digitsConvertor.enDigitsToFa(rideItem.getDepartureTime()),
                rideItem.getPeriod(),
                rideItem.getPhoto(),
                digitsConvertor.enDigitsToFa(tempRate),
                rideItem.getAverageRate(),
                rideItem.getIsVerified(),
                rideItem.getId()
        ));

        // Cards report taps back to this fragment through onRequestSearchResultCardsSelected.
        requestSearchResultCardsItem.setOnRequestSearchResultCardsListener(this);
        ridesSearchResultItems.add(requestSearchResultCardsItem);
    }

    @Override
    public void onRequestSearchResultCardsSelected(String requestId) {

        Intent intent = new Intent(rideSearchResult, RequestInfoActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if a RequestInfoActivity is already in the task, the
        // activities above it are closed rather than another copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The selected request's id is passed under the key "requestId".
        intent.putExtra("requestId", requestId);
        startActivity(intent);
    }
}
