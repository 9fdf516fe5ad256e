/*
 * Sets up the search-result screen. The header shows notic's origin and destination cities when
 * notic is set, otherwise the "routeName" extra. One ViewPagerAdapter holds the drivers' and
 * passengers' result fragments and is given to the pager, and the tab strip is then tied to that
 * pager.
 */
package com.raltevo.Activities.RidesSearchResult;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Fragments.SearchResults.DriversSearchResultFragment;
import com.raltevo.Fragments.SearchResults.PassengersSearchResultFragment;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.Views.Widgets.ViewPagerAdapter;

/**
 * Search results between two places: drivers' rides and passengers' requests in two tabs. The
 * fragments read this activity's extras (or its notic) themselves.
 */
public class RidesSearchResultActivity extends BaseActivity {

    @BindView(R.id.vpRidesSearchResult)
    ViewPager vpRidesSearchResult;
    @BindView(R.id.tlRidesSearchResult)
    TabLayout tlRidesSearchResult;
    @BindView(R.id.tvRideSearchResultRouteHeader)
    CustomTitleTextView tvRideSearchResultRouteHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rides_search_result);
        ButterKnife.bind(this);

        // notic is not declared here, so it comes from BaseActivity. When notic is non-null,
        // getData() must also be non-null or this throws NullPointerException. When notic is null
        // and there is no "routeName" extra, the header text is set to null.
        tvRideSearchResultRouteHeader.setText(notic != null ? notic.getData().origin_city + " به " + notic.getData().getDestination_city()
                : getIntent().getStringExtra("routeName"));

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of addFragment calls sets the tab order: drivers are page 0 and passengers are
        // page 1.
        viewPagerAdapter.addFragment(DriversSearchResultFragment.newInstance(), "رانندگان");
        viewPagerAdapter.addFragment(PassengersSearchResultFragment.newInstance(), "مسافران");
        vpRidesSearchResult.setAdapter(viewPagerAdapter);
        // Must follow setAdapter, because setupWithViewPager builds the tabs from the adapter's
        // pages and titles.
        tlRidesSearchResult.setupWithViewPager(vpRidesSearchResult);
    }

    @OnClick(R.id.btnRideSearchResultBack)
    public void onRideSearchResultBack(View view) {
        // Goes through onBackPressed, not finish(), so any back handling in the activity chain
        // still runs.
        onBackPressed();
    }
}
