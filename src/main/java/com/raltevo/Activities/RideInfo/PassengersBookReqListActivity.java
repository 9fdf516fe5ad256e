/*
 * Lists pending booking requests for a ride and lets the user accept or reject each one. The
 * passengers list and the ints passengerCapasity, availableSeat and rideId all arrive through the
 * launching Intent. initializeUI builds a row for every passenger among the first
 * capacity-minus-available entries whose accepted flag is still null, and records each row by its
 * passenger index in rowOfPassenger. Row callbacks come back through OnPassengersBookReqListener
 * carrying that index: accepting posts "1" at once, while rejecting first asks for confirmation in
 * a two-button dialog that posts "0". Both paths remove the row through the recorded item, and
 * tapping a passenger's image opens ProfileActivity.
 */
package com.raltevo.Activities.RideInfo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.profile.ProfileActivity;
import com.raltevo.Models.GETServices.RideInfo.Passengers;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.AcceptOrRejectPassenger.AcceptOrRejectPassengerPOSTParameters;
import com.raltevo.Networks.AcceptOrRejectPassenger.AcceptOrRejectPassengerRepo;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.adapters.PassengersBookReqList.OnPassengersBookReqListener;
import com.raltevo.adapters.PassengersBookReqList.PassengersBookReqListHolder;
import com.raltevo.adapters.PassengersBookReqList.PassengersBookReqListItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PassengersBookReqListActivity extends BaseActivity implements OnPassengersBookReqListener {

    @BindView(R.id.rvPassengersBookReqList)
    RecyclerView rvPassengersBookReqList;
    @BindView(R.id.imgEmptyPassengers)
    ImageView imgEmptyPassengers;
    @BindView(R.id.tvPassengersTitle)
    CustomTitleTextView tvPassengersTitle;

    private CoreAdapter passengersBookReqListAdapter;
    private PassengersBookReqListItem passengersBookReqListItems;
    /**
     * Backing list given to the adapter; the reject path clears it once the adapter reports no
     * items.
     */
    private List<CoreItem> passengersBookReqListItem;
    private List<Passengers> passengers;
    /**
     * Keys are indices into passengers, not adapter positions, so a callback's number still finds
     * its row after earlier rows have been removed.
     */
    private Map<Integer, CoreItem> rowOfPassenger = new HashMap<>();
    /**
     * Kept for later use, since both request paths read rideId from it.
     */
    private Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passengers_book_req_list);
        ButterKnife.bind(this);

        passengersBookReqListAdapter = new CoreAdapter();
        passengersBookReqListItem = new ArrayList<>();

        passengersBookReqListAdapter.putViewType(R.layout.content_passengers_list, PassengersBookReqListHolder.class);

        rvPassengersBookReqList.setAdapter(passengersBookReqListAdapter);
        rvPassengersBookReqList.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();
        extras = getIntent().getExtras();
        passengers = (List<Passengers>) intent.getSerializableExtra("passengers");
        initializeUI();
    }

    private void initializeUI() {

        // The empty-state views start hidden, and only rejecting the last remaining row shows them.
        imgEmptyPassengers.setVisibility(View.GONE);
        tvPassengersTitle.setVisibility(View.GONE);
        // Both the list and the extras are needed; if either is missing, no row is built and the
        // adapter is never given items.
        if (passengers != null && extras != null) {
            // getInt yields 0 for a missing key. For example, capacity 4 with 1 available seat
            // checks indices 0, 1 and 2, so passengers must hold at least that many entries.
            for (int i = 0; i < extras.getInt("passengerCapasity") - extras.getInt("availableSeat"); i++) {
                // Passengers with a non-null accepted value are skipped, but the index i is still
                // used as the row's key.
                if (passengers.get(i).getAccepted() == null) {
                    // Each item receives the full list plus its own index and reads its passenger
                    // from them.
                    passengersBookReqListItems = new PassengersBookReqListItem(passengers, i);
                    passengersBookReqListItems.setOnRideDriverInfoListener(this);
                    passengersBookReqListItem.add(passengersBookReqListItems);
                    rowOfPassenger.put(i, passengersBookReqListItems);
                }
            }
            passengersBookReqListAdapter.setItems(passengersBookReqListItem);
        }
    }

    @Override
    public void onPassengersBookReqSelected(int number, boolean isAccepted) {
        if (isAccepted) {
            // The route uses rideId from the extras and the passenger's id, while the body flag
            // "1" marks acceptance.
            AcceptOrRejectPassengerRepo.acceptOrRejectPassenger(this, new AcceptOrRejectPassengerPOSTParameters("1"), extras.getString("rideId"), passengers.get(number).getId())
                    .subscribe(globalRespone -> {
                                // The toast appears only for status 200; other statuses produce no
                                // feedback, and errors go to the token handler.
                                if (globalRespone.getStatus() == 200){
                                    Toast.makeText(this, "\"" + passengers.get(number).getPassengerName() + "\" \u0627\u06a9\u0646\u0648\u0646 \u0645\u0633\u0627\u0641\u0631 \u0634\u0645\u0627\u0633\u062a. ", Toast.LENGTH_SHORT).show();
                                    // Only the passenger at index 0 closes the screen, and only
                                    // after the server confirms.
                                    if (number == 0) {
                                        onBackPressed();
                                        this.finish();
                                    }
                                }
                            },
                            throwable -> networkErrorHandler.handleUserAccessToken(throwable));

            // This runs right after subscribing, so the row disappears whatever the request's
            // outcome.
            passengersBookReqListAdapter.removeItem(rowOfPassenger.get(number));
        }
        else
            showRejectAlarmDialog(number);
    }

    @Override
    public void onPassengersImageSelected(int number) {
        Intent intent = new Intent(PassengersBookReqListActivity.this, ProfileActivity.class);
        // The profile screen is keyed by the passenger's member id, not by the id used in the
        // request.
        intent.putExtra("secondUserId", passengers.get(number).getMemberId());
        startActivity(intent);

    }

    @OnClick(R.id.btnPassengerBookReqListBack)
    public void OnPassengerBookReqListBack(View view) {
        onBackPressed();
    }

    private void showRejectAlarmDialog(int number) {
        // The dialog uses the myDialog style through a themed context and has no title bar, so the
        // layout's own title view carries the heading.
        final Dialog dialog = new Dialog(new ContextThemeWrapper(this, R.style.myDialog));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_with_two_action);

        CustomTitleTextView tvDialogTitle = dialog.findViewById(R.id.tvDialogTitle);
        tvDialogTitle.setText("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0647\u0645\u0633\u0641\u0631\u06cc");

        CustomBodyTextView tvDialogBody = dialog.findViewById(R.id.tvDialogBody);
        // The body embeds the passenger's name in quotes.
        tvDialogBody.setText("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0647\u0645\u0633\u0641\u0631\u06cc \"" + passengers.get(number).getPassengerName() + "\" \u0631\u0627 \u0631\u062f \u0645\u06cc\u06a9\u0646\u06cc\u062f\u061f");

        CustomButton btnAcceptAction = dialog.findViewById(R.id.btnAcceptAction);
        btnAcceptAction.setText("\u0628\u0644\u0647\u060c \u0631\u062f \u0645\u06cc \u06a9\u0646\u0645");

        CustomButton btnCancelAction = dialog.findViewById(R.id.btnCancelAction);
        btnCancelAction.setText("\u0627\u0646\u0635\u0631\u0627\u0641");


        btnAcceptAction.setOnClickListener((View view) ->
        {
            // The same endpoint as accepting, with flag "0"; it is sent only after the confirm
            // button is pressed.
            AcceptOrRejectPassengerRepo.acceptOrRejectPassenger(this, new AcceptOrRejectPassengerPOSTParameters("0"), extras.getString("rideId"), passengers.get(number).getId())
                    .subscribe(globalRespone -> {
                                if (globalRespone.getStatus() == 200)
                                    Toast.makeText(this, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0647\u0645\u0633\u0641\u0631\u06cc \"" + passengers.get(number).getPassengerName() + "\" \u0631\u062f \u0634\u062f. ", Toast.LENGTH_SHORT).show();
                            },
                            throwable -> networkErrorHandler.handleUserAccessToken(throwable));

            // Removes the rejected row, and shows the empty state once no rows remain.
            passengersBookReqListAdapter.removeItem(rowOfPassenger.get(number));
            // The count is read after the removal, so it reaches zero when this was the last
            // remaining row.
            if (passengersBookReqListAdapter.getItemCount() == 0) {
                rvPassengersBookReqList.setVisibility(View.GONE);
                // The backing list is emptied so it agrees with the adapter.
                passengersBookReqListItem.clear();
                imgEmptyPassengers.setVisibility(View.VISIBLE);
                tvPassengersTitle.setVisibility(View.VISIBLE);
            }
            dialog.dismiss();
        });

        // Cancelling sends no request and leaves the row in place.
        btnCancelAction.setOnClickListener((View view) ->
        {
            dialog.dismiss();
        });
        dialog.show();
    }
}
