/*
 * Builds a pager with one page, the charge-account report fragment, and ties the tab strip to it
 * so that one page shows as a tab. Tapping the back area closes the screen.
 */
package com.raltevo.Activities.paymentreport;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Fragments.paymentreport.ChargeAccountReportFragment;
import com.raltevo.R;
import com.raltevo.Views.Widgets.ViewPagerAdapter;

/**
 * Payment report of the wallet: one tab, the charge-account report.
 */
public class PaymentReportActivity extends BaseActivity {

    @BindView(R.id.paymentReportViewPager)
    ViewPager paymentReportViewPager;
    @BindView(R.id.paymentReportTablayout)
    TabLayout paymentReportTablayout;
    @BindView(R.id.paymentReportToolbar)
    Toolbar paymentReportToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_report);
        ButterKnife.bind(this);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The title passed here becomes the tab's label once setupWithViewPager runs below.
        viewPagerAdapter.addFragment(ChargeAccountReportFragment.newInstance(), getString(R.string.charge_account));
        paymentReportViewPager.setAdapter(viewPagerAdapter);
        // Must follow setAdapter, because the tabs are created from the adapter's pages.
        paymentReportTablayout.setupWithViewPager(paymentReportViewPager);
    }

    @OnClick(R.id.rlBackPaymentReport)
    public void onrlBackPaymentReportClicked() {
        // Calls finish() directly rather than onBackPressed.
        finish();
    }
}
