/*
 * Loads one ride request by id and shows it as four list rows: date, passenger, route and
 * description. It then shows either an offers summary or a single action button, depending on
 * whether the current user owns the request. Each successful network action calls getRequestInfo
 * again, and showRequestInfo rebuilds the rows and recomputes myOffer, so the screen always
 * reflects the server's latest state. The fields requestInfo and myOffer are set only in
 * showRequestInfo, so the click handlers that read them assume a load has already finished.
 */
package com.raltevo.Activities.RequestInfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.profile.ProfileActivity;
import com.raltevo.Models.GETServices.MyRides.Ride;
import com.raltevo.Models.GETServices.RequestInfo.GetRequestInfo;
import com.raltevo.Models.GETServices.RequestInfo.Offer;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.Models.POSTServices.Request.OfferRideModel;
import com.raltevo.Networks.MyRides.MyRidesRepo;
import com.raltevo.Networks.RequestInfo.RequestInfoRepo;
import com.raltevo.R;
import com.raltevo.Utils.DigitsConvertor;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.adapters.RequestInfo.SectionOne.RequestDateInfo.RequestDateInfoHolder;
import com.raltevo.adapters.RequestInfo.SectionOne.RequestDateInfo.RequestDateInfoItem;
import com.raltevo.adapters.RequestInfo.SectionOne.RequestPassengerInfo.OnRequestPassengerInfoListener;
import com.raltevo.adapters.RequestInfo.SectionOne.RequestPassengerInfo.RequestPassengerInfoHolder;
import com.raltevo.adapters.RequestInfo.SectionOne.RequestPassengerInfo.RequestPassengerInfoItem;
import com.raltevo.adapters.RequestInfo.SectionOne.RequestRouteInfo.RequestRouteInfoHolder;
import com.raltevo.adapters.RequestInfo.SectionOne.RequestRouteInfo.RequestRouteInfoItem;
import com.raltevo.adapters.RequestInfo.SectionTwo.RequestDescriptionInfo.RequestDescriptionInfoHolder;
import com.raltevo.adapters.RequestInfo.SectionTwo.RequestDescriptionInfo.RequestDescriptionInfoItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A passenger's ride request. Its owner sees the drivers' offers; a driver offers one of their own
 * rides on it, or withdraws that offer.
 */
public class RequestInfoActivity extends BaseActivity implements OnRequestPassengerInfoListener {

    @BindView(R.id.rvRequestInfo)
    RecyclerView rvRequestInfo;
    @BindView(R.id.tvNumberOfReq)
    CustomBodyTextView tvNumberOfReq;
    @BindView(R.id.btnRequestInfoCancelOrSendReq)
    CustomButton btnRequestInfoCancelOrSendReq;
    @BindView(R.id.rlDriversRequests)
    RelativeLayout rlDriversRequests;
    @BindView(R.id.rlBottomActionLayout)
    RelativeLayout rlBottomActionLayout;
    @BindView(R.id.imgFirstDriverReq)
    ImageView imgFirstDriverReq;
    @BindView(R.id.imgFirstWhiteShadow)
    ImageView imgFirstWhiteShadow;
    @BindView(R.id.imgSecondDriverReq)
    ImageView imgSecondDriverReq;
    @BindView(R.id.imgSecondWhiteShadow)
    ImageView imgSecondWhiteShadow;
    @BindView(R.id.imgThirdDriverReq)
    ImageView imgThirdDriverReq;
    @BindView(R.id.vTopShadow)
    View vTopShadow;
    @BindView(R.id.vCustomDriversReqShadow)
    View vCustomDriversReqShadow;

