/*
 * Shows a user's photos as a horizontal pager with a "current of total" counter, and lets the
 * owner delete the photo on screen. onCreate reads the intent extras, sets up a snapping
 * horizontal RecyclerView, then requests the first page. Each response adds to userAvatarCount,
 * records the next-page link and appends to items, and scrolling near the end requests the next
 * page. The scroll listener keeps itemPosition in step with the visible page, and the delete
 * handler uses it to pick the photo, remove it from both adapter and list, and refresh the
 * counter.
 */
package com.raltevo.Activities.profile.avatarviewer;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.GETServices.photos.AllPhotos;
import com.raltevo.Models.GETServices.photos.Photo;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Networks.userdata.UserDataRepo;
import com.raltevo.R;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.Views.Widgets.EndlessRecyclerViewScrollListener;
import com.raltevo.adapters.profile.useravatar.UserAvatarHolder;
import com.raltevo.adapters.profile.useravatar.UserAvatarItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class UserAvatarViewerActivity extends BaseActivity {

    /**
     * Id of the user whose photos are shown, taken from the "userId" extra; matching it with the
     * signed-in user's id is what reveals the remove button.
     */
    String secondPersonUserId;
    @BindView(R.id.imgBackUserAvatarActivity)
    ImageView imgBackUserAvatarActivity;
    @BindView(R.id.tvUserNameUserAvatarActivity)
    CustomTitleTextView tvUserNameUserAvatarActivity;
    @BindView(R.id.imgRemoveAvatar)
    ImageView imgRemoveAvatar;
    @BindView(R.id.imgUserAvataActivity)
    ImageView imgUserAvataActivity;
    @BindView(R.id.rlUserAvatarToolbarParent)
    RelativeLayout rlUserAvatarToolbarParent;
    @BindView(R.id.tvUserAvatarCount)
    CustomTitleTextView tvUserAvatarCount;
    @BindView(R.id.userAvatarActivityRoot)
    RelativeLayout relative;
    @BindView(R.id.rvUuserAvatar)
    RecyclerView rvUserAvatar;
    /**
     * 0 position is the first avatar
     */
    private int itemPosition;
    private String imageURL;

    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    /**
     * nextPage is the next link from the latest response, or null when there is none; lastPage is
     * the URL whose response produced it. Example: the first call with "" returns next A, so
     * nextPage=A and lastPage=""; loading A then returns B, giving nextPage=B and lastPage=A.
     */
    private String nextPage, lastPage;
    CoreAdapter coreAdapter;
    /**
     * The single list handed to the adapter: pages are appended to it and deletes splice it, so
     * its indices must match the adapter positions that itemPosition refers to.
     */
    ArrayList<CoreItem> items;
    /**
     * Counts only the photos loaded so far, not a server total: each page adds its size and each
     * delete subtracts one. It is the counter's denominator.
     */
    int userAvatarCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_avatar_viewer);
        ButterKnife.bind(this);
        // Order matters: the extras supply secondPersonUserId and the recycler setup creates items
        // and coreAdapter before the first request, which passes "" for the first page.
        getExtaData();
        initRecyclerView();
        getUserPhotos("");
    }

    private void initRecyclerView() {
        coreAdapter = new CoreAdapter();
        items = new ArrayList<>();
        coreAdapter.putViewType(R.layout.content_user_avatar, UserAvatarHolder.class);
        rvUserAvatar.setAdapter(coreAdapter);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvUserAvatar.setLayoutManager(linearLayoutManager);
        // PagerSnapHelper settles on one item per swipe, so the reported position corresponds to a
        // single photo.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvUserAvatar);
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore() {
                // Loads only when a next link exists and differs from the URL that returned it,
                // which stops a response pointing back at itself from looping.
                if (!TextUtils.isEmpty(nextPage) && !nextPage.equals(lastPage)) {
                    getUserPhotos(nextPage);
                }
            }

            @Override
            public void onScrolled(int position) {
                // itemPosition is 0-based while the counter shows position + 1. Example: position
                // 2 with 7 photos loaded displays 3 and 7, formatted with the fa locale's digits
                // and joined by the literal separator.
                itemPosition = position;
                NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
                tvUserAvatarCount.setText(numberFormat.format(position + 1) + " از " + numberFormat.format(userAvatarCount));
            }
        };
        rvUserAvatar.addOnScrollListener(endlessRecyclerViewScrollListener);
    }

    private void getUserPhotos(String url) {
        UserDataRepo.getUserPhotos(this, secondPersonUserId, url)
                .subscribe(allPhotos -> {
                            userAvatarCount += allPhotos.get_embedded().getPhoto().size();
                            // When a response has no next link, nextPage is cleared so no further
                            // page is requested.
                            if (allPhotos.get_links().getNext() != null) {
                                nextPage = allPhotos.get_links().getNext().getHref();
                                // lastPage records the request URL that yielded this next link,
                                // for the check in onLoadMore.
                                lastPage = url;
                            } else {
                                nextPage = null;
                            }

                            fillRecyclerView(allPhotos);
                        }
                        , throwable -> {
                            // Errors are passed to BaseActivity's networkErrorHandler; no retry
                            // happens here, so paging stops until another scroll calls onLoadMore.
                            networkErrorHandler.handleUserAccessToken(throwable);
                        });
    }

    private void fillRecyclerView(AllPhotos allPhotos) {
        for (Photo photo : allPhotos.get_embedded().getPhoto()) {
            items.add(new UserAvatarItem(photo));
        }
        // setItems receives the whole accumulated list each time. If the first page is empty, the
        // single avatar image stays visible and the list stays hidden.
        if (items.size() > 0) {
            coreAdapter.setItems(items);
            imgUserAvataActivity.setVisibility(View.GONE);
            rvUserAvatar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        rlUserAvatarToolbarParent.setVisibility(View.VISIBLE);
        tvUserAvatarCount.setVisibility(View.VISIBLE);
    }

    private void getExtaData() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            // When extras exist, "username" and "userId" must both be present, because toString is
            // called on each value directly.
            tvUserNameUserAvatarActivity.setText(data.get("username").toString());
            secondPersonUserId = data.get("userId").toString();
            imageURL = data.getString("userAvatar");
            Glide.with(this).load(imageURL).into(imgUserAvataActivity);
            // Only the owner of the photos gets the remove button.
            if (UserManager.getUserData(this).getId().equals(secondPersonUserId)) {
                imgRemoveAvatar.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.imgRemoveAvatar)
    public void onimgRemoveAvatarClicked() {
        String id = "";
        // id stays empty unless a photo is at itemPosition, and then no dialog is shown.
        if (itemPosition >= 0 && items.size() > 0 && items.get(itemPosition) != null && items.get(itemPosition).getData() != null) {
            id = ((Photo) items.get(itemPosition).getData()).getId();
        }
        if (!TextUtils.isEmpty(id)) {
            RemoveAvatarDialog removeAvatarDialog = new RemoveAvatarDialog(this);
            // Copied into an effectively final local so the lambda can capture it.
            String finalId = id;
            removeAvatarDialog.setOnRemoveClicked(o -> {
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("در حال حذف تصویر...");
                progressDialog.show();
                UserDataRepo.deletePhoto(this, finalId)
                        .subscribe(globalRespone -> {
                            progressDialog.dismiss();
                            // The adapter entry is removed first, while items still holds the
                            // object at itemPosition, then the list entry, keeping the two
                            // aligned.
                            coreAdapter.removeItem(items.get(itemPosition));
                            items.remove(itemPosition);
                            userAvatarCount--;
                            if (items.size() == 0) {
                                // Deleting the last photo leaves the screen, and the counter below
                                // is still updated.
                                onBackPressed();
                            }
                            NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
                            // itemPosition is not changed after the delete, so the counter shows
                            // the same ordinal against the reduced total.
                            tvUserAvatarCount.setText(numberFormat.format(itemPosition + 1) + " از " + numberFormat.format(userAvatarCount));
                        }, throwable -> {
                            progressDialog.dismiss();
                            networkErrorHandler.handleUserAccessToken(throwable);
                        });
            });
            removeAvatarDialog.show();
        }
    }


    @Override
    public void finishAfterTransition() {
        // Toolbar and counter are hidden and the background made transparent so only the image
        // remains during the exit transition; onResume shows them again.
        rlUserAvatarToolbarParent.setVisibility(View.GONE);
        tvUserAvatarCount.setVisibility(View.GONE);
        relative.setBackgroundResource(R.color.transparent);
        super.finishAfterTransition();
    }


    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Every overridden pending transition restores the black background behind the viewer.
        relative.setBackgroundResource(R.color.black);
        super.overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case android.R.id.home:
                // Home exits with the shared transition through finishAfterTransition above, while
                // the back image calls finish() directly.
                supportFinishAfterTransition();
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @OnClick(R.id.imgBackUserAvatarActivity)
    void onimgBackUserAvatarActivityClicked() {
        finish();
    }
}
