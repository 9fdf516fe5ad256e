/*
 * Shows one ride's details and decides which bottom actions the signed-in user gets. Every
 * onResume starts a chain of calls: fetch the server time, store it in now, fetch the ride, then
 * rebuild the list, the driver's pending-request bar and the two bottom buttons. Each network
 * reply comes back through a small Action1 class and lands in a package-private on… method here,
 * so each step only starts after the previous reply arrives. The fields rideInfo, isDriver,
 * myBooking and now are set on each load and shared by the click handlers. The fare, cancel and
 * finish actions either fetch fresh data again or open bottom sheets whose arguments go in a
 * Bundle.
 */
package com.raltevo.Activities.RideInfo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Activities.profile.ProfileActivity;
import com.raltevo.Activities.ridecomments.RideCommentsActivity;
import com.raltevo.Fragments.RideCancellationDialogBottomSheet.RideCancellationDialogBottomSheet;
import com.raltevo.Fragments.RideGetFairDialogBottomSheet.RideGetFairDialogBottomSheet;
import com.raltevo.Fragments.RidePayFairDialogBottomSheet.RidePayFairDialogBottomSheet;
import com.raltevo.Fragments.RideReserveDialogBottomSheet.RideReserveDialogBottomSheet;
import com.raltevo.Fragments.UserInfoDialogBottomSheet.UserInfoDialogBottomSheet;
import com.raltevo.Models.GETServices.DateAndTime.DateAndTime;
import com.raltevo.Models.GETServices.PassengersList.GetPassengersList;
import com.raltevo.Models.GETServices.RideInfo.GetRideInfo;
import com.raltevo.Models.GETServices.RideInfo.Passengers;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.ride.FinishRideModel;
import com.raltevo.Networks.DateAndTime.DateAndTimeRepo;
import com.raltevo.Networks.PassengersList.PassengersListRepo;
import com.raltevo.Networks.Ride.RideRepo;
import com.raltevo.Networks.RideInfo.RideInfoRepo;
import com.raltevo.R;
import com.raltevo.Utils.DigitsConvertor;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.adapters.CardShadow.CardShadowHolder;
import com.raltevo.adapters.CardShadow.CardShadowItem;
import com.raltevo.adapters.RideInfo.SectionOne.RideDateInfo.RideDateInfoHolder;
import com.raltevo.adapters.RideInfo.SectionOne.RideDateInfo.RideDateInfoItem;
import com.raltevo.adapters.RideInfo.SectionOne.RideDriverInfo.OnRideDriverInfoListener;
import com.raltevo.adapters.RideInfo.SectionOne.RideDriverInfo.RideDriverInfoHolder;
import com.raltevo.adapters.RideInfo.SectionOne.RideDriverInfo.RideDriverInfoItem;
import com.raltevo.adapters.RideInfo.SectionOne.RideDrivingSkillInfo.RideDrivingSkillInfoHolder;
import com.raltevo.adapters.RideInfo.SectionOne.RideDrivingSkillInfo.RideDrivingSkillInfoItem;
import com.raltevo.adapters.RideInfo.SectionOne.RideRouteInfo.RideRouteInfoHolder;
import com.raltevo.adapters.RideInfo.SectionOne.RideRouteInfo.RideRouteInfoItem;
import com.raltevo.adapters.RideInfo.SectionTwo.RideChatInfo.OnRideChatInfoListener;
import com.raltevo.adapters.RideInfo.SectionTwo.RideChatInfo.RideChatInfoHolder;
import com.raltevo.adapters.RideInfo.SectionTwo.RideChatInfo.RideChatInfoItem;
import com.raltevo.adapters.RideInfo.SectionTwo.RideDescriptionInfo.RideDescriptionInfoHolder;
import com.raltevo.adapters.RideInfo.SectionTwo.RideDescriptionInfo.RideDescriptionInfoItem;
import com.raltevo.adapters.RideInfo.SectionTwo.RideFlexibilityInfo.RideFlexibilityInfoHolder;
import com.raltevo.adapters.RideInfo.SectionTwo.RideFlexibilityInfo.RideFlexibilityInfoItem;
import com.raltevo.adapters.RideInfo.SectionTwo.RidePassengersInfo.OnRidePassengersInfoListener;
import com.raltevo.adapters.RideInfo.SectionTwo.RidePassengersInfo.RidePassengersInfoHolder;
import com.raltevo.adapters.RideInfo.SectionTwo.RidePassengersInfo.RidePassengersInfoItem;
import com.raltevo.adapters.RideInfo.SectionTwo.RideRulesInfo.RideRulesInfoHolder;
import com.raltevo.adapters.RideInfo.SectionTwo.RideRulesInfo.RideRulesInfoItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A ride's details for its driver (owner_id is the stored user) and for passengers, with the
 * bottom actions the user's state allows. The *Action and *ClickListener classes beside it call
 * the reply and click handlers below.
 */
