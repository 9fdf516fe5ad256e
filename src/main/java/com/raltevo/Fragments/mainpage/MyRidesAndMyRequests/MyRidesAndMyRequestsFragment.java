/*
 * Shows the user's rides and ride requests as two swipeable pages under a tab strip that stays in
 * step with the pager.
 */
package com.raltevo.Fragments.mainpage.MyRidesAndMyRequests;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.Fragments.mainpage.MyRidesAndMyRequests.MyRequests.MyRequestsFragment;
import com.raltevo.Fragments.mainpage.MyRidesAndMyRequests.MyRides.MyRidesFragment;
import com.raltevo.R;
import com.raltevo.Views.Widgets.ViewPagerAdapter;

/**
 * Main page tab 0: the user's rides and ride requests in two tabs.
 */
public class MyRidesAndMyRequestsFragment extends Fragment {

    /**
     * Filled by the ButterKnife.bind call in onCreateView, so both are null until it runs.
     */
    @BindView(R.id.vptlMyRidesResult)
    ViewPager vptlMyRidesResult;
    @BindView(R.id.tlMyRidesResult)
    TabLayout tlMyRidesResult;

    public static MyRidesAndMyRequestsFragment newInstance() {
        return new MyRidesAndMyRequestsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_my_rides_and_my_requests, container, false);
        ButterKnife.bind(this, rootView);

        // Nested in this fragment, so the pages live in the child fragment manager
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // Pages are added in this order, rides first; tab labels come from the adapter's page
        // titles.
        viewPagerAdapter.addFragment(MyRidesFragment.newInstance(), "سفرهای من");
        viewPagerAdapter.addFragment(MyRequestsFragment.newInstance(), "درخواست های من");
        vptlMyRidesResult.setAdapter(viewPagerAdapter);
        // Builds the tabs from the pager's adapter and links tab taps and page swipes in both
        // directions.
        tlMyRidesResult.setupWithViewPager(vptlMyRidesResult);
        return rootView;
    }
}
