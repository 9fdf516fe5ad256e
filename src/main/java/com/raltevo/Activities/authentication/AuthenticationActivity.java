/*
 * Runs the authentication landing screen: a three-page background slider that advances every five
 * seconds, three indicator circles marking the visible page, and buttons that open login or
 * registration. The timer's tick calls changeTab, which changes the pager item; the pager listener
 * then records the new currentTab, restarts the timer and updates the circles. So each page
 * change, whether timed or swiped, resets the five-second countdown. The subscription field is
 * shared by the timer, the listener, the buttons and onDestroy, and is cancelled before the
 * activity leaves.
 */
package com.raltevo.Activities.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.authentication.login.LoginActivity;
import com.raltevo.Activities.authentication.registration.RegisterationActivity;
import com.raltevo.Fragments.authentication.AuthenticationBackGroundViewerFragment;
import com.raltevo.R;
import com.raltevo.Views.Widgets.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AuthenticationActivity extends BaseActivity {
    @BindView(R.id.imgFirstCircle)
    ImageView imgFirstCircle;
    @BindView(R.id.imgSecondCircle)
    ImageView imgSecondCircle;
    @BindView(R.id.imgThirdCircle)
    ImageView imgThirdCircle;
    @BindView(R.id.vpAuthenticationSlider)
    ViewPager vpAuthenticationSlider;

    /**
     * Holds the running interval; it is replaced on each page change and cancelled on exit, so
     * only one timer drives the pager at a time.
     */
    private Subscription subscription;
    /**
     * Index of the visible page (0 to 2), read by changeTab and changeCirclesBackground and
     * written only by the page listener.
     */
    int currentTab = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        // The pager must be set up before the timer starts, because the first tick calls
        // setCurrentItem on it.
        initViewPager();
        initViewPagerChangeTimer();
        changeCirclesBackground();
    }

    private void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(AuthenticationBackGroundViewerFragment.newInstance(R.drawable.station1,
                getString(R.string.save_fuel)));
        fragments.add(AuthenticationBackGroundViewerFragment.newInstance(R.drawable.min_2,
                getString(R.string.save_time)));
        fragments.add(AuthenticationBackGroundViewerFragment.newInstance(R.drawable.min_3,
                getString(R.string.save_earth)));
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.setFragments(fragments,null);
        vpAuthenticationSlider.setAdapter(viewPagerAdapter);
        // Page 0 is shown first, matching the initial currentTab of 0 and the circle state set in
        // onCreate.
        vpAuthenticationSlider.setCurrentItem(0,true);
        vpAuthenticationSlider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The null check skips any selection reported before initViewPagerChangeTimer
                // first assigns subscription. Example: the timer moves page 2 to 0, this sets
                // currentTab to 0, restarts the countdown and highlights the first circle.
                if(subscription != null){
                    currentTab = position;
                    subscription.unsubscribe();
                    initViewPagerChangeTimer();
                    changeCirclesBackground();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViewPagerChangeTimer(){
        // Cancels any previous interval first, so that restarts never leave two timers running.
        if(subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        // interval first emits after a full five seconds, and observeOn delivers ticks on the main
        // thread, where the pager may be changed.
        subscription = Observable.interval(5,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    changeTab();
                }, throwable ->{
                    throwable.printStackTrace();
                });
    }

    private void changeTab() {
        // Cycles 0 to 1 to 2 and back to 0. currentTab is not updated here; it changes only when
        // the listener reports the new page.
        switch (currentTab){
            case 0:
                vpAuthenticationSlider.setCurrentItem(1);
                break;
            case 1:
                vpAuthenticationSlider.setCurrentItem(2);
                break;
            case 2:
                vpAuthenticationSlider.setCurrentItem(0);
                break;
        }
    }

    private void changeCirclesBackground(){
        // The selected page's circle is fully opaque and the other two are dimmed to 0.3; any
        // other value leaves them unchanged.
        switch (currentTab){
            case 0 :
                imgFirstCircle.setAlpha(1f);
                imgSecondCircle.setAlpha(.3f);
                imgThirdCircle.setAlpha(.3f);
                break;
            case 1:
                imgFirstCircle.setAlpha(.3f);
                imgSecondCircle.setAlpha(1f);
                imgThirdCircle.setAlpha(.3f);
                break;
            case 2:
                imgFirstCircle.setAlpha(.3f);
                imgSecondCircle.setAlpha(.3f);
                imgThirdCircle.setAlpha(1f);
                break;
        }

    }

    @OnClick(R.id.btnLogin)
    public void onLoginClicked() {
        Intent i = new Intent(this, LoginActivity.class);
        startActivity(i);
        // Stops the timer so it cannot move the pager after the activity finishes.
        subscription.unsubscribe();
        finish();
    }

    @OnClick(R.id.btnRegister)
    public void onRegisterClicked() {
        Intent i = new Intent(this, RegisterationActivity.class);
        startActivity(i);
        subscription.unsubscribe();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Needed in case the activity is destroyed without a button press; the check skips a timer
        // that is already cancelled.
        if(subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        super.onDestroy();
    }
}
