/*
 * Profile dashboard: each time the fragment resumes, it reloads the stored user data and refreshes
 * the avatar, full name and formatted cash balance, so changes made on other screens show on
 * return. The six click handlers each open a separate activity with no extras. Views are bound in
 * onCreateView, which runs before onResume, so the fields are ready when fillContents writes to
 * them.
 */
package com.raltevo.Fragments.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.Activities.Setting.SettingActivity;
import com.raltevo.Activities.carmanagement.CarManagementActivity;
import com.raltevo.Activities.freeride.FreeRideActivity;
import com.raltevo.Activities.profile.ProfileActivity;
import com.raltevo.Activities.support.SupportActivity;
import com.raltevo.Activities.wallet.WalletActivity;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.R;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomTitleTextView;

import java.text.NumberFormat;
import java.util.Locale;

public class DashboardFragment extends Fragment {

    @BindView(R.id.imgProfileUserAvatar) ImageView imgProfileUserAvatar;
    @BindView(R.id.tvProfileUsername) CustomTitleTextView tvProfileUsername;
    @BindView(R.id.tvProfileAccountBalance) CustomTitleTextView tvProfileAccountBalance;

    /**
     * Refreshed from UserManager on every resume; fillContents reads it and needs it to be
     * non-null.
     */
    private UserData userData;

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    public DashboardFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Order matters: userData must be loaded before fillContents dereferences it.
        getUserData();
        fillContents();
    }

    private void getUserData() {
        userData = UserManager.getUserData(getContext());
    }

    private void fillContents() {
        // With no photo, the image view keeps whatever the layout gives it. With one, the
        // placeholder shows until Glide delivers the bitmap.
        if (userData.getPhoto() != null) {
            //noinspection deprecation
            Glide.with(getContext())
                    .load(userData.getPhoto().getMedium())
                    .asBitmap()
                    .placeholder(R.drawable.default_avatar)
                    .into(new BitmapImageViewTarget(imgProfileUserAvatar) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // setResource is overridden so the loaded bitmap is shown cropped to a
                            // circle rather than as a plain square image.
                            RoundedBitmapDrawable circularBitmapDrawable =  RoundedBitmapDrawableFactory.create(imgProfileUserAvatar.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            imgProfileUserAvatar.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
        tvProfileUsername.setText(userData.getFirst_name() + " " + userData.getLast_name());
        // Digits and grouping follow the locale with language fa and country id. The formatted
        // number is passed as the argument of the toman balance string resource.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "id"));
        tvProfileAccountBalance.setText(getContext().getString(R.string.user_accont_balance_toman,
                numberFormat.format(userData.getCash_credit())
        ));
    }

    /**
     * Each handler starts its screen on top of the current one, and the fragment passes no data to
     * it.
     */
    @OnClick(R.id.btnShowProfile) void onShowProfileClicked() {
        Intent intent = new Intent(getContext(), ProfileActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.llProfileWallet) void onWalletClicked() {
        Intent intent = new Intent(getContext(), WalletActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.llProfileFreeRide) void onFreeTravelClicked() {
        Intent intent = new Intent(getContext(), FreeRideActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.llProfileVehicleManagement) void onVehicleManagementClicked() {
        Intent intent = new Intent(getContext(), CarManagementActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.llProfileSupport) void onSupportClicked() {
        Intent intent = new Intent(getContext(), SupportActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.llProfileSetting) void onSettingClicked() {
        Intent intent = new Intent(getContext(), SettingActivity.class);
        startActivity(intent);
    }

}
