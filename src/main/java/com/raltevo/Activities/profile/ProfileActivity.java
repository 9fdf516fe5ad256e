/*
 * Loading is a chain of three requests run one after another: user, then photos, then ratings.
 * Each step starts the next from its callbacks, and a failed photo or rating request still moves
 * on, so the list is built whenever the user loads. The shared items list is cleared when photos
 * arrive and filled in order (avatar, organization, ratings, more row), then handed whole to
 * coreAdapter. One listener method serves both a rating's more button and the more-comments row,
 * told apart by the argument's type.
 */
package com.raltevo.Activities.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.Setting.EditProfileActivity;
import com.raltevo.Activities.profile.avatarviewer.UserAvatarViewerActivity;
import com.raltevo.Activities.profile.rate.RateActivity;
import com.raltevo.Fragments.commentreport.ReportCommentBottomSheet;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.Models.GETServices.photos.AllPhotos;
import com.raltevo.Models.userrate.Rate;
import com.raltevo.Models.userrate.UserRateResponse;
import com.raltevo.Networks.userdata.UserDataRepo;
import com.raltevo.R;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.adapters.OnMoreItemClickListener;
import com.raltevo.adapters.profile.comment.NoRateHolder;
import com.raltevo.adapters.profile.comment.NoRateItem;
import com.raltevo.adapters.profile.comment.RateAndCommentHolder;
import com.raltevo.adapters.profile.comment.RateAndCommentItem;
import com.raltevo.adapters.profile.morecomments.MoreCommentsHolder;
import com.raltevo.adapters.profile.morecomments.MoreCommetnsItem;
import com.raltevo.adapters.profile.organizationandconfirmedcases.OrganizationAndConfirmedCasesHolder;
import com.raltevo.adapters.profile.organizationandconfirmedcases.OrganizationAndConfirmedCasesItem;
import com.raltevo.adapters.profile.useravatar.OnUserImageLoaded;
import com.raltevo.adapters.profile.useravatar.UserAvatarHolder;
import com.raltevo.adapters.profile.useravatar.UserAvatarItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A user's profile: the signed-in user's (no extras) or another user's (extra "userId"). Shows the
 * name, registration date, rides, CO2 saved and rate, then in rvProfile the latest photo, the
 * organization and verifications, and the latest ratings.
 */
public class ProfileActivity extends BaseActivity implements OnMoreItemClickListener, OnUserImageLoaded {

    /**
     * How many ratings the profile shows; the rest are in RateActivity.
     */
    private static final int SHOWN_RATES = 3;

    @BindView(R.id.mainPageActivityRoot)
    CoordinatorLayout mainPageActivityRoot;
    @BindView(R.id.rvProfile)
    RecyclerView rvProfile;
    @BindView(R.id.tvUserName)
    CustomBodyTextView tvUserName;
    @BindView(R.id.tvRegisteryDate)
    CustomBodyTextView tvRegisteryDate;
    @BindView(R.id.tvRidesCount)
    CustomTitleTextView tvRidesCount;
    @BindView(R.id.tvCOSave)
    CustomTitleTextView tvCOSave;
    @BindView(R.id.tvUserRate)
    CustomTitleTextView tvUserRate;
    @BindView(R.id.imgAvatarProfile)
    ImageView imgAvatarProfile;
    @BindView(R.id.imgEditProfile)
    ImageView imgEditProfile;
    @BindView(R.id.llUserRate)
    LinearLayout llUserRate;

