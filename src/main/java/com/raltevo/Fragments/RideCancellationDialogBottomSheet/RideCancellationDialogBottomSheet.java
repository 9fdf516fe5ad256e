/*
 * Shows a bottom sheet that lets a driver or passenger cancel a ride, filling its labels with the
 * penalty and refund worked out from the fragment arguments. setupDialog reads the arguments,
 * stores the ride id, book id, state, host activity and role in fields, and fills the text for the
 * role and state. onRideCancellation later reads those fields to choose the confirmation wording
 * and the network call. So setupDialog must run before any button click. A passenger goes through
 * RideRepo.cancelRide and a driver through RideRepo.deleteRide, and both open MainPageActivity on
 * success.
 */
package com.raltevo.Fragments.RideCancellationDialogBottomSheet;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.view.ContextThemeWrapper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Activities.RideInfo.RideInfoActivity;
import com.raltevo.Networks.Ride.RideRepo;
import com.raltevo.R;
import com.raltevo.Utils.DigitsConvertor;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RideCancellationDialogBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.tvRideCancellationTitle)
    CustomTitleTextView tvRideCancellationTitle;
    @BindView(R.id.tvRidePaidPriceText)
    CustomBodyTextView tvRidePaidPriceText;
    @BindView(R.id.tvRidePaidPrice)
    CustomBodyTextView tvRidePaidPrice;
    @BindView(R.id.tvCancellationCostText)
    CustomBodyTextView tvCancellationCostText;
    @BindView(R.id.tvCancellationCost)
    CustomBodyTextView tvCancellationCost;
    @BindView(R.id.tvRideFinalPenaltyOrMoneyBackText)
    CustomBodyTextView tvRideFinalPenaltyOrMoneyBackText;
    @BindView(R.id.tvRideFinalPenaltyOrMoneyBack)
    CustomTitleTextView tvRideFinalPenaltyOrMoneyBack;
    @BindView(R.id.tvRideCancellationRulesText)
    CustomBodyTextView tvRideCancellationRulesText;
    @BindView(R.id.tvRideCancellationBody)
    CustomBodyTextView tvRideCancellationBody;
    @BindView(R.id.btnRideCancellation)
    CustomButton btnRideCancellation;
    @BindView(R.id.btnCancel)
    CustomButton btnCancel;
    @BindView(R.id.prgCancel)
    ProgressBar prgCancel;

    /**
     * Both ids are copied from the arguments in setupDialog and are only read when the confirm
     * button is pressed.
     */
    private String rideId , bookId;
    private DigitsConvertor digitsConvertor = new DigitsConvertor();
    /**
     * Lifecycle key from the arguments, compared without case, such as "cancel", "waitting",
     * "acceptedAndNotStarted" or "acceptedAndStarted"; it picks both the sheet text and the
     * confirmation body.
     */
    private String state;
    /**
     * The host is cast to RideInfoActivity, so showing this sheet from any other activity fails
     * with a ClassCastException.
     */
    private RideInfoActivity activity;
    private boolean isDriver;

    /**
     * Builds the view by hand instead of in onCreateView, so the ButterKnife bindings exist only
     * once the dialog is set up.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_ride_cancellation_dialog_bottom_sheet, null);
        dialog.setContentView(contentView);
        ButterKnife.bind(this, contentView);

        // Each key is read without a default, so a missing "userType" or "state" fails with a
        // NullPointerException at the first equalsIgnoreCase call.
        Bundle mArgs = getArguments();
        String userType = mArgs.getString("userType");
        state = mArgs.getString("state");
        int bookingPrice = mArgs.getInt("bookingPrice");
        String seatPrice = mArgs.getString("seatPrice");
        int passengersNumber = mArgs.getInt("passengersNumber");
        rideId = mArgs.getString("rideId");
        bookId = mArgs.getString("bookId");

        isDriver = userType.equalsIgnoreCase("driver");
        activity = (RideInfoActivity) getActivity();

        // Below Lollipop the two buttons get drawable backgrounds set in code.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            btnRideCancellation.setBackgroundResource(R.drawable.btn_style_red);
            btnCancel.setBackgroundResource(R.drawable.btn_style_white);
        }

        //for driver
        if (isDriver){
            // A driver whose state is not "cancel" gets none of the texts below, so the layout's
            // own text stays.
            if (state.equalsIgnoreCase("cancel")){
                tvRideCancellationTitle.setText("لغو سفر");
                tvRidePaidPriceText.setText("کرایه هر نفر");
                tvRidePaidPrice.setText(digitsConvertor.enDigitsToFa(seatPrice) + " تومان ");
                tvCancellationCostText.setText("جریمه لغو برای هر مسافر");
                tvRideFinalPenaltyOrMoneyBackText.setText("مبلغ کل جریمه");
                btnCancel.setText("انصراف");
                btnRideCancellation.setText("لغو سفر");

                SpannableString reservationRulesText = new SpannableString("ملبغ جریمه سفر طبق قوانین رزرواسیون محاسبه شده است.");
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://carpool-app.example/fa/terms"));
                        startActivity(browserIntent);
                    }
                };
                // Offsets 19 to 36 are character positions in the Persian sentence above, so they
                // must change whenever its wording changes.
                reservationRulesText.setSpan(clickableSpan, 19, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the ClickableSpan would be drawn but would not get
                // taps.
                tvRideCancellationRulesText.setMovementMethod(LinkMovementMethod.getInstance());
                tvRideCancellationRulesText.setText(reservationRulesText);

                // With no passengers the driver pays nothing, so no price is parsed at all.
                if (passengersNumber == 0){
                    tvRideCancellationBody.setText("شما هنوز مسافری نگرفته اید.");
                    tvCancellationCost.setText("۰ تومان");
                    tvRideFinalPenaltyOrMoneyBack.setText("۰ تومان");
                }else{
                    tvRideCancellationBody.setText(" شما " + digitsConvertor.enDigitsToFa(String.valueOf(passengersNumber)) + " مسافر تایید شده دارید.");
                    // Penalty per passenger is 5% of the seat price, truncated to int. For
                    // example, seatPrice "20000" gives 1000 per passenger, and 3 passengers give a
                    // total of 3000. A seat price that is not a number throws
                    // NumberFormatException here.
                    int cancellationPriceForEachPassenger = (int)(Double.parseDouble(seatPrice) * 0.05);
                    tvCancellationCost.setText(digitsConvertor.enDigitsToFa(String.valueOf(cancellationPriceForEachPassenger)) +" تومان ");
                    int cancellationFinalPrice = cancellationPriceForEachPassenger * passengersNumber;
                    tvRideFinalPenaltyOrMoneyBack.setText(digitsConvertor.enDigitsToFa(String.valueOf(cancellationFinalPrice)) +" تومان ");
                }
            }
        }else{
            //for passenger

            int finalPriceForPassenger = (int)(bookingPrice * 1.05);
            tvRidePaidPriceText.setText("مبلغ پرداختی شما");
            tvRidePaidPrice.setText(digitsConvertor.enDigitsToFa(String.valueOf(finalPriceForPassenger)) + " تومان ");
            tvCancellationCostText.setText("جریمه لغو سفر");
            tvRideFinalPenaltyOrMoneyBackText.setText("برگشت به حساب شما");
            btnCancel.setText("انصراف");

            SpannableString reservationRulesText = new SpannableString("با لغو سفر، مبلغ پرداختی شما طبق قوانین سفر برگشت داده می شود.");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://carpool-app.example/fa/terms"));
                    startActivity(browserIntent);
                }
            };
            // Offsets 33 to 44 point into this longer sentence and differ from the driver text's
            // offsets.
            reservationRulesText.setSpan(clickableSpan, 33, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRideCancellationRulesText.setMovementMethod(LinkMovementMethod.getInstance());
            tvRideCancellationRulesText.setText(reservationRulesText);

            // A passenger whose state matches none of the three branches keeps the layout's
            // default title, body, cost and refund text.
            if (state.equalsIgnoreCase("waitting")){
                tvRideCancellationTitle.setText("لغو درخواست همسفری");
                tvRideCancellationBody.setText("درخواست همسفری شما هنوز تایید نشده است.");
                tvCancellationCost.setText("۰ تومان");
                tvRideFinalPenaltyOrMoneyBack.setText(digitsConvertor.enDigitsToFa(String.valueOf(finalPriceForPassenger)) +" تومان ");
                btnRideCancellation.setText("لفو درخواست");
            }else if (state.equalsIgnoreCase("acceptedAndNotStarted")) {
                // Read as a count of seconds and truncated to int, then split into whole minutes,
                // hours and days by integer division.
                double timestamp = mArgs.getDouble("timestamp");

                int seconds = (int) timestamp;
                int minutes = seconds / 60;
                int hours = minutes / 60;
                int days = hours / 24;

                // Extra 5% of the booking price that is added to every penalty tier from 12 hours
                // down; the tier of one day or more shows only this amount.
                int reductionPrice = (int)(bookingPrice * 0.05);
                tvRideCancellationTitle.setText("لغو همسفری");
                btnRideCancellation.setText("لغو همسفری");
                // Tiers are checked from the longest lead time down, so the first match wins. For
                // example, bookingPrice 10000 with 30000 seconds gives 500 minutes, 8 hours and 0
                // days, which lands in the 6-hour tier. That refunds 6000 and shows a cost of 4000
                // + 500 = 4500.
                if (days >= 1){
                    tvRideFinalPenaltyOrMoneyBack.setText(digitsConvertor.enDigitsToFa(String.valueOf(bookingPrice)) + " تومان ");
                    tvCancellationCost.setText(digitsConvertor.enDigitsToFa(String.valueOf(reductionPrice)) + " تومان ");
                    tvRideCancellationBody.setText(digitsConvertor.enDigitsToFa(days+"") + " روز مانده تا شروع سفر شما");
                }else if (hours >= 12){
                    tvRideFinalPenaltyOrMoneyBack.setText(digitsConvertor.enDigitsToFa(String.valueOf((int)(bookingPrice * 0.8))) + " تومان ");
                    tvCancellationCost.setText(digitsConvertor.enDigitsToFa(String.valueOf((int)(bookingPrice * 0.2) + reductionPrice)) + " تومان ");
                    tvRideCancellationBody.setText(digitsConvertor.enDigitsToFa(hours+"") + " ساعت مانده تا شروع سفر شما");
                }else if (hours >= 6){
                    tvRideFinalPenaltyOrMoneyBack.setText(digitsConvertor.enDigitsToFa(String.valueOf((int)(bookingPrice * 0.6))) + " تومان ");
                    tvCancellationCost.setText(digitsConvertor.enDigitsToFa(String.valueOf((int)(bookingPrice * 0.4) + reductionPrice)) + " تومان ");
                    tvRideCancellationBody.setText(digitsConvertor.enDigitsToFa(hours+"") + " ساعت مانده تا شروع سفر شما");
                }else if (hours >= 3){
                    tvRideFinalPenaltyOrMoneyBack.setText(digitsConvertor.enDigitsToFa(String.valueOf((int)(bookingPrice * 0.3))) + " تومان ");
                    tvCancellationCost.setText(digitsConvertor.enDigitsToFa(String.valueOf((int)(bookingPrice * 0.7) + reductionPrice)) + " تومان ");
                    tvRideCancellationBody.setText(digitsConvertor.enDigitsToFa(hours+"") + " ساعت مانده تا شروع سفر شما");
                }else if (hours >= 1){
                    tvRideFinalPenaltyOrMoneyBack.setText(digitsConvertor.enDigitsToFa(String.valueOf((int)(bookingPrice * 0.1))) + " تومان ");
                    tvCancellationCost.setText(digitsConvertor.enDigitsToFa(String.valueOf((int)(bookingPrice * 0.9) + reductionPrice)) + " تومان ");
                    tvRideCancellationBody.setText(digitsConvertor.enDigitsToFa(hours+"") + " ساعت مانده تا شروع سفر شما");
                }else if (minutes >= 0 && getUnsignedInt(minutes) < 60){
                    tvRideFinalPenaltyOrMoneyBack.setText(digitsConvertor.enDigitsToFa("0") + " تومان ");
                    // Under an hour, nothing comes back and the cost is the booking price plus 5%,
                    // the same as after the ride has started.
                    tvCancellationCost.setText(digitsConvertor.enDigitsToFa(String.valueOf((int)(bookingPrice * 1.05))) + " تومان ");
                    tvRideCancellationBody.setText(digitsConvertor.enDigitsToFa(minutes+"") + " دقیقه مانده تا شروع سفر شما");
                }
            }else if (state.equalsIgnoreCase("acceptedAndStarted")){
                tvRideCancellationTitle.setText("لغو درخواست همسفری");
                tvRideCancellationBody.setText("شما مسافر این سفر هستید.");
                tvCancellationCost.setText(digitsConvertor.enDigitsToFa(String.valueOf((int)(bookingPrice * 1.05)))+ " تومان ");
                tvRideFinalPenaltyOrMoneyBack.setText(digitsConvertor.enDigitsToFa("0")+ " تومان ");
                btnRideCancellation.setText("لغو همسفری");
            }
        }


        // The content view was placed by BottomSheetDialog into a container whose layout params
        // belong to a CoordinatorLayout, which makes this cast and BottomSheetBehavior.from
        // possible.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        layoutParams.getBehavior();
        View parent = (View) contentView.getParent();
        parent.setFitsSystemWindows(true);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(parent);
        // Measures with unspecified size constraints.
        contentView.measure(0, 0);


        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        // Peek height is the full screen height, so the sheet opens fully expanded instead of
        // partly collapsed.
        int peakHeight = height;
        bottomSheetBehavior.setPeekHeight(peakHeight);

        float scale = getContext().getResources().getDisplayMetrics().density;
        // Converts 373 dp to pixels, rounding to nearest. For example, density 2.0 gives 746.5 +
        // 0.5 = 747.0, which becomes 747 px. This fixed height then overrides the container's
        // height.
        int dpAsPixels = (int) (373*scale + 0.5f);

        layoutParams.height = dpAsPixels;
        parent.setLayoutParams(layoutParams);
    }

    /**
     * Widens an int to long while keeping its low 32 bits. Non-negative values stay the same, and
     * -1 becomes 4294967295.
     */
    public static long getUnsignedInt(int x) {
        return x & 0x00000000ffffffffL;
    }

    /**
     * Hides the action button behind the progress bar at once, then asks for confirmation in a
     * separate themed dialog.
     */
    @OnClick(R.id.btnRideCancellation)
    public void onRideCancellation(View view){
        prgCancel.setVisibility(View.VISIBLE);
        btnRideCancellation.setVisibility(View.GONE);

        Dialog dialog = new Dialog(new ContextThemeWrapper(activity,R.style.myDialog));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_with_two_action);

        CustomTitleTextView tvDialogTitle = dialog.findViewById(R.id.tvDialogTitle);
        tvDialogTitle.setText("لغو سفر");
        CustomBodyTextView tvDialogBody = dialog.findViewById(R.id.tvDialogBody);

        // A state outside these four leaves the dialog body as the layout's default.
        if (state.equalsIgnoreCase("waitting")) {
            tvDialogBody.setText("نسبت به لغو درخواست همسفری خود مطمئن هستید؟");

        }else if (state.equalsIgnoreCase("acceptedAndNotStarted")
                || state.equalsIgnoreCase("acceptedAndStarted")
                || state.equalsIgnoreCase("cancel")){
            tvDialogBody.setText("نسبت به لغو سفر خود مطمئن هستید؟");
        }
        // Back press or an outside tap cancels the dialog, so the sheet's button must come back;
        // dismiss() does not fire this listener.
        dialog.setOnCancelListener(dialogInterface -> {
            prgCancel.setVisibility(View.GONE);
            btnRideCancellation.setVisibility(View.VISIBLE);
        });
        CustomButton btnAcceptAction = dialog.findViewById(R.id.btnAcceptAction);
        btnAcceptAction.setText("بله، مطمئن ام");
        CustomButton btnCancelAction = dialog.findViewById(R.id.btnCancelAction);
        btnCancelAction.setText("انصراف");
        // The dialog closes right after subscribing, without waiting for the reply. The progress
        // bar stays visible until the request succeeds or fails.
        btnAcceptAction.setOnClickListener(v -> {
            if (!isDriver) {
                // A passenger cancels one booking, so both the ride id and the book id are sent.
                RideRepo.cancelRide(activity, rideId , bookId).subscribe(globalRespone -> {
                    Intent intent = new Intent(activity, MainPageActivity.class);
                    startActivity(intent);
                }, throwable -> {
                    prgCancel.setVisibility(View.GONE);
                    btnRideCancellation.setVisibility(View.VISIBLE);
                    ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(throwable);
                });
            }else{
                // A driver removes the whole ride, so only the ride id is sent.
                RideRepo.deleteRide(activity, rideId).subscribe(globalRespone -> {
                    Intent intent = new Intent(activity, MainPageActivity.class);
                    startActivity(intent);
                }, throwable -> {
                    prgCancel.setVisibility(View.GONE);
                    btnRideCancellation.setVisibility(View.VISIBLE);
                    ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(throwable);
                });
            }
            dialog.dismiss();
        });
        // Declining resets the progress bar and button but leaves the bottom sheet open.
        btnCancelAction.setOnClickListener(v -> {
            prgCancel.setVisibility(View.GONE);
            btnRideCancellation.setVisibility(View.VISIBLE);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Restores the button state before closing the sheet itself, with no network call.
     */
    @OnClick(R.id.btnCancel)
    public void onCancel(View view){
        prgCancel.setVisibility(View.GONE);
        btnRideCancellation.setVisibility(View.VISIBLE);
        this.dismiss();
    }
}
