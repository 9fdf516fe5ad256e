/*
 * Lets the user build a charge amount from a fixed list of items, then requests a payment URL for
 * it and opens that URL outside the app. Each item reports changes through onValueChanged, which
 * keeps a running totalPrice. The apply panel flips in when the total leaves zero and flips out
 * when it returns to zero. On a non-empty payment URL a flag is set, so the stored user data is
 * fetched again when the fragment resumes.
 */
package com.raltevo.Activities.wallet.chargeaccount;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.POSTServices.wallet.ChargeAccountModel;
import com.raltevo.Models.POSTServices.wallet.ChargeAccountResponse;
import com.raltevo.Networks.userdata.UserDataRepo;
import com.raltevo.Networks.wallet.WalletRepo;
import com.raltevo.R;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.adapters.chargeaccount.ChargeAccountHolder;
import com.raltevo.adapters.chargeaccount.ChargeAccountItem;
import com.raltevo.adapters.chargeaccount.OnChargeAccountCalueChangeListener;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChargeAccountFragment extends Fragment implements OnChargeAccountCalueChangeListener {

    private View rootView;

    @BindView(R.id.rvChargeList)
    RecyclerView rvChargeList;
    @BindView(R.id.tvTotalPrice)
    CustomTitleTextView tvTotalPrice;
    @BindView(R.id.btnBuyCharge)
    CustomButton btnBuyCharge;
    @BindView(R.id.llApplyChargeRoot)
    LinearLayout llApplyChargeRoot;

    CoreAdapter coreAdapter;
    List<CoreItem> items;

    /**
     * Running sum of the value changes reported by the items; 0 means nothing is chosen and the
     * apply panel is hidden.
     */
    int totalPrice = 0;
    /**
     * Set only when a payment page is opened, and cleared in onResume when the user data refresh
     * starts.
     */
    boolean returnFromActionView = false;


    public static ChargeAccountFragment newInstance() {
        ChargeAccountFragment fragment = new ChargeAccountFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_charge_account, container, false);
        ButterKnife.bind(this, rootView);
        initRecyclerView();
        // Items are added after initRecyclerView, because initCoreAdapter creates the adapter and
        // the list they go into.
        fillChargeAccountList();
        // Starts with the panel flipped out; totalPrice is 0 here, so the panel becomes invisible
        // when the animation ends.
        hideApplyChargeView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh the user's data after returning from the payment page
        if (returnFromActionView) {
            // Cleared before the request, so a later resume without a new payment does not refresh
            // again.
            returnFromActionView = false;
            updateUserData();
        }
    }

    private void updateUserData() {
        Context context = getContext();
        // Fetches the data for the stored user's id and stores the result. An error goes to the
        // host activity's token handler, but only while the fragment is still attached.
        UserDataRepo.getUserData(context, UserManager.getUserData(context).getId())
                .subscribe(userData -> UserManager.putUserData(context, userData), throwable -> {
                    if (getActivity() != null)
                        ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(throwable);
                });
    }

    private void initRecyclerView() {
        initCoreAdapter();
        rvChargeList.setAdapter(coreAdapter);
        rvChargeList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvChargeList.setNestedScrollingEnabled(true);
    }

    private void initCoreAdapter() {
        coreAdapter = new CoreAdapter();
        items = new ArrayList<>();
        // Registers ChargeAccountHolder for the item layout so the adapter can build the rows.
        coreAdapter.putViewType(R.layout.content_charge_account, ChargeAccountHolder.class);
    }

    private void fillChargeAccountList() {
        ChargeAccountItem chargeAccountItem = new ChargeAccountItem("2");
        // Each item reports its changes back to this fragment, so onValueChanged sees every item.
        chargeAccountItem.setOnValueChangeListener(this);
        items.add(chargeAccountItem);

        chargeAccountItem = new ChargeAccountItem("5");
        chargeAccountItem.setOnValueChangeListener(this);
        items.add(chargeAccountItem);

        chargeAccountItem = new ChargeAccountItem("20");
        chargeAccountItem.setOnValueChangeListener(this);
        items.add(chargeAccountItem);

        chargeAccountItem = new ChargeAccountItem("50");
        chargeAccountItem.setOnValueChangeListener(this);
        items.add(chargeAccountItem);

        // The whole list goes to the adapter once, after all four items are built.
        coreAdapter.addItems(items);
    }

    @Override
    public void onValueChanged(int value) {
        // value is a change, not a new total. From 0, a +5 makes the total 5 and flips the panel
        // in; a later -5 brings it back to 0 and flips it out. Any other change only updates the
        // total.
        if (totalPrice == 0 && value > 0) {
            totalPrice += value;
            showApplyChargeView();
        } else {
            totalPrice += value;
            if (totalPrice == 0)
                hideApplyChargeView();
        }
        // The total is shown formatted for the fa/ir locale.
        NumberFormat nf = NumberFormat.getNumberInstance(new Locale("fa", "ir"));

        tvTotalPrice.setText(nf.format(totalPrice));
    }

    private void showApplyChargeView() {
        llApplyChargeRoot.setVisibility(View.VISIBLE);
        llApplyChargeRoot.setAlpha(1f);
        Animator animator = AnimatorInflater.loadAnimator(getContext(), R.animator.flip_from_back);
        animator.setTarget(llApplyChargeRoot);
        // Both flips pivot on the same point, 100px from the left edge at the top.
        llApplyChargeRoot.setPivotX(100);
        llApplyChargeRoot.setPivotY(0);
        animator.start();

    }

    private void hideApplyChargeView() {
        Animator animator = AnimatorInflater.loadAnimator(getContext(), R.animator.flip_to_back);
        animator.setTarget(llApplyChargeRoot);
        llApplyChargeRoot.setPivotX(100);
        llApplyChargeRoot.setPivotY(0);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Re-checks the total at the end, so the panel stays visible if a value was chosen
                // while it was flipping out.
                if (totalPrice == 0)
                    llApplyChargeRoot.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    @OnClick(R.id.btnBuyCharge)
    void onBtnBuyChargeClicked() {
        ChargeAccountModel chargeAccountModel = new ChargeAccountModel();
        // The current total is sent as its decimal string.
        chargeAccountModel.setAmount(String.valueOf(totalPrice));
        WalletRepo.chargeAccount(getContext(), chargeAccountModel)
                .subscribe(chargeAccountResponse -> gotoChargePage(chargeAccountResponse), throwable -> {
                    if (getActivity() != null)
                        ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(throwable);
                });
    }

    final void gotoChargePage(ChargeAccountResponse chargeAccountResponse) {
        // The response can arrive after the fragment has left its activity; in that case nothing
        // is opened.
        if (getActivity() == null)
            return;
        // A null or empty URL opens nothing and leaves the refresh flag unset.
        if (chargeAccountResponse.getPayment_url() != null && !chargeAccountResponse.getPayment_url().equals("")) {
            // Set before leaving the app so onResume refreshes the user data on return.
            returnFromActionView=true;
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(chargeAccountResponse.getPayment_url()));
            startActivity(i);
        }


    }
}
