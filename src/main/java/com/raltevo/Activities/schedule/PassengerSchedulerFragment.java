/*
 * Builds a passenger's ride request as a single RecyclerView list of form items, then turns what
 * the user entered into a create-ride call. onCreateView reads the NewRideInfo stored by
 * newInstance and creates the item objects. initRvPassengerScheduler then pairs layouts with
 * holders and adds the items in display order. The item fields are kept so that
 * onBtnRegisterTravelClicked can read back the comment, fare, time and chosen days and combine
 * them with the route data. The result goes to RideRepo: on success the main page opens and the
 * host activity finishes, and on failure the error goes to the host activity's network error
 * handler. setOnRoleChangeListener must be called before onCreateView, because the listener is
 * only passed to the selector item there.
 */
package com.raltevo.Activities.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.NewRideInfo;
import com.raltevo.Models.POSTServices.ride.PassengerCreateRideModel;
import com.raltevo.Models.POSTServices.ride.RideDateModel;
import com.raltevo.Models.Time;
import com.raltevo.Models.travel.TravelDateModel;
import com.raltevo.Networks.Ride.RideRepo;
import com.raltevo.R;
import com.raltevo.Utils.PersianCalender;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomRecyclerView;
import com.raltevo.adapters.driverorpassenger.DriverOrPassengerSelectorHolder;
import com.raltevo.adapters.driverorpassenger.DriverOrPassengerSelectorItem;
import com.raltevo.adapters.driverorpassenger.OnRoleChangedListener;
import com.raltevo.adapters.recyclerheader.secondary.RecyclerSecondaryHeaderHolder;
import com.raltevo.adapters.recyclerheader.secondary.RecyclerSecondaryHeaderItem;
import com.raltevo.adapters.rideschedulecomment.RideScheduleCommentHolder;
import com.raltevo.adapters.rideschedulecomment.RideScheduleCommentItem;
import com.raltevo.adapters.scheduler.PassengerSchedulerPriceDescHolder;
import com.raltevo.adapters.scheduler.passengersfare.PassengersFareHolder;
import com.raltevo.adapters.scheduler.passengersfare.PassengersFareItem;
import com.raltevo.adapters.scheduler.registerride.RegisterRideButtonHolder;
import com.raltevo.adapters.scheduler.registerride.RegisterRideButtonItem;
import com.raltevo.adapters.timepicker.TimePickerHolder;
import com.raltevo.adapters.timepicker.TimePickerItem;
import com.raltevo.adapters.traveldate.TravelDateHolder;
import com.raltevo.adapters.traveldate.TravelDateItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PassengerSchedulerFragment extends Fragment {
    /**
     * Filled in by ButterKnife.bind in onCreateView and null before that call.
     */
    @BindView(R.id.rvPassengerScheduler)
    CustomRecyclerView rvPassengerScheduler;

    /**
     * Route data read from the fragment arguments, and the source of every route field copied into
     * the request.
     */
    private NewRideInfo newRideInfo;
    private CoreAdapter coreAdapter;
    /**
     * A new list is made for each new view, so recreating the view does not stack items onto an
     * old list.
     */
    private ArrayList<CoreItem> items;
    private DriverOrPassengerSelectorItem driverOrPassengerSelectorItem;
    /**
     * Only stored here; the selector item gets it when onCreateView runs, so a later call does not
     * reach an item that already exists.
     */
    private OnRoleChangedListener onRoleChangeListener;
    private TimePickerItem timePickerItem;
    private TravelDateItem travelDateItem;
    private PassengersFareItem passengersFareItem;
    private RegisterRideButtonItem registerRideButtonItem;
    private RideScheduleCommentItem rideScheduleCommentItem;

    public PassengerSchedulerFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the route info under the "passengers" key that onCreateView reads back; a fragment
     * made with the bare constructor has no such argument.
     */
    public static PassengerSchedulerFragment newInstance(NewRideInfo newRideInfo) {
        PassengerSchedulerFragment infoFragment = new PassengerSchedulerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("passengers", newRideInfo);
        infoFragment.setArguments(bundle);
        return infoFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_passenger_scheduler, container, false);
        ButterKnife.bind(this, rootView);

        newRideInfo = (NewRideInfo) getArguments().getSerializable("passengers");
        driverOrPassengerSelectorItem = new DriverOrPassengerSelectorItem(false);

        // Passes whatever listener is set at this moment, which is null unless
        // setOnRoleChangeListener was called first.
        driverOrPassengerSelectorItem.setOnRoleChangeListener(onRoleChangeListener);
        passengersFareItem = new PassengersFareItem(newRideInfo);

        // The date item opens on the current month and year taken from PersianCalender.
        travelDateItem = new TravelDateItem(new TravelDateModel(PersianCalender.getCurrentMonth(getContext()), PersianCalender.getCurrentYear(getContext())));
        timePickerItem = new TimePickerItem();
        registerRideButtonItem = new RegisterRideButtonItem();
        registerRideButtonItem.setItemClickListenr(this::onBtnRegisterTravelClicked);

        this.initRvPassengerScheduler();
        return rootView;
    }

    /**
     * Each time the menu visibility changes, whichever way, the selector is reset to show
     * passenger as the active role; the null check skips calls that arrive before onCreateView has
     * created the item.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (driverOrPassengerSelectorItem != null) {
            driverOrPassengerSelectorItem.enableImPassengerView();
            driverOrPassengerSelectorItem.disableImDriverView();
        }
    }

    public void setOnRoleChangeListener(OnRoleChangedListener onRoleChangeListener) {
        this.onRoleChangeListener = onRoleChangeListener;
    }

    /**
     * The adapter must exist before it is set on the view, and the filled list goes to it in one
     * addItems call at the end.
     */
    private void initRvPassengerScheduler() {
        this.initCoreAdapter();
        rvPassengerScheduler.setAdapter(coreAdapter);
        rvPassengerScheduler.setLayoutManager(new LinearLayoutManager(getContext()));

        // The order of the adds is the order on screen: role selector, then each header followed
        // by its date, time, fare or comment item, and the register button last.
        items.add(driverOrPassengerSelectorItem);
        items.add(new RecyclerSecondaryHeaderItem("تاریخ و زمان سفر"));
        items.add(travelDateItem);
        items.add(new RecyclerSecondaryHeaderItem("برای برنامه ریزی هفتگی می توانید چند روز را انتخاب کنید"));
        items.add(timePickerItem);
        items.add(new RecyclerSecondaryHeaderItem("قیمت پیشنهادی شما"));
        items.add(passengersFareItem);
        items.add(new RecyclerSecondaryHeaderItem("توضیحات"));
        // The comment item is created here, so it exists only after the list has been built.
        rideScheduleCommentItem = new RideScheduleCommentItem();
        items.add(rideScheduleCommentItem);
        items.add(registerRideButtonItem);
        coreAdapter.addItems(items);
    }

    private void initCoreAdapter() {
        coreAdapter = new CoreAdapter();
        items = new ArrayList<>();
        this.putViewTypeToAdapter();
    }

    /**
     * Pairs each layout resource with the holder class used for it; an item whose layout is not
     * listed here has no holder to show it.
     */
    private void putViewTypeToAdapter() {
        coreAdapter.putViewType(R.layout.recycler_header, RecyclerSecondaryHeaderHolder.class);

        coreAdapter.putViewType(R.layout.content_driver_passenger, DriverOrPassengerSelectorHolder.class);
        coreAdapter.putViewType(R.layout.content_time_picker, TimePickerHolder.class);
        coreAdapter.putViewType(R.layout.content_travel_date, TravelDateHolder.class);
        coreAdapter.putViewType(R.layout.content_ride_schedule_comment, RideScheduleCommentHolder.class);
        coreAdapter.putViewType(R.layout.content_register_ride_button, RegisterRideButtonHolder.class);

        coreAdapter.putViewType(R.layout.content_passenger_scheduler_price_desc_holder, PassengerSchedulerPriceDescHolder.class);
        coreAdapter.putViewType(R.layout.content_number_selector, PassengersFareHolder.class);
    }

    /**
     * Copies the route fields into a new request and adds a description and one departure per
     * selected day before sending it.
     */
    void onBtnRegisterTravelClicked(Object item) {
        PassengerCreateRideModel passengerCreateRideModel = new PassengerCreateRideModel();

        passengerCreateRideModel.setType("request");
        passengerCreateRideModel.setOrigin(newRideInfo.getOrigin());
        passengerCreateRideModel.setOrigin_city(newRideInfo.getOrigin_city());
        // Coordinates, duration and distance are sent as strings, for example a latitude of 35.7
        // becomes "35.7".
        passengerCreateRideModel.setOrigin_latitude(String.valueOf(newRideInfo.getOrigin_latitude()));
        passengerCreateRideModel.setOrigin_longitude(String.valueOf(newRideInfo.getOrigin_longitude()));
        passengerCreateRideModel.setDestination(newRideInfo.getDestination());
        passengerCreateRideModel.setDestination_city(newRideInfo.getDestination_city());
        passengerCreateRideModel.setDestination_latitude(String.valueOf(newRideInfo.getDestination_latitude()));
        passengerCreateRideModel.setDestination_longitude(String.valueOf(newRideInfo.getDestination_longitude()));
        passengerCreateRideModel.setDuration(String.valueOf(newRideInfo.getRide_duration()));
        passengerCreateRideModel.setDistance(String.valueOf(newRideInfo.getRide_distance()));

        // Grouping is turned off so a fare of 150000 is written with no thousands separators.
        NumberFormat nf = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
        nf.setGroupingUsed(false);

        // The description is the user's comment, a line break, and then a fixed sentence holding
        // the formatted fare.
        passengerCreateRideModel.setDescription(rideScheduleCommentItem.getData() + "\n حاضرم برای این سفر " + nf.format(passengersFareItem.getFare()) + " تومان پرداخت کنم.");

        List<RideDateModel> rideDateModels = new ArrayList<>();
        Time time = timePickerItem.getData();
        List<String> travelDays = travelDateItem.getSelectedDays();

        // Every selected day shares one picked time; day "X" with hour string "8" and minute
        // string "30" gives departure "X 8:30:00". If no days are selected, an empty date list is
        // still sent.
        for (String travelDay : travelDays) {
            RideDateModel rideDateModel = new RideDateModel();
            rideDateModel.setDeparture(travelDay + " " + time.getHoure_string() + ":" + time.getMinute_string() + ":00");
            rideDateModels.add(rideDateModel);
        }

        passengerCreateRideModel.setDate(rideDateModels);
        createRide(passengerCreateRideModel);
    }

    private void createRide(PassengerCreateRideModel passengerCreateRideModel) {
        RideRepo.passengerCreateRide(getContext(), passengerCreateRideModel).subscribe(this::onPassengerRideCreated, this::onPassengerRideCreateFailed);
    }

    /**
     * Returns early when the fragment is no longer attached; otherwise it stores the first-time
     * flag as the string "false", opens the main page and finishes the host.
     */
    final void onPassengerRideCreated(GlobalRespone respone) {
        if (getActivity() == null) {
            return;
        }
        UserManager.putIsFirstTimeInMyRide(getContext(), "false");
        Intent intent = new Intent(getContext(), MainPageActivity.class);
        startActivity(intent);
        getActivity().finish();

    }

    /**
     * The host must be a BaseActivity, or the cast below fails; dataReceived is called on the
     * button item before the error is handed to the activity's handler.
     */
    final void onPassengerRideCreateFailed(Throwable throwable) {
        if (getActivity() == null) {
            return;
        }
        registerRideButtonItem.dataReceived();
        ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(throwable);
    }
}
