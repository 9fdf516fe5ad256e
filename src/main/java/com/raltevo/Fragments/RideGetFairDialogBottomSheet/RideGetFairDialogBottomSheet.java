/*
 * Shows a bottom sheet that lists a ride's passengers with their payment state and accepts a
 * booking code to verify one of them. setupDialog inflates and binds the layout, reads the rideId
 * argument and fetches the passenger list. The response fills the adapter, chooses between the
 * code-entry widgets and the finished message, and sizes the sheet by passenger count.
 * onInsertFairCode depends on that fetched list: it matches the typed code against the passengers'
 * booking codes and, on a match, posts it to the server and dismisses the sheet on success.
 * Network errors go to the hosting BaseActivity's handler.
 */
package com.raltevo.Fragments.RideGetFairDialogBottomSheet;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.GETServices.PassengersList.GetPassengersList;
import com.raltevo.Models.GETServices.PassengersList.PassengersList;
import com.raltevo.Models.POSTServices.ride.VerifyBookingCode;
import com.raltevo.Networks.PassengersList.PassengersListRepo;
import com.raltevo.Networks.Ride.RideRepo;
import com.raltevo.R;
import com.raltevo.Utils.DigitsConvertor;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.adapters.PassengersInGetFair.PassengersInGetFairHolder;
import com.raltevo.adapters.PassengersInGetFair.PassengersInGetFairItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.util.ArrayList;
import java.util.List;

public class RideGetFairDialogBottomSheet extends BottomSheetDialogFragment {
    @BindView(R.id.tvRideGetFairTitle)
    CustomTitleTextView tvRideGetFairTitle;

    @BindView(R.id.btnRideGetFairClose)
    CustomButton btnRideGetFairClose;

    @BindView(R.id.imgRideGetFairClose)
    ImageView imgRideGetFairClose;

    @BindView(R.id.tvAllPaid)
    CustomBodyTextView tvAllPaid;

    @BindView(R.id.rvPassengersInGetFair)
    RecyclerView rvPassengersInGetFair;

    @BindView(R.id.llInsertFairCode)
    LinearLayout llInsertFairCode;

    @BindView(R.id.acetInsertFairCode)
    AutoCompleteTextView acetInsertFairCode;

    @BindView(R.id.btnInsertFairCode)
    CustomButton btnInsertFairCode;

    @BindView(R.id.tvFinishedFair)
    CustomBodyTextView tvFinishedFair;

    @BindView(R.id.prgInsertFairCode)
    ProgressBar prgInsertFairCode;

