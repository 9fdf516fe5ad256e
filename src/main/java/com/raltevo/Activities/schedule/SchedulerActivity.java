/*
 * Hosts the driver and passenger scheduler fragments in a pager that cannot be swiped, and gives
 * both the same NewRideInfo read from the "passengers" intent extra. Each fragment gets changeTab
 * as its role listener, so choosing a role in either fragment switches the page. The page index
 * used by changeTab depends on the order in which addTabs adds the fragments. The back image calls
 * onBackPressed.
 */
package com.raltevo.Activities.schedule;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.NewRideInfo;
import com.raltevo.R;
import com.raltevo.Views.Widgets.NonSwipeableViewPager;
import com.raltevo.Views.Widgets.ViewPagerAdapter;

public class SchedulerActivity extends BaseActivity {

    @BindView(R.id.schedulerActivityToolbar)
    Toolbar schedulerActivityToolbar;

    @BindView(R.id.schedulerActivityPageViewPager)
    NonSwipeableViewPager viewPager;

    NewRideInfo newRideInfo;

    private ViewPagerAdapter viewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduler);
        ButterKnife.bind(this);

        // The extra must be read first, because addTabs passes newRideInfo to both fragments.
        this.getExtraData();
        this.initViewPager();
    }

    private void getExtraData() {
        newRideInfo = (NewRideInfo) getIntent().getSerializableExtra("passengers");
    }

    private void addTabs(ViewPagerAdapter viewPagerAdapter) {
        DriverSchedulerFragment driverSchedulerFragment = DriverSchedulerFragment.newInstance(newRideInfo);
        PassengerSchedulerFragment passengerSchedulerFragment = PassengerSchedulerFragment.newInstance(newRideInfo);

        // The listeners are set before the fragments create their views, which is when they hand
        // the listener to their selector items.
        driverSchedulerFragment.setOnRoleChangeListener(this::changeTab);
        passengerSchedulerFragment.setOnRoleChangeListener(this::changeTab);

        // The driver page is added first and gets index 0, and the passenger page gets index 1;
        // changeTab relies on these indices.
        viewPagerAdapter.addFragment(driverSchedulerFragment, getResources().getString(R.string.im_driver));
        viewPagerAdapter.addFragment(passengerSchedulerFragment, getResources().getString(R.string.im_passenger));
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViewPager() {
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        this.addTabs(viewPagerAdapter);
    }

    @OnClick(R.id.imgBackSchedulerActivity)
    public void onBackImageClicked(){
        onBackPressed();
    }

    /**
     * true selects page 0 (driver) and false selects page 1 (passenger).
     */
    final void changeTab(boolean isDriver) {
        if (isDriver) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

}
