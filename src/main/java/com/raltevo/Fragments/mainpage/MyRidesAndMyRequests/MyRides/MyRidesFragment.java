/*
 * Lists the signed-in user's booked rides, grouped under date headers, in a paged RecyclerView,
 * and opens ride details or fare dialogs from the cards. onResume resets the grouping state,
 * attaches a fresh endless-scroll listener and loads the first page; further pages load through
 * getMoreRate as the user scrolls. Each response is turned into items by fillRide, collected in a
 * staging list and then handed to the CoreAdapter. getNextAndLastPage records the self and next
 * links that paging depends on. Every network Subscription taken from MyRidesRepo goes into a
 * shared list that onPause unsubscribes and clears.
 */
package com.raltevo.Fragments.mainpage.MyRidesAndMyRequests.MyRides;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.RideInfo.RideInfoActivity;
import com.raltevo.Fragments.RideGetFairDialogBottomSheet.RideGetFairDialogBottomSheet;
import com.raltevo.Fragments.RidePayFairDialogBottomSheet.RidePayFairDialogBottomSheet;
import com.raltevo.Models.GETServices.MyRides.MyRides;
import com.raltevo.Models.GETServices.MyRides.Ride;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.Networks.DateAndTime.DateAndTimeRepo;
import com.raltevo.Networks.MyRides.MyRidesRepo;
import com.raltevo.R;
import com.raltevo.Utils.DigitsConvertor;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.Views.Widgets.EndlessRecyclerViewScrollListener;
import com.raltevo.adapters.MyRidesAndMyRequestsResult.MyRidesAndMyRequestsResultDates.MyRidesAndMyRequestsResultCardItem;
import com.raltevo.adapters.MyRidesAndMyRequestsResult.MyRidesAndMyRequestsResultDates.MyRidesAndMyRequestsResultDateCardHolder;
import com.raltevo.adapters.MyRidesAndMyRequestsResult.MyRidesResultCards.MyRidesResultCardHolder;
import com.raltevo.adapters.MyRidesAndMyRequestsResult.MyRidesResultCards.MyRidesResultCardItem;
import com.raltevo.adapters.MyRidesAndMyRequestsResult.MyRidesResultCards.OnMyRidesResultCardListener;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Subscription;

public class MyRidesFragment extends Fragment implements OnMyRidesResultCardListener {


    private View rootView;
    private Context context;
    private UserData userData;
    /**
     * Rating text for the card being built; fillRide overwrites it for each ride.
     */
    private String tempRate;
    /**
     * Link of the page to fetch on the next scroll; when the response has no next link it is set
     * equal to self, which stops paging.
     */
    private String nextPage;
    /**
     * Link of the page most recently received; getMoreRate compares against it to know when the
     * last page has been reached.
     */
    private String self;
    private DigitsConvertor digitsConvertor = new DigitsConvertor();


    @BindView(R.id.rvMyRides)
    RecyclerView rvMyRides;
    private CoreAdapter myRidesResultAdapter;

    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    private MyRidesAndMyRequestsResultCardItem myRidesAndMyRequestsResultCardItem;
    private MyRidesResultCardItem myRidesResultCardItem;
    /**
     * Staging list: fillRide appends to it, and after each response its contents are handed to the
     * adapter and then cleared, so it never holds items from two responses.
     */
    private List<CoreItem> myRidesResultItems;

    private RideGetFairDialogBottomSheet rideGetFairDialogBottomSheet;
    private RidePayFairDialogBottomSheet ridePayFairDialogBottomSheet;
    @BindView(R.id.rlFirstRideHint)
    RelativeLayout rlFirstRideHint;

    /**
     * The string "null" is the sentinel for "no ride added yet", so the next ride always gets a
     * date header; it is reset before each full reload.
     */
    private String lastDate = "null";
    private String rideId = "";
    /**
     * Created in onCreateView and emptied in onPause; the first-page and later-page loads add
     * their subscriptions here so pausing cancels them.
     */
    List<Subscription> subscriptions;
    private Bundle extras;
    @BindView(R.id.imgEmptyMyRides)
    ImageView imgEmptyMyRides;
    @BindView(R.id.tvEmptyMyRides)
    CustomBodyTextView tvEmptyMyRides;

