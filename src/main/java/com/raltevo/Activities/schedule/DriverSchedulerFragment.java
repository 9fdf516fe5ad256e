/*
 * Builds the driver's ride-offer form as one recycler list of items and posts it as a new ride.
 * The route arrives in the arguments from newInstance, and the form items are created once in
 * onCreateView. Each onResume rebuilds the adapter and list from those items, or shows a short
 * no-car list when the user has no cars. Car and rule callbacks record choices in fields. The
 * register button's click reads every item, assembles a DriverCreateRideModel, sends it through
 * RideRepo, and then shows a hint sheet or returns to the main page.
 */
package com.raltevo.Activities.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Fragments.CreateRideHintDialogBottomSheet.CreateRideHintDialogBottomSheet;
import com.raltevo.Models.GETServices.UserData.Car;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.Models.NewRideInfo;
import com.raltevo.Models.POSTServices.ride.DriverCreateRideModel;
import com.raltevo.Models.POSTServices.ride.RideDateModel;
import com.raltevo.Models.Rule;
import com.raltevo.Models.Time;
import com.raltevo.Models.travel.TravelDateModel;
import com.raltevo.Networks.Ride.RideRepo;
import com.raltevo.R;
import com.raltevo.Utils.PersianCalender;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomRecyclerView;
import com.raltevo.adapters.carselection.CarSelectionHolder;
import com.raltevo.adapters.carselection.CarSelectionItem;
import com.raltevo.adapters.driverorpassenger.DriverOrPassengerSelectorHolder;
import com.raltevo.adapters.driverorpassenger.DriverOrPassengerSelectorItem;
import com.raltevo.adapters.driverorpassenger.OnRoleChangedListener;
import com.raltevo.adapters.nocar.NoCarHolder;
import com.raltevo.adapters.nocar.NoCarItem;
import com.raltevo.adapters.recyclerheader.secondary.RecyclerSecondaryHeaderHolder;
import com.raltevo.adapters.recyclerheader.secondary.RecyclerSecondaryHeaderItem;
import com.raltevo.adapters.rideschedulecomment.RideScheduleCommentHolder;
import com.raltevo.adapters.rideschedulecomment.RideScheduleCommentItem;
import com.raltevo.adapters.scheduler.passengersfare.PassengersFareHolder;
import com.raltevo.adapters.scheduler.passengersfare.PassengersFareItem;
import com.raltevo.adapters.scheduler.registerride.RegisterRideButtonHolder;
import com.raltevo.adapters.scheduler.registerride.RegisterRideButtonItem;
import com.raltevo.adapters.timepicker.TimePickerHolder;
import com.raltevo.adapters.timepicker.TimePickerItem;
import com.raltevo.adapters.traveldate.TravelDateHolder;
import com.raltevo.adapters.traveldate.TravelDateItem;
import com.raltevo.adapters.travelrules.TravelRulesHolder;
import com.raltevo.adapters.travelrules.TravelRulesItem;
import com.raltevo.adapters.unloadedseats.UnloadedSeatsHolder;
import com.raltevo.adapters.unloadedseats.UnloadedSeatsItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DriverSchedulerFragment extends Fragment {

    @BindView(R.id.rvDriverScheduler)
    CustomRecyclerView rvDriverScheduler;

    /**
     * Rebuilt on every onResume by initCoreAdapter; addCars and addRules append to it, so they
     * only work after that reset.
     */
    private ArrayList<CoreItem> items;
    private CoreAdapter coreAdapter;
    private DriverOrPassengerSelectorItem driverOrPassengerSelectorItem;
    private PassengersFareItem passengersFareItem;
    private TravelDateItem travelDateItem;
    private TimePickerItem timePickerItem;
    private UnloadedSeatsItem unloadedSeatsItem;
    private RegisterRideButtonItem registerRideButtonItem;
    private RideScheduleCommentItem rideScheduleCommentItem;
    private NoCarItem noCarItem;
    /**
     * Handed to the role selector in onCreateView, so it must be set before the view is created; a
     * later call doesn't reach the selector already built.
     */
    private OnRoleChangedListener onRoleChangeListener;
    private AppCompatRadioButton lastCarSelected;
    /**
     * Holds the rules whose toggle fired: a rule is added when it reports enabled and removed
     * otherwise. addRules recreates it, so it starts empty each time the list is rebuilt.
     */
    private ArrayList<Rule> selectedRules;
    /**
     * Written only by car-selection callbacks; it stays null until one fires, and its value is
     * sent as the vehicle id.
     */
    private String selectedCarId;
    private String selectedCarName;
    NewRideInfo newRideInfo;

    /**
     * Stores the route under the "passengers" key; onCreateView reads that key back with no null
     * check, so the fragment needs these arguments.
     */
    public static DriverSchedulerFragment newInstance(NewRideInfo newRideInfo) {
        DriverSchedulerFragment frag = new DriverSchedulerFragment();
        Bundle args = new Bundle();
        args.putSerializable("passengers", newRideInfo);
        frag.setArguments(args);
        return frag;
    }

    public void setOnRoleChangeListener(OnRoleChangedListener onRoleChangeListener) {
        this.onRoleChangeListener = onRoleChangeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_scheduler, container, false);
        ButterKnife.bind(this, view);
        newRideInfo = (NewRideInfo) getArguments().getSerializable("passengers");
        driverOrPassengerSelectorItem = new DriverOrPassengerSelectorItem(true);
        driverOrPassengerSelectorItem.setOnRoleChangeListener(onRoleChangeListener);
        passengersFareItem = new PassengersFareItem(newRideInfo);
        // The date item starts on the current month and year of the Persian calendar, as
        // PersianCalender reports them.
        travelDateItem = new TravelDateItem(new TravelDateModel(PersianCalender.getCurrentMonth(getContext()), PersianCalender.getCurrentYear(getContext())));
        timePickerItem = new TimePickerItem();
        unloadedSeatsItem = new UnloadedSeatsItem(4);
        registerRideButtonItem = new RegisterRideButtonItem();
        // A click here runs the whole submit path in onBtnRegisterTravelClicked.
        registerRideButtonItem.setItemClickListenr(item -> onBtnRegisterTravelClicked(item));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list is rebuilt from scratch each time. The items made in
        // onCreateView are reused, while car items, rule items, rule choices and the comment item
        // are created anew.
        initrvDriverScheduler();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Selection is held by CarSelectionItem at class level, so it outlives this view and is
        // cleared here before the next view is built.
        CarSelectionItem.clearSelection();
    }

    private void addRules() {
        selectedRules = new ArrayList<>();
        final List<Rule> rules = new ArrayList<>();
        // Rule types: 0 music, 1 air conditioner, 2 women only, 3 smoking
        rules.add(new Rule("سیگار کشیدن ممنوع", false, R.drawable.no_smoking_enable, R.drawable.no_smoking, Rule.SMOKING));
        rules.add(new Rule("پخش موزیک", false, R.drawable.music_enable, R.drawable.music, Rule.MUSIC));
        rules.add(new Rule("کولر روشن", false, R.drawable.cooler_enable, R.drawable.cooler, Rule.AIR_CONDITIONER));
        // The women-only rule is offered only when the user's gender value is 0 and
        // identity_verified is 1.
        if (UserManager.getUserData(getContext()).getGender() == 0 && UserManager.getUserData(getContext()).getIdentity_verified() == 1)
            rules.add(new Rule("مخصوص بانوان", false, R.drawable.woman_only_enable, R.drawable.woman_only, Rule.WOMEN_ONLY));

        for (Rule rule : rules) {
            TravelRulesItem travelRulesItem = new TravelRulesItem(rule);
            // The callback's argument is ignored; the rule's own isEnable state decides whether it
            // is added to or removed from selectedRules.
            travelRulesItem.setOnRuleSelected(isEnabled -> {
                if (rule.isEnable()) {
                    selectedRules.add(rule);
                } else {
                    selectedRules.remove(rule);
                }
            });
            items.add(travelRulesItem);
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // setMenuVisibility can run before onCreateView, while the item is still null. On each
        // visibility change the selector is reset to driver chosen and passenger not chosen.
        if (driverOrPassengerSelectorItem != null) {
            driverOrPassengerSelectorItem.enableImDriverView();
            driverOrPassengerSelectorItem.disableImPassengerView();
        }
    }

    private void initrvDriverScheduler() {

        // A new adapter and list are made each time, so nothing appended on an earlier resume
        // carries over.
        initCoreAdapter();
        rvDriverScheduler.setAdapter(coreAdapter);
        rvDriverScheduler.setLayoutManager(new LinearLayoutManager(getContext()));
        // With a null or empty car list, only the role selector and a no-car item are shown, so
        // the fare, date, rules and register button never appear.
        if (UserManager.getUserData(getContext()).getCar() != null && UserManager.getUserData(getContext()).getCar().size() != 0) {
            items.add(driverOrPassengerSelectorItem);
            items.add(new RecyclerSecondaryHeaderItem("انتخاب خودرو"));
            addCars();
            items.add(new RecyclerSecondaryHeaderItem("کرایه هر مسافر"));
            items.add(passengersFareItem);
            items.add(new RecyclerSecondaryHeaderItem("تاربخ و زمان سفر"));
            items.add(travelDateItem);
            items.add(new RecyclerSecondaryHeaderItem("برای برنامه ریزی هفتگی می توانید چند روز را انتخاب کنید"));
            items.add(timePickerItem);
            items.add(new RecyclerSecondaryHeaderItem("تعداد صندلی خالی"));
            items.add(unloadedSeatsItem);
            items.add(new RecyclerSecondaryHeaderItem("قوانین سفر"));
            // Rule items go between their header and the comment header; this call also resets
            // selectedRules.
            addRules();
            items.add(new RecyclerSecondaryHeaderItem("توضیحات"));
            // A new comment item on each resume, so earlier text isn't kept.
            rideScheduleCommentItem = new RideScheduleCommentItem();
            items.add(rideScheduleCommentItem);
            items.add(registerRideButtonItem);
            coreAdapter.addItems(items);
        } else {
            items.add(driverOrPassengerSelectorItem);
            items.add(new NoCarItem());
            coreAdapter.setItems(items);
        }
    }

    private void addCars() {
        List<Car> cars = UserManager.getUserData(getContext()).getCar();
        if (cars != null) {
            int i = 0;
            for (Car car : cars) {
                CarSelectionItem carSelectionItem;
                // The first car starts out selected
                if (i == 0) {
                    carSelectionItem = new CarSelectionItem(car, true);
                } else {
                    carSelectionItem = new CarSelectionItem(car, false);
                }
                // The vehicle id and car model sent with the ride come only from this callback.
                carSelectionItem.setOnCarSelected(selectedCar -> {
                    selectedCarName = selectedCar.getCarModel();
                    selectedCarId = selectedCar.getVehicleId();
                });
                items.add(carSelectionItem);
                i++;
            }
        }
    }

    private void initCoreAdapter() {
        coreAdapter = new CoreAdapter();
        items = new ArrayList<>();
        putViewTypeToAdapter();
    }

    private void putViewTypeToAdapter() {

        // Pairs each item layout with the holder class CoreAdapter uses to render it.
        coreAdapter.putViewType(R.layout.recycler_header, RecyclerSecondaryHeaderHolder.class);
        coreAdapter.putViewType(R.layout.content_no_car, NoCarHolder.class);
        coreAdapter.putViewType(R.layout.content_driver_passenger, DriverOrPassengerSelectorHolder.class);
        coreAdapter.putViewType(R.layout.content_number_selector, PassengersFareHolder.class);
        coreAdapter.putViewType(R.layout.content_time_picker, TimePickerHolder.class);
        coreAdapter.putViewType(R.layout.content_unloaded_seats, UnloadedSeatsHolder.class);
        coreAdapter.putViewType(R.layout.content_travel_rules, TravelRulesHolder.class);
        coreAdapter.putViewType(R.layout.content_travel_date, TravelDateHolder.class);
        coreAdapter.putViewType(R.layout.content_car_selection, CarSelectionHolder.class);
        coreAdapter.putViewType(R.layout.content_ride_schedule_comment, RideScheduleCommentHolder.class);
        coreAdapter.putViewType(R.layout.content_register_ride_button, RegisterRideButtonHolder.class);

    }

    void onBtnRegisterTravelClicked(Object item) {
        DriverCreateRideModel driverCreateRideModel = new DriverCreateRideModel();
        // Rides from this screen are always posted as type "offer" with a flexibility of "15".
        driverCreateRideModel.setType("offer");
        // A US English format with grouping off writes the fare as plain ASCII digits whatever the
        // device locale: a fare of 25000 becomes "25000", not "25,000" or Persian digits.
        NumberFormat nf = NumberFormat.getNumberInstance(new Locale("en", "us"));
        nf.setGroupingUsed(false);
        driverCreateRideModel.setSeat_price(nf.format(passengersFareItem.getFare()));
        driverCreateRideModel.setPassenger_capacity(String.valueOf(unloadedSeatsItem.getData()));
        driverCreateRideModel.setFlexibility("15");

        driverCreateRideModel.setOrigin(newRideInfo.getOrigin());
        driverCreateRideModel.setOrigin_city(newRideInfo.getOrigin_city());
        driverCreateRideModel.setOrigin_latitude(String.valueOf(newRideInfo.getOrigin_latitude()));
        driverCreateRideModel.setOrigin_longitude(String.valueOf(newRideInfo.getOrigin_longitude()));

        driverCreateRideModel.setDestination(newRideInfo.getDestination());
        driverCreateRideModel.setDestination_city(newRideInfo.getDestination_city());
        driverCreateRideModel.setDestination_latitude(String.valueOf(newRideInfo.getDestination_latitude()));
        driverCreateRideModel.setDestination_longitude(String.valueOf(newRideInfo.getDestination_longitude()));
        driverCreateRideModel.setDuration(String.valueOf(newRideInfo.getRide_duration()));
        driverCreateRideModel.setDistance(String.valueOf(newRideInfo.getRide_distance()));
        // Null if no car-selection callback has fired.
        driverCreateRideModel.setVehicle_id(selectedCarId);
        driverCreateRideModel.setCar_model(selectedCarName);
        driverCreateRideModel.setDescription(rideScheduleCommentItem.getData());
        Time time = timePickerItem.getData();
        // One RideDateModel is made per selected day, all with the same time, which lets several
        // days form a weekly plan; an empty day list sends an empty date list.
        List<String> travelDays = travelDateItem.getSelectedDays();

        List<RideDateModel> rideDateModels = new ArrayList<>();
        for (String travelDay : travelDays) {
            RideDateModel rideDateModel = new RideDateModel();
            // Departure joins the day, a space, the hour and minute strings with a colon, and
            // ":00" seconds. Day "D", hour "8" and minute "30" give "D 8:30:00"; no padding is
            // added here.
            rideDateModel.setDeparture(travelDay + " " + time.getHoure_string() + ":" + time.getMinute_string() + ":00");
            rideDateModels.add(rideDateModel);
        }
        driverCreateRideModel.setDate(rideDateModels);
        // Rules are filled in last, then the model is sent.
        setCreateRideModelRules(driverCreateRideModel);
        createRide(driverCreateRideModel);

    }

    private void setCreateRideModelRules(DriverCreateRideModel driverCreateRideModel) {
        // Every rule starts at "0", so a rule never toggled is sent as off.
        driverCreateRideModel.setMusic_rule("0");
        driverCreateRideModel.setAir_conditioner_rule("0");
        driverCreateRideModel.setSmoking_rule("0");
        driverCreateRideModel.setWomen_only("0");

        // Only rules in selectedRules are read. Each writes "1" or "0" from its current isEnable
        // state into its own field; types outside the four cases change nothing.
        for (Rule rule : selectedRules) {
            String isEnable;
            if (rule.isEnable()) {
                isEnable = "1";
            } else {
                isEnable = "0";
            }
            switch (rule.getRuleType()) {
                case Rule.AIR_CONDITIONER:
                    driverCreateRideModel.setAir_conditioner_rule(isEnable);
                    break;
                case Rule.WOMEN_ONLY:
                    driverCreateRideModel.setWomen_only(isEnable);
                    break;
                case Rule.MUSIC:
                    driverCreateRideModel.setMusic_rule(isEnable);
                    break;
                case Rule.SMOKING:
                    driverCreateRideModel.setSmoking_rule(isEnable);
                    break;
            }
        }
    }

    private void createRide(DriverCreateRideModel driverCreateRideModel) {
        RideRepo.driverCreateRide(getContext(), driverCreateRideModel)
                .subscribe(globalRespone -> {
                            // The response can arrive after the fragment has left its activity,
                            // and then nothing is done.
                            if (getActivity() == null) {
                                return;
                            }
                            UserManager.putIsFirstTimeInMyRide(getContext(), "false");
                            UserData userData = UserManager.getUserData(getContext());
                            // A ride_count of 3 or less shows the hint sheet and keeps this
                            // screen. At 4 or more, the main page opens and this activity
                            // finishes.
                            if (userData.getRide_count() < 4) {
                                final Bundle bundle = new Bundle();
                                final CreateRideHintDialogBottomSheet createRideHintDialogBottomSheet = new CreateRideHintDialogBottomSheet();
                                createRideHintDialogBottomSheet.setArguments(bundle);
                                createRideHintDialogBottomSheet.show(getFragmentManager(), "DialogButtonSheet");
                            } else {
                                Intent intent = new Intent(getContext(), MainPageActivity.class);
                                startActivity(intent);
                                getActivity().finish();
                            }
                        }, throwable -> {
                            if (getActivity() == null) {
                                return;
                            }
                            ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(throwable);
                            registerRideButtonItem.dataReceived();
                        }
                );
    }
}
