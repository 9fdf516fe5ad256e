/*
 * Shows a bottom sheet with another ride participant's photo, name, rating and last-seen state,
 * plus buttons to call them, open their profile or close it. setupDialog reads everything from the
 * fragment arguments, binds views through ButterKnife, fills them and then sizes the sheet. It
 * also stores userType, userId, phoneNumber, isAccepted and activity, which the click handlers
 * reuse later. A number is dialed only for a passenger who has been accepted; every other case
 * shows a one-button notice dialog.
 */
package com.raltevo.Fragments.UserInfoDialogBottomSheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.view.ContextThemeWrapper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.Activities.profile.ProfileActivity;
import com.raltevo.Models.UserLastSeen;
import com.raltevo.R;
import com.raltevo.Utils.DigitsConvertor;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class UserInfoDialogBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.btnRideInfoBtnsUserProfile) CustomButton btnRideInfoBtnsUserProfile;
    @BindView(R.id.btnRideInfoBtnsCallToUser) CustomButton btnRideInfoBtnsCallToUser;
    @BindView(R.id.tvRideInfoBtnsUserState) CustomBodyTextView tvRideInfoBtnsUserState;
    @BindView(R.id.tvRideInfoBtnsUserName) CustomTitleTextView tvRideInfoBtnsUserName;
    @BindView(R.id.imgRideInfoBtnsUserImage) ImageView imgRideInfoBtnsUserImage;
    @BindView(R.id.tvRideInfoBtnsUserRate) CustomTitleTextView tvRideInfoBtnsUserRate;
    @BindView(R.id.rlRideInfoSheetLayout) RelativeLayout rlRideInfoSheetLayout;
    @BindView(R.id.llRideInfoBtnsUserRate) LinearLayout llRideInfoBtnsUserRate;

    /**
     * Host activity used to start the dial and profile intents; it is set only when className is
     * one of the two recognised names and stays null for any other value.
     */
    private Activity activity;
    private String userType ;
    private String userId ;
    private String phoneNumber ;
    /**
     * Read from isPassengerAccepted and false when that key is absent; it decides whether a
     * passenger's number may be dialed.
     */
    private boolean isAccepted ;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        final View contentView = View.inflate(getContext(), R.layout.fragment_user_info_dialog_bottom_sheet, null);
        dialog.setContentView(contentView);
        // Binding must come right after inflation, because every @BindView field stays null and no
        // click handler is attached until this call.
        ButterKnife.bind(this , contentView);

        // Arguments must be set before the dialog is shown: className, userType and rateNumber are
        // dereferenced or parsed without checks, so a missing one throws.
        Bundle mArgs = getArguments();
        userType = mArgs.getString("userType");
        String photo = mArgs.getString("photo");
        String fullName = mArgs.getString("fullName");
        Double lastSeen = mArgs.getDouble("lastSeen");
        String rateNumber = mArgs.getString("rateNumber");
        userId = mArgs.getString("userId");
        phoneNumber = mArgs.getString("phoneNumber");
        isAccepted = mArgs.getBoolean("isPassengerAccepted" , false);

        if(mArgs.getString("className").equalsIgnoreCase("RideInfoActivity")){
            activity = getActivity();
        }else if (mArgs.getString("className").equalsIgnoreCase("PassengersBookReqListActivity")){
            activity = getActivity();
        }

        // Both branches load a center-cropped bitmap and wrap it in a circular
        // RoundedBitmapDrawable; only the source differs, either the given photo or the bundled
        // default avatar when photo is null.
        if (photo != null){
            Glide.with(this).load(photo).asBitmap().centerCrop().into(new BitmapImageViewTarget(imgRideInfoBtnsUserImage) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getResources() , resource);
                    circularBitmapDrawable.setCircular(true);
                    imgRideInfoBtnsUserImage.setImageDrawable(circularBitmapDrawable);
                }
            });
        }else {
            Glide.with(this).load(R.drawable.default_avatar).asBitmap().centerCrop().into(new BitmapImageViewTarget(imgRideInfoBtnsUserImage) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getResources() , resource);
                    circularBitmapDrawable.setCircular(true);
                    imgRideInfoBtnsUserImage.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
        Float.parseFloat(rateNumber);
        // A non-numeric rateNumber throws NumberFormatException here; the background comes from
        // the whole-star band of the parsed score.
        llRideInfoBtnsUserRate.setBackgroundResource(rateBackgroundColor(Float.parseFloat(rateNumber)));
        // Any textual zero such as "0.0" is shown as plain "0", while other values keep their
        // original text, so "4.5" stays "4.5".
        rateNumber = Float.parseFloat(rateNumber) == 0 ? "0" : rateNumber ;
        tvRideInfoBtnsUserRate.setText(new DigitsConvertor().enDigitsToFa(rateNumber));
        tvRideInfoBtnsUserName.setText(fullName);

        if (Build.VERSION.SDK_INT < 21) {
            btnRideInfoBtnsCallToUser.setBackgroundResource(R.drawable.btn_style_blue);
        }
        // The label depends on whether the shown user is the driver or a passenger, the same check
        // that callToUser branches on.
        if (userType.equalsIgnoreCase("driver")){
            btnRideInfoBtnsCallToUser.setText("تماس با راننده");
        }else {
            btnRideInfoBtnsCallToUser.setText("تماس با مسافر");
        }

        btnRideInfoBtnsUserProfile.setText("مشاهده پروفایل");
        UserLastSeen userLastSeen = new UserLastSeen(lastSeen);
        tvRideInfoBtnsUserState.setText(userLastSeen.getlastSeen());

        // After setContentView the content view's parent is the sheet container inside a
        // CoordinatorLayout, so its params cast to CoordinatorLayout.LayoutParams and
        // BottomSheetBehavior.from can find the behaviour.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        params.getBehavior();
        final View parent = (View) contentView.getParent();
        parent.setFitsSystemWindows(true);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(parent);
        contentView.measure(0, 0);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenHeight = displaymetrics.heightPixels;

        // A peek height equal to the full screen height keeps the collapsed state from showing
        // less than the sheet's fixed height.
        bottomSheetBehavior.setPeekHeight(screenHeight);
        // sheet height: 360dp converted to pixels
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // The +0.5 rounds to the nearest pixel: at density 2.0, 360 * 2.0 + 0.5 = 720.5, which
        // truncates to 720; at density 1.5 the result is 540.
        params.height = (int) (360 * scale + 0.5f);
        parent.setLayoutParams(params);

    }

    @OnClick(R.id.btnRideInfoBtnsClose)
    public void close(){
        dismiss();
    }

    @OnClick(R.id.btnRideInfoBtnsCallToUser)
    public void callToUser(){

        // When the shown user is a driver, the number is never dialed; the method shows a notice
        // and returns.
        if (userType.equalsIgnoreCase("driver")) {
            showDriverCallAlarmDialog();
            return;
        }

        // ACTION_DIAL only opens the dialer with the number filled in, and this happens only for
        // an accepted passenger; otherwise a notice is shown.
        if (isAccepted){
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + phoneNumber));
            activity.startActivity(callIntent);
        }else {
            showPassengerCallAlarmDialog();
        }

    }

    /**
     * Builds a one-button dialog from dialog_with_one_action with the myDialog theme, and its
     * button only dismisses it; showDriverCallAlarmDialog is the same apart from its texts.
     */
    private void showPassengerCallAlarmDialog() {
        Dialog dialog = new Dialog(new ContextThemeWrapper(getContext() , R.style.myDialog));
        // The title feature has to be removed before setContentView, because requesting a window
        // feature after content is added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_with_one_action);

        CustomTitleTextView tvDialogTitle = dialog.findViewById(R.id.tvDialogTitle);
        tvDialogTitle.setText("تماس با مسافر");

        CustomBodyTextView tvDialogBody = dialog.findViewById(R.id.tvDialogBody);
        tvDialogBody.setText("تنها راننده می تواند با مسافران تماس بگیرد");

        CustomButton btnDialogAction = dialog.findViewById(R.id.btnDialogAction);
        btnDialogAction.setText("باشه");
        btnDialogAction.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    private void showDriverCallAlarmDialog() {
        Dialog dialog = new Dialog(new ContextThemeWrapper(getContext() , R.style.myDialog));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_with_one_action);

        CustomTitleTextView tvDialogTitle = dialog.findViewById(R.id.tvDialogTitle);
        tvDialogTitle.setText("تماس با راننده");

        CustomBodyTextView tvDialogBody = dialog.findViewById(R.id.tvDialogBody);
        tvDialogBody.setText("تنها مسافران می توانند با راننده تماس بگیرند");

        CustomButton btnDialogAction = dialog.findViewById(R.id.btnDialogAction);
        btnDialogAction.setText("باشه");
        btnDialogAction.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    @OnClick(R.id.btnRideInfoBtnsUserProfile)
    public void goToUserProfile(){
        Intent intent = new Intent(activity , ProfileActivity.class);
        intent.putExtra("userId" , userId);
        activity.startActivity(intent);
    }

    /**
     * Maps a score to a star background using half-open bands: below 1 gives no star, [1,2) gives
     * one star, and so on up to 5 or more for five stars. For example, 3.5 gives score_three_star
     * and a negative score gives score_no_star.
     */
    @DrawableRes
    public int rateBackgroundColor(float userScore) {
        int backgroundColor;
        if (userScore < 1.0f) {
            backgroundColor = R.drawable.score_no_star;
        } else if (userScore < 2.0f) {
            backgroundColor = R.drawable.score_one_star;
        } else if (userScore < 3.0f) {
            backgroundColor = R.drawable.score_two_star;
        } else if (userScore < 4.0f) {
            backgroundColor = R.drawable.score_three_star;
        } else if (userScore < 5.0f) {
            backgroundColor = R.drawable.score_four_star;
        } else {
            backgroundColor = R.drawable.score_five_star;
        }
        return backgroundColor;
    }
}