    /**
     * Falls back to the signed-in user's id when there is no "userId" extra.
     */
    private String userId;
    /**
     * Also true when the "userId" extra equals the signed-in id; it controls the edit icon and
     * what NoRateItem is given.
     */
    private boolean isMyProfile;
    private UserData userData;
    /**
     * Stays null while the ratings request has not succeeded; showItems and the more-comments path
     * read it.
     */
    private UserRateResponse userRateResponse;
    private CoreAdapter coreAdapter;
    /**
     * Filled across the request callbacks; showItems passes this same list to coreAdapter.
     */
    private List<CoreItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        // getExtraData must run before getUserData, which reads userId. initRecyclerView sets up
        // the adapter that showItems fills later.
        getExtraData();
        initRecyclerView();
        getUserData();
    }

    private void getExtraData() {
        String myId = UserManager.getUserData(this).getId();
        Bundle extras = getIntent().getExtras();
        // Each getString is looked up twice; a missing or null extra falls back to myId.
        userId = extras != null && extras.getString("userId") != null ? extras.getString("userId") : myId;
        // If there is no "userId" extra and the stored user's id is null, this throws
        // NullPointerException.
        isMyProfile = userId.equals(myId);
        imgEditProfile.setVisibility(isMyProfile ? View.VISIBLE : View.GONE);
    }

    private void initRecyclerView() {
        coreAdapter = new CoreAdapter();
        // Registers five layout-to-holder pairs, one for each item kind that addAvatarItem and
        // showItems add.
        coreAdapter.putViewType(R.layout.content_user_avatar, UserAvatarHolder.class);
        coreAdapter.putViewType(R.layout.content_organization_confirmed_cases, OrganizationAndConfirmedCasesHolder.class);
        coreAdapter.putViewType(R.layout.content_comment, RateAndCommentHolder.class);
        coreAdapter.putViewType(R.layout.content_no_rate, NoRateHolder.class);
        coreAdapter.putViewType(R.layout.content_more_comments, MoreCommentsHolder.class);
        rvProfile.setAdapter(coreAdapter);
        rvProfile.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Loads the user, then the photos, then the ratings, and shows the list once all are in.
     */
    private void getUserData() {
        // On failure only the error is shown. Photos and ratings are not requested, so the list
        // stays empty.
        UserDataRepo.getUserData(this, userId)
                .subscribe(userData -> {
                    this.userData = userData;
                    showUserData();
                    getUserPhotos();
                }, throwable -> networkErrorHandler.showError(throwable));
    }

    private void showUserData() {
        tvUserName.setText(userData.getFirst_name() + " " + userData.getLast_name());
        tvRegisteryDate.setText("عضویت از " + userData.getRegistration_date());
        // Formats numbers in Persian-locale digits with at most one decimal place. For example,
        // 12.34 kg of CO2 shows as 12.3.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
        numberFormat.setMaximumFractionDigits(1);
        tvRidesCount.setText(numberFormat.format(userData.getRide_count()));
        tvCOSave.setText(numberFormat.format(userData.getCo2_saved()));
        // average_rate arrives as a String; null makes parseFloat throw NullPointerException, and
        // a non-number makes it throw NumberFormatException.
        tvUserRate.setText(numberFormat.format(Float.parseFloat(userData.getAverage_rate())));
        // Without a photo Glide is not called, and the view keeps the image the layout gave it.
        if (userData.getPhoto() != null) {
            Glide.with(this)
                    .load(userData.getPhoto().getMedium())
                    .asBitmap()
                    .placeholder(R.drawable.default_avatar)
                    .into(new BitmapImageViewTarget(imgAvatarProfile) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // Replaces the plain bitmap the base target would set with a circular
                            // drawable of the same bitmap.
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            imgAvatarProfile.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    private void getUserPhotos() {
        // Ratings are requested from both branches, so a failed photo request only drops the
        // avatar row.
        UserDataRepo.getUserPhotos(this, userId, "")
                .subscribe(allPhotos -> {
                    addAvatarItem(allPhotos);
                    getRates();
                }, throwable -> {
                    networkErrorHandler.handleUserAccessToken(throwable);
                    getRates();
                });
    }

    private void addAvatarItem(AllPhotos allPhotos) {
        // Clearing here resets the list before the first row is added; only the first photo in the
        // response is shown.
        items.clear();
        if (allPhotos.get_embedded() != null && allPhotos.get_embedded().getPhoto() != null
                && !allPhotos.get_embedded().getPhoto().isEmpty()) {
            UserAvatarItem userAvatarItem = new UserAvatarItem(allPhotos.get_embedded().getPhoto().get(0));
            userAvatarItem.setOnUserImageLoaded(this);
            items.add(userAvatarItem);
        }
    }

    private void getRates() {
        // Both branches call showItems. On failure userRateResponse keeps its earlier value, which
        // is null on the first load.
        UserDataRepo.getAllRatesByUserId(this, userId)
                .subscribe(userRateResponse -> {
                    this.userRateResponse = userRateResponse;
                    showItems();
                }, throwable -> {
                    networkErrorHandler.handleUserAccessToken(throwable);
                    showItems();
                });
    }

    /**
     * Organization and verifications, then up to SHOWN_RATES ratings (or the no-rate row), then the
     * more-comments row when there are more.
     */
    private void showItems() {
        // userData is non-null here, because the chain only starts after it has loaded.
        items.add(new OrganizationAndConfirmedCasesItem(userData));
        List<Rate> rates = new ArrayList<>();
        if (userRateResponse != null && userRateResponse.get_embedded() != null && userRateResponse.get_embedded().getRate() != null)
            rates = userRateResponse.get_embedded().getRate();
        // A failed request, a response with no embedded list, or an empty list all lead to the
        // single no-rate row, which is given isMyProfile.
        if (rates.isEmpty()) {
            items.add(new NoRateItem(isMyProfile));
        } else {
            // Stops at SHOWN_RATES or at the end of the list; with 5 ratings, items 0, 1 and 2 are
            // added.
            for (int i = 0; i < rates.size() && i < SHOWN_RATES; i++) {
                RateAndCommentItem rateAndCommentItem = new RateAndCommentItem(rates.get(i));
                rateAndCommentItem.setOnMoreItemClickListener(this);
                items.add(rateAndCommentItem);
            }
            // total_items comes from the response, not from the list size. With 5 in total and 3
            // shown, the more row is added; with 3 in total it is not. userRateResponse is
            // non-null here, because rates can only be non-empty when it was read from it.
            if (userRateResponse.getTotal_items() > SHOWN_RATES) {
                MoreCommetnsItem moreCommetnsItem = new MoreCommetnsItem();
                moreCommetnsItem.setOnMoreCommentsClickListener(this);
                items.add(moreCommetnsItem);
            }
        }
        // The list is handed over only after every row has been added.
        coreAdapter.setItems(items);
    }

    /**
     * A Rate comes from a rating's more button (report it); anything else from the more-comments
     * row (open all ratings).
     */
    @Override
    public void onMoreItemClicked(Object moreEntity) {
        if (moreEntity instanceof Rate) {
            // The bottom sheet's own tag is used as its fragment tag.
            final ReportCommentBottomSheet reportCommentBottomSheet = ReportCommentBottomSheet.newInstance(((Rate) moreEntity).getId(), ReportCommentBottomSheet.ReportType.RATE);
            // The toast tells whether the report was sent, and the sheet is dismissed in either
            // case.
            reportCommentBottomSheet.setOnDismissReportDialog(reportSent -> {
                if (reportSent)
                    Toast.makeText(this, "ممنون :)  گزارش با موفقیت ارسال شد.", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(this, "متاسفانه گزارش ارسال نشد.", Toast.LENGTH_SHORT).show();
                reportCommentBottomSheet.dismiss();
            });
            reportCommentBottomSheet.show(getSupportFragmentManager(), reportCommentBottomSheet.getTag());
        } else {
            Bundle bundle = new Bundle();
            // Passes the whole response, not just the rows shown; RateActivity receives it in the
            // "bundle" extra under "comments". The more row exists only when userRateResponse is
            // non-null.
            bundle.putSerializable("comments", userRateResponse);
            Intent intent = new Intent(this, RateActivity.class);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }
    }

    /**
     * The photo covers the top of the screen, so the white back button replaces the gray one.
     */
    @Override
    public void onUserImageLoaded() {
        // Both back images must exist in the layout; findViewById returns null otherwise and this
        // throws.
        findViewById(R.id.imgBackProfileWhite).setVisibility(View.VISIBLE);
        findViewById(R.id.imgBackProfileGray).setVisibility(View.GONE);
    }

    @OnClick(R.id.imgAvatarProfile)
    void onAvatarClicked() {
        // Ignores taps until the user has loaded.
        if (userData == null)
            return;
        Intent intent = new Intent(this, UserAvatarViewerActivity.class);
        intent.putExtra("username", userData.getFirst_name() + " " + userData.getLast_name());
        intent.putExtra("userId", userId);
        // Without a photo the viewer gets no "userAvatar" extra, only the name and the id.
        if (userData.getPhoto() != null)
            intent.putExtra("userAvatar", userData.getPhoto().getLarge());
        startActivity(intent);
    }

    @OnClick(R.id.imgEditProfile)
    void onimgEditProfileClicked() {
        // Reachable only on your own profile, since getExtraData hides this icon otherwise.
        startActivity(new Intent(this, EditProfileActivity.class));
    }

    @OnClick(R.id.imgBackProfileGray)
    void onimgBackProfileGrayClicked() {
        // Both back images close the screen the same way; onUserImageLoaded decides which of them
        // is visible.
        finish();
    }

    @OnClick(R.id.imgBackProfileWhite)
    void imgBackProfileWhiteClicked() {
        finish();
    }
}