    /**
     * Takes no arguments and puts nothing in the fragment's arguments.
     */
    public static MyRidesFragment newInstance() {
        MyRidesFragment fragment = new MyRidesFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    /**
     * Runs on every return to the screen, so the list is rebuilt from page one each time rather
     * than kept from the last visit.
     */
    @Override
    public void onResume() {
        super.onResume();
        lastDate = "null";
        // Clearing first keeps listeners from piling up across resumes, which would otherwise
        // request each further page several times.
        rvMyRides.clearOnScrollListeners();
        addScrollListenerToRvMyRides();
        getMyRides();
    }

    /**
     * Unsubscribing means no repo response is delivered while paused; the server-time request in
     * onMyRidesGetOrPayFairSelected is not in this list and is not cancelled here.
     */
    @Override
    public void onPause() {
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
        subscriptions.clear();
        super.onPause();
    }

    /**
     * Sets up the adapter and the subscription list once per view; onResume depends on both
     * existing.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_myrides, container, false);
        ButterKnife.bind(this, rootView);

        // The context is taken from the container and reused by the repo calls and UserManager.
        context = container.getContext();

        userData = UserManager.getUserData(context);

        myRidesResultAdapter = new CoreAdapter();
        myRidesResultItems = new ArrayList<>();
        subscriptions = new ArrayList<>();

        // Two view types: ride cards and date headers; fillRide emits items of both kinds into one
        // list.
        myRidesResultAdapter.putViewType(R.layout.content_my_rides, MyRidesResultCardHolder.class);
        myRidesResultAdapter.putViewType(R.layout.content_myrides_and_myrequests_heaeder, MyRidesAndMyRequestsResultDateCardHolder.class);

        rvMyRides.setAdapter(myRidesResultAdapter);

        return rootView;
    }

    /**
     * Installs a new LinearLayoutManager each time, so the endless listener and the RecyclerView
     * share the same manager instance.
     */
    private void addScrollListenerToRvMyRides() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvMyRides.setLayoutManager(linearLayoutManager);

        // onLoadMore always passes the current nextPage; the decision whether to fetch is made in
        // getMoreRate.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                getMoreRate(nextPage);
            }

