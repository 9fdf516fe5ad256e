/*
 * Builds the passengers row of a ride: bind fills a nested, non-scrollable horizontal list with
 * one slot per seat of capacity, taking occupied slots from the passengers list and padding the
 * rest with empty slots, then shows the seat count and title. Occupied slots call back into this
 * item, which forwards the tapped slot index to the OnRidePassengersInfoListener set through
 * setOnRidePassengersInfoListener. Drivers see only passengers whose accepted value is non-null,
 * and the others become empty slots placed at the end.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RidePassengersInfo;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.raltevo.Models.GETServices.RideInfo.Passengers;
import com.raltevo.R;
import com.raltevo.adapters.RideInfo.SectionTwo.RidePassengersInfo.PassegersList.OnPassengersListListener;
import com.raltevo.adapters.RideInfo.SectionTwo.RidePassengersInfo.PassegersList.PassengersListHolder;
import com.raltevo.adapters.RideInfo.SectionTwo.RidePassengersInfo.PassegersList.PassengersListItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.util.ArrayList;
import java.util.List;

public class RidePassengersInfoItem implements CoreItem<RidePassengersInfoHolder, String>, OnPassengersListListener {
    private String passengerState = "nothing";
    private List<Passengers> passengers;
    private int availableSeat;
    private int passengerCapasity;
    private CoreAdapter passengerListAdapter;
    private PassengersListItem passengersListItem;
    private List<CoreItem> passengerListItem;
    private OnRidePassengersInfoListener onRidePassengersInfoListener;
    private String faAvailableSeat;
    private String userId;
    private boolean isDriver;

    public RidePassengersInfoItem() {
    }

    /**
     * passengers must hold at least capacity minus availableSeat entries, since bind reads that
     * many by index; faAvailableSeat is only displayed, while availableSeat drives the slot
     * counts.
     */
    public RidePassengersInfoItem(List<Passengers> passengers, int availableSeat, String faAvailableSeat, int passengerCapasity, String userId, boolean isDriver) {
        this.passengers = passengers;
        this.availableSeat = availableSeat;
        this.faAvailableSeat = faAvailableSeat;
        this.passengerCapasity = passengerCapasity;
        this.userId = userId;
        this.isDriver = isDriver;

    }

    public void setOnRidePassengersInfoListener(OnRidePassengersInfoListener onRidePassengersInfoListener) {
        this.onRidePassengersInfoListener = onRidePassengersInfoListener;
    }

    @Override
    public void bind(RidePassengersInfoHolder viewHolder) {
        // A fresh adapter and item list on every bind keep a recycled holder from inheriting or
        // accumulating slots from an earlier bind.
        passengerListAdapter = new CoreAdapter();
        passengerListItem = new ArrayList<>();
        passengerListAdapter.putViewType(R.layout.content_passenger_item, PassengersListHolder.class);
        viewHolder.rvRIdeInfoPassengers.setAdapter(passengerListAdapter);
        LinearLayoutManager Verticallayoutmanager =
                new LinearLayoutManager(viewHolder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                    // Returning false blocks horizontal scrolling, so the slot row cannot be
                    // scrolled sideways.
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                }
                ;
        viewHolder.rvRIdeInfoPassengers.setLayoutManager(Verticallayoutmanager);

        if (isDriver == false) {
            for (int i = 0; i < passengerCapasity; i++) {
                // Indices below capacity minus availableSeat are occupied; for example, capacity 4
                // and availableSeat 1 give passengers 0, 1 and 2, then one empty slot.
                if (i < passengerCapasity - availableSeat) {
                    passengersListItem = new PassengersListItem(passengers.get(i).getPhoto(), passengers.get(i).getIsArrived(), i);
                    passengersListItem.setOnPassengerListListener(this);
                    passengerListItem.add(passengersListItem);
                } else {
                    // Empty slots get no listener, so tapping them reports nothing.
                    passengersListItem = new PassengersListItem(true);
                    passengerListItem.add(passengersListItem);
                }
            }
        } else {
            // Counts the slots shown as empty: free seats plus passengers whose accepted value is
            // null.
            int nullCounter = 0;
            for (int i = 0; i < passengerCapasity; i++) {
                if (i < passengerCapasity - availableSeat) {
                    if (passengers.get(i).getAccepted() != null) {
                        // The original index i is kept, so a later selection still refers to this
                        // passenger's position in the passengers list.
                        passengersListItem = new PassengersListItem(passengers.get(i).getPhoto(), passengers.get(i).getIsArrived(), i);
                        passengersListItem.setOnPassengerListListener(this);
                        passengerListItem.add(passengersListItem);
                    } else {
                        nullCounter++;
                    }
                } else {
                    nullCounter++;
                }
            }
            // Empty slots come after all shown passengers; for example, capacity 4 and
            // availableSeat 1 with passenger 1 not accepted give passengers 0 and 2, then two
            // empty slots.
            for (int i = 1; i <= nullCounter; i++) {
                passengersListItem = new PassengersListItem(true);
                passengerListItem.add(passengersListItem);
            }
        }

        passengerListAdapter.setItems(passengerListItem);

        // The seat text is two spans: the given seat string in one fixed colour, followed by a
        // fixed label in a second colour.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String availableSeatString = faAvailableSeat;
        SpannableString availableSeatSpannable = new SpannableString(availableSeatString);
        availableSeatSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2a3541")), 0, availableSeatString.length(), 0);
        builder.append(availableSeatSpannable);

        String availableSeatTitleString = " صندلی خالی ";
        SpannableString availableSeatTitleSpannable = new SpannableString(availableSeatTitleString);
        availableSeatTitleSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8A949E")), 0, availableSeatTitleString.length(), 0);
        builder.append(availableSeatTitleSpannable);
        viewHolder.tvRideInfoAvailableSeat.setText(builder, TextView.BufferType.SPANNABLE);
        viewHolder.tvRideInfoPassengersTitle.setText("مسافران");
    }

    @Override
    public int getLayout() {
        return R.layout.content_ride_passengers;
    }

    @Override
    public String getData() {
        return "";
    }

    @Override
    public void onPassengersListSelected(int number) {
        // Without a registered listener, slot taps are dropped.
        if (onRidePassengersInfoListener != null) {
            onRidePassengersInfoListener.onRidePassengersInfoSelected(number);
        }
    }
}
