/*
 * Builds one ride card in a list and connects its buttons to network calls and to a listener owned
 * by the list. bind first hides every optional view, then branches on whether the signed-in user
 * owns the ride. The owner sees a new-request badge, passenger avatars and, when a passenger entry
 * has status 4, a finish button; any other user sees the state of their own booking.
 * initializePassengersUI computes that state and, as a side effect, fills the booking fields that
 * the payment and delete clicks later send. Finishing first fetches the passenger list, and if
 * some entries have isArrived 0 it asks for confirmation in a dialog; results that should change
 * the list go back through the listener.
 */
package com.raltevo.adapters.MyRidesAndMyRequestsResult.MyRidesResultCards;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.Models.GETServices.MyRides.Ride;
import com.raltevo.Models.GETServices.PassengersList.GetPassengersList;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.MyRides.DeleteMyRidesCards;
import com.raltevo.Models.POSTServices.ride.FinishRideModel;
import com.raltevo.Networks.MyRides.MyRidesRepo;
import com.raltevo.Networks.PassengersList.PassengersListRepo;
import com.raltevo.Networks.Ride.RideRepo;
import com.raltevo.R;
import com.raltevo.Utils.ScreenUtils;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

import ir.draberex.coreadapter.CoreItem;
import rx.functions.Action1;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Implements CoreItem with this card's holder type and a String data value; bind fills the
 * holder's views and getLayout names the layout they come from.
 */
public class MyRidesResultCardItem implements CoreItem<MyRidesResultCardHolder, String> {

    /**
     * Gate for the whole-card click. It starts true, and bind sets it false when the signed-in
     * user's booking was rejected or the ride was canceled; after that, taps on the card are not
     * forwarded to the listener.
     */
    private boolean isOk = true;
    /**
     * Set by initializePassengersUI only when the signed-in user is found among the ride's
     * passengers; otherwise it stays null and the payment click passes null.
     */
    private String bookingCode;
    private String passengerId;
    /**
     * Id of the signed-in user's own passenger entry, filled the same way as bookingCode; it is
     * sent with both the payment and the delete requests.
     */
    private String bookId;
    /**
     * Departure time as text. bind takes characters 0–1 as hours and 3–4 as minutes, so it must be
     * at least five characters long: "08:45" shows "08" and "45".
     */
    private String rideTimeStart;
    private String rideTimeStartText;
    /**
     * Driver rating as display text. bind treats both digit forms of zero as "no rating" when
     * choosing margins.
     */
    private String driverRateNumber;
    /**
     * Signed-in user. Its id is compared with the ride's owner id, ignoring case, to choose
     * between the owner layout and the passenger layout.
     */
    private UserData userData;
    /**
     * Departure timestamp copied from the ride by initializePassengersUI and passed on with the
     * payment click.
     */
    private Double timestamp;

    /**
     * The ride this card shows. bind and getData both need it, and only the five-argument
     * constructor sets it.
     */
    private Ride ride;

    /**
     * Receives card, finish, payment and delete events; while it is null, every click handler does
     * nothing.
     */
    private OnMyRidesResultCardListener onMyRidesResultCardListener;

    /**
     * Card state derived by initializePassengersUI. For an owner it is only ever paided or
     * notPaided; the other values come from the signed-in passenger's own entry.
     */
    private enum MyRideStates {
        paided,
        notPaided,
        canceled,
        rejected,
        waitting
    }

    /**
     * Last computed state. It is null until initializePassengersUI first runs, and it keeps its
     * previous value when, in a passenger view, the user is not found among the passengers.
     */
    private MyRideStates myRideState;

    /**
     * Leaves every field at its default; bind and getData need the fields that the other
     * constructor sets.
     */
    public MyRidesResultCardItem() {
    }

    /**
     * rideTimeStart, rideTimeStartText and driverRateNumber arrive ready to display; the only
     * processing here is splitting the time into hours and minutes.
     */
    public MyRidesResultCardItem(Ride ride, String rideTimeStart, String rideTimeStartText, String driverRateNumber, UserData userData) {
        this.ride = ride;
        this.rideTimeStart = rideTimeStart;
        this.rideTimeStartText = rideTimeStartText;
        this.driverRateNumber = driverRateNumber;
        this.userData = userData;
    }

