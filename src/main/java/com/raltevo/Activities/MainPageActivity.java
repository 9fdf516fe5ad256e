/*
 * Hosts a bottom tab bar over one content frame that holds four screens: all four are added and
 * hidden once, then the tab buttons toggle them by hiding the screen last shown and showing the
 * chosen one, so each screen keeps its state between switches. onCreate binds the views, builds
 * the four fragments, shows the rides screen and sends the app version to the server when it
 * differs from the stored user's. The floating button opens the map screen at most once per two
 * seconds. A child screen can take over back presses and hide the tab bar until showBottomTabBar
 * restores it.
 */
package com.raltevo.Activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raltevo.Activities.GoogleMap.GoogleMapActivity;
import com.raltevo.Fragments.mainpage.MyRidesAndMyRequests.MyRidesAndMyRequestsFragment;
import com.raltevo.Fragments.mainpage.Search.SearchFragment;
import com.raltevo.Fragments.mainpage.notification.NotificationFragment;
import com.raltevo.Fragments.profile.DashboardFragment;
import com.raltevo.Models.DeviceInfo;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.Notic.Notic;
import com.raltevo.Networks.auth.AuthRepo;
import com.raltevo.R;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Animations.CircularRevealAnimator.CircularRevealAnimator;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.ViewPagerAdapter;

import java.util.List;

/**
 * Inherits networkErrorHandler and the onNotificationReceived callback from its parent types.
 */
public class MainPageActivity extends BaseActivity {