            @Override
            public void onScrolled(int dy) {
            }
        };
        rvMyRides.addOnScrollListener(endlessRecyclerViewScrollListener);
    }

    /**
     * Fetches the page at nextPageUrl and appends its rides; on error only the access-token
     * handler runs and the list is left as is.
     */
    private void getMoreRate(String nextPageUrl) {
        // On the last page nextPage was set equal to self, so this check ends paging: e.g. self
        // "…page=3" with no next link gives nextPage "…page=3" and no request is sent.
        if (!nextPageUrl.equals(self)) {
            subscriptions.add(
                    MyRidesRepo.getMoreMyRides(context, nextPageUrl)
                            .subscribe(
                                    _MyRides -> {
                                        getNextAndLastPage(_MyRides);
                                        showRides(_MyRides);
                                    },
                                    error -> {
                                        ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(error);
                                    })
            );
        }
    }

    /**
     * Must run before the next scroll so that getMoreRate sees the links of the newest page.
     */
    private void getNextAndLastPage(MyRides _MyRides) {
        self = _MyRides.getLinks().getSelf().getHref();

        try {
            nextPage = _MyRides.getLinks().getNext().getHref();
        } catch (Exception e) {
            nextPage = self;
        }
    }

    /**
     * Appends rather than replaces, and lastDate is not reset here, so a page that continues the
     * previous page's date adds no second header.
     */
    private void showRides(MyRides _MyRides) {
        for (Ride ride : _MyRides.getEmbedded().getRide()) {
            fillRide(ride);
        }
        myRidesResultAdapter.addItems(myRidesResultItems);
        myRidesResultItems.clear();
    }

    /**
     * First-page load with the "booked" filter set to "1"; it replaces the adapter's items, unlike
     * showRides.
     */
    private void getMyRides() {

        // Empty-state views are hidden first so a previous empty result does not stay on screen
        // once rides arrive.
        tvEmptyMyRides.setVisibility(View.GONE);
        imgEmptyMyRides.setVisibility(View.GONE);
        rlFirstRideHint.setVisibility(View.GONE);

        Map<String, String> filterParams = new HashMap<>();
        filterParams.put("booked", "1");

        subscriptions.add(MyRidesRepo.getMyRides(context, filterParams)
                .subscribe(
                        myRides -> {

                            // With no rides, the "false" first-time flag (written once a ride was
                            // created) shows the empty image and text; any other value shows the
                            // first-ride hint instead.
                            if (myRides.getTotalItems() > 0) {

                                // getNextAndLastPage runs once per ride here, but every call reads
                                // the same response, so the links end the same as after a single
                                // call.
                                for (Ride ride : myRides.getEmbedded().getRide()) {
                                    if (myRides != null && myRides.getEmbedded() != null && myRides.getEmbedded().getRide() != null) {
                                        getNextAndLastPage(myRides);
                                        fillRide(ride);
                                    }
                                }
                                // setItems replaces whatever the adapter held, which together with
                                // the reset lastDate gives a fresh list with a header on the first
                                // ride.
                                myRidesResultAdapter.setItems(myRidesResultItems);
                                myRidesResultItems.clear();
                                rvMyRides.setVisibility(View.VISIBLE);
                                // Brings the list above the empty-state views that share its
                                // parent layout.
                                rvMyRides.bringToFront();
                            } else {
                                if (UserManager.getIsFirstTimeInMyRide(context).equalsIgnoreCase("false")) {
                                    tvEmptyMyRides.setVisibility(View.VISIBLE);
                                    imgEmptyMyRides.setVisibility(View.VISIBLE);
                                } else {
                                    rlFirstRideHint.setVisibility(View.VISIBLE);
                                }
                                rvMyRides.setVisibility(View.GONE);
                            }

                        },
                        error -> {
                            ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(error);
                            // A failed load falls back to the same empty-state choice as an empty
                            // result, after the access-token handler has run.
                            if (UserManager.getIsFirstTimeInMyRide(context).equalsIgnoreCase("false")) {
                                tvEmptyMyRides.setVisibility(View.VISIBLE);
                                imgEmptyMyRides.setVisibility(View.VISIBLE);
                            } else {
                                rlFirstRideHint.setVisibility(View.VISIBLE);
                            }
                            rvMyRides.setVisibility(View.GONE);
                        }));
    }

    /**
     * Turns one ride into list items: a date header when the date differs from the previous
     * ride's, then the ride card.
     */
    private void fillRide(Ride ride) {
        // Add a date header whenever the ride date changes
        if (lastDate.equalsIgnoreCase("null") || !ride.getDate().equalsIgnoreCase(lastDate)) {
            // lastDate lives in a field, so grouping continues across pages and calls until a
            // reload resets it.
            lastDate = ride.getDate();
            myRidesAndMyRequestsResultCardItem = new MyRidesAndMyRequestsResultCardItem(ride.getDate());
            myRidesResultItems.add(myRidesAndMyRequestsResultCardItem);
        }
        // The average rate is parsed as a float, so text such as "0.0" is shown as "0"; other
        // values pass through unchanged. Text that does not parse as a float throws here.
        if (Float.parseFloat(ride.getAverageRate()) == 0) {
            tempRate = "0";
        } else {
            tempRate = ride.getAverageRate();
        }
        NumberFormat.getNumberInstance(new Locale("fa", "ir")).setGroupingUsed(false);
        // Departure time and rate are passed through enDigitsToFa for display; the period and
        // userData are passed as they are.
        myRidesResultCardItem = new MyRidesResultCardItem(
                ride,
                digitsConvertor.enDigitsToFa(ride.getDepartureTime()),
                ride.getPeriod(),
                digitsConvertor.enDigitsToFa(tempRate),
                userData
        );
        // The fragment listens to every card, so card taps come back to the callbacks below.
        myRidesResultCardItem.setOnMyRidesResultCardListener(this);
        myRidesResultItems.add(myRidesResultCardItem);
    }

    /**
     * Opens ride details for the tapped card, passing the id under the "rideId" extra.
     */
    @Override
    public void onMyRidesResultCardsSelected(String rideId) {
        Intent intent = new Intent(getActivity(), RideInfoActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing RideInfoActivity in the
        // task instead of stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("rideId", rideId);
        startActivity(intent);
    }

    /**
     * Finishing a ride is handled the same way as a deletion: the list is reloaded from the
     * server.
     */
    @Override
    public void onMyRidesFinisshSelected() {
        onMyRidesDeleteSelected();
    }

    /**
     * Reloads page one after a ride changes. Unlike getMyRides, it does not hide the empty-state
     * views beforehand, and it does not set the list visible or bring it to the front when rides
     * are returned.
     */
    @Override
    public void onMyRidesDeleteSelected() {
        // A fresh load: its first ride gets a date header, as in onResume
        lastDate = "null";
        Map<String, String> filterParams = new HashMap<>();
        filterParams.put("booked", "1");

        // Added to subscriptions, so this reload is also cancelled if the fragment pauses before
        // it answers.
        subscriptions.add(MyRidesRepo.getMyRides(context, filterParams)
                .subscribe(
                        myRides -> {

                            if (myRides.getTotalItems() > 0) {

                                for (Ride ride : myRides.getEmbedded().getRide()) {
                                    if (myRides != null && myRides.getEmbedded() != null && myRides.getEmbedded().getRide() != null) {
                                        getNextAndLastPage(myRides);
                                        fillRide(ride);
                                    }
                                }
                                myRidesResultAdapter.setItems(myRidesResultItems);
                                myRidesResultItems.clear();
                            } else {
                                if (UserManager.getIsFirstTimeInMyRide(context).equalsIgnoreCase("false")) {
                                    tvEmptyMyRides.setVisibility(View.VISIBLE);
                                    imgEmptyMyRides.setVisibility(View.VISIBLE);
                                } else {
                                    rlFirstRideHint.setVisibility(View.VISIBLE);
                                }
                                rvMyRides.setVisibility(View.GONE);
                            }

                        },
                        error -> {
                            ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(error);
                            if (UserManager.getIsFirstTimeInMyRide(context).equalsIgnoreCase("false")) {
                                tvEmptyMyRides.setVisibility(View.VISIBLE);
                                imgEmptyMyRides.setVisibility(View.VISIBLE);
                            } else {
                                rlFirstRideHint.setVisibility(View.VISIBLE);
                            }
                            rvMyRides.setVisibility(View.GONE);
                        }));
    }

    /**
     * Asks the server for the current time and compares it with the ride's arrival timestamp to
     * decide between a notice dialog and a fare bottom sheet; the user's role selects which of the
     * two.
     */
    @Override
    public void onMyRidesGetOrPayFairSelected(String rideId, String bookId, String bookingCode, Double rideArrivalDateTimeStamp, boolean isUserDriver) {
        DateAndTimeRepo.getDateAndTime(getContext())
                .subscribe(
                        dateAndTime -> {
                            // This request is not kept in subscriptions, so it can answer after
                            // the activity is gone; without this check the dialogs would need a
                            // missing context.
                            if (getActivity() == null)
                                return;
                            // Before arrival only a notice appears: e.g. server time 1000 and
                            // arrival 1500 gives the get-fare notice for the driver and the
                            // pay-fare notice for a passenger.
                            if (dateAndTime.getTimestamp() < rideArrivalDateTimeStamp)
                                if (isUserDriver)
                                    showGetFairAlarmDialog();
                                else
                                    showPayFairAlarmDialog();
                            else if (isUserDriver) {
                                // The driver's sheet needs only the ride id.
                                Bundle bundle = new Bundle();
                                bundle.putString("rideId", rideId);

                                rideGetFairDialogBottomSheet = new RideGetFairDialogBottomSheet();
                                rideGetFairDialogBottomSheet.setArguments(bundle);
                                rideGetFairDialogBottomSheet.show(getFragmentManager(), "DialogButtonSheet");
                            } else {
                                // The passenger's sheet also gets the booking id, booking code and
                                // arrival timestamp; both sheets are shown with the same tag
                                // "DialogButtonSheet".
                                Bundle bundle = new Bundle();
                                bundle.putString("rideId", rideId);
                                bundle.putString("bookId", bookId);
                                bundle.putString("bookingCode", bookingCode);
                                bundle.putDouble("timestamp", rideArrivalDateTimeStamp);

                                ridePayFairDialogBottomSheet = new RidePayFairDialogBottomSheet();
                                ridePayFairDialogBottomSheet.setArguments(bundle);
                                ridePayFairDialogBottomSheet.show(getFragmentManager(), "DialogButtonSheet");
                            }
                        },
                        error -> {
                            if (getActivity() != null)
                                ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(error);
                        });
    }

    /**
     * One-button notice for a passenger who tries to pay the fare before the arrival time; it uses
     * the shared one-action layout and the myDialog style.
     */
    private void showPayFairAlarmDialog() {
        final Dialog dialog = new Dialog(new ContextThemeWrapper(getContext(), R.style.myDialog));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_with_one_action);

        CustomTitleTextView tvTitle = dialog.findViewById(R.id.tvDialogTitle);
        tvTitle.setText("پرداخت کرایه");

        CustomBodyTextView tvBody = dialog.findViewById(R.id.tvDialogBody);
        tvBody.setText("پرداخت کرایه فقط در زمان سفر امکان پذیر می باشد.");

        CustomButton btnAction = dialog.findViewById(R.id.btnDialogAction);
        btnAction.setText("باشه");
        // The only button just closes the dialog; nothing is sent to the server.
        btnAction.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Driver's notice for collecting fares before the arrival time; it is built the same way as
     * the passenger's notice, with different title and body text.
     */
    private void showGetFairAlarmDialog() {
        final Dialog dialog = new Dialog(new ContextThemeWrapper(getContext(), R.style.myDialog));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_with_one_action);

        CustomTitleTextView tvTitle = dialog.findViewById(R.id.tvDialogTitle);
        tvTitle.setText("دریافت کرایه");

        CustomBodyTextView tvBody = dialog.findViewById(R.id.tvDialogBody);
        tvBody.setText("دریافت کرایه از مسافران فقط در زمان سفر امکان پذیر می باشد.");

        CustomButton btnAction = dialog.findViewById(R.id.btnDialogAction);
        btnAction.setText("باشه");
        btnAction.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }
}