public class RideInfoActivity extends BaseActivity implements OnRideDriverInfoListener, OnRidePassengersInfoListener, OnRideChatInfoListener {

    @BindView(R.id.tvRideInfoFixButtonSheetTitle)
    CustomTitleTextView tvRideInfoFixButtonSheetTitle;
    @BindView(R.id.tvRideInfoFixButtonSheetBody)
    CustomTitleTextView tvRideInfoFixButtonSheetBody;
    @BindView(R.id.tvNumberOfReq)
    CustomBodyTextView tvNumberOfReq;
    /**
     * Its label and visibility are set in showBottomActions from the user's role and booking, not
     * in the layout.
     */
    @BindView(R.id.btnRideInfoGetFairOrReserve)
    CustomButton btnRideInfoGetFairOrReserve;
    /**
     * For the driver this button cancels the ride before departure and finishes it after
     * departure.
     */
    @BindView(R.id.btnRideInfoCancelOrFinish)
    CustomButton btnRideInfoCancelOrFinish;
    @BindView(R.id.rlBottomActionLayout)
    RelativeLayout rlBottomActionLayout;
    @BindView(R.id.rlPassengersRequests)
    RelativeLayout rlPassengersRequests;
    /**
     * Overlay shown instead of the content when the ride's status is 2 or when loading it fails.
     */
    @BindView(R.id.rlRideGone)
    RelativeLayout rlRideGone;
    @BindView(R.id.imgFirstPassengerReq)
    ImageView imgFirstPassengerReq;
    @BindView(R.id.imgFirstWhiteShadow)
    ImageView imgFirstWhiteShadow;
    @BindView(R.id.imgSecondPassengerReq)
    ImageView imgSecondPassengerReq;
    @BindView(R.id.imgSecondWhiteShadow)
    ImageView imgSecondWhiteShadow;
    @BindView(R.id.imgThirdPassengerReq)
    ImageView imgThirdPassengerReq;
    @BindView(R.id.rvRideInfo)
    RecyclerView rvRideInfo;
    @BindView(R.id.vTopShadow)
    View vTopShadow;
    @BindView(R.id.vCustomPassengersReqShadow)
    View vCustomPassengersReqShadow;

