/*
 * Shows the ride offers handed over in the launching Intent under the key "offers" as a vertical
 * list, one row per Offer. onCreate binds the views, registers the content_driver_list layout with
 * DriversOfferRideHolder, and attaches the adapter and a LinearLayoutManager. Only then does it
 * read the extra and call initializeUI, which wraps each Offer in a DriversOfferRideItem and hands
 * the whole list to the adapter at once. The back button simply delegates to onBackPressed.
 */
package com.raltevo.Activities.RequestInfo;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.GETServices.RequestInfo.Offer;
import com.raltevo.R;
import com.raltevo.adapters.DriversOfferRideList.DriversOfferRideHolder;
import com.raltevo.adapters.DriversOfferRideList.DriversOfferRideItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.util.ArrayList;
import java.util.List;

public class DriversOfferRideListActivity extends BaseActivity {

    @BindView(R.id.rvDriverOfferListList)
    RecyclerView rvDriverOfferListList;

    private CoreAdapter driverOfferRideListAdapter;
    /**
     * Backing list handed to the adapter; it is filled only in initializeUI.
     */
    private List<CoreItem> driverOfferRideListItem;
    /**
     * Loop temporary in initializeUI; after the loop it refers only to the row built for the last
     * offer.
     */
    private DriversOfferRideItem driverOfferRideListItems;
    private List<Offer> offers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drivers_offer_ride_list);
        ButterKnife.bind(this);

        driverOfferRideListAdapter = new CoreAdapter();
        driverOfferRideListItem = new ArrayList<>();
        driverOfferRideListAdapter.putViewType(R.layout.content_driver_list, DriversOfferRideHolder.class);
        rvDriverOfferListList.setAdapter(driverOfferRideListAdapter);
        rvDriverOfferListList.setLayoutManager(new LinearLayoutManager(this));

        // getSerializableExtra returns null when the key is absent, which initializeUI treats as
        // "no rows"; an extra of another type fails this unchecked cast with a ClassCastException.
        offers = (List<Offer>) getIntent().getSerializableExtra("offers");
        initializeUI();
    }

    @OnClick(R.id.btnDriverOfferRideListBack)
    public void onDriverOfferRideListBack(){
        onBackPressed();
    }

    private void initializeUI() {
        // With no offers the adapter never receives setItems, so the list stays empty.
        if(offers != null){
            for (Offer _offer : offers) {
                driverOfferRideListItems = new DriversOfferRideItem(_offer);
                driverOfferRideListItem.add(driverOfferRideListItems);
            }
            // Items are pushed in one call after the loop, so the adapter sees the full list
            // rather than one row at a time.
            driverOfferRideListAdapter.setItems(driverOfferRideListItem);
        }
    }
}
