/*
 * Loads the ride through RideInfoRepo to get the owner id, name and photo, and keeps the score
 * button disabled until an owner id arrives. The screen has two panels. The first collects a star
 * score and comment; once that request succeeds it is hidden and the second collects a like or
 * dislike. Both requests read the shared rideId and driverId fields, and every error goes to the
 * inherited networkErrorHandler.
 */
package com.raltevo.Activities.rating;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.POSTServices.ride.RateRequestModel;
import com.raltevo.Networks.Ride.RideRepo;
import com.raltevo.Networks.RideInfo.RideInfoRepo;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

/**
 * A passenger rates the driver of a finished ride: a score of 1 to 5 with a comment, then a like
 * or dislike of the driving. Both go through RideRepo.rateToDriver for the ride's owner.
 */
public class RateToDriverActivity extends BaseActivity {

    @BindView(R.id.imgDriverAvatar)
    ImageView imgDriverAvatar;
    @BindView(R.id.tvDriverName)
    CustomTitleTextView tvDriverName;
    @BindView(R.id.imgBackRateToDriver)
    ImageView imgBackRateToDriver;
    @BindView(R.id.llRateToDriver)
    LinearLayout llRateToDriver;
    @BindView(R.id.imgScoreFive)
    ImageView imgScoreFive;
    @BindView(R.id.imgScoreFour)
    ImageView imgScoreFour;
    @BindView(R.id.imgScoreThree)
    ImageView imgScoreThree;
    @BindView(R.id.imgScoreTwo)
    ImageView imgScoreTwo;
    @BindView(R.id.imgScoreOne)
    ImageView imgScoreOne;
    @BindView(R.id.etYourComment)
    CustomBodyEditText etYourComment;
    @BindView(R.id.btnSubmitScore)
    CustomButton btnSubmitScore;
    @BindView(R.id.llRateToDriverSkill)
    LinearLayout llRateToDriverSkill;
    @BindView(R.id.btnSendDriverSkillRate)
    CustomButton btnSendDriverSkillRate;
    @BindView(R.id.rlSendDriverSkillRate)
    RelativeLayout rlSendDriverSkillRate;
    @BindView(R.id.prgSendDriverSkillRate)
    ProgressBar prgSendDriverSkillRate;
    @BindView(R.id.imglike)
    ImageView imglike;
    @BindView(R.id.imgDislike)
    ImageView imgDislike;