    /**
     * Used on every number before display, and on the request count and the unpaid count in
     * dialogs.
     */
    private DigitsConvertor digitsConvertor = new DigitsConvertor();
    private CoreAdapter rideInfoAdapter;
    /**
     * Set once in onCreate and used by every request and every screen started from here.
     */
    private String rideId;
    /**
     * Read once in onCreate; its id decides isDriver, myBooking and the passenger item's view of
     * the user.
     */
    private UserData userData;
    /**
     * Replaced on each successful load; the click handlers read it, so they assume a load has
     * finished.
     */
    private GetRideInfo rideInfo;
    /** Server time (epoch seconds) read when the ride was loaded. */
    private double now;
    private boolean isDriver;
    /** The user's own booking on this ride, or null. */
    private Passengers myBooking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_info);
        ButterKnife.bind(this);

        // The ride id normally comes in the "rideId" intent extra.
        rideId = getIntent().getStringExtra("rideId");
        // Opened from a notice, the ride id comes as the notice's extraId
        if (rideId == null) rideId = extraId;
        // The stored user is read before any reply arrives, so onRideInfo can compare ids against
        // it.
        userData = UserManager.getUserData(this);

        // Each layout is paired with its holder class; an item whose layout has no registered
        // holder here could not be shown.
        rideInfoAdapter = new CoreAdapter();
        rideInfoAdapter.putViewType(R.layout.content_ride_date, RideDateInfoHolder.class);
        rideInfoAdapter.putViewType(R.layout.content_ride_driver_info, RideDriverInfoHolder.class);
        rideInfoAdapter.putViewType(R.layout.content_ride_driving_skill, RideDrivingSkillInfoHolder.class);
        rideInfoAdapter.putViewType(R.layout.content_ride_route, RideRouteInfoHolder.class);
        rideInfoAdapter.putViewType(R.layout.content_ride_chat, RideChatInfoHolder.class);
        rideInfoAdapter.putViewType(R.layout.content_ride_description, RideDescriptionInfoHolder.class);
        rideInfoAdapter.putViewType(R.layout.content_ride_flexibility, RideFlexibilityInfoHolder.class);
        rideInfoAdapter.putViewType(R.layout.content_ride_passengers, RidePassengersInfoHolder.class);
        rideInfoAdapter.putViewType(R.layout.content_ride_rules, RideRulesInfoHolder.class);
        rideInfoAdapter.putViewType(R.layout.content_card_shadow, CardShadowHolder.class);
        rvRideInfo.setAdapter(rideInfoAdapter);
        rvRideInfo.setLayoutManager(new LinearLayoutManager(this));

        // Hidden until a ride is loaded, so no button can act on a null rideInfo.
        rlBottomActionLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, e.g. after answering requests in PassengersBookReqListActivity
        initializeUI();
    }

    private void initializeUI() {
        // First step of the load chain; the ride itself is only requested once the server time has
        // arrived.
        DateAndTimeRepo.getDateAndTime(this)
                .subscribe(ServerTimeAction.get(this), ServerTimeErrorAction.get(this));
    }

    void onServerTime(DateAndTime dateAndTime) {
        // now is stored before the ride request, so showBottomActions compares the departure with
        // the time fetched during this same load.
        now = dateAndTime.getTimestamp();
        RideInfoRepo.getRideInfo(this, rideId)
                .subscribe(RideInfoAction.get(this), RideInfoErrorAction.get(this));
    }

    void onServerTimeError(Throwable throwable) {
        // On a time error the chain stops: the ride is not requested and the screen keeps whatever
        // it showed before.
        networkErrorHandler.handleUserAccessToken(throwable);
    }

    void onRideInfo(GetRideInfo getRideInfo) {
        rideInfo = getRideInfo;
        // The owner id is compared with the stored user's id ignoring case; a match gives the
        // driver's labels, the request bar and the finish path.
        isDriver = rideInfo.getOwnerId().equalsIgnoreCase(userData.getId());
        // Reset on every reload, so a booking that has since been removed is not carried over; the
        // loop keeps the last matching entry.
        myBooking = null;
        for (Passengers passenger : rideInfo.getPassengers()) {
            // A rejected booking (passenger_status 2) is no longer the user's: they may book again
            if (passenger.getMemberId().equalsIgnoreCase(userData.getId()) && passenger.getPassengerStatus() != 2) myBooking = passenger;
        }
        // A ride its driver cancelled (ride_status 2) is gone
        if (rideInfo.getRideStatus() == 2) {
            // The early return skips the list, the request bar and the buttons, and the bottom bar
            // is hidden so no action can be taken.
            rlRideGone.setVisibility(View.VISIBLE);
            rlBottomActionLayout.setVisibility(View.GONE);
            return;
        }
        rlRideGone.setVisibility(View.GONE);
        showRideItems();
        showPassengersRequests();
        showBottomActions();
    }

    void onRideInfoError(Throwable throwable) {
        networkErrorHandler.handleUserAccessToken(throwable);
        // Any load failure also shows the gone overlay, after the error has gone to the token
        // handler.
        rlRideGone.setVisibility(View.VISIBLE);
    }

    private void showRideItems() {
        List<CoreItem> items = new ArrayList<>();
        // The departure time is passed through enDigitsToFa; the date and period go in unchanged.
        items.add(new RideDateInfoItem(rideInfo.getDate(), rideInfo.getPeriod(), digitsConvertor.enDigitsToFa(rideInfo.getDepartureTime())));

        // A rate that parses to zero, such as "0.0", is shown as "0"; "4.5" stays "4.5". A
        // non-numeric string makes parseFloat throw NumberFormatException.
        String rate = Float.parseFloat(rideInfo.getAverageRate()) == 0 ? "0" : rideInfo.getAverageRate();
        // plate_number as CreateCarActivity writes it: two digits, a letter, three digits, region
        String plate = rideInfo.getPlateNumber();
        String plateLeft = "";
        String plateRight = "";
        // A null plate or one shorter than 8 characters leaves both halves empty; longer strings
        // are cut by position whatever they hold.
        if (plate != null && plate.length() >= 8) {
            // With plate "12A34567": substring(3,6) is "345", charAt(2) is 'A', substring(0,2) is
            // "12", so the left half is "345  A  12" and the right half is "67".
            plateLeft = digitsConvertor.enDigitsToFa(plate.substring(3, 6) + "  " + plate.charAt(2) + "  " + plate.substring(0, 2));
            plateRight = digitsConvertor.enDigitsToFa(plate.substring(6));
        }
        RideDriverInfoItem driverInfoItem = new RideDriverInfoItem(rideInfo.getPhoto(), rideInfo.getDriverName(), digitsConvertor.enDigitsToFa(rate),
                rideInfo.getAverageRate(), rideInfo.getCarModel(), plateRight, plateLeft, isDriver);
        driverInfoItem.setOnRideDriverInfoListener(this);
        items.add(driverInfoItem);
        // The driving-skill row only appears once the driver has at least one driving rating.
        if (rideInfo.getDrivingRateCount() > 0)
            items.add(new RideDrivingSkillInfoItem(digitsConvertor.enDigitsToFa(rideInfo.getAverageDrivingRate())));
        items.add(new RideRouteInfoItem(rideInfo.getOrigin(), rideInfo.getDestination()));
        items.add(new CardShadowItem());

        // The comment count is shown as a plain string, not passed through enDigitsToFa like the
        // other numbers.
        RideChatInfoItem chatInfoItem = new RideChatInfoItem(String.valueOf(rideInfo.getCommentCount()));
        chatInfoItem.setOnRideChatInfoListener(this);
        items.add(chatInfoItem);
        // Descriptions that are null or empty get no row at all.
        if (rideInfo.getDescription() != null && !rideInfo.getDescription().isEmpty())
            items.add(new RideDescriptionInfoItem(rideInfo.getDescription()));
        // The flexibility value is converted with enDigitsToFa and a unit suffix is appended.
        items.add(new RideFlexibilityInfoItem(digitsConvertor.enDigitsToFa(rideInfo.getFlexibility()) + " دقیقه"));
        // Gets the raw seat count for its own checks and a converted copy for display, plus the
        // user id and isDriver.
        RidePassengersInfoItem passengersInfoItem = new RidePassengersInfoItem(rideInfo.getPassengers(), rideInfo.getAvailableSeat(),
                digitsConvertor.enDigitsToFa(String.valueOf(rideInfo.getAvailableSeat())), rideInfo.getPassengerCapacity(), userData.getId(), isDriver);
        passengersInfoItem.setOnRidePassengersInfoListener(this);
        items.add(passengersInfoItem);
        items.add(new RideRulesInfoItem(rideInfo.getSmokingRule(), rideInfo.getMusicRule(), rideInfo.getAirConditionerRule(), rideInfo.getWomenOnly()));
        items.add(new CardShadowItem());
        // The whole list is replaced on every load rather than updated item by item.
        rideInfoAdapter.setItems(items);
    }

    /**
     * The driver's bar of pending requests (accepted == null): up to three avatars and the count.
     */
    private void showPassengersRequests() {
        List<Passengers> requests = new ArrayList<>();
        if (isDriver) {
            for (Passengers passenger : rideInfo.getPassengers()) {
                // Only requests with no accepted value count; non-drivers leave the list empty, so
                // the bar is hidden for them.
                if (passenger.getAccepted() == null) requests.add(passenger);
            }
        }
        int visibility = requests.isEmpty() ? View.GONE : View.VISIBLE;
        rlPassengersRequests.setVisibility(visibility);
        vCustomPassengersReqShadow.setVisibility(visibility);
        if (requests.isEmpty()) return;

        // The count is converted with enDigitsToFa and a label is appended.
        tvNumberOfReq.setText(digitsConvertor.enDigitsToFa(String.valueOf(requests.size())) + " درخواست همسفری");
        ImageView[] avatars = {imgFirstPassengerReq, imgSecondPassengerReq, imgThirdPassengerReq};
        // Shows one avatar per request, up to three: with 2 requests, avatars 0 and 1 are shown
        // and loaded and avatar 2 is hidden.
        for (int i = 0; i < avatars.length; i++) {
            avatars[i].setVisibility(i < requests.size() ? View.VISIBLE : View.GONE);
            if (i < requests.size()) loadAvatar(avatars[i], requests.get(i).getPhoto());
        }
        // The white shadows sit between avatars: 2 requests show only the first, 3 or more show
        // both, 1 shows neither.
        imgFirstWhiteShadow.setVisibility(requests.size() > 1 ? View.VISIBLE : View.GONE);
        imgSecondWhiteShadow.setVisibility(requests.size() > 2 ? View.VISIBLE : View.GONE);
    }

    private void showBottomActions() {
        // The title and the per-seat fare are set for every role.
        tvRideInfoFixButtonSheetTitle.setText("کرایه هر نفر");
        tvRideInfoFixButtonSheetBody.setText(digitsConvertor.enDigitsToFa(rideInfo.getSeatPrice()) + " تومان ");
        // A departure exactly equal to now counts as started.
        boolean started = now >= rideInfo.getDepartureTimestamp();
        boolean getFairOrReserve;
        boolean cancelOrFinish;
        // The driver always gets both buttons; only the cancel/finish label follows the time.
        if (isDriver) {
            getFairOrReserve = true;
            cancelOrFinish = true;
            btnRideInfoGetFairOrReserve.setText("دریافت کرایه");
            btnRideInfoCancelOrFinish.setText(started ? "پایان سفر" : "لغو سفر");
        } else if (myBooking == null) {
            // A user with no booking can reserve only while seats remain and the ride has not
            // started; with 0 seats and cancel also false, the whole bar is hidden.
            getFairOrReserve = rideInfo.getAvailableSeat() > 0 && !started;
            cancelOrFinish = false;
            btnRideInfoGetFairOrReserve.setText("رزرو سفر");
        } else {
            // Passenger status 4: the fare is paid
            getFairOrReserve = myBooking.getAccepted() != null && myBooking.getPassengerStatus() != 4;
            // A booked passenger always sees the cancel button; its label depends on whether the
            // booking is still pending.
            cancelOrFinish = true;
            btnRideInfoGetFairOrReserve.setText("پرداخت کرایه");
            btnRideInfoCancelOrFinish.setText(myBooking.getAccepted() == null ? "لغو درخواست" : "لغو همسفری");
        }
        btnRideInfoGetFairOrReserve.setVisibility(getFairOrReserve ? View.VISIBLE : View.GONE);
        btnRideInfoCancelOrFinish.setVisibility(cancelOrFinish ? View.VISIBLE : View.GONE);
        // The bar is hidden only when neither button is shown.
        rlBottomActionLayout.setVisibility(getFairOrReserve || cancelOrFinish ? View.VISIBLE : View.GONE);
    }

    private void loadAvatar(ImageView imageView, String photo) {
        BitmapImageViewTarget target = new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                // The drawable is built from the loaded bitmap and the activity's resources, then
                // made circular before it replaces Glide's plain bitmap.
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        };
        // A null photo falls back to the bundled default avatar; both go through the same circular
        // target.
        if (photo != null)
            Glide.with(this).load(photo).asBitmap().centerCrop().into(target);
        else
            Glide.with(this).load(R.drawable.default_avatar).asBitmap().centerCrop().into(target);
    }

    /**
     * The driver finishes a started ride; otherwise the driver cancels the ride or a passenger
     * cancels the booking.
     */
    @OnClick(R.id.btnRideInfoCancelOrFinish)
    public void onRideInfoCancelOrFinish(View view) {
        // Uses the cached now from the last load, the same value that chose the button label, so
        // the action always matches the label the driver sees.
        if (isDriver && now >= rideInfo.getDepartureTimestamp()) {
            PassengersListRepo.getPassengersList(this, rideId)
                    .subscribe(PassengersForFinishAction.get(this), PassengersForFinishErrorAction.get(this));
        } else {
            // Cancelling, by the driver before departure or by any passenger, first fetches fresh
            // server time for the sheet's state and countdown.
            DateAndTimeRepo.getDateAndTime(this)
                    .subscribe(ServerTimeForCancelAction.get(this), ServerTimeForCancelErrorAction.get(this));
        }
    }

    /**
     * Counts unpaid passengers from a freshly fetched passenger list, not from rideInfo.
     */
    void onPassengersForFinish(GetPassengersList getPassengersList) {
        // Passengers whose is_arrived is 0 have not paid yet
        int passengersNotPaiedNum = 0;
        for (int i = 0; i < getPassengersList.getEmbedded().getPassengerList().size(); i++) {
            Integer isArrived = getPassengersList.getEmbedded().getPassengerList().get(i).getIsArrived();
            // A null is_arrived is not counted; only an explicit 0 is.
            if (isArrived != null && isArrived == 0) passengersNotPaiedNum++;
        }
        // With 2 unpaid passengers the driver is asked first; with 0 the ride is finished right
        // away.
        if (passengersNotPaiedNum != 0) {
            showRideFinishDialog(passengersNotPaiedNum);
        } else {
            // Sends the same request as the confirmed path in onRideFinishConfirmed.
            RideRepo.finishRide(this, rideId, new FinishRideModel("1"))
                    .subscribe(RideFinishedAction.get(this), FinishRideErrorAction.get(this));
        }
    }

    /**
     * After a finish the user goes to the main page and this activity is closed.
     */
    void onRideFinished(GlobalRespone globalRespone) {
        moveToMainPage();
    }

    void onFinishRideError(Throwable throwable) {
        networkErrorHandler.handleUserAccessToken(throwable);
    }

    void onPassengersForFinishError(Throwable throwable) {
        networkErrorHandler.handleUserAccessToken(throwable);
    }

    void onServerTimeForCancel(DateAndTime dateAndTime) {
        // Only accepted passengers are counted; pending requests are left out of passengersNumber.
        int passengersNumber = 0;
        for (Passengers passenger : rideInfo.getPassengers()) {
            if (passenger.getAccepted() != null) passengersNumber++;
        }
        Bundle bundle = new Bundle();
        // The driver's bundle carries no booking fields; only the passenger branch reads
        // myBooking.
        if (isDriver) {
            bundle.putString("userType", "driver");
            bundle.putString("state", "cancel");
        } else {
            bundle.putString("userType", "passenger");
            // A pending booking gives "waitting" whatever the time; otherwise the fresh server
            // time picks the state: departure 1000 and time 400 give acceptedAndNotStarted, time
            // 1000 gives acceptedAndStarted.
            if (myBooking.getAccepted() == null)
                bundle.putString("state", "waitting");
            else if (dateAndTime.getTimestamp() < rideInfo.getDepartureTimestamp())
                bundle.putString("state", "acceptedAndNotStarted");
            else
                bundle.putString("state", "acceptedAndStarted");
            // Booking price and id come from the user's own booking found in onRideInfo.
            bundle.putInt("bookingPrice", myBooking.getBooking_price());
            bundle.putString("bookId", myBooking.getId());
        }
        bundle.putString("seatPrice", rideInfo.getSeatPrice());
        bundle.putInt("passengersNumber", passengersNumber);
        // Seat price, accepted count and ride id are added for every role.
        bundle.putString("rideId", rideId);
        // Seconds left before departure (the pay-fare sheet's "timestamp" is the absolute time)
        bundle.putDouble("timestamp", rideInfo.getDepartureTimestamp() - dateAndTime.getTimestamp());

        RideCancellationDialogBottomSheet rideCancellationDialogBottomSheet = new RideCancellationDialogBottomSheet();
        rideCancellationDialogBottomSheet.setArguments(bundle);
        // The tag is the same for every sheet opened from this activity.
        rideCancellationDialogBottomSheet.show(getSupportFragmentManager(), "DialogButtonSheet");
    }

    void onServerTimeForCancelError(Throwable throwable) {
        networkErrorHandler.handleUserAccessToken(throwable);
    }

    /**
     * The driver collects fares, a booked passenger pays, anyone else reserves a seat.
     */
    @OnClick(R.id.btnRideInfoGetFairOrReserve)
    public void onRideInfoGetFairOrReserve(View view) {
        // Each tap fetches server time again, so the start check does not rely on the cached now.
        DateAndTimeRepo.getDateAndTime(this)
                .subscribe(ServerTimeForGetFairOrReserveAction.get(this), ServerTimeForGetFairOrReserveErrorAction.get(this));
    }

    void onServerTimeForGetFairOrReserve(DateAndTime dateAndTime) {
        // Started when the fresh time is at or past departure, the same rule as showBottomActions.
        boolean started = dateAndTime.getTimestamp() >= rideInfo.getDepartureTimestamp();
        Bundle bundle = new Bundle();
        bundle.putString("rideId", rideId);
        if (isDriver) {
            // Before departure the driver gets a one-button notice instead of the collect-fare
            // sheet.
            if (!started) {
                showGetFairAlarmDialog();
                return;
            }
            RideGetFairDialogBottomSheet rideGetFairDialogBottomSheet = new RideGetFairDialogBottomSheet();
            rideGetFairDialogBottomSheet.setArguments(bundle);
            rideGetFairDialogBottomSheet.show(getSupportFragmentManager(), "DialogButtonSheet");
        } else if (myBooking == null) {
            // A user without a booking gets the reserve sheet with the seat price and a fixed
            // "reserve" state.
            bundle.putString("seatPrice", rideInfo.getSeatPrice());
            bundle.putString("state", "reserve");
            RideReserveDialogBottomSheet rideReserveDialogBottomSheet = new RideReserveDialogBottomSheet();
            rideReserveDialogBottomSheet.setArguments(bundle);
            rideReserveDialogBottomSheet.show(getSupportFragmentManager(), "DialogButtonSheet");
        } else {
            // A booked passenger gets the same kind of notice before departure and the pay sheet
            // only after it.
            if (!started) {
                showPayFairAlarmDialog();
                return;
            }
            // The booking id and code come from the user's own booking.
            bundle.putString("bookId", myBooking.getId());
            bundle.putString("bookingCode", myBooking.getBookingCode());
            bundle.putDouble("timestamp", rideInfo.getDepartureTimestamp());
            RidePayFairDialogBottomSheet ridePayFairDialogBottomSheet = new RidePayFairDialogBottomSheet();
            ridePayFairDialogBottomSheet.setArguments(bundle);
            ridePayFairDialogBottomSheet.show(getSupportFragmentManager(), "DialogButtonSheet");
        }
    }

    void onServerTimeForGetFairOrReserveError(Throwable throwable) {
        networkErrorHandler.handleUserAccessToken(throwable);
    }

    @OnClick(R.id.btnRideInfoBack)
    public void onRideInfoBack(View view) {
        onBackPressed();
    }

    @OnClick(R.id.btnMoveToPassengersList)
    public void onMoveToPassengersList(View view) {
        // The whole list: PassengersBookReqListActivity walks the booked slots and keeps accepted == null
        Intent intent = new Intent(this, PassengersBookReqListActivity.class);
        // The whole passenger list is copied into a new ArrayList and passed as an extra together
        // with the seat figures.
        intent.putExtra("passengers", new ArrayList<>(rideInfo.getPassengers()));
        intent.putExtra("rideId", rideId);
        intent.putExtra("passengerCapasity", rideInfo.getPassengerCapacity());
        intent.putExtra("availableSeat", rideInfo.getAvailableSeat());
        startActivity(intent);
    }

    @OnClick(R.id.btnRideGone)
    public void onRideGone() {
        moveToMainPage();
    }

    /**
     * finish() removes this screen, so Back from the main page does not return to it.
     */
    private void moveToMainPage() {
        Intent intent = new Intent(this, MainPageActivity.class);
        startActivity(intent);
        finish();
    }

    /** A passenger taps the driver's call button: only accepted passengers get the driver's number. */
    @Override
    public void onRideDriverPhoneNumberSelected() {
        // No booking, or a booking with no accepted value, gets the notice instead of the number.
        if (myBooking != null && myBooking.getAccepted() != null) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL opens the dialer with the number filled in; the user still places the
            // call.
            callIntent.setData(Uri.parse("tel:" + rideInfo.getDriverMobile()));
            startActivity(callIntent);
        } else {
            showCallAlarmDialog();
        }
    }

    @Override
    public void onRideDriverImageSelected() {
        Intent intent = new Intent(this, ProfileActivity.class);
        // Opens the profile of the ride's owner.
        intent.putExtra("userId", rideInfo.getOwnerId());
        startActivity(intent);
    }

    @Override
    public void onRidePassengersInfoSelected(int position) {
        // The position indexes rideInfo's passenger list directly, so it must follow the order in
        // which the passengers item shows them.
        Passengers passenger = rideInfo.getPassengers().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("userType", "passenger");
        bundle.putString("photo", passenger.getPhoto());
        bundle.putString("fullName", passenger.getPassengerName());
        // Last-seen is passed as a double, unlike the string fields around it.
        bundle.putDouble("lastSeen", passenger.getLastSeen());
        bundle.putString("rateNumber", passenger.getAverageRate());
        bundle.putString("userId", passenger.getMemberId());
        bundle.putString("phoneNumber", passenger.getMobile());
        // Only the driver may call an accepted passenger
        bundle.putBoolean("isPassengerAccepted", isDriver && passenger.getAccepted() != null);
        // Tells the sheet which screen opened it.
        bundle.putString("className", "RideInfoActivity");

        UserInfoDialogBottomSheet userInfoDialogBottomSheet = new UserInfoDialogBottomSheet();
        userInfoDialogBottomSheet.setArguments(bundle);
        userInfoDialogBottomSheet.show(getSupportFragmentManager(), "DialogButtonSheet");
    }

    @Override
    public void onRideChatInfoSelected() {
        Intent intent = new Intent(this, RideCommentsActivity.class);
        intent.putExtra("rideId", rideId);
        startActivity(intent);
    }

    /**
     * Builds the dialog and sets its texts but neither wires the button nor shows it; each caller
     * does both.
     */
    private Dialog oneActionDialog(String title, String body) {
        // The ContextThemeWrapper applies the myDialog style to the dialog.
        Dialog dialog = new Dialog(new ContextThemeWrapper(this, R.style.myDialog));
        // Android needs window features requested before setContentView, so this order must stay.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_with_one_action);
        CustomTitleTextView tvDialogTitle = dialog.findViewById(R.id.tvDialogTitle);
        tvDialogTitle.setText(title);
        CustomBodyTextView tvDialogBody = dialog.findViewById(R.id.tvDialogBody);
        tvDialogBody.setText(body);
        CustomButton btnDialogAction = dialog.findViewById(R.id.btnDialogAction);
        btnDialogAction.setText("باشه");
        return dialog;
    }

    private void showCallAlarmDialog() {
        Dialog dialog = oneActionDialog("تماس با راننده", "تنها مسافران تایید شده می توانند با راننده تماس بگیرند");
        // The dismiss listener gets the dialog itself, so tapping the button closes it.
        dialog.findViewById(R.id.btnDialogAction).setOnClickListener(CallAlarmDismissClickListener.get(dialog));
        dialog.show();
    }

    static void dismissCallAlarmDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void showPayFairAlarmDialog() {
        Dialog dialog = oneActionDialog("پرداخت کرایه", "پرداخت کرایه فقط در زمان سفر امکان پذیر می باشد.");
        dialog.findViewById(R.id.btnDialogAction).setOnClickListener(PayFairAlarmDismissClickListener.get(dialog));
        dialog.show();
    }

    static void dismissPayFairAlarmDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void showGetFairAlarmDialog() {
        Dialog dialog = oneActionDialog("دریافت کرایه", "دریافت کرایه از مسافران فقط در زمان سفر امکان پذیر می باشد.");
        dialog.findViewById(R.id.btnDialogAction).setOnClickListener(GetFairAlarmDismissClickListener.get(dialog));
        dialog.show();
    }

    static void dismissGetFairAlarmDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Asks before finishing a ride in which some passengers have not paid.
     */
    private void showRideFinishDialog(int passengersNotPaiedNum) {
        // Same setup as oneActionDialog, but with the two-button layout.
        Dialog dialog = new Dialog(new ContextThemeWrapper(this, R.style.myDialog));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_with_two_action);
        CustomTitleTextView tvDialogTitle = dialog.findViewById(R.id.tvDialogTitle);
        tvDialogTitle.setText("پایان همسفری");
        CustomBodyTextView tvDialogBody = dialog.findViewById(R.id.tvDialogBody);
        // The count is converted with enDigitsToFa and put in quotes; a count of 1 picks the first
        // sentence ending, any other count the second.
        tvDialogBody.setText("هنوز " + "\"" + digitsConvertor.enDigitsToFa(String.valueOf(passengersNotPaiedNum)) + "\""
                + (passengersNotPaiedNum == 1 ? " نفر از مسافران کرایه را پرداخت نکرده است." : " نفر از مسافران کرایه را پرداخت نکرده اند.")
                + " می خواهید سفرتان را به پایان برسانید؟");
        CustomButton btnAcceptAction = dialog.findViewById(R.id.btnAcceptAction);
        btnAcceptAction.setText("بله");
        // The confirm listener holds both the activity and this dialog, so the finish request and
        // the dismiss act on this dialog.
        btnAcceptAction.setOnClickListener(RideFinishConfirmClickListener.get(this, dialog));
        CustomButton btnCancelAction = dialog.findViewById(R.id.btnCancelAction);
        btnCancelAction.setText("انصراف");
        btnCancelAction.setOnClickListener(RideFinishCancelClickListener.get(dialog));
        dialog.show();
    }

    void onRideFinishConfirmed(Dialog dialog, View view) {
        // Sends the finish request and dismisses the dialog right away without waiting for the
        // reply; success leads to the main page, failure only reaches the token handler and the
        // user stays here.
        RideRepo.finishRide(this, rideId, new FinishRideModel("1"))
                .subscribe(ConfirmedRideFinishedAction.get(this), ConfirmedFinishRideErrorAction.get(this));
        dialog.dismiss();
    }

    /**
     * Same result as onRideFinished: main page and finish().
     */
    void onConfirmedRideFinished(GlobalRespone globalRespone) {
        moveToMainPage();
    }

    void onConfirmedFinishRideError(Throwable throwable) {
        networkErrorHandler.handleUserAccessToken(throwable);
    }

    /**
     * Only the dialog is needed, so the method is static and reads no activity state.
     */
    static void dismissRideFinishDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