    private Activity activity;
    private CoreAdapter passengersAdapter;
    private List<CoreItem> passengersItem;
    private PassengersInGetFairItem passengersInGetFairItem;
    /**
     * Holds the last fetched response. onInsertFairCode reads passengers and their booking codes
     * from it by index, so the fetch has to have completed before that button is used.
     */
    private GetPassengersList getPassengersList;
    private DigitsConvertor digitsConvertor = new DigitsConvertor();
    private String rideId;
    /**
     * Starts true and is set to false by the first passenger whose paid value is null; it decides
     * whether code entry or the finished message is shown. Example: paid values of a set value and
     * then null give false, so the code field and button appear. With no passengers it stays true.
     */
    private boolean isGetFairDone = true;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_ride_get_fair_dialog_bottom_sheet, null);
        dialog.setContentView(contentView);
        ButterKnife.bind(this, contentView);

        activity = getActivity();
        passengersAdapter = new CoreAdapter();
        passengersItem = new ArrayList<>();
        // Registers the passenger row layout with its holder class so the adapter can build a row
        // for each item.
        passengersAdapter.putViewType(R.layout.content_passengers_in_get_fair, PassengersInGetFairHolder.class);
        rvPassengersInGetFair.setAdapter(passengersAdapter);
        rvPassengersInGetFair.setLayoutManager(new LinearLayoutManager(activity));
        // The arguments are expected to carry rideId. The same id is used both for the list fetch
        // and for verification.
        rideId = getArguments().getString("rideId");
        if (Build.VERSION.SDK_INT < 21)
            btnInsertFairCode.setBackgroundResource(R.drawable.btn_style_blue);

        PassengersListRepo.getPassengersList(activity, rideId)
                .subscribe(passengers -> {
                            // A list that comes after the sheet is closed has nothing to fill.
                            if (getActivity() == null)
                                return;
                            this.getPassengersList = passengers;
                            // Each passenger becomes one row item built from photo, name and paid
                            // value, in server order. That order matters because onInsertFairCode
                            // uses the same index into this list.
                            for (PassengersList passengersList : getPassengersList.getEmbedded().getPassengerList()) {
                                passengersInGetFairItem = new PassengersInGetFairItem(passengersList.getPhoto(), passengersList.getPassengerName(), passengersList.getPaid());
                                passengersItem.add(passengersInGetFairItem);
                                if (passengersList.getPaid() == null && isGetFairDone)
                                    isGetFairDone = false;
                            }
                            passengersAdapter.setItems(passengersItem);
                            if (isGetFairDone) {
                                acetInsertFairCode.setVisibility(View.GONE);
                                btnInsertFairCode.setVisibility(View.GONE);
                                tvFinishedFair.setVisibility(View.VISIBLE);
                            } else {
                                acetInsertFairCode.setVisibility(View.VISIBLE);
                                btnInsertFairCode.setVisibility(View.VISIBLE);
                                tvFinishedFair.setVisibility(View.GONE);
                            }

                            // The sheet's container is the content view's parent inside a
                            // CoordinatorLayout. Its layout params carry the height set below.
                            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
                            params.getBehavior();
                            View view = (View) contentView.getParent();
                            view.setFitsSystemWindows(true);
                            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(view);
                            contentView.measure(0, 0);


                            DisplayMetrics displaymetrics = new DisplayMetrics();
                            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                            int height = displaymetrics.heightPixels;
                            // A peek height equal to the full screen height makes the sheet open
                            // showing all of its content instead of in a partly collapsed state.
                            bottomSheetBehavior.setPeekHeight(height);

                            // Density converts dp to pixels; adding 0.5 before the int cast rounds
                            // to the nearest pixel.
                            float scale = getContext().getResources().getDisplayMetrics().density;

                            // Height depends only on passenger count. Example at density 2.0: four
                            // passengers give 93*4 = 372 dp, and 372*2 + 0.5 = 744.5, cast to 744
                            // px. Three give 88*3 + 44 = 308 dp, or 616 px. One, zero or more than
                            // four passengers fall to the last branch, 180 dp.
                            if (getPassengersList.getEmbedded().getPassengerList().size() == 4) {
                                params.height = (int) ((93 * 4) * scale + 0.5f);
                                view.setLayoutParams(params);
                            } else if (getPassengersList.getEmbedded().getPassengerList().size() == 3) {
                                params.height = (int) ((88 * 3 + 44) * scale + 0.5f);
                                view.setLayoutParams(params);
                            } else if (getPassengersList.getEmbedded().getPassengerList().size() == 2) {
                                params.height = (int) ((81 * 3 + 1) * scale + 0.5f);
                                view.setLayoutParams(params);
                            } else {
                                params.height = (int) ((90 * 2) * scale + 0.5f);
                                view.setLayoutParams(params);
                            }
                        },
                        throwable -> {
                            // Errors are skipped once the sheet is detached, since getActivity()
                            // is then null. Otherwise the host is cast to BaseActivity, so the
                            // sheet must be shown from one.
                            if (getActivity() != null)
                                ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(throwable);
                        }
                );
    }

    @OnClick(R.id.btnInsertFairCode)
    public void onInsertFairCode(View view) {
        // Blank or whitespace-only input does nothing. The progress bar replaces the button while
        // a request runs, and the outcomes below swap them back.
        if (!acetInsertFairCode.getText().toString().trim().isEmpty()) {
            prgInsertFairCode.setVisibility(View.VISIBLE);
            btnInsertFairCode.setVisibility(View.GONE);
            int person = 0;
            // A one-element array lets the lambdas write the match flag, which a captured local
            // could not.
            final boolean[] key = {false};
            // Persian digits become plain ASCII ones; the code is compared as typed, leading zeros
            // included, so input that is no passenger's code simply matches none.
            String code = DigitsConvertor.faDigitsToEn(acetInsertFairCode.getText().toString().trim());
            // Matching ignores case. If several passengers share the code, the last one wins
            // because person is overwritten on each match. Example: a typed code equal to those of
            // passengers 0 and 2 selects index 2.
            for (int i = 0; i < getPassengersList.getEmbedded().getPassengerList().size(); i++) {
                if (getPassengersList.getEmbedded().getPassengerList().get(i).getBookingCode().equalsIgnoreCase(code)) {
                    person = i;
                    key[0] = true;
                }
            }
            if (key[0]) {
                // finalPerson is an effectively final copy, so the callbacks can capture it.
                int finalPerson = person;
                // The request body carries the passenger's stored booking code, not the raw text,
                // so case differences in the input never reach the server.
                VerifyBookingCode verifyBookingCode = new VerifyBookingCode(getPassengersList.getEmbedded().getPassengerList().get(finalPerson).getBookingCode());
                RideRepo.verifyBookingCode(activity, rideId, getPassengersList.getEmbedded().getPassengerList().get(finalPerson).getId(), verifyBookingCode)
                        .subscribe(globalRespone -> {
                                    if (getActivity() == null)
                                        return;
                                    // The item is rebuilt from the cached list entry, so its paid
                                    // value is the one fetched when the sheet opened, and it goes
                                    // in at the matched index.
                                    passengersInGetFairItem = new PassengersInGetFairItem(getPassengersList.getEmbedded().getPassengerList().get(finalPerson).getPhoto(), getPassengersList.getEmbedded().getPassengerList().get(finalPerson).getPassengerName(), getPassengersList.getEmbedded().getPassengerList().get(finalPerson).getPaid());
                                    passengersItem.add(finalPerson, passengersInGetFairItem);
                                    passengersAdapter.setItems(passengersItem);
                                    prgInsertFairCode.setVisibility(View.GONE);
                                    btnInsertFairCode.setVisibility(View.VISIBLE);
                                    dismiss();
                                },
                                throwable -> {
                                    if (getActivity() == null)
                                        return;
                                    key[0] = false;
                                    prgInsertFairCode.setVisibility(View.GONE);
                                    btnInsertFairCode.setVisibility(View.VISIBLE);
                                    ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(throwable);
                                });
            } else {
                // No passenger matched, so the button simply comes back with no message.
                prgInsertFairCode.setVisibility(View.GONE);
                btnInsertFairCode.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.btnRideGetFairClose)
    public void onRideGetFairClose(View view) {
        // The close button restores the code button before dismissing, even if a verification is
        // still in flight.
        prgInsertFairCode.setVisibility(View.GONE);
        btnInsertFairCode.setVisibility(View.VISIBLE);
        dismiss();
    }
}