    @BindView(R.id.llMainTabBar)
    LinearLayout llMainTabBar;
    @BindView(R.id.tvFabStructure)
    TextView tvFabStructure;
    @BindView(R.id.btnMyRide)
    CustomButton btnMyRide;
    @BindView(R.id.btnMyNotification)
    CustomButton btnMyNotification;
    @BindView(R.id.btnSearch)
    CustomButton btnSearch;
    @BindView(R.id.btnMyProfile)
    CustomButton btnMyProfile;
    @BindView(R.id.imgMyRide)
    ImageView imgMyRide;
    @BindView(R.id.imgMyNotification)
    ImageView imgMyNotification;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.imgMyProfile)
    ImageView imgMyProfile;
    @BindView(R.id.ivTabbarCurve)
    ImageView ivTabbarCurve;
    @BindView(R.id.ivCurveShadow)
    ImageView ivCurveShadow;
    @BindView(R.id.vCustomTabBarShadow)
    View vCustomTabBarShadow;
    @BindView(R.id.flContent)
    FrameLayout flContent;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    Boolean isInternetPresent = false;
    MyRidesAndMyRequestsFragment myRidesAndMyRequestsFragment;
    SearchFragment searchFragment;
    NotificationFragment notificationFragment;
    DashboardFragment dashboardFragment;
    /**
     * The fragment currently shown, which changeTab hides before showing the next one; it must
     * refer to a fragment already in the manager when changeTab runs.
     */
    Fragment prvFragment;
    private ViewPagerAdapter viewPagerAdapter;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * When set, it receives every back press in place of the default handling; showBottomTabBar
     * and onDestroy clear it.
     */
    protected OnBackPressedListener onBackPressedListener;

    /**
     * elapsedRealtime of the last accepted floating-button tap, zero until the first tap, used for
     * a two-second debounce.
     */
    private long mLastClickTime = 0;
    private boolean firstTime = true;
    private int lastFragmentId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_page);
        ButterKnife.bind(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // initTabs adds all four fragments in one transaction and then shows the rides tab before
        // the version check starts.
        initTabs();
        patchDeviceInfo();
    }

    /**
     * Calls the server only when the local version differs, ignoring case, from the version stored
     * on the saved user. For example, a stored 3.1.0 against 3.1.1 triggers an update, while 3.1.1
     * against 3.1.1 skips it. A success result is ignored and errors go to networkErrorHandler.
     */
    private void patchDeviceInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        String version = "3.1.1";
        deviceInfo.setApp_version(version);
        UserData userData = UserManager.getUserData(this);
        if (!deviceInfo.getApp_version().equalsIgnoreCase(userData.getApp_version()))
            AuthRepo.updateDeviceInfo(this, deviceInfo, userData.getId()).subscribe((GlobalRespone globalRespone) -> {
                // nothing to do on success
            }, throwable -> networkErrorHandler.showError(throwable));
    }


    /**
     * Creates one instance of each tab fragment, adds all four hidden, then shows tab 0.
     */
    private void initTabs() {

        dashboardFragment = DashboardFragment.newInstance();
        notificationFragment = NotificationFragment.newInstance();
        myRidesAndMyRequestsFragment = MyRidesAndMyRequestsFragment.newInstance();
        searchFragment = SearchFragment.newInstance();
        // Set before changeTab(0) so that its first hide call gets a fragment that is already
        // added rather than null.
        prvFragment = myRidesAndMyRequestsFragment;
        addFragmentsToManager();
        changeTab(0);

    }

    /**
     * Adds all four fragments to flContent, tagged with their simple class names, and hides each
     * one in the same transaction, so none is visible until changeTab shows one.
     */
    private void addFragmentsToManager() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in_250, R.anim.fade_out_250);
        transaction.add(R.id.flContent, myRidesAndMyRequestsFragment,
                myRidesAndMyRequestsFragment.getClass().getSimpleName());
        transaction.add(R.id.flContent, searchFragment, searchFragment.getClass().getSimpleName());
        transaction.add(R.id.flContent, notificationFragment, notificationFragment.getClass().getSimpleName());
        transaction.add(R.id.flContent, dashboardFragment, dashboardFragment.getClass().getSimpleName());
        transaction.hide(myRidesAndMyRequestsFragment);
        transaction.hide(searchFragment);
        transaction.hide(notificationFragment);
        transaction.hide(dashboardFragment);
        // commit schedules the transaction rather than running it at once; the transaction from
        // changeTab is queued behind it, so the show is applied after these adds.
        transaction.commit();
    }

    /**
     * Posts the update through runOnUiThread so the fragment is changed on the main thread
     * whatever thread delivered the list; nothing happens if the fragment field is null.
     */
    @Override
    public void onNotificationReceived(List<Notic> noticList) {
        super.onNotificationReceived(noticList);
        if (notificationFragment != null) {
            runOnUiThread(() -> notificationFragment.updateNotifications(noticList));
        }
    }

    /**
     * Maps a position to a tab fragment: 0 is rides, 1 is search, 2 is notifications, and 3 or any
     * other value is the dashboard. It returns without switching when no user is stored or the
     * stored user has no id.
     */
    private void changeTab(int position) {
        if (UserManager.getUserData(this) == null)
            return;

        if (UserManager.getUserData(this).getId() == null)
            return;

        Fragment nextFragment;
        switch (position) {
            case 0:
                // initTabs sets the fields, so the cached fragment is the one used; a new instance
                // from a null branch is neither stored nor added here.
                if (myRidesAndMyRequestsFragment == null)
                    nextFragment = MyRidesAndMyRequestsFragment.newInstance();
                else
                    nextFragment = myRidesAndMyRequestsFragment;
                break;
            case 1:
                if (searchFragment == null)
                    nextFragment = SearchFragment.newInstance();
                else
                    nextFragment = searchFragment;
                break;
            case 2:
                if (notificationFragment == null)
                    nextFragment = NotificationFragment.newInstance();
                else
                    nextFragment = notificationFragment;
                break;
            case 3:
                if (dashboardFragment == null)
                    nextFragment = DashboardFragment.newInstance();
                else
                    nextFragment = dashboardFragment;
                break;
            default:
                if (dashboardFragment == null)
                    nextFragment = DashboardFragment.newInstance();
                else
                    nextFragment = dashboardFragment;
                break;
        }
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.setCustomAnimations(R.anim.fade_in_250, R.anim.fade_out_250);
            // Hides the previous fragment and shows the next one in a single transaction, with the
            // same fade animations as the initial add.
            transaction.hide(prvFragment);
            transaction.show(nextFragment).commit();
            // Updated only after commit returns, so if an exception is caught the old fragment
            // stays the one that is hidden next time.
            prvFragment = nextFragment;
        } catch (Exception e) {
            // A failure is only logged; the caller has already recoloured the tab buttons.
            Log.e(">>>>", "changeTab: " + e.getMessage());
        }

    }

    /**
     * Highlights this tab with primaryText and its active icon, dims the other three, then
     * switches to position 0; the other three handlers follow the same pattern.
     */
    @OnClick(R.id.btnMyRide)
    public void onMyRideClicked() {

        btnMyRide.setTextColor(ContextCompat.getColor(this, R.color.primaryText));
        btnMyNotification.setTextColor(ContextCompat.getColor(this, R.color.secondaryText));
        btnSearch.setTextColor(ContextCompat.getColor(this, R.color.secondaryText));
        btnMyProfile.setTextColor(ContextCompat.getColor(this, R.color.secondaryText));

        imgMyRide.setImageResource(R.drawable.ic_action_ride_active);
        imgMyNotification.setImageResource(R.drawable.ic_action_notification_deactive);
        imgSearch.setImageResource(R.drawable.ic_action_search_deactive);
        imgMyProfile.setImageResource(R.drawable.ic_action_profile_deactive);
        changeTab(0);

    }

    /**
     * Selects the notification tab, which is position 2 in changeTab.
     */
    @OnClick(R.id.btnMyNotification)
    public void onMyNotificationClicked() {

        btnMyRide.setTextColor(ContextCompat.getColor(this, R.color.secondaryText));
        btnMyNotification.setTextColor(ContextCompat.getColor(this, R.color.primaryText));
        btnSearch.setTextColor(ContextCompat.getColor(this, R.color.secondaryText));
        btnMyProfile.setTextColor(ContextCompat.getColor(this, R.color.secondaryText));

        imgMyRide.setImageResource(R.drawable.ic_action_ride_deactive);
        imgMyNotification.setImageResource(R.drawable.ic_action_notification_active);
        imgSearch.setImageResource(R.drawable.ic_action_search_deactive);
        imgMyProfile.setImageResource(R.drawable.ic_action_profile_deactive);
        changeTab(2);

    }

    /**
     * Selects the search tab, which is position 1 in changeTab.
     */
    @OnClick(R.id.btnSearch)
    public void onSearchClicked() {

        btnMyRide.setTextColor(ContextCompat.getColor(this, R.color.secondaryText));
        btnMyNotification.setTextColor(ContextCompat.getColor(this, R.color.secondaryText));
        btnSearch.setTextColor(ContextCompat.getColor(this, R.color.primaryText));
        btnMyProfile.setTextColor(ContextCompat.getColor(this, R.color.secondaryText));

        imgMyRide.setImageResource(R.drawable.ic_action_ride_deactive);
        imgMyNotification.setImageResource(R.drawable.ic_action_notification_deactive);
        imgSearch.setImageResource(R.drawable.ic_action_search_active);
        imgMyProfile.setImageResource(R.drawable.ic_action_profile_deactive);
        changeTab(1);
    }

    /**
     * Selects the profile tab, position 3, which shows the dashboard fragment.
     */
    @OnClick(R.id.btnMyProfile)
    public void onProfileClicked() {

        btnMyRide.setTextColor(ContextCompat.getColor(this, R.color.secondaryText));
        btnMyNotification.setTextColor(ContextCompat.getColor(this, R.color.secondaryText));
        btnSearch.setTextColor(ContextCompat.getColor(this, R.color.secondaryText));
        btnMyProfile.setTextColor(ContextCompat.getColor(this, R.color.primaryText));

        imgMyRide.setImageResource(R.drawable.ic_action_ride_deactive);
        imgMyNotification.setImageResource(R.drawable.ic_action_notification_deactive);
        imgSearch.setImageResource(R.drawable.ic_action_search_deactive);
        imgMyProfile.setImageResource(R.drawable.ic_action_profile_active);
        changeTab(3);
    }

    @OnClick(R.id.fab)
    public void onFAB(View view) {
        // Drops taps within 2000 ms of the last accepted one. For example, with the last accept at
        // 10000 ms, a tap at 11500 gives 1500 < 2000 and is dropped, while a tap at 12100 is
        // accepted and becomes the new mark.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // From KitKat on, the map screen opens through a circular reveal from the button; older
        // versions start it directly with FLAG_ACTIVITY_CLEAR_TOP, which only that path sets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            CircularRevealAnimator.of(this).startActivity(new Intent(this, GoogleMapActivity.class), fab);

        } else {
            Intent intent = new Intent(this, GoogleMapActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        }

    }

    @Override
    public void onBackPressed() {
        // A registered listener fully replaces the default back handling, so the activity is not
        // finished while one is set.
        if (onBackPressedListener != null)
            onBackPressedListener.onInterfaceBackPressed();
        else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Drops the listener so the activity no longer holds the child screen once it is
        // destroyed.
        onBackPressedListener = null;
        super.onDestroy();
        getSupportFragmentManager();
    }

    /**
     * Implemented by screens that handle back themselves; they register through
     * setOnBackPressedListener.
     */
    public interface OnBackPressedListener {
        void onInterfaceBackPressed();
    }

    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    /**
     * Hides the tab row, the floating button and its decoration at once; showBottomTabBar reverses
     * this.
     */
    public void hideBottomTabBar() {

        llMainTabBar.setVisibility(View.GONE);
        tvFabStructure.setVisibility(View.GONE);
        fab.setVisibility(View.GONE);
        ivTabbarCurve.setVisibility(View.GONE);
        ivCurveShadow.setVisibility(View.GONE);
        vCustomTabBarShadow.setVisibility(View.GONE);

    }

    public void showBottomTabBar() {

        // The Handler uses the calling thread's looper, and the views reappear after 200 ms.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            llMainTabBar.setVisibility(View.VISIBLE);
            tvFabStructure.setVisibility(View.VISIBLE);
            fab.setVisibility(View.VISIBLE);
            ivTabbarCurve.setVisibility(View.VISIBLE);
            ivCurveShadow.setVisibility(View.VISIBLE);
            vCustomTabBarShadow.setVisibility(View.VISIBLE);
        }, 200);

        // Cleared at once rather than after the delay, so back presses during those 200 ms already
        // get the default handling.
        onBackPressedListener = null;


    }

}
