/*
 * Shows a bottom sheet that lets a rider confirm a seat reservation, with the seat fare, a
 * reservation fee and the amount to pay, optionally lowered by a promotion code. setupDialog reads
 * the ride id and seat price from the fragment arguments, computes finalPrice, applies any
 * promotion already stored in the cached UserData, and fixes the sheet's height. onReserve sends
 * the reservation and then either shows a hint sheet or returns to the main page.
 * addGiftCodeDialog submits a new code to WalletRepo and, if the code is accepted, lowers the same
 * finalPrice field and refreshes the cached user data.
 */
package com.raltevo.Fragments.RideReserveDialogBottomSheet;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.SwitchCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Activities.RideInfo.RideInfoActivity;
import com.raltevo.Fragments.CreateReserveRideHintDialogBottomSheet.CreateReserveRideHintDialogBottomSheet;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.wallet.PromotionModel;
import com.raltevo.Networks.ReserveRide.ReserveRideRepo;
import com.raltevo.Networks.userdata.UserDataRepo;
import com.raltevo.Networks.wallet.WalletRepo;
import com.raltevo.R;
import com.raltevo.Utils.DigitsConvertor;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomMaterialEditText;
import com.raltevo.Views.Widgets.CustomTitleTextView;

/**
 * Bottom sheet hosted by RideInfoActivity; its view fields are bound by ButterKnife in
 * setupDialog, so they are null until that method has run.
 */
public class RideReserveDialogBottomSheet extends BottomSheetDialogFragment
{
    @BindView(R.id.tvRidePaymentTitle)      CustomTitleTextView tvRidePaymentTitle;
    @BindView(R.id.tvEachPassengerRentText) CustomBodyTextView tvEachPassengerRentText;
    @BindView(R.id.tvEachPassengerRent)     CustomBodyTextView tvEachPassengerRent;
    @BindView(R.id.tvRideReservationPriceText)    CustomBodyTextView tvRideReservationPriceText;
    @BindView(R.id.tvRideReservationPrice)        CustomBodyTextView tvRideReservationPrice;
    @BindView(R.id.tvRideFinalPriceText)          CustomBodyTextView tvRideFinalPriceText;
    @BindView(R.id.tvRideFinalPrice)              CustomTitleTextView tvRideFinalPrice;
    @BindView(R.id.vRedLine)                      View vRedLine;
    @BindView(R.id.tvRideFinalPriceWithGiftCode)  CustomTitleTextView tvRideFinalPriceWithGiftCode;
    @BindView(R.id.tvRideGiftCodeText)            CustomBodyTextView tvRideGiftCodeText;
    @BindView(R.id.tvRidePaymentRulesText)        CustomBodyTextView tvRidePaymentRulesText;
    @BindView(R.id.btnCancel)                     CustomButton btnCancel;
    @BindView(R.id.btnReserve)                    CustomButton btnReserve;
    @BindView(R.id.prgReserve)                    ProgressBar prgReserve;
    @BindView(R.id.sbtnRideIsGift)                SwitchCompat sbtnRideIsGift;

    /**
     * Amount shown as payable, in the same unit as seatPrice; set in setupDialog and lowered again
     * each time a promotion code is accepted in the gift code dialog.
     */
    private int finalPrice;
    private DigitsConvertor digitsConvertor = new DigitsConvertor();
    /**
     * Cached host activity, passed as the context to the repository calls and to UserManager,
     * including in callbacks that may run after the sheet is gone.
     */
    private RideInfoActivity activity;
    private UserData userData;
    private String rideId;


    /**
     * Builds the whole sheet here rather than in onCreateView, because BottomSheetDialogFragment
     * hands over the dialog directly; the inflated view becomes the dialog's content before
     * ButterKnife binds to it.
     */
    @Override
    public void setupDialog(Dialog dialog, int style)
    {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.fragment_ride_payment_dialog_bottom_sheet, null);
        dialog.setContentView(contentView);
        ButterKnife.bind(this, contentView);

        // The arguments must hold "rideId" and a seat price made only of ASCII digits; a null or
        // non-numeric price makes Integer.parseInt throw.
        Bundle mArgs = getArguments();
        rideId = mArgs.getString("rideId");
        String seatPrice = mArgs.getString("seatPrice");
        mArgs.getString("state");

        // The cast requires RideInfoActivity as the host; any other activity throws
        // ClassCastException.
        activity = (RideInfoActivity)getActivity();
        userData = UserManager.getUserData(activity);
        // seat price plus a 5% reservation fee
        finalPrice = (int)(Integer.parseInt(seatPrice) * 1.05);
        // Fee derived from the truncated total, e.g. seat price 20000 gives finalPrice 21000 and a
        // fee of 1000; fractional results are cut toward zero by the int cast.
        int reservationPrice = finalPrice - Integer.parseInt(seatPrice);

        // Below API 21 the buttons get drawable backgrounds explicitly.
        if(Build.VERSION.SDK_INT < 21)
        {
            btnReserve.setBackgroundResource(R.drawable.btn_style_blue);
            btnCancel.setBackgroundResource(R.drawable.btn_style_white);
        }

