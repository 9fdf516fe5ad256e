/*
 * Shows ride requests fetched through MyRequestsRepo as a paged list. Each resume reinstalls the
 * scroll listener and refetches the first page with a requested_ride filter. That page either
 * replaces the list or, when there is nothing to show, brings up the empty-state views; scrolling
 * near the end fetches the page in nextPage and appends it. getNextAndLastPage keeps self and
 * nextPage current from each response's links, and fillRide stages cards in a shared buffer that
 * is handed to the adapter and then cleared. Subscriptions gathered during fetches are cancelled
 * in onPause, and tapping a card opens the request detail screen with its id.
 */
package com.raltevo.Fragments.mainpage.MyRidesAndMyRequests.MyRequests;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.RequestInfo.RequestInfoActivity;
import com.raltevo.Models.GETServices.MyRequests.MyRequests;
import com.raltevo.Models.GETServices.MyRequests.Ride;
import com.raltevo.Networks.MyRequests.MyRequestsRepo;
import com.raltevo.R;
import com.raltevo.Utils.DigitsConvertor;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.EndlessRecyclerViewScrollListener;
import com.raltevo.adapters.MyRidesAndMyRequestsResult.MyRequestsResultCards.MyRequestsResultCardHolder;
import com.raltevo.adapters.MyRidesAndMyRequestsResult.MyRequestsResultCards.MyRequestsResultCardItem;
import com.raltevo.adapters.MyRidesAndMyRequestsResult.MyRequestsResultCards.OnMyRequestsResultCardListener;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

/**
 * Acts as the listener for each card it creates, so card taps come back to
 * onMyRequestsResultCardsSelected.
 */
public class MyRequestsFragment extends Fragment implements OnMyRequestsResultCardListener {
    @BindView(R.id.rvMyRequest)
    RecyclerView rvMyRequest;
    @BindView(R.id.tvEmptyMyRequestTitle)
    CustomBodyTextView tvEmptyMyRequestTitle;
    @BindView(R.id.tvEmptyMyRequestBody)
    CustomBodyTextView tvEmptyMyRequestBody;
    @BindView(R.id.imgEmptyMyRequest)
    ImageView imgEmptyMyRequest;
    private CoreAdapter myRequestsResultAdapter;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    /**
     * Staging buffer: fillRide appends to it, then the whole batch goes to the adapter and the
     * buffer is cleared so the next page starts empty.
     */
    private List<CoreItem> myRequestsResultItems;
    private Context context;
    private MyRequestsResultCardItem myRequestsResultCardItem;

    private DigitsConvertor digitsConvertor = new DigitsConvertor();
    private View rootView;
    /**
     * Created in onCreateView and emptied in onPause; every fetch adds its subscription here so it
     * can be cancelled when the fragment pauses.
     */
    private List<Subscription> subscriptions;
    /**
     * Link to the following page; set equal to self when the response has no next link, which
     * getMoreRate treats as the end of the list.
     */
    private String nextPage;
    private String self;

    public static MyRequestsFragment newInstance() {
        MyRequestsFragment myRequestsFragment = new MyRequestsFragment();
        return myRequestsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs after onCreateView, so the bound views and the subscription list already exist.
     * Clearing scroll listeners first keeps repeated resumes from stacking several load-more
     * listeners on the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        rvMyRequest.clearOnScrollListeners();
        addScrollListenerToRvMyRides();
        getMyRequests();
    }

    /**
     * Unsubscribing stops callbacks from touching views while paused; onResume starts a fresh
     * first-page fetch anyway.
     */
    @Override
    public void onPause() {
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
        subscriptions.clear();
        super.onPause();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_myrequests, container, false);
        ButterKnife.bind(this, rootView);
        context = container.getContext();
        myRequestsResultAdapter = new CoreAdapter();
        myRequestsResultItems = new ArrayList<>();
        subscriptions = new ArrayList<>();

