/*
 * Hosts the wallet screen: a toolbar with a menu, and a tab strip over a pager of three fragments
 * for gift cards, withdrawal cards and account charging. onCreate binds the views and routes the
 * toolbar menu into onOptionsItemSelected. It then builds the pager before the tabs, because the
 * tabs take their titles from the pager's adapter. The cards fragment is kept in a field, so a
 * card returned through onActivityResult can be handed to the same instance.
 */
package com.raltevo.Activities.wallet;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.paymentreport.PaymentReportActivity;
import com.raltevo.Activities.wallet.chargeaccount.ChargeAccountFragment;
import com.raltevo.Activities.wallet.giftcard.PromotionFragment;
import com.raltevo.Activities.wallet.withdrawal.CardsFragment;
import com.raltevo.Activities.withdrawal.WithdrawalActivity;
import com.raltevo.Models.CreditCardModel;
import com.raltevo.R;
import com.raltevo.Views.Widgets.FontCache;
import com.raltevo.Views.Widgets.ViewPagerAdapter;

public class WalletActivity extends BaseActivity {


    @BindView(R.id.chargeAccountActivityToolbar)
    Toolbar chargeAccountActivityToolbar;
    @BindView(R.id.ChargeAccountActivityTabLayout)
    TabLayout tabLayout;
    @BindView(R.id.chargeAccountActivityViewPager)
    ViewPager viewPager;

    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Set in initViewPager so onActivityResult can pass a new card to the instance shown in the
     * pager; it is null until then.
     */
    private CardsFragment cardsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_account);
        ButterKnife.bind(this);
        chargeAccountActivityToolbar.inflateMenu(R.menu.menu_wallet);
        // Toolbar menu clicks go through the activity's options handler, so one method serves both
        // paths.
        chargeAccountActivityToolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
        initViewPager();
        initTabLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initViewPager() {
        cardsFragment = CardsFragment.newInstance();
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(PromotionFragment.newInstance(), getString(R.string.gift_cart));
        viewPagerAdapter.addFragment(cardsFragment, getString(R.string.withdrawal));
        viewPagerAdapter.addFragment(ChargeAccountFragment.newInstance(), getString(R.string.charge_account));
        // With three pages, a limit of 3 keeps every page alive, so no page is rebuilt when
        // switching tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(viewPagerAdapter);
        // Index 2 is the third page added, so the screen opens on the charge account tab.
        viewPager.setCurrentItem(2);
    }

    private void initTabLayout() {
        // Forced left-to-right on API 17 and above so the tab order matches the order the pages
        // were added, even under a right-to-left locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // Must follow setAdapter in initViewPager, since the tabs are created from the adapter's
        // pages and titles.
        tabLayout.setupWithViewPager(viewPager);
        // Apply the custom font and size to each tab's title text
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        // The tab layout's first child holds one view per tab, and each TextView inside a tab view
        // gets the custom font at 15sp. This walks the tab layout's own view structure, so it must
        // run after setupWithViewPager has created the tabs.
        int tabsCount = vg.getChildCount();

        for (int j = 0; j < tabsCount; j++) {

            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);

            int tabChildsCount = vgTab.getChildCount();

            for (int i = 0; i < tabChildsCount; i++) {

                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    Typeface customFont = FontCache.getTypeface("fonts/IRANSansMobile_Medium.ttf", this);
                    ((TextView) tabViewChild).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    ((TextView) tabViewChild).setTypeface(customFont);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful add-card result is handled. Its data must carry a bundle extra named
        // creditCard that holds the CreditCardModel under the same key, and that model goes to the
        // cards fragment.
        if (requestCode == WithdrawalActivity.ADD_CREDIT_CARD_REQ_CODE && resultCode == RESULT_OK) {
            Bundle bundle = data.getBundleExtra("creditCard");
            CreditCardModel bankCardModel = (CreditCardModel) bundle.getSerializable("creditCard");
            cardsFragment.newCardAdded(bankCardModel);
        }
        // Called after the local handling so the base class still sees every result, including the
        // ones handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the payments report item is acted on here; every item still falls through to the
        // superclass result.
        switch (id) {
            case R.id.mnuPaymentsReportWallet:
                Intent intent = new Intent(this, PaymentReportActivity.class);
                startActivity(intent);
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Runs the normal back handling, then finishes the activity explicitly.
     */
    @OnClick(R.id.btnback_ChargeAccoung)
    public void onBackClicked() {
        onBackPressed();
        finish();
    }
}
