/*
 * Shows a bottom sheet with a booking code passed in through its arguments, and on a button tap
 * sends that code to the server for the ride and booking it came with. setupDialog inflates the
 * layout, binds the views, reads the arguments and sizes the sheet. onPayFair then hides the
 * button behind a progress bar until the request answers. A success shows the reply's detail text
 * and replaces the host activity with MainPageActivity, while a failure restores the button and
 * passes the error to the host's network error handler.
 */
package com.raltevo.Fragments.RidePayFairDialogBottomSheet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.ride.VerifyBookingCode;
import com.raltevo.Networks.Ride.RideRepo;
import com.raltevo.R;
import com.raltevo.Utils.DigitsConvertor;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RidePayFairDialogBottomSheet extends BottomSheetDialogFragment {

    private DigitsConvertor digitsConvertor = new DigitsConvertor();

    @BindView(R.id.tvRideCodeRezerve)
    CustomTitleTextView tvRideCodeRezerve;

    @BindView(R.id.tvRideCodeRezerveHint)
    CustomBodyTextView tvRideCodeRezerveHint;

    @BindView(R.id.tvRidePayHint)
    CustomBodyTextView tvRidePayHint;

    @BindView(R.id.btnPayFair)
    CustomButton btnPayFair;

    @BindView(R.id.prgPayFair)
    ProgressBar prgPayFair;

    private boolean isSwitchChecked = false;

    /**
     * Filled from the arguments in setupDialog, where a missing key leaves the field null. All
     * three go into the verify request, and bookingCode is also shown on screen.
     */
    private String bookingCode;
    private String rideId;
    private String bookId;
    private Double timestamp;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // get the views and attach the listener
        View contentView = View.inflate(getContext(), R.layout.fragment_ride_pay_fair_dialog_bottom_sheet, null);
        dialog.setContentView(contentView);
        // Binding has to come after inflation and before any view field below is used. It fills
        // tvRideCodeRezerve, btnPayFair and the others, and wires the button's tap to onPayFair.
        ButterKnife.bind(this, contentView);

        // A missing arguments bundle throws here.
        Bundle mArgs = getArguments();
        rideId = mArgs.getString("rideId");
        bookId = mArgs.getString("bookId");
        bookingCode = mArgs.getString("bookingCode");
        timestamp = mArgs.getDouble("timestamp");

        // Below API 21 the button gets the blue drawable as its background. On 21 and above it
        // keeps the background from the layout.
        if (android.os.Build.VERSION.SDK_INT < 21) {
            btnPayFair.setBackgroundResource(R.drawable.btn_style_blue);
        }

        // Shows the code as it is, leading zeros included, in Persian digits.
        tvRideCodeRezerve.setText(DigitsConvertor.enDigitsToFa(bookingCode));

        tvRideCodeRezerveHint.setText("\u06a9\u062f \u0631\u0632\u0631\u0648 \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a \u0622\u0646\u0644\u0627\u06cc\u0646");
        tvRidePayHint.setText("\u062f\u0631 \u0635\u0648\u0631\u062a \u0646\u062f\u0627\u0634\u062a\u0646 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u060c \u06a9\u062f \u0631\u0632\u0631\u0648 \u0631\u0627 \u062a\u062d\u0648\u06cc\u0644 \u0631\u0627\u0646\u0646\u062f\u0647 \u062f\u0647\u06cc\u062f.");
        btnPayFair.setText("\u067e\u0631\u062f\u0627\u062e\u062a \u0622\u0646\u0644\u0627\u06cc\u0646");

        // Set children and parent in order to specify the bottom sheet size
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        layoutParams.getBehavior();
        // The content view's parent is the sheet container supplied by the dialog, so it exists
        // only after setContentView above. BottomSheetBehavior.from throws if that parent's layout
        // params carry no bottom sheet behavior.
        View parent = (View) contentView.getParent();
        parent.setFitsSystemWindows(true);

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(parent);
        contentView.measure(0, 0);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        //# Get screen height
        int height = displaymetrics.heightPixels;

        //# Set bottom sheet peek height to the full screen height
        bottomSheetBehavior.setPeekHeight(height);

        float scale = getContext().getResources().getDisplayMetrics().density;
        // Converts 274 dp to pixels, rounded to the nearest pixel. At density 2.0 this is
        // 274*2+0.5 = 548.5, cast to 548. At density 1.5 it is 411.5, cast to 411.
        int minHeightPx = (int) (274 * scale + 0.5f);

        // The container's height is fixed to this value while the peek height is the whole screen
        // height, so the sheet shows its full 274 dp at once.
        layoutParams.height = minHeightPx;
        parent.setLayoutParams(layoutParams);
    }

    @OnClick(R.id.btnPayFair)
    public void onPayFair(View view) {
        // Swapping the button for the progress bar prevents a second request while one is pending;
        // the error path swaps them back.
        btnPayFair.setVisibility(View.GONE);
        prgPayFair.setVisibility(View.VISIBLE);

        // The code is sent wrapped in a VerifyBookingCode body, together with the ride and booking
        // ids read in setupDialog.
        RideRepo.verifyBookingCode(getContext(), rideId, bookId, new VerifyBookingCode(bookingCode))
                .subscribe(globalRespone -> {
                    // A reply that comes after the sheet is closed touches no screen.
                    if (getActivity() == null)
                        return;
                    Toast.makeText(getActivity(), globalRespone.getDetail(), Toast.LENGTH_SHORT).show();

                    // The button stays hidden on success because the host activity is finished a
                    // few lines below.
                    prgPayFair.setVisibility(View.GONE);
                    Intent mIntent = new Intent(getActivity(), MainPageActivity.class);
                    startActivity(mIntent);
                    // Finishing the host means the user lands on the new MainPageActivity instead
                    // of returning to this screen.
                    getActivity().finish();

                }, throwable -> {
                    if (getActivity() == null)
                        return;
                    // The host activity must be a BaseActivity for the cast below, or this handler
                    // throws ClassCastException.
                    prgPayFair.setVisibility(View.GONE);
                    btnPayFair.setVisibility(View.VISIBLE);
                    ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(throwable);
                });
    }

}