        tvRidePaymentTitle.setText("رزرو سفر");
        tvEachPassengerRentText.setText("کرایه هر نفر");
        tvEachPassengerRent.setText(digitsConvertor.enDigitsToFa(seatPrice) + " تومان ");
        tvRideReservationPriceText.setText("هزینه رزرو سفر");
        tvRideReservationPrice.setText(digitsConvertor.enDigitsToFa(reservationPrice + " تومان "));
        tvRideFinalPriceText.setText("مبلغ قابل پرداخت");
        tvRideFinalPrice.setText(digitsConvertor.enDigitsToFa(finalPrice + " تومان "));
        // Only the first stored promotion is used; value is a percentage and value_limit caps the
        // discount in price units.
        if (userData.getPromotion_code().size() != 0) {
            // Integer arithmetic, e.g. finalPrice 21000 with value 10 gives 2100; with value_limit
            // 1500 the cap wins and finalPrice becomes 19500, with value_limit 3000 it becomes
            // 18900.
            int temp = finalPrice * userData.getPromotion_code().get(0).value;
            temp = temp / 100;
            if (temp > userData.getPromotion_code().get(0).value_limit) {
                finalPrice = finalPrice - userData.getPromotion_code().get(0).value_limit;
            }else {
                finalPrice = finalPrice - temp;
            }
            tvRideFinalPriceWithGiftCode.setText(digitsConvertor.enDigitsToFa(finalPrice + " تومان "));
            vRedLine.setVisibility(View.VISIBLE);
            tvRideGiftCodeText.setText("کد تخفیف اعمال شده است.");
            sbtnRideIsGift.setVisibility(View.GONE);
        }else {
            tvRideFinalPriceWithGiftCode.setVisibility(View.GONE);
            vRedLine.setVisibility(View.GONE);
            tvRideGiftCodeText.setText("کد تخفیف دارم.");
            sbtnRideIsGift.setChecked(false);
        }
        btnCancel.setText("انصراف");
        btnReserve.setText("رزرو صندلی");

