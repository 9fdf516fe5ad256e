/*
 * Shows a paged list of organizations fetched through AuthRepo in a RecyclerView and hands the
 * picked one's title, subtitle and id back to the calling activity as its result. onCreate binds
 * the views, builds the adapter and loads the first page behind a progress dialog. Each page
 * response that arrives is appended to organizationList, the cache that infinite scrolling, the
 * search filter and the search reset all read from. Scrolling near the end fetches the next page
 * through the last response's next link while fewer pages are held than the first response
 * reports. Typed text filters the cached titles locally, and item clicks and the back button both
 * close the screen through returnToLastActivity.
 */
package com.raltevo.Fragments.authentication.orgregister;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.GETServices.organization.Organization;
import com.raltevo.Models.GETServices.organization.OrganizationResponse;
import com.raltevo.Networks.auth.AuthRepo;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.Views.Widgets.EndlessRecyclerViewScrollListener;
import com.raltevo.adapters.OnMoreItemClickListener;
import com.raltevo.adapters.organizationsearch.SearchOrganizationHolder;
import com.raltevo.adapters.organizationsearch.SearchOrganizationItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class OrganizationListActivity extends BaseActivity {
    public static int requestCode = 65;
    @BindView(R.id.rvOrgList)
    RecyclerView rvOrgList;
    @BindView(R.id.llOrgBottomSheetSearchBar)
    LinearLayout llOrgBottomSheetSearchBar;
    @BindView(R.id.etSearchText)
    CustomBodyEditText etSearchText;
    @BindView(R.id.imgSearchOrgBottomSheet)
    ImageView imgSearchOrgBottomSheet;
    @BindView(R.id.imgBackOrgBottomSheet)
    ImageView imgBackOrgBottomSheet;
    @BindView(R.id.tvOrgBottomSheetTitle)
    CustomTitleTextView tvOrgBottomSheetTitle;
    /**
     * One OrganizationResponse per fetched page, in load order: entry 0 supplies the page count
     * that limits paging and the last entry supplies the next-page link.
     */
    List<OrganizationResponse> organizationList;
    ProgressDialog progressDialog;
    CoreAdapter coreAdapter;
    /**
     * Scratch list shared by showOrganizations and the search filter; each clears it before
     * refilling it.
     */
    ArrayList<CoreItem> items;
    LinearLayout llOrganizationSearchRoot;
    CoordinatorLayout clOrganizationSearchRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.organization_list_bottom_sheet);
        ButterKnife.bind(this);
        // initRecyclerView must run before the text watcher and the page callbacks, because it
        // creates coreAdapter and items, which both of them use.
        initRecyclerView();
        initetSearchText();
        initProgressDialog();
        // Assigned before the first request so the success callback has a list to append its page
        // to.
        organizationList = new ArrayList<>();
        getOrganizationList();
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("در حال دریافت اطلاعات...");
    }

    private void getOrganizationList() {
        progressDialog.show();
        AuthRepo.getOrganizationList(this)
                .subscribe(new Action1<OrganizationResponse>() {
                               @Override
                               public void call(OrganizationResponse organizationResponse) {
                                   progressDialog.dismiss();
                                   // With fewer than five organizations in total the search icon
                                   // is hidden; INVISIBLE keeps its space in the header. For
                                   // example, total_items 3 hides it and 5 keeps it.
                                   if (organizationResponse.getTotal_items() < 5)
                                       imgSearchOrgBottomSheet.setVisibility(View.INVISIBLE);
                                   // The page is drawn first and then cached, so the filter and
                                   // list rebuilds only see it once it has been added.
                                   showOrganizations(organizationResponse);
                                   organizationList.add(organizationResponse);
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                progressDialog.dismiss();
                            }
                        });
    }

    /**
     * Loads a later page from a full href, with no progress dialog. On failure the stack trace is
     * printed and the cache is left unchanged, so the next onLoadMore call requests the same next
     * link again.
     */
    private void getOrganizationList(String nextPage) {
        AuthRepo.getOrganizationList(this, nextPage)
                .subscribe(new Action1<OrganizationResponse>() {
                               @Override
                               public void call(OrganizationResponse organizationResponse) {
                                   showOrganizations(organizationResponse);
                                   organizationList.add(organizationResponse);
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
    }

    private void initetSearchText() {
        etSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                items.clear();
                // Empty text rebuilds the full list from every cached page, a single character
                // leaves the list untouched, and two or more characters filter. For example, "ab"
                // keeps each organization whose title contains "ab", case-sensitive as
                // String.contains is, and only among pages already loaded.
                if (s.length() == 0) {
                    coreAdapter.removeAll();
                    for (OrganizationResponse organizationResponse : organizationList) {
                        showOrganizations(organizationResponse);
                    }
                } else if (s.length() > 1) {
                    items.clear();
                    for (OrganizationResponse organizationResponse : organizationList) {
                        for (Organization organization : organizationResponse.get_embedded().getOrganization()) {
                            if (organization.getTitle().contains(s.toString())) {
                                SearchOrganizationItem searchOrganizationItem = new SearchOrganizationItem(organization);
                                searchOrganizationItem.setOnItemClickListener((OnMoreItemClickListener) o -> returnToLastActivity(true,
                                        ((Organization) o).getTitle(), ((Organization) o).getSubtitle(),
                                        ((Organization) o).getId())
                                );
                                items.add(searchOrganizationItem);
                            }
                        }
                    }
                    // Replaces the whole list with the matches only, so a query that matches
                    // nothing leaves the list empty.
                    coreAdapter.removeAll();
                    coreAdapter.setItems(items);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Appends one page's organizations after the rows already in the adapter, so calling it for
     * each cached page in order rebuilds the full list. Each row's click casts its payload to
     * Organization and returns that organization's title, subtitle and id as a successful result.
     */
    final void showOrganizations(OrganizationResponse organizationResponse) {
        items.clear();
        for (Organization organization : organizationResponse.get_embedded().getOrganization()) {
            SearchOrganizationItem searchOrganizationItem = new SearchOrganizationItem(organization);
            searchOrganizationItem.setOnItemClickListener(((OnMoreItemClickListener) o -> returnToLastActivity(true,
                    ((Organization) o).getTitle(), ((Organization) o).getSubtitle(),
                    ((Organization) o).getId())));
            items.add(searchOrganizationItem);
        }
        coreAdapter.addItems(items);
    }

    private void initRecyclerView() {
        initCoreAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOrgList.setAdapter(coreAdapter);
        rvOrgList.setLayoutManager(linearLayoutManager);
        rvOrgList.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                // Fetches only while the first response's page count is larger than the number of
                // pages held. For example, with page_count 3 and two pages cached, it requests
                // page two's next href; once three pages are held it stops.
                if (organizationList.get(0).getPage_count() > organizationList.size())
                    getOrganizationList(organizationList.get(organizationList.size() - 1).get_links().getNext().getHref());
            }

            @Override
            public void onScrolled(int i) {

            }
        });
    }

    /**
     * Registers SearchOrganizationHolder for the content_org_search layout so the adapter can
     * build rows for SearchOrganizationItem entries.
     */
    private void initCoreAdapter() {
        coreAdapter = new CoreAdapter();
        items = new ArrayList<>();
        coreAdapter.putViewType(R.layout.content_org_search, SearchOrganizationHolder.class);
    }

    /**
     * Back closes the screen with RESULT_CANCELED and no extras.
     */
    @OnClick(R.id.imgBackOrgBottomSheet)
    public void onimgBackOrgBottomSheetClicked() {
        returnToLastActivity(false, null, null, null);
    }


    /**
     * Switches the header into search mode by showing the search bar and hiding the title, search
     * icon and back icon.
     */
    @OnClick(R.id.imgSearchOrgBottomSheet)
    public void onimgSearchOrgBottomSheetClicked() {
        llOrgBottomSheetSearchBar.setVisibility(View.VISIBLE);
        tvOrgBottomSheetTitle.setVisibility(View.GONE);
        imgSearchOrgBottomSheet.setVisibility(View.GONE);
        imgBackOrgBottomSheet.setVisibility(View.GONE);
    }

    @OnClick(R.id.imgClearSearch)
    public void onimgClearSearchClicked() {
        // setText triggers the watcher's empty-text branch. The loop below rebuilds the list from
        // the cache again, so the list ends with each cached page once, in order.
        etSearchText.setText("");
        coreAdapter.removeAll();
        for (OrganizationResponse organizationResponse : organizationList) {
            showOrganizations(organizationResponse);
        }
    }

    /**
     * Restores the full list and the normal header but leaves any typed text in etSearchText.
     */
    @OnClick(R.id.imgCancelSearch)
    public void onimgCancelSearchClicked() {
        coreAdapter.removeAll();
        for (OrganizationResponse organizationResponse : organizationList) {
            showOrganizations(organizationResponse);
        }
        tvOrgBottomSheetTitle.setVisibility(View.VISIBLE);
        imgSearchOrgBottomSheet.setVisibility(View.VISIBLE);
        imgBackOrgBottomSheet.setVisibility(View.VISIBLE);
        llOrgBottomSheetSearchBar.setVisibility(View.GONE);
    }

    /**
     * A successful result needs both the flag and a non-null name. It carries the extras orgName,
     * orgDesc and orgId, and the last two may be null. Every other case sets RESULT_CANCELED with
     * an empty intent, and both paths finish the activity.
     */
    final void returnToLastActivity(boolean isSuccessfull, @Nullable String orgName, @Nullable String orgDesc, @Nullable String orgId) {
        if (isSuccessfull && null != orgName) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("orgName", orgName);
            returnIntent.putExtra("orgDesc", orgDesc);
            returnIntent.putExtra("orgId", orgId);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } else {
            Intent returnIntent = new Intent();
            setResult(Activity.RESULT_CANCELED, returnIntent);
            finish();
        }
    }
}