    private DigitsConvertor digitsConvertor = new DigitsConvertor();
    private CoreAdapter requestInfoAdapter;
    /**
     * Id of the request shown; sent with every fetch, so it must be set in onCreate before the
     * first getRequestInfo call.
     */
    private String requestId;
    private UserData userData;
    /**
     * The last loaded request; it stays null until the first fetch succeeds, and
     * onMoveToDriversList and onPssengerImageSelected read it without a check.
     */
    private GetRequestInfo requestInfo;
    /** The current user's offer on this request, or null. */
    private Offer myOffer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_info);
        ButterKnife.bind(this);

        requestId = getIntent().getStringExtra("requestId");
        // Opened from a notice, the request id comes as the notice's extraId
        if (requestId == null) requestId = extraId;
        userData = UserManager.getUserData(this);

        // Each putViewType pairs a row layout with its holder class, so the adapter can bind the
        // four item types added in showRequestInfo.
        requestInfoAdapter = new CoreAdapter();
        requestInfoAdapter.putViewType(R.layout.content_request_date, RequestDateInfoHolder.class);
        requestInfoAdapter.putViewType(R.layout.content_request_passenger_info, RequestPassengerInfoHolder.class);
        requestInfoAdapter.putViewType(R.layout.content_request_route, RequestRouteInfoHolder.class);
        requestInfoAdapter.putViewType(R.layout.content_request_description, RequestDescriptionInfoHolder.class);
        rvRequestInfo.setAdapter(requestInfoAdapter);
        rvRequestInfo.setLayoutManager(new LinearLayoutManager(this));

        // The action bar stays hidden until the request loads, so the button cannot be pressed
        // while requestInfo and myOffer are unset.
        rlBottomActionLayout.setVisibility(View.GONE);
        getRequestInfo();
    }

    private void getRequestInfo() {
        // On success the data goes to showRequestInfo; failures go to the access-token handler,
        // not to showError as the offer actions do.
        RequestInfoRepo.getRequestInfo(this, requestId)
                .subscribe(this::showRequestInfo, throwable -> networkErrorHandler.handleUserAccessToken(throwable));
    }

    private void showRequestInfo(GetRequestInfo getRequestInfo) {
        requestInfo = getRequestInfo;
        // Ownership compares ids without case, and the same check is used for offers and rides.
        boolean isOwner = requestInfo.getOwnerId().equalsIgnoreCase(userData.getId());
        List<Offer> offers = requestInfo.getOffers();
        // Reset before scanning so a withdrawn offer does not survive a reload. If several offers
        // match the user, the last one in the list wins.
        myOffer = null;
        for (Offer offer : offers) {
            if (offer.getOfferedBy().equalsIgnoreCase(userData.getId())) myOffer = offer;
        }

        List<CoreItem> items = new ArrayList<>();
        items.add(new RequestDateInfoItem(requestInfo.getDate(), requestInfo.getPeriod(), digitsConvertor.enDigitsToFa(requestInfo.getDepartureTime())));
        // A rate that parses to zero is shown as "0", so "0.0" displays as "0". Any other value
        // keeps its own text, and the raw average is passed on as well.
        String rate = Float.parseFloat(requestInfo.getAverageRate()) == 0 ? "0" : requestInfo.getAverageRate();
        RequestPassengerInfoItem passengerInfoItem = new RequestPassengerInfoItem(requestInfo.getPhoto(), requestInfo.getPassengerName(),
                digitsConvertor.enDigitsToFa(rate), requestInfo.getAverageRate());
        passengerInfoItem.setOnRequestPassengerInfoListener(this);
        items.add(passengerInfoItem);
        items.add(new RequestRouteInfoItem(requestInfo.getOrigin(), requestInfo.getDestination()));
        items.add(new RequestDescriptionInfoItem(requestInfo.getDescription(), isOwner));
        requestInfoAdapter.setItems(items);

        // The owner sees the offers; other users the send or withdraw button
        if (isOwner) {
            rlBottomActionLayout.setVisibility(View.GONE);
            // The offers panel and its shadow are shown or hidden together; with an empty list
            // both are gone.
            int visibility = offers.isEmpty() ? View.GONE : View.VISIBLE;
            rlDriversRequests.setVisibility(visibility);
            vCustomDriversReqShadow.setVisibility(visibility);
            tvNumberOfReq.setText(digitsConvertor.enDigitsToFa(String.valueOf(offers.size())) + " پیشنهاد سفر");
            // At most three avatars exist, so only the first three offers get photos, though the
            // count text uses the full size.
            ImageView[] avatars = {imgFirstDriverReq, imgSecondDriverReq, imgThirdDriverReq};
            for (int i = 0; i < avatars.length; i++) {
                avatars[i].setVisibility(i < offers.size() ? View.VISIBLE : View.GONE);
                if (i < offers.size()) loadAvatar(avatars[i], offers.get(i).getPhoto());
            }
            // Each white shadow sits between two avatars. With two offers the first shadow shows
            // and the second is hidden; with three offers both show.
            imgFirstWhiteShadow.setVisibility(offers.size() > 1 ? View.VISIBLE : View.GONE);
            imgSecondWhiteShadow.setVisibility(offers.size() > 2 ? View.VISIBLE : View.GONE);
        } else {
            rlDriversRequests.setVisibility(View.GONE);
            vCustomDriversReqShadow.setVisibility(View.GONE);
            rlBottomActionLayout.setVisibility(View.VISIBLE);
            btnRequestInfoCancelOrSendReq.setText(myOffer != null ? "لغو پیشنهاد سفر" : "پیشنهاد سفر");
        }
    }

    private void loadAvatar(ImageView imageView, String photo) {
        // The target replaces Glide's plain bitmap with a circular drawable before it is set on
        // the view.
        BitmapImageViewTarget target = new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        };
        // A null photo falls back to the bundled default avatar so the slot is never left empty.
        if (photo != null)
            Glide.with(this).load(photo).asBitmap().centerCrop().into(target);
        else
            Glide.with(this).load(R.drawable.default_avatar).asBitmap().centerCrop().into(target);
    }

    /**
     * Withdraws the user's offer (DELETE ride-offer/{offer_id}), or offers the user's own ride
     * nearest in time to the request: the stand-in finds it by its departure_timestamp.
     */
    @OnClick(R.id.btnRequestInfoCancelOrSendReq)
    public void onRideInfoShare(View view) {
        // With an offer already made, the button withdraws it; on success the screen reloads and
        // the button text switches back.
        if (myOffer != null) {
            RequestInfoRepo.cancelOfferRide(this, String.valueOf(myOffer.getOfferId()))
                    .subscribe(globalRespone -> getRequestInfo(), throwable -> networkErrorHandler.showError(throwable));
            return;
        }
        Map<String, String> filterParams = new HashMap<>();
        // The rides query is filtered with booked=1, and the loop below still keeps only rides
        // owned by the current user.
        filterParams.put("booked", "1");
        MyRidesRepo.getMyRides(this, filterParams)
                .subscribe(myRides -> {
                    Ride myRide = null;
                    // Picks the owned ride whose departure is closest to the request's. With the
                    // request at 1000 and rides at 900 and 1150, the gaps are 100 and 150, so 900
                    // wins. The strict less-than keeps the first ride on a tie.
                    for (Ride ride : myRides.getEmbedded().getRide()) {
                        if (ride.getOwnerId().equalsIgnoreCase(userData.getId()) && (myRide == null
                                || Math.abs(ride.getDepartureTimestamp() - requestInfo.getDepartureTimestamp())
                                < Math.abs(myRide.getDepartureTimestamp() - requestInfo.getDepartureTimestamp())))
                            myRide = ride;
                    }
                    // If the user owns no matching ride, only a toast is shown and no offer is
                    // sent.
                    if (myRide == null) {
                        Toast.makeText(this, "برای پیشنهاد به مسافر، ابتدا سفری ایجاد کنید.", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The offer carries the request owner, the request id, both cities and the
                    // chosen ride's departure timestamp as a whole-number string.
                    RequestInfoRepo.offerRide(this, new OfferRideModel(requestInfo.getOwnerId(), requestInfo.getId(),
                            requestInfo.getOriginCity(), requestInfo.getDestinationCity(), String.valueOf(myRide.getDepartureTimestamp().longValue())))
                            .subscribe(globalRespone -> getRequestInfo(), throwable -> networkErrorHandler.showError(throwable));
                }, throwable -> networkErrorHandler.handleUserAccessToken(throwable));
    }

    @OnClick(R.id.btnMoveToDriversList)
    public void onMoveToDriversList() {
        // Sends a copy of the current offers list to the drivers list screen. The button sits in
        // the offers panel, which is only shown to the owner after a load.
        Intent intent = new Intent(this, DriversOfferRideListActivity.class);
        intent.putExtra("offers", new ArrayList<>(requestInfo.getOffers()));
        startActivity(intent);
    }

    @OnClick(R.id.btnRequestInfoBack)
    public void onRequestInfoBack() {
        onBackPressed();
    }

    @Override
    public void onPssengerImageSelected() {
        Intent intent = new Intent(this, ProfileActivity.class);
        // Opens the profile of the request's owner, who is the passenger shown in the passenger
        // row.
        intent.putExtra("userId", requestInfo.getOwnerId());
        startActivity(intent);
    }
}