    /**
     * Taken from the "rideId" extra, or from the inherited extraId when that extra is absent.
     */
    private String rideId;
    /**
     * Stays null until the ride info answer sets it to the ride's owner id.
     */
    private String driverId;
    /** 0 until a star is tapped. */
    private int rate = 0;
    /** "1" like, "0" dislike, null until one is tapped. */
    private String drivingSkill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_to_driver);
        ButterKnife.bind(this);

        rideId = getIntent().getStringExtra("rideId");
        if (rideId == null) rideId = extraId;

        // The driver to rate is the ride's owner
        btnSubmitScore.setEnabled(false);
        RideInfoRepo.getRideInfo(this, rideId)
                .subscribe(rideInfo -> {
                    // The answer can arrive after the activity is closed, and Glide.with rejects a
                    // destroyed activity, so the callback stops here.
                    if (isDestroyed()) return;
                    driverId = rideInfo.getOwnerId();
                    // A null owner keeps step one blocked, so rateToDriver is not sent without a
                    // driver id from that button.
                    btnSubmitScore.setEnabled(driverId != null);
                    tvDriverName.setText(rideInfo.getDriverName());
                    // A custom target wraps the loaded bitmap in a circular drawable instead of
                    // setting it directly.
                    BitmapImageViewTarget target = new BitmapImageViewTarget(imgDriverAvatar) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            imgDriverAvatar.setImageDrawable(circularBitmapDrawable);
                        }
                    };
                    // With no photo, the bundled default_avatar goes through the same circular
                    // target.
                    if (rideInfo.getPhoto() != null)
                        Glide.with(this).load(rideInfo.getPhoto()).asBitmap().centerCrop().into(target);
                    else
                        Glide.with(this).load(R.drawable.default_avatar).asBitmap().centerCrop().into(target);
                }, throwable -> networkErrorHandler.handleUserAccessToken(throwable));
    }

    @OnClick({R.id.imgScoreFive, R.id.imgScoreFour, R.id.imgScoreThree, R.id.imgScoreTwo, R.id.imgScoreOne})
    public void onScoresClicked(View view) {
        // Stars are ordered one to five, so index i stands for score i + 1. The order of ids in
        // the annotation does not matter.
        ImageView[] stars = {imgScoreOne, imgScoreTwo, imgScoreThree, imgScoreFour, imgScoreFive};
        int[] drawables = {R.drawable.ic_1_star, R.drawable.ic_2_star, R.drawable.ic_3_star, R.drawable.ic_4_star, R.drawable.ic_5_star};
        for (int i = 0; i < stars.length; i++) {
            // Tapping imgScoreThree matches index 2 and sets rate to 3. A view that matches no
            // star leaves rate unchanged.
            if (stars[i] == view) rate = i + 1;
        }
        // The first `rate` stars take that score's drawable, the others the deselected one
        for (int i = 0; i < stars.length; i++) {
            // With rate 3, indexes 0 to 2 get ic_3_star and indexes 3 and 4 get the deselected
            // icon. When rate is 0, i < rate never holds, so drawables[rate - 1] is never read.
            stars[i].setImageResource(i < rate ? drawables[rate - 1] : R.drawable.ic_deselect_rate);
        }
    }

    /** Step one: the score and comment, {ride_id, rate, is_driver "1", comment}. */
    @OnClick(R.id.btnSubmitScore)
    public void btnSubmitScoreClicked() {
        // A rate of 0 means no star was tapped; the toast asks for a score and nothing is sent.
        if (rate == 0) {
            Toast.makeText(this, "لطفا به راننده امتیاز دهید", Toast.LENGTH_SHORT).show();
            return;
        }
        RateRequestModel rateRequestModel = new RateRequestModel();
        rateRequestModel.setRide_id(rideId);
        // The score is sent as text, for example "4".
        rateRequestModel.setRate(String.valueOf(rate));
        rateRequestModel.setIs_driver("1");
        rateRequestModel.setComment(etYourComment.getText().toString());
        // The button is re-enabled only on failure; on success its panel is hidden instead.
        btnSubmitScore.setEnabled(false);
        RideRepo.rateToDriver(this, driverId, rateRequestModel)
                .subscribe(globalRespone -> {
                    // Only after the score is accepted does the driving-skill panel appear.
                    llRateToDriver.setVisibility(View.GONE);
                    llRateToDriverSkill.setVisibility(View.VISIBLE);
                }, throwable -> {
                    btnSubmitScore.setEnabled(true);
                    networkErrorHandler.handleUserAccessToken(throwable);
                });
    }

    @OnClick(R.id.imglike)
    public void imgLikeClicked() {
        drivingSkill = "1";
        // The chosen icon stays fully opaque and the other is dimmed to 0.3, so the last tap wins.
        imglike.setAlpha(1f);
        imgDislike.setAlpha(0.3f);
    }

    @OnClick(R.id.imgDislike)
    public void imgDislikeClicked() {
        drivingSkill = "0";
        imgDislike.setAlpha(1f);
        imglike.setAlpha(0.3f);
    }

    /** Step two: the driving skill, {ride_id, is_driver "1", driving_skill}. */
    @OnClick({R.id.btnSendDriverSkillRate, R.id.rlSendDriverSkillRate})
    public void btnSendDriverSkillRateClicked(View view) {
        // Stays null until like or dislike is tapped; until then nothing is sent.
        if (drivingSkill == null) {
            Toast.makeText(this, "لطفا مهارت رانندگی را ارزیابی کنید", Toast.LENGTH_SHORT).show();
            return;
        }
        RateRequestModel rateRequestModel = new RateRequestModel();
        rateRequestModel.setRide_id(rideId);
        rateRequestModel.setIs_driver("1");
        rateRequestModel.setDriving_skill(drivingSkill);
        // The progress bar takes the button's place so it cannot be tapped again. Failure swaps
        // them back.
        prgSendDriverSkillRate.setVisibility(View.VISIBLE);
        btnSendDriverSkillRate.setVisibility(View.GONE);
        // This request sets no rate or comment, only the ride, is_driver and driving_skill.
        RideRepo.rateToDriver(this, driverId, rateRequestModel)
                .subscribe(globalRespone -> {
                    Toast.makeText(this, "از امتیاز شما متشکریم", Toast.LENGTH_SHORT).show();
                    // The screen closes only after the skill rating is accepted.
                    finish();
                }, throwable -> {
                    prgSendDriverSkillRate.setVisibility(View.GONE);
                    btnSendDriverSkillRate.setVisibility(View.VISIBLE);
                    networkErrorHandler.handleUserAccessToken(throwable);
                });
    }

    @OnClick(R.id.imgBackRateToDriver)
    public void imgBackRateToDriverClicked() {
        // The back image behaves like the system back key.
        onBackPressed();
    }
}