    /**
     * Must be set before any tap is handled, because every click handler checks it and skips its
     * work when it is null.
     */
    public void setOnMyRidesResultCardListener(OnMyRidesResultCardListener onMyRidesResultCardListener) {
        this.onMyRidesResultCardListener = onMyRidesResultCardListener;
    }

    /**
     * Builds the whole card in one pass: reset, driver section, then the owner or passenger
     * branch, then click listeners. The listeners capture viewHolder and read this item's fields
     * when tapped, not when bound.
     */
    @Override
    public void bind(MyRidesResultCardHolder viewHolder) {
        // Hides every optional view up front, so each branch below only turns on what applies and
        // nothing left visible by an earlier bind of this holder carries over.
        viewHolder.rlSecondSection.setVisibility(View.GONE);
        viewHolder.vDivider2.setVisibility(View.GONE);
        viewHolder.rlErrorAlert.setVisibility(View.GONE);
        viewHolder.imgDeleteMyRide.setVisibility(View.GONE);
        viewHolder.vBlur.setVisibility(View.GONE);
        viewHolder.tvRequestCount.setVisibility(View.GONE);
        viewHolder.vBlur2.setVisibility(View.GONE);
        viewHolder.prgMyRideFinish.setVisibility(View.GONE);
        viewHolder.imgFirstPassenger.setVisibility(View.GONE);
        viewHolder.imgFirstWhiteShadow.setVisibility(View.GONE);
        viewHolder.imgSecondPassenger.setVisibility(View.GONE);
        viewHolder.imgSecondWhiteShadow.setVisibility(View.GONE);
        viewHolder.imgThirdPassenger.setVisibility(View.GONE);

        // Driver avatar: the ride photo when there is one, otherwise the bundled default. Either
        // is loaded as a center-cropped bitmap and made circular in setResource.
        if (ride.getPhoto() != null) {
            Glide.with(viewHolder.itemView.getContext()).load(ride.getPhoto())
                    .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgMyRideDriverImage) {
                // Overriding setResource replaces the target's plain bitmap assignment with a
                // circular RoundedBitmapDrawable built from the same bitmap.
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable
                            = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    viewHolder.imgMyRideDriverImage.setImageDrawable(circularBitmapDrawable);
                }
            });
        } else {
            Glide.with(viewHolder.itemView.getContext())
                    .load(R.drawable.default_avatar)
                    .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgMyRideDriverImage) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable
                            = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    viewHolder.imgMyRideDriverImage.setImageDrawable(circularBitmapDrawable);
                }
            });
        }

        // The verified badge shows only when isVerified is exactly 1; every other value, including
        // 0, keeps it hidden.
        viewHolder.imgDriverValidation.setVisibility(View.GONE);
        if (ride.getIsVerified() == 1) {
            viewHolder.imgDriverValidation.setVisibility(View.VISIBLE);
            viewHolder.imgDriverValidation.setImageResource(R.drawable.ic_verify);
        } else {
            viewHolder.imgDriverValidation.setVisibility(View.GONE);
        }

        viewHolder.tvMyRideStartTimeTitle.setText("ساعت حرکت");
        viewHolder.tvMyRideDriverName.setText(ride.getDriverName());
        // A zero rating in either digit form gets a 3dp bottom margin on top of the 5dp side
        // margins; any other value gets side margins only. Both branches still set the text, so a
        // zero is displayed too.
        if (!driverRateNumber.equals("۰") && !driverRateNumber.equals("0")) {
            viewHolder.tvUserRate.setText(driverRateNumber);
            ((LinearLayout.LayoutParams) viewHolder.tvUserRate.getLayoutParams())
                    .setMargins(ScreenUtils.dpToPx(viewHolder.tvUserRate.getContext(), 5), 0,
                            ScreenUtils.dpToPx(viewHolder.tvUserRate.getContext(), 5), 0);
        } else {
            viewHolder.tvUserRate.setText(driverRateNumber);
            ((LinearLayout.LayoutParams) viewHolder.tvUserRate.getLayoutParams())
                    .setMargins(ScreenUtils.dpToPx(viewHolder.tvUserRate.getContext(), 5), 0,
                            ScreenUtils.dpToPx(viewHolder.tvUserRate.getContext(), 5),
                            ScreenUtils.dpToPx(viewHolder.tvUserRate.getContext(), 3));
        }
        viewHolder.imgMyRideRouteIcon.setImageResource(R.drawable.ic_card_route);
        viewHolder.tvMyRideOrigin.setText(ride.getOrigin());
        viewHolder.tvMyRideDestination.setText(ride.getDestination());
        viewHolder.tvMyRideStartTimeText.setText(rideTimeStartText);
        // Splits a time such as "08:45" into "08" and "45", placed on either side of a separately
        // set colon; a shorter string makes substring throw StringIndexOutOfBoundsException.
        viewHolder.tvMyRideStartTimeLeft.setText(rideTimeStart.substring(0, 2));
        viewHolder.tvMyRideStartTimePoints.setText(":");
        viewHolder.tvMyRideStartTimeRight.setText(rideTimeStart.substring(3, 5));
        // averageRate goes through Float.parseFloat, so it must be numeric text: null throws
        // NullPointerException and other text throws NumberFormatException.
        setUserScoreBackground(viewHolder, Float.parseFloat(ride.getAverageRate()));

        //Card Click
        viewHolder.cvMyRide.setOnClickListener(v -> {
            // Sends the ride id to the listener unless isOk has been cleared by a rejected or
            // canceled state.
            if (isOk) {
                if (onMyRidesResultCardListener != null) {
                    onMyRidesResultCardListener.onMyRidesResultCardsSelected(ride.getId());
                }
            }
        });

        // Owner view: the ride's owner id equals the signed-in user's id, ignoring case.
        if (ride.getOwnerId().equalsIgnoreCase(userData.getId())) {
            // The badge appears only for a positive count. The count is formatted for the fa-IR
            // locale with grouping turned off, so a count such as 1200 shows as one run of digits
            // with no separator.
            if (ride.getNewRequestCount() > 0) {
                viewHolder.tvRequestCount.setVisibility(View.VISIBLE);
                NumberFormat f = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
                f.setGroupingUsed(false);
                viewHolder.tvRequestCount.setText(f.format(ride.getNewRequestCount()));
            }
            // The passenger section, and the call that computes the state, run only when the ride
            // has at least one passenger; with none, both the section and the finish button stay
            // hidden.
            if (ride.getPassenger().size() > 0) {
                viewHolder.rlSecondSection.setVisibility(View.VISIBLE);
                viewHolder.vDivider2.setVisibility(View.VISIBLE);
                viewHolder.btnMyRidePayment.setText("دریافت کرایه");
                // Finish is offered only in the paided state, which for an owner means at least
                // one passenger entry has status 4.
                if (initializePassengersUI(viewHolder, ride) == MyRideStates.paided) {
                    viewHolder.btnMyRideFinish.setBackgroundColor(viewHolder.itemView.getResources().getColor(R.color.green_light));
                    viewHolder.btnMyRideFinish.setBackgroundResource(R.drawable.btn_style_green);
                    viewHolder.btnMyRideFinish.setVisibility(View.VISIBLE);
                    viewHolder.btnMyRideFinish.setText("پایان سفر");
                } else viewHolder.btnMyRideFinish.setVisibility(View.GONE);
            }

        } else {
            // Passenger view: the state comes from the signed-in user's own entry in the ride's
            // passenger list.
            MyRideStates m = initializePassengersUI(viewHolder, ride);
            // Rejected and canceled cards differ only in their message. Both show the error row,
            // the delete icon and translucent white overlays over both sections, and both clear
            // isOk.
            if (m == MyRideStates.rejected) {
                viewHolder.vDivider2.setVisibility(View.VISIBLE);
                viewHolder.rlErrorAlert.setVisibility(View.VISIBLE);
                viewHolder.imgDeleteMyRide.setVisibility(View.VISIBLE);
                viewHolder.imgErrorAlert.setImageResource(R.drawable.ic_action_red_error_alert);
                viewHolder.tvErrorAlert.setText("راننده پیشنهاد همسفری شما را رد کرده است.");
                viewHolder.vBlur.setVisibility(View.VISIBLE);
                viewHolder.vBlur.setBackgroundColor(Color.parseColor("#99FFFFFF"));
                viewHolder.vBlur2.setVisibility(View.VISIBLE);
                viewHolder.vBlur2.setBackgroundColor(Color.parseColor("#99FFFFFF"));
                isOk = false;
            } else if (m == MyRideStates.canceled) {
                viewHolder.vDivider2.setVisibility(View.VISIBLE);
                viewHolder.rlErrorAlert.setVisibility(View.VISIBLE);
                viewHolder.imgDeleteMyRide.setVisibility(View.VISIBLE);
                viewHolder.imgErrorAlert.setImageResource(R.drawable.ic_action_red_error_alert);
                viewHolder.tvErrorAlert.setText("متأسفانه این سفر توسط راننده لغو شده است.");
                viewHolder.vBlur.setVisibility(View.VISIBLE);
                viewHolder.vBlur.setBackgroundColor(Color.parseColor("#99FFFFFF"));
                viewHolder.vBlur2.setVisibility(View.VISIBLE);
                viewHolder.vBlur2.setBackgroundColor(Color.parseColor("#99FFFFFF"));
                isOk = false;
            } else if (m == MyRideStates.notPaided) {
                viewHolder.rlSecondSection.setVisibility(View.VISIBLE);
                viewHolder.vDivider2.setVisibility(View.VISIBLE);
                viewHolder.btnMyRideFinish.setVisibility(View.GONE);
                viewHolder.btnMyRidePayment.setText("پرداخت کرایه");
            }
        }

        // Swaps the button for the progress bar before the request so it cannot be tapped again
        // while the list loads. Finish success or failure and dialog cancel all swap them back.
        viewHolder.btnMyRideFinish.setOnClickListener(v -> {
            if (onMyRidesResultCardListener != null) {
                viewHolder.prgMyRideFinish.setVisibility(View.VISIBLE);
                viewHolder.btnMyRideFinish.setVisibility(View.GONE);

                // Fetches a fresh passenger list before finishing instead of using the passengers
                // already held in ride.
                PassengersListRepo.getPassengersList(viewHolder.itemView.getContext(), ride.getId())
                        .subscribe(new Action1<GetPassengersList>() {
                            @Override
                            public void call(GetPassengersList getPassengersList) {
                                // Counts entries whose isArrived is exactly 0 and skips nulls. For
                                // isArrived values 1, 0, null and 0 the count is 2, which sends
                                // the flow to the confirmation dialog.
                                int passengersNotPaiedNum = 0;
                                for (int i = 0; i < getPassengersList.getEmbedded().getPassengerList().size(); i++) {
                                    if (getPassengersList.getEmbedded().getPassengerList().get(i).getIsArrived() != null) {
                                        if (getPassengersList.getEmbedded().getPassengerList().get(i).getIsArrived() == 0)
                                            passengersNotPaiedNum++;
                                    }
                                }

                                // When any such passenger exists, showRideFinishDialog takes over
                                // restoring the button. When there are none, the ride is finished
                                // immediately with no dialog.
                                if (passengersNotPaiedNum != 0) {
                                    showRideFinishDialog(viewHolder, passengersNotPaiedNum);
                                } else {
                                    // Sends FinishRideModel("1") as the request body. On success
                                    // the button is restored before the listener is notified; on
                                    // failure it is only restored.
                                    RideRepo.finishRide(viewHolder.itemView.getContext(), ride.getId(), new FinishRideModel("1"))
                                            .subscribe(new Action1<GlobalRespone>() {
                                                @Override
                                                public void call(GlobalRespone globalRespone) {
                                                    viewHolder.prgMyRideFinish.setVisibility(View.GONE);
                                                    viewHolder.btnMyRideFinish.setVisibility(View.VISIBLE);
                                                    onMyRidesResultCardListener.onMyRidesFinisshSelected();
                                                }
                                            }, new Action1<Throwable>() {
                                                @Override
                                                public void call(Throwable throwable) {
                                                    viewHolder.prgMyRideFinish.setVisibility(View.GONE);
                                                    viewHolder.btnMyRideFinish.setVisibility(View.VISIBLE);
                                                }
                                            });
                                }
                            }
                        }, new Action1<Throwable>() {
                            // A failed passenger-list request restores the button, so finishing
                            // can be started again.
                            @Override
                            public void call(Throwable throwable) {
                                viewHolder.prgMyRideFinish.setVisibility(View.GONE);
                                viewHolder.btnMyRideFinish.setVisibility(View.VISIBLE);
                            }
                        });
            }
        });

        // The boolean tells the listener whether the tap came from the owner (true) or from a
        // passenger (false). Ride id, booking id, booking code and timestamp are read from the
        // fields at tap time.
        viewHolder.btnMyRidePayment.setOnClickListener(v -> {
            if (onMyRidesResultCardListener != null) {
                if (ride.getOwnerId().equalsIgnoreCase(userData.getId())) {
                    onMyRidesResultCardListener.onMyRidesGetOrPayFairSelected(ride.getId(), bookId, bookingCode, timestamp, true);
                } else {
                    onMyRidesResultCardListener.onMyRidesGetOrPayFairSelected(ride.getId(), bookId, bookingCode, timestamp, false);
                }
            }
        });

        // The delete icon is made visible only for rejected or canceled bookings. The request
        // carries the ride id, the user's booking id and DeleteMyRidesCards("1"); success is
        // reported to the listener, and failure leaves the card unchanged with nothing shown.
        viewHolder.imgDeleteMyRide.setOnClickListener(v -> {
            if (onMyRidesResultCardListener != null)
                MyRidesRepo.deleteMyRidesCards(viewHolder.itemView.getContext(), ride.getId(), bookId,
                        new DeleteMyRidesCards("1")).subscribe(new Action1<GlobalRespone>() {
                    @Override
                    public void call(GlobalRespone globalRespone) {
                        onMyRidesResultCardListener.onMyRidesDeleteSelected();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        });
    }

    /**
     * Confirmation dialog shown when finishing while some passengers still have isArrived 0. The
     * click handler has already hidden the finish button behind the progress bar, so each way out
     * of the dialog has to deal with those two views.
     */
    private void showRideFinishDialog(MyRidesResultCardHolder viewHolder, int passengersNotPaiedNum) {
        final Dialog dialog = new Dialog(viewHolder.itemView.getContext(), R.style.myDialog);
        // Android requires requestWindowFeature to be called before setContentView, so this order
        // must stay.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_with_two_action);
        CustomTitleTextView tvDialogTitle = dialog.findViewById(R.id.tvDialogTitle);
        tvDialogTitle.setText("پایان همسفری");
        CustomBodyTextView tvDialogBody = dialog.findViewById(R.id.tvDialogBody);
        // Chooses between two wordings of the body, one for exactly one passenger and one for any
        // other count; both quote the number.
        if (passengersNotPaiedNum == 1) {
            String dialogBody = "هنوز " + "\"" + passengersNotPaiedNum + "\"" + " نفر از مسافران کرایه را پرداخت نکرده است. می خواهید سفرتان را به پایان برسانید؟";
            tvDialogBody.setText(dialogBody);
        } else {
            String dialogBody = "هنوز " + "\"" + passengersNotPaiedNum + "\"" + " نفر از مسافران کرایه را پرداخت نکرده اند. می خواهید سفرتان را به پایان برسانید؟";
            tvDialogBody.setText(dialogBody);
        }
        // Handles back presses and outside taps. dialog.dismiss(), which the buttons call, does
        // not fire this listener, so the cancel button restores the views itself.
        dialog.setOnCancelListener(dialog1 -> {
            viewHolder.prgMyRideFinish.setVisibility(View.GONE);
            viewHolder.btnMyRideFinish.setVisibility(View.VISIBLE);
        });

        CustomButton btnAcceptAction = dialog.findViewById(R.id.btnAcceptAction);
        btnAcceptAction.setText("بله");
        CustomButton btnCancelAction = dialog.findViewById(R.id.btnCancelAction);
        btnCancelAction.setText("انصراف");
        // Sends the same finish request as the path with no pending passengers. The dialog is
        // dismissed right after subscribing, without waiting for the result; failure restores the
        // button, and success notifies the listener.
        btnAcceptAction.setOnClickListener(v -> {
            RideRepo.finishRide(viewHolder.itemView.getContext(), ride.getId(), new FinishRideModel("1"))
                    .subscribe(new Action1<GlobalRespone>() {
                        @Override
                        public void call(GlobalRespone globalRespone) {
                            onMyRidesResultCardListener.onMyRidesFinisshSelected();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            viewHolder.prgMyRideFinish.setVisibility(View.GONE);
                            viewHolder.btnMyRideFinish.setVisibility(View.VISIBLE);
                        }
                    });
            dialog.dismiss();
        });
        // Same restore as the cancel listener, needed because dismiss() does not trigger it.
        btnCancelAction.setOnClickListener(v -> {
            viewHolder.prgMyRideFinish.setVisibility(View.GONE);
            viewHolder.btnMyRideFinish.setVisibility(View.VISIBLE);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Maps the average rating to one of six backgrounds in whole-star bands: below 1 gives none,
     * [1,2) one star, and so on up to [4,5) four stars, with 5 and above giving five. For example,
     * 3.7 picks score_three_star and a negative score picks score_no_star; NaN fails every
     * comparison and lands on five stars.
     */
    private void setUserScoreBackground(MyRidesResultCardHolder viewHolder, float userScore) {
        int background;
        if (userScore < 1) background = R.drawable.score_no_star;
        else if (userScore >= 1 && userScore < 2) background = R.drawable.score_one_star;
        else if (userScore >= 2 && userScore < 3) background = R.drawable.score_two_star;
        else if (userScore >= 3 && userScore < 4) background = R.drawable.score_three_star;
        else if (userScore >= 4 && userScore < 5) background = R.drawable.score_four_star;
        else background = R.drawable.score_five_star;
        viewHolder.llUserRate.setBackgroundResource(background);
    }

    @Override
    public int getLayout() {
        // Layout resource for this card type, which supplies the views MyRidesResultCardHolder
        // refers to.
        return R.layout.content_my_rides;
    }

    @Override
    public String getData() {
        // Data value required by CoreItem: the driver's name. It needs ride to be set.
        return ride.getDriverName();
    }

    /**
     * Returns the card state after filling timestamp and, for a passenger, bookingCode, bookId and
     * passengerId. It then shows avatars for up to three passengers. The ride it reads throughout
     * is this item's ride field.
     */
    public MyRideStates initializePassengersUI(MyRidesResultCardHolder viewHolder, Ride _ride) {
        int passengersRequestCount = 0;
        // Owner branch: starts at notPaided and switches to paided when any passenger entry has
        // status 4. Nothing switches it back, so a single such entry is enough.
        if (ride.getOwnerId().equalsIgnoreCase(userData.getId())) {
            myRideState = MyRideStates.notPaided;
            timestamp = ride.getDepartureTimestamp();
            for (int i = 0; i < ride.getPassenger().size(); i++) {
                if (ride.getPassenger().get(i).getPassengerStatus() == 4) {
                    myRideState = MyRideStates.paided;
                }
                // Every entry is counted whatever its status, and the count picks the avatar
                // layout below.
                ++passengersRequestCount;
            }
        } else {
            for (int i = 0; i < ride.getPassenger().size(); i++) {
                // Only an entry whose member id matches the signed-in user's id, ignoring case,
                // sets the fields and the state; if several match, the last one wins.
                if (ride.getPassenger().get(i).getMemberId().equalsIgnoreCase(userData.getId())) {
                    passengerId = ride.getPassenger().get(i).getMemberId();
                    bookingCode = ride.getPassenger().get(i).getBookingCode();
                    bookId = ride.getPassenger().get(i).getId();
                    timestamp = ride.getDepartureTimestamp();
                    // A ride status of 2 overrides the passenger's own status. Otherwise passenger
                    // status 0 gives waitting, 2 gives rejected, and any other value gives
                    // notPaided.
                    if (ride.getRideStatus() == 2) {
                        myRideState = MyRideStates.canceled;
                    } else if (ride.getPassenger().get(i).getPassengerStatus() == 0) {
                        //Waitting
                        myRideState = MyRideStates.waitting;
                    } else if (ride.getPassenger().get(i).getPassengerStatus() == 2) {
                        //Rejected
                        myRideState = MyRideStates.rejected;
                    } else {
                        myRideState = MyRideStates.notPaided;
                    }
                }
                // Counted for every entry, matched or not, so the avatars cover all passengers on
                // the ride and not just the user.
                ++passengersRequestCount;
            }
        }
        // Avatar layout by count: 1 fills the first slot, 2 the first two, and 3 all three. Any
        // other count, including zero or more than four, changes nothing, so the slots stay hidden
        // as bind left them.
        if (passengersRequestCount == 1) {
            viewHolder.imgFirstPassenger.setVisibility(View.VISIBLE);
            // Each passenger avatar follows the driver avatar's pattern: the photo or the default
            // image, made circular in setResource.
            if (ride.getPassenger().get(0).getPhoto() != null) {
                Glide.with(viewHolder.itemView.getContext()).load(ride.getPassenger().get(0).getPhoto())
                        .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgFirstPassenger) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable
                                = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgFirstPassenger.setImageDrawable(circularBitmapDrawable);
                    }
                });
            } else {
                Glide.with(viewHolder.itemView.getContext())
                        .load(R.drawable.default_avatar)
                        .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgFirstPassenger) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable
                                = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgFirstPassenger.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }
        } else if (passengersRequestCount == 2) {
            // A white shadow is shown on a slot only when another avatar follows it; with two
            // passengers, that is just the first slot.
            viewHolder.imgFirstPassenger.setVisibility(View.VISIBLE);
            viewHolder.imgFirstWhiteShadow.setVisibility(View.VISIBLE);
            viewHolder.imgSecondPassenger.setVisibility(View.VISIBLE);
            if (ride.getPassenger().get(0).getPhoto() != null) {
                Glide.with(viewHolder.itemView.getContext()).load(ride.getPassenger().get(0).getPhoto())
                        .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgFirstPassenger) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable
                                = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgFirstPassenger.setImageDrawable(circularBitmapDrawable);
                    }
                });
            } else {
                Glide.with(viewHolder.itemView.getContext())
                        .load(R.drawable.default_avatar)
                        .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgFirstPassenger) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable
                                = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgFirstPassenger.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }
            if (ride.getPassenger().get(1).getPhoto() != null) {
                Glide.with(viewHolder.itemView.getContext()).load(ride.getPassenger().get(1).getPhoto())
                        .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgSecondPassenger) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable
                                = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgSecondPassenger.setImageDrawable(circularBitmapDrawable);
                    }
                });
            } else {
                Glide.with(viewHolder.itemView.getContext())
                        .load(R.drawable.default_avatar)
                        .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgSecondPassenger) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable
                                = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgSecondPassenger.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }
        } else if (passengersRequestCount == 3) {
            // With three passengers, both shadows show because each of the first two slots has an
            // avatar after it.
            viewHolder.imgFirstPassenger.setVisibility(View.VISIBLE);
            viewHolder.imgFirstWhiteShadow.setVisibility(View.VISIBLE);
            viewHolder.imgSecondPassenger.setVisibility(View.VISIBLE);
            viewHolder.imgSecondWhiteShadow.setVisibility(View.VISIBLE);
            viewHolder.imgThirdPassenger.setVisibility(View.VISIBLE);
            if (ride.getPassenger().get(0).getPhoto() != null) {
                Glide.with(viewHolder.itemView.getContext()).load(ride.getPassenger().get(0).getPhoto())
                        .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgFirstPassenger) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable
                                = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgFirstPassenger.setImageDrawable(circularBitmapDrawable);
                    }
                });
            } else {
                Glide.with(viewHolder.itemView.getContext())
                        .load(R.drawable.default_avatar)
                        .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgFirstPassenger) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable
                                = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgFirstPassenger.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }
            if (ride.getPassenger().get(1).getPhoto() != null) {
                Glide.with(viewHolder.itemView.getContext()).load(ride.getPassenger().get(1).getPhoto())
                        .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgSecondPassenger) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable
                                = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgSecondPassenger.setImageDrawable(circularBitmapDrawable);
                    }
                });
            } else {
                Glide.with(viewHolder.itemView.getContext())
                        .load(R.drawable.default_avatar)
                        .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgSecondPassenger) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable
                                = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgSecondPassenger.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }
            if (ride.getPassenger().get(2).getPhoto() != null) {
                Glide.with(viewHolder.itemView.getContext()).load(ride.getPassenger().get(2).getPhoto())
                        .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgThirdPassenger) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable
                                = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgThirdPassenger.setImageDrawable(circularBitmapDrawable);
                    }
                });
            } else {
                Glide.with(viewHolder.itemView.getContext())
                        .load(R.drawable.default_avatar)
                        .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgThirdPassenger) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable
                                = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgThirdPassenger.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }
        } else if (passengersRequestCount == 4) {
            // With four passengers the three slots show the entries at indexes 1, 2 and 3, and the
            // entry at index 0 gets no avatar.
            viewHolder.imgFirstPassenger.setVisibility(View.VISIBLE);
            viewHolder.imgFirstWhiteShadow.setVisibility(View.VISIBLE);
            viewHolder.imgSecondPassenger.setVisibility(View.VISIBLE);
            viewHolder.imgSecondWhiteShadow.setVisibility(View.VISIBLE);
            viewHolder.imgThirdPassenger.setVisibility(View.VISIBLE);
            if (ride.getPassenger().get(1).getPhoto() != null) {
                Glide.with(viewHolder.itemView.getContext()).load(ride.getPassenger().get(1).getPhoto())
                        .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgFirstPassenger) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable
                                = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgFirstPassenger.setImageDrawable(circularBitmapDrawable);
                    }
                });
            } else {
                Glide.with(viewHolder.itemView.getContext())
                        .load(R.drawable.default_avatar)
                        .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgFirstPassenger) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable
                                = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgFirstPassenger.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }

            if (ride.getPassenger().get(2).getPhoto() != null) {
                Glide.with(viewHolder.itemView.getContext()).load(ride.getPassenger().get(2).getPhoto())
                        .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgSecondPassenger) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable
                                = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgSecondPassenger.setImageDrawable(circularBitmapDrawable);
                    }
                });
            } else {
                Glide.with(viewHolder.itemView.getContext())
                        .load(R.drawable.default_avatar)
                        .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgSecondPassenger) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable
                                = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgSecondPassenger.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }

            if (ride.getPassenger().get(3).getPhoto() != null) {
                Glide.with(viewHolder.itemView.getContext()).load(ride.getPassenger().get(3).getPhoto())
                        .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgThirdPassenger) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable
                                = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgThirdPassenger.setImageDrawable(circularBitmapDrawable);
                    }
                });
            } else {
                Glide.with(viewHolder.itemView.getContext())
                        .load(R.drawable.default_avatar)
                        .asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgThirdPassenger) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable
                                = RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgThirdPassenger.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }
        }

        // May be null when this is a passenger view, the user is not among the passengers and no
        // earlier call set a state; bind's comparisons then match no branch.
        return myRideState;
    }
}
