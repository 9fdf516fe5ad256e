/*
 * Shows the user's payment charges as a list. Once the view is inflated and bound, it builds a
 * CoreAdapter with one row layout, attaches it to the RecyclerView and loads payments from
 * WalletRepo. Each payment becomes a ChargeAccountReportItem collected in items, and the whole
 * list is then handed to the adapter in one batch. Load errors go to the host activity's network
 * error handler.
 */
package com.raltevo.Fragments.paymentreport;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.GETServices.payment.Payment;
import com.raltevo.Networks.wallet.WalletRepo;
import com.raltevo.R;
import com.raltevo.adapters.paymentreport.chargereport.ChargeAccountReportHolder;
import com.raltevo.adapters.paymentreport.chargereport.ChargeAccountReportItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.util.ArrayList;

public class ChargeAccountReportFragment extends Fragment {

    @BindView(R.id.rvPaymentHistory) RecyclerView rvPaymentHistory;
    CoreAdapter coreAdapter;
    ArrayList<CoreItem> items;

    public ChargeAccountReportFragment() { }

    public static ChargeAccountReportFragment newInstance() {
        return new ChargeAccountReportFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflatedView = inflater.inflate(R.layout.fragment_charge_account_report, container, false);
        // Binding must come before initRecyclerView, because rvPaymentHistory stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, inflatedView);

        initRecyclerView();

        return inflatedView;
    }

    private void initRecyclerView() {
        // The adapter and the items list must exist before setAdapter and before the payment
        // callback, which uses both.
        initCoreAdapter();
        rvPaymentHistory.setAdapter(coreAdapter);
        rvPaymentHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        getPayments();
    }

    /**
     * One row per charge of the user, as the server lists them; none leaves the list empty. A row's
     * remove icon takes it off the report on screen only: the server keeps the payment.
     */
    private void getPayments() {
        WalletRepo.getPayments(getContext())
                .subscribe(paymentRespone -> {
                            for (Payment payment : paymentRespone.get_embedded().getPayment()) {
                                ChargeAccountReportItem item = new ChargeAccountReportItem(payment);
                                // The listener captures this row's own item, so a click removes
                                // exactly that row from the adapter.
                                item.setOnRemoveClickListener(removed -> coreAdapter.removeItem(item));
                                items.add(item);
                            }
                            coreAdapter.addItems(items);
                        },
                        throwable -> {
                            // The fragment may be detached by the time an error arrives. When it
                            // is attached, the host activity must be a BaseActivity for the cast
                            // to succeed.
                            if (getActivity() != null) {
                                ((BaseActivity) getActivity()).networkErrorHandler.handleUserAccessToken(throwable);
                            }
                        });
    }

    private void initCoreAdapter() {
        coreAdapter = new CoreAdapter();
        // A fresh list is made each time the view is created, so a recreated view does not add the
        // previous load's rows again.
        items = new ArrayList<>();
        coreAdapter.putViewType(R.layout.content_account_charge_report, ChargeAccountReportHolder.class);
    }

}