        // Registers the card layout with its holder class so the adapter can build views for
        // MyRequestsResultCardItem entries.
        myRequestsResultAdapter.putViewType(R.layout.content_my_requests, MyRequestsResultCardHolder.class);
        rvMyRequest.setAdapter(myRequestsResultAdapter);
        return rootView;
    }

    private void addScrollListenerToRvMyRides() {
        // A new layout manager is set on each resume because the scroll listener is built around
        // the same manager the list uses.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvMyRequest.setLayoutManager(linearLayoutManager);
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {

            @Override
            public void onLoadMore() {
                getMoreRate(nextPage);

            }

            @Override
            public void onScrolled(int dy) {

            }

        };
        rvMyRequest.addOnScrollListener(endlessRecyclerViewScrollListener);


    }

    /**
     * Fetches the page at url and appends it. When url equals self, nextPage has fallen back to
     * the current page, so no request is made: after the last page both fields hold the same href
     * and further scrolling does nothing. Errors go to the hosting BaseActivity's network error
     * handler.
     */
    private void getMoreRate(String url) {
        if (!url.equals(self)) {
            subscriptions.add(MyRequestsRepo.getMoreMyRequests(context, url).subscribe(myRequests -> {
                        getNextAndLastPage(myRequests);

                        showRides(myRequests);

                    }
                    , throwable -> {
                        BaseActivity baseActivity = (BaseActivity) getActivity();
                        baseActivity.networkErrorHandler.handleUserAccessToken(throwable);
                    }));
        }
    }


    /**
     * Any exception while reading the next link, such as a missing next object, leaves nextPage
     * equal to self, marking the final page.
     */
    private void getNextAndLastPage(MyRequests myRequests) {
        self = myRequests.getLinks().getSelf().getHref();
        try {
            nextPage = myRequests.getLinks().getNext().getHref();
        } catch (Exception e) {
            nextPage = self;
        }
    }

    /**
     * Appends rather than replaces, so earlier pages stay in the list.
     */
    private void showRides(MyRequests myRequests) {
        for (Ride ride : myRequests.getEmbedded().getRide()) {
            fillRide(ride);
        }
        myRequestsResultAdapter.addItems(myRequestsResultItems);
        myRequestsResultItems.clear();
    }

    private void getMyRequests() {
        tvEmptyMyRequestTitle.setVisibility(View.GONE);
        tvEmptyMyRequestBody.setVisibility(View.GONE);
        imgEmptyMyRequest.setVisibility(View.GONE);
        Map<String, String> data = new HashMap<>();
        data.put("requested_ride", "1");
        // The first page uses setItems, replacing whatever an earlier resume showed. A total of
        // zero, or a failed request, shows the empty-state views and hides the list instead.
        subscriptions.add(MyRequestsRepo.getMyRequests(context, data).subscribe(myRequests -> {
                    if (myRequests.getTotalItems() > 0) {
                        for (Ride ride : myRequests.getEmbedded().getRide()) {
                            if (myRequests != null && myRequests.getEmbedded() != null && myRequests.getEmbedded().getRide() != null) {
                                // Called once per ride, but every call reads the same response
                                // links, so the result matches a single call.
                                getNextAndLastPage(myRequests);
                                fillRide(ride);
                            }
                        }
                        myRequestsResultAdapter.setItems(myRequestsResultItems);
                        myRequestsResultItems.clear();
                        rvMyRequest.setVisibility(View.VISIBLE);
                        rvMyRequest.bringToFront();
                    } else {
                        tvEmptyMyRequestTitle.setVisibility(View.VISIBLE);
                        imgEmptyMyRequest.setVisibility(View.VISIBLE);
                        tvEmptyMyRequestBody.setVisibility(View.VISIBLE);
                        rvMyRequest.setVisibility(View.GONE);
                    }

                },
                throwable -> {
                    tvEmptyMyRequestTitle.setVisibility(View.VISIBLE);
                    imgEmptyMyRequest.setVisibility(View.VISIBLE);
                    tvEmptyMyRequestBody.setVisibility(View.VISIBLE);
                    rvMyRequest.setVisibility(View.GONE);
                    BaseActivity baseActivity = (BaseActivity) getActivity();
                    baseActivity.networkErrorHandler.handleUserAccessToken(throwable);
                }));

    }

    /**
     * The departure time passes through enDigitsToFa before display, and the ride id is kept on
     * the card so a tap can report it.
     */
    private void fillRide(Ride ride) {
        myRequestsResultCardItem = new MyRequestsResultCardItem(ride.getOrigin(),
                ride.getDestination(), digitsConvertor.enDigitsToFa(ride.getDepartureTime()),
                ride.getPeriod(), ride.getDate(), ride.getId());
        myRequestsResultCardItem.setOnRequestSearchResultCardsListener(this);
        myRequestsResultItems.add(myRequestsResultCardItem);
    }

    @Override
    public void onMyRequestsResultCardsSelected(String requestId) {
        Intent showRequestInfoPage = new Intent(getActivity(), RequestInfoActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses a RequestInfoActivity already in the task, finishing the
        // activities above it, rather than stacking another copy.
        showRequestInfoPage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        showRequestInfoPage.putExtra("requestId", requestId);
        startActivity(showRequestInfoPage);
    }


}