        SpannableString reservationRulesText = new SpannableString("با زدن بر روی دکمه پرداخت با تمامی قوانین رزرواسیون موافقت میکنید.");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://rideshare.example/fa/terms"));
                startActivity(browserIntent);
            }
        };
        // makes the "rules" words of the sentence a link
        reservationRulesText.setSpan(clickableSpan, 35, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvRidePaymentRulesText.setText(reservationRulesText);
        tvRidePaymentRulesText.setMovementMethod(LinkMovementMethod.getInstance());


        // The parent of contentView is the sheet container created by the dialog, so its layout
        // params are CoordinatorLayout params and can carry a new height.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        params.getBehavior();

        View view = (View) contentView.getParent();
        view.setFitsSystemWindows(true);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(view);
        contentView.measure(0, 0);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        // Peek height is set to the full screen height in pixels, so the sheet is not shown in a
        // shorter collapsed state.
        bottomSheetBehavior.setPeekHeight(height);


        // Converts 405dp to pixels with rounding, e.g. density 2.0 gives 405*2 + 0.5 = 810.5, cast
        // to 810 px; this fixed height overrides the measured content height.
        float scale = getContext().getResources().getDisplayMetrics().density;
        int dpAsPixels = (int) (405*scale + 0.5f);
        params.height = dpAsPixels;
        view.setLayoutParams(params);
    }

    /**
     * Swaps the button for the progress bar before the request, so the reservation cannot be sent
     * twice while one is in flight.
     */
    @OnClick(R.id.btnReserve)
    public void onReserve(View v)
    {
        prgReserve.setVisibility(View.VISIBLE);
        btnReserve.setVisibility(View.GONE);
        ReserveRideRepo.reserveRide(activity, rideId)
        .subscribe((globalRespone) -> {
            // Starts an asynchronous refresh of the stored user data; the ride count read below
            // comes from whatever UserManager holds at that moment.
            getUserData();
            // A reply that comes after the sheet is closed touches no screen.
            if (getActivity() == null)
                return;
            // Fewer than 4 rides shows the reservation hint sheet; otherwise MainPageActivity is
            // opened and the ride info activity is finished.
            UserData userData = UserManager.getUserData(getContext());
            if(userData.getRide_count() < 4) {
                Bundle args = new Bundle();
                CreateReserveRideHintDialogBottomSheet createReserveRideHintDialogBottomSheet = new CreateReserveRideHintDialogBottomSheet();
                createReserveRideHintDialogBottomSheet.setArguments(args);
                createReserveRideHintDialogBottomSheet.show(getFragmentManager(), "DialogButtonSheet");
            } else {
                Intent intent = new Intent(getContext(), MainPageActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        }, (error) -> {
            // On failure the progress bar is hidden and the button restored so the user can retry;
            // the toast appears only if the error body parses to a GlobalRespone.
            if (getActivity() == null)
                return;
            prgReserve.setVisibility(View.GONE);
            btnReserve.setVisibility(View.VISIBLE);
            GlobalRespone networkErrorDetail = ((BaseActivity)getActivity()).networkErrorHandler.getErrorBodyAsGlobalResponse(error);
            if(networkErrorDetail != null)
                Toast.makeText(activity, networkErrorDetail.getDetail(), Toast.LENGTH_LONG).show();
        });
    }

    /**
     * Refreshes the cached UserData for the current user id; a failure is passed to the host's
     * access token handler, but only while the sheet is still attached.
     */
    private void getUserData() {
        UserDataRepo.getUserData(activity, userData.getId())
                .subscribe((userData) -> UserManager.putUserData(activity, userData),
                        (throwable) -> {
                            if (getActivity() != null)
                                ((BaseActivity)getActivity()).networkErrorHandler.handleUserAccessToken(throwable);
                        });
    }


    @OnClick(R.id.btnCancel)
    public void onCancel(View v)
    {
        dismiss();
    }


    /**
     * Tapping the gift code area opens a separate dialog rather than changing this sheet directly.
     */
    @OnClick(R.id.vAddGiftCode)
    public void onAddGiftCode(View v)
    {
        addGiftCodeDialog();
    }

    /**
     * Plain Dialog themed with R.style.myDialog; its views are looked up by id because ButterKnife
     * bound only the sheet.
     */
    private void addGiftCodeDialog()
    {
        final Dialog dialog = new Dialog(new ContextThemeWrapper(activity, R.style.myDialog));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ride_add_gift_code);

        CustomTitleTextView tvDialogTitle = dialog.findViewById(R.id.tvDialogTitle);
        tvDialogTitle.setText("کد تخفیف را وارد کنید");
        final CustomMaterialEditText etRideGiftCode = dialog.findViewById(R.id.etRideGiftCode);
        CustomButton btnAcceptAction = dialog.findViewById(R.id.btnAcceptAction);
        btnAcceptAction.setText("اعمال کد");
        CustomButton btnCancelAction = dialog.findViewById(R.id.btnCancelAction);
        btnCancelAction.setText("انصراف");

        // Cancelling by back press or outside tap resets the gift switch, as the cancel button
        // below does.
        dialog.setOnCancelListener(dialogInterface -> sbtnRideIsGift.setChecked(false));

        btnAcceptAction.setOnClickListener((view) -> {
            // An empty field shows a local error and sends no request.
            if(etRideGiftCode.getText().toString() != null && !etRideGiftCode.getText().toString().isEmpty()) {
                WalletRepo.sendPromotionCode(activity, new PromotionModel(etRideGiftCode.getText().toString(), "RideInfo"))
                        .subscribe(promotionResponseModel -> {
                            // Only status 202 counts as an accepted code; any other status shows
                            // the server's detail text on the input field and leaves the price
                            // unchanged.
                            if (promotionResponseModel.getStatus() == 202) {
                                // Same percentage-with-cap rule as in setupDialog, applied to the
                                // current finalPrice, which may already include a discount from a
                                // stored code.
                                int temp = finalPrice * promotionResponseModel.getValue();
                                temp = temp / 100;
                                if (temp > promotionResponseModel.getValue_limit()) {
                                    finalPrice = finalPrice - promotionResponseModel.getValue_limit();
                                    } else {
                                    finalPrice = finalPrice - temp;
                                }
                                tvRideFinalPriceWithGiftCode.setVisibility(View.VISIBLE);
                                tvRideFinalPriceWithGiftCode.setText(digitsConvertor.enDigitsToFa(finalPrice + " تومان "));
                                vRedLine.setVisibility(View.VISIBLE);
                                tvRideGiftCodeText.setText("کد تخفیف اعمال شده است.");
                                sbtnRideIsGift.setVisibility(View.GONE);

                                // Refreshes the cached user data so the newly applied promotion is
                                // stored; errors from this refresh are ignored.
                                UserDataRepo.getUserData(activity, userData.getId()).subscribe((user) -> UserManager.putUserData(activity, user),(throwable) -> {});
                                dialog.dismiss();
                                } else {
                                etRideGiftCode.setError(promotionResponseModel.getDetail());
                            }
                        }, (error) -> {
                            // Casts the host to BaseActivity to reuse its network error parser; a
                            // parsed detail is shown on the input field instead of a toast.
                            GlobalRespone networkErrorDetail = ((BaseActivity)getActivity()).networkErrorHandler.getErrorBodyAsGlobalResponse(error);
                            if(networkErrorDetail != null)
                                etRideGiftCode.setError(networkErrorDetail.getDetail());
                        });
            } else {
                etRideGiftCode.setError("کد تخفیف خود را وارد کنید");
            }
        });

        // Resets the gift switch and closes the dialog without sending a code.
        btnCancelAction.setOnClickListener((view) -> {
            sbtnRideIsGift.setChecked(false);
            dialog.dismiss();
        });

        dialog.show();
    }
}
