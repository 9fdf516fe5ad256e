/*
 * Lists stored notices in a RecyclerView and lets the user long-press notices to select them and
 * delete them from the notice table. Each onResume clears all state and reads every stored row as
 * JSON into notificationList. It then turns each Notic into a CoreItem, which goes both into the
 * adapter and into the parallel items list; updateNotifications later puts new notices in front of
 * both. Selection lives in four pieces kept in step: noticToRemoveList of ids, noticToRemoveMap
 * from id to index in items, selectedItemsView for resetting backgrounds, and
 * selectedItemToRemoveCount shown in the TextSwitcher. Deletion finds entries in items through the
 * map's indexes, so those indexes must follow every insertion.
 */
package com.raltevo.Fragments.mainpage.notification;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.raltevo.Models.Notic.Notic;
import com.raltevo.R;
import com.raltevo.RSApplication;
import com.raltevo.Utils.notichandler.NotificationHandler;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.adapters.notification.feed.FeedNotifHolder;
import com.raltevo.adapters.notification.feed.FeedNotifItem;
import com.raltevo.adapters.notification.global.GlobalNotifHolder;
import com.raltevo.adapters.notification.global.GlobalNotifItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NotificationFragment extends Fragment {

    @BindView(R.id.notificationFragmentToolbar)
    Toolbar notificationFragmentToolbar;
    @BindView(R.id.rvNotifications)
    RecyclerView rvNotifications;
    /**
     * Holds the same CoreItems as items, in the same order; both are created together in
     * initCoreAdapter.
     */
    CoreAdapter coreAdapter;
    ArrayList<CoreItem> items;
    ArrayList<Notic> notificationList;
    @BindView(R.id.tvAppBarTitle)
    CustomTitleTextView tvAppBarTitle;
    @BindView(R.id.tsChosenNoticToDelete)
    TextSwitcher tsChosenNoticToDelete;
    @BindView(R.id.clRemoveNotic)
    ConstraintLayout clRemoveNotic;
    /**
     * Maps each selected notice id to its index in items when it was picked; updateNotifications
     * adds one to every value for each item it inserts at the top, so a selection at index 2
     * becomes 3.
     */
    HashMap<String,Integer> noticToRemoveMap;
    List<String> noticToRemoveList;
    @BindView(R.id.removeNoticShadow)
    View removeNoticShadow;
    /**
     * The number shown in the TextSwitcher; hideRemoveNoticBar resets it to zero.
     */
    int selectedItemToRemoveCount;
    List<View> selectedItemsView;
    @BindView(R.id.llEmptyNotification)
    LinearLayout llEmptyNotification;

    private NumberFormat numberFormat;

    public NotificationFragment() {
        // Required empty public constructor
    }

    public static NotificationFragment newInstance() {
        NotificationFragment fragment = new NotificationFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notification, container, false);
        // Fields marked with BindView stay null until this binding runs, so it must come before
        // initRecyclerView and initTextSwitcher, which use them.
        ButterKnife.bind(this,rootView);
        initRecyclerView();
        rvNotifications.setVisibility(View.VISIBLE);
        noticToRemoveMap = new HashMap<>();
        noticToRemoveList = new ArrayList<>();
        selectedItemsView = new ArrayList<>();
        // Formats the selected count with the number formatting of the Persian (Iran) locale, so
        // the digits follow that locale.
        numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
        initTextSwitcher();
        notificationList = new ArrayList<>();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Everything is rebuilt from the database on each resume, so selections and rows from a
        // previous visit are dropped first; clearing items and the adapter together keeps their
        // indexes aligned.
        notificationList.clear();
        items.clear();
        coreAdapter.removeAll();
        noticToRemoveList.clear();
        noticToRemoveMap.clear();
        selectedItemsView.clear();
        // Also resets the count and the holders' shared selection-mode flags.
        hideRemoveNoticBar();
        getOlderNotifications();
        showNotifications();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Each new notice is inserted at index 0, so a list [a, b] ends up with b above a. A notice
     * whose type getItem does not map still goes into notificationList but skips the adapter,
     * items and the index shift.
     */
    public void updateNotifications(List<Notic> noticList) {
        llEmptyNotification.setVisibility(View.GONE);
        for (Notic notic : noticList) {
            notificationList.add(0,notic);
            CoreItem item = getItem(notic);
            if (item != null) {
                coreAdapter.addItem(0,item);
                // keep items in the same order as the adapter so layout positions index it
                items.add(0,item);
                // A row was inserted above every stored selection, so each index moves down by
                // one; without this, deletion would take the wrong entry from items.
                for (Map.Entry<String,Integer> entry : noticToRemoveMap.entrySet()) {
                    entry.setValue(entry.getValue() + 1);
                }
            }
        }
        rvNotifications.scrollToPosition(0);
        if (coreAdapter.getItemCount() <= 0){
            llEmptyNotification.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the row for a notice from its type string: "1" and "3" give a GlobalNotifItem, "2" a
     * FeedNotifItem whose button opens its link, and any other type returns null so callers skip
     * it.
     */
    private CoreItem getItem(Notic notic) {
        CoreItem item = null;
        switch (notic.getType()) {
            case "1":
            case "3": {
                GlobalNotifItem globalNotifItem = new GlobalNotifItem(notic);
                globalNotifItem.setOnNoticClickedListener((view, clicked) -> onItemClicked(view, clicked));
                globalNotifItem.setOnLongClickListener((view,notic1,layoutPosition) -> {
                    onItemLongClicked(view,notic1,layoutPosition);
                    // The static selectionMode flags are shared by every holder of both kinds;
                    // they stay true while at least one notice is selected and drop to false when
                    // the last one is unselected.
                    if (selectedItemToRemoveCount == 0){
                        FeedNotifHolder.selectionMode = false;
                        GlobalNotifHolder.selectionMode = false;
                    }else {
                        FeedNotifHolder.selectionMode = true;
                        GlobalNotifHolder.selectionMode = true;
                    }
                });
                item = globalNotifItem;
                break;
            }
            case "2": {
                FeedNotifItem feedNotifItem = new FeedNotifItem(notic);
                feedNotifItem.setOnNoticClickedListener((view, clicked) -> onItemClicked(view, clicked));
                feedNotifItem.setOnSeeThePostClickListener(feedNotif -> {
                    // Opens the notice's button link with ACTION_VIEW, leaving the choice of app
                    // to the system.
                    Intent post = new Intent(Intent.ACTION_VIEW);
                    post.setData(Uri.parse(feedNotif.getButton_link()));
                    startActivity(post);
                });
                feedNotifItem.setOnLongClickListener((view, clicked, layoutPosition) -> {
                    onItemLongClicked(view, clicked, layoutPosition);
                    if (selectedItemToRemoveCount == 0){
                        FeedNotifHolder.selectionMode = false;
                        GlobalNotifHolder.selectionMode = false;
                    }else {
                        FeedNotifHolder.selectionMode = true;
                        GlobalNotifHolder.selectionMode = true;
                    }
                });
                item = feedNotifItem;
                break;
            }
            case "4":
            case "5":
            case "6":
        }
        return item;
    }

    /**
     * Toggles one notice in or out of the selection by its id. Adding records the view, tints it,
     * raises the count and stores the layout position the holder reported; the first selection
     * also swaps the toolbar for the remove bar. Removing undoes each step and hides the bar once
     * the count reaches zero.
     */
    private void onItemLongClicked(View view, Notic notic, int layoutPosition) {
        String id = notic.getId();
        if (noticToRemoveList.contains(id)) {
            selectedItemsView.remove(view);
            noticToRemoveList.remove(id);
            noticToRemoveMap.remove(id);
            removeSelectedItemBackGround(view);
            decreaseSelectedItemCount();
            if (selectedItemToRemoveCount <= 0) {
                selectedItemToRemoveCount = 0;
                hideRemoveNoticBar();
            }
        } else {
            selectedItemsView.add(view);
            setSelectedItemBackground(view);
            if (noticToRemoveList.size() == 0) {
                showRemoveNoticBar();
                increaseSelectedItemCount();
            } else {
                increaseSelectedItemCount();
            }
            noticToRemoveList.add(id);
            // This position later indexes items during deletion, so it must match the item's index
            // in items.
            noticToRemoveMap.put(id,layoutPosition);
        }
    }

    /**
     * Appends rows in notificationList order to both adapter and items, so index i in items is row
     * i in the adapter.
     */
    private void showNotifications() {
        if (notificationList.size() <= 0) {
            llEmptyNotification.setVisibility(View.VISIBLE);
        } else {
            llEmptyNotification.setVisibility(View.GONE);
            for (Notic notic : notificationList) {
                CoreItem item = getItem(notic);
                if (item != null) {
                    items.add(item);
                    coreAdapter.addItem(item);
                }
            }
            // Notices can exist while all of them have unmapped types, so the empty view is shown
            // again if the adapter stayed empty.
            if (coreAdapter.getItemCount() <= 0){
                llEmptyNotification.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getOlderNotifications() {
        ArrayList<String> oldNotifications = RSApplication.getInstance().getDbHandler().getNoticeTable().getAll();
        // Walks the rows from last to first, so the last row getAll returns becomes the top item.
        // Each JSON string is parsed into a Notic.
        for (int i = oldNotifications.size() - 1; i>=0 ; i --) {
            Notic notic = new Gson().fromJson(oldNotifications.get(i), Notic.class);
            notificationList.add(notic);
        }
    }

    /**
     * A TextSwitcher swaps between two child views when its text changes; both get the same color,
     * centering and 18sp size so the swap looks uniform.
     */
    private void initTextSwitcher() {
        final CustomTitleTextView textView1 = new CustomTitleTextView(getContext());
        final CustomTitleTextView textView2 = new CustomTitleTextView(getContext());
        textView1.setTextColor(getContext().getResources().getColor(R.color.primaryText));
        textView1.setGravity(Gravity.CENTER);
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView2.setTextColor(getContext().getResources().getColor(R.color.primaryText));
        textView2.setGravity(Gravity.CENTER);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tsChosenNoticToDelete.addView(textView1);
        tsChosenNoticToDelete.addView(textView2);
    }

    private void initRecyclerView() {
        initCoreAdapter();
        rvNotifications.setAdapter(coreAdapter);
        rvNotifications.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initCoreAdapter() {
        coreAdapter = new CoreAdapter();
        items = new ArrayList<>();
        putViewTypes();
    }

    /**
     * Pairs each row layout with the holder class the adapter creates for it.
     */
    private void putViewTypes() {
        coreAdapter.putViewType(R.layout.content_notif_feed, FeedNotifHolder.class);
        coreAdapter.putViewType(R.layout.content_notif_reminder, GlobalNotifHolder.class);
    }

    final void onItemClicked(View view, Notic notic) {
        NotificationHandler.handleClicked(getContext(),notic);
    }

    private void setSelectedItemBackground(View view) {
        view.setBackgroundColor(getResources().getColor(R.color.selectedNoticItem));
    }

    private void removeSelectedItemBackGround(View view) {
        view.setBackgroundColor(getResources().getColor(R.color.white));
    }

    private void showRemoveNoticBar() {
        notificationFragmentToolbar.setVisibility(View.GONE);
        tvAppBarTitle.setVisibility(View.GONE);
        clRemoveNotic.setVisibility(View.VISIBLE);
        removeNoticShadow.setVisibility(View.VISIBLE);
    }

    private void hideRemoveNoticBar() {
        clRemoveNotic.setVisibility(View.GONE);
        removeNoticShadow.setVisibility(View.GONE);
        notificationFragmentToolbar.setVisibility(View.VISIBLE);
        tvAppBarTitle.setVisibility(View.VISIBLE);
        noticToRemoveList.clear();
        selectedItemToRemoveCount = 0;
        // Leaves selection mode, so a plain tap opens a notice again
        FeedNotifHolder.selectionMode = false;
        GlobalNotifHolder.selectionMode = false;
        removeItemsBackground();
    }

    private void removeItemsBackground() {
        for (View view : selectedItemsView) {
            view.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Slides the new number in from above when counting up; decreaseSelectedItemCount uses the
     * opposite animations, so the direction shows whether a notice was added or removed.
     */
    private void increaseSelectedItemCount() {
        selectedItemToRemoveCount++;
        tsChosenNoticToDelete.setInAnimation(getContext(), R.anim.number_selector_slide_down_from_up);
        tsChosenNoticToDelete.setOutAnimation(getContext(), R.anim.number_selector_slide_down_from_current);
        tsChosenNoticToDelete.setText(numberFormat.format(selectedItemToRemoveCount));
    }

    private void decreaseSelectedItemCount() {
        selectedItemToRemoveCount--;
        tsChosenNoticToDelete.setInAnimation(getContext(), R.anim.number_selector_slide_up_from_down);
        tsChosenNoticToDelete.setOutAnimation(getContext(), R.anim.number_selector_slide_up_from_current);
        tsChosenNoticToDelete.setText(numberFormat.format(selectedItemToRemoveCount));
    }

    @OnClick(R.id.imgHideRemoveNoticView)
    public void onHideRemoveNoticClicked() {
        hideRemoveNoticBar();
    }

    /**
     * Deletes each selected notice from the notice table and the adapter, then from items. Indexes
     * are removed largest first: for selected positions 1 and 3 the list becomes [3, 1], so
     * removing index 3 leaves index 1 in place, whereas removing 1 first would move the item at 3
     * to 2.
     */
    @OnClick(R.id.imgRemoveNotic)
    void onimgRemoveNoticClicked(){
        List<Integer> indexToRemove = new ArrayList<>();
        for (String nRemove : noticToRemoveList){
            RSApplication.getInstance().getDbHandler().getNoticeTable().delete(nRemove);
            // The adapter item is looked up through items before items changes, so every stored
            // index is still valid in this loop.
            coreAdapter.removeItem(items.get(noticToRemoveMap.get(nRemove)));
            indexToRemove.add(noticToRemoveMap.get(nRemove));
        }
        Collections.sort(indexToRemove);
        Collections.reverse(indexToRemove);
        for (Integer i : indexToRemove){
            items.remove((int) i);
        }
        noticToRemoveMap.clear();
        noticToRemoveList.clear();
        hideRemoveNoticBar();
        checkShowEmptyNotification();
    }

    /**
     * Shows the empty view when either list is empty after deletion; it is not hidden here.
     */
    private void checkShowEmptyNotification(){
        if (items.size() == 0 || coreAdapter.getItemCount() == 0){
            llEmptyNotification.setVisibility(View.VISIBLE);
        }
    }
}
