/*
 * Shows one page per passenger of a ride, built from a Notic passed in the intent, and sends a
 * rating for each passenger in turn. onCreate builds the horizontal list first and only then reads
 * the notic and fills it, so the adapter exists before items are set. Scrolling is locked by the
 * canScrolling flag. A successful rating request opens it briefly to move to the next page, and
 * after the last passenger the screen closes. itemPosition and rateSubscription are shared between
 * the per-item callbacks and onDestroy.
 */
package com.raltevo.Activities.rating;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.Notic.Notic;
import com.raltevo.Models.Notic.type4.PersonNoticRate;
import com.raltevo.Models.POSTServices.ride.RateRequestModel;
import com.raltevo.Networks.Ride.RideRepo;
import com.raltevo.R;
import com.raltevo.adapters.OnMoreItemClickListener;
import com.raltevo.adapters.ratetopassenger.RateToPassengerItem;
import com.raltevo.adapters.ratetopassenger.RateToPassengersHolder;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;

public class RateToPassengersActivity extends BaseActivity {


    @BindView(R.id.rvPassengers)
    RecyclerView rvPassengers;
    private Notic notic;
    /**
     * True only while the code moves to the next page; the layout manager reads it to allow or
     * deny scrolling.
     */
    private boolean canScrolling;
    ArrayList<CoreItem> items;
    CoreAdapter coreAdapter;
    private ProgressDialog progressDialog;
    /**
     * Index of the passenger page currently shown; it advances only after a rating succeeds.
     */
    private int itemPosition;
    /**
     * Holds only the latest rating request, which onDestroy cancels.
     */
    private Subscription rateSubscription;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_to_passengers);
        ButterKnife.bind(this);
        itemPosition = 0;
        canScrolling = false;
        initProgressDialog();
        initRvPassengers();
        getExtraIntent();
        fillData();
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("در حال ارسال اطلاعات...");
        progressDialog.setCanceledOnTouchOutside(false);
    }

    private void getExtraIntent() {
        // Throws if the intent has no "notic" bundle. A bundle without that serializable leaves
        // notic null, which fillData handles by finishing.
        notic = (Notic) getIntent().getBundleExtra("notic").getSerializable("notic");
    }

    private void initRvPassengers() {
        initCoreAdapter();
        // The user cannot scroll; the list only advances after a rating has been sent
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return canScrolling;
            }

            @Override
            public boolean canScrollVertically() {
                return canScrolling;
            }
        };
        // Asks parent views not to intercept touch events from the list.
        rvPassengers.requestDisallowInterceptTouchEvent(true);
        rvPassengers.setAdapter(coreAdapter);
        rvPassengers.setLayoutManager(linearLayoutManager);
        rvPassengers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Locks scrolling again whenever any scroll comes to rest, as a fallback to the
                // reset in the success callback.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    canScrolling = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }

    private void initCoreAdapter() {
        coreAdapter = new CoreAdapter();
        items = new ArrayList<>();
        coreAdapter.putViewType(R.layout.content_rate_to_passngers, RateToPassengersHolder.class);
    }

    private void fillData() {
        // Without a notic there is nothing to rate, so the activity closes before building any
        // items.
        if (notic == null) {
            finish();
            return;
        }

        // target_id, target_name and target_photo are parallel lists read by the same index, so
        // the other two must be at least as long as target_id. The shared ride fields are copied
        // into each passenger's item.
        final int passengerCount = notic.getTarget_id().size();
        for (int i = 0; i < passengerCount; i++) {
            PersonNoticRate personNoticRate = new PersonNoticRate();
            personNoticRate.setType(notic.getType());
            personNoticRate.setTimestamp(notic.getTimestamp());
            personNoticRate.setId(notic.getId());
            personNoticRate.setIs_driver(notic.getIs_driver());
            personNoticRate.setRide_id(notic.getRide_id());
            personNoticRate.setTarget_id(notic.getTarget_id().get(i));
            personNoticRate.setTarget_name(notic.getTarget_name().get(i));
            personNoticRate.setTarget_photo(notic.getTarget_photo().get(i));

            final RateToPassengerItem rateToPassengerItem = new RateToPassengerItem(personNoticRate);
            rateToPassengerItem.setOnSubmitButtonClicked(new OnMoreItemClickListener() {
                @Override
                public void onMoreItemClicked(Object object) {
                    // Resets the page index only when it has run past the count. In the normal
                    // flow it stops at passengerCount, and the screen closes first.
                    if (itemPosition > passengerCount)
                        itemPosition = 0;
                    PersonNoticRate pr = (PersonNoticRate) object;
                    RateRequestModel rateRequestModel = new RateRequestModel();
                    rateRequestModel.setRide_id(pr.getRide_id());
                    // The score comes from this item's own rate, while is_driver is fixed to "0"
                    // for every passenger rating.
                    rateRequestModel.setRate(String.valueOf(rateToPassengerItem.getRate()));
                    rateRequestModel.setIs_driver("0");
                    // The dialog cannot be dismissed by an outside tap while the request runs.
                    progressDialog.show();
                    rateSubscription = RideRepo.rateToPassenger(RateToPassengersActivity.this, pr.getTarget_id(), rateRequestModel)
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    progressDialog.dismiss();
                                    canScrolling = true;
                                    // Pre-increment moves to the next page. With 3 passengers,
                                    // successes take itemPosition to 1, 2 and then 3, and at 3 the
                                    // check below closes the screen.
                                    rvPassengers.scrollToPosition(++itemPosition);
                                    canScrolling = false;
                                    if (itemPosition >= passengerCount)
                                        onBackPressed();
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // On failure the page index stays put, so the same passenger
                                    // remains shown and can be rated again.
                                    progressDialog.dismiss();
                                    networkErrorHandler.handleUserAccessToken(throwable);
                                }
                            });
                }
            });
            items.add(rateToPassengerItem);
        }
        coreAdapter.setItems(items);
    }

    @OnClick(R.id.imgCloseRateToPassenger)
    void imgCloseRateToPassengerClicked() {
        this.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a late response from dismissing the dialog or scrolling the list of
        // a destroyed activity.
        if (rateSubscription != null && !rateSubscription.isUnsubscribed())
            rateSubscription.unsubscribe();
        super.onDestroy();
    }


}
