/*
 * Shows the comments of one ride as a chat list and lets the user post new ones. onCreate reads
 * the ride id, sets up the toolbar and list, then loads the first page. Every page response,
 * whether from the first load or from scrolling to the top, goes through showComments, which
 * reverses it, adds sender-name headers and inserts it at the top of the adapter. The paging links
 * from each response are kept in nextPage, selfPage and firstPage, and getMoreComments checks them
 * before fetching.
 */
package com.raltevo.Activities.ridecomments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.GETServices.tripcomment.Comment;
import com.raltevo.Models.GETServices.tripcomment.TripCommentModelResponse;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.ride.CommentRequest;
import com.raltevo.Networks.tripcomment.TripCommentRepo;
import com.raltevo.R;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.ReverseEndlessRecyclerViewScrollListener;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.adapters.tripcomments.TripCommentMyCommentHolder;
import com.raltevo.adapters.tripcomments.TripCommentMyCommentItem;
import com.raltevo.adapters.tripcomments.TripCommentOtherPeopleHolder;
import com.raltevo.adapters.tripcomments.TripCommentOtherPeopleItem;
import com.raltevo.adapters.tripcomments.TripCommentSenderNameHolder;
import com.raltevo.adapters.tripcomments.TripCommentSenderNameItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RideCommentsActivity extends BaseActivity {

    @BindView(R.id.rvTripComments)
    RecyclerView rvTripComments;
    @BindView(R.id.prgLoadMore)
    ProgressBar prgLoadMore;
    @BindView(R.id.prgSendingComment)
    ProgressBar prgSendingComment;
    @BindView(R.id.etTripCommentContent)
    CustomBodyEditText etTripCommentContent;
    @BindView(R.id.imgSendTripComments)
    ImageView imgSendTripComments;
    @BindView(R.id.tripCommentsActivityToolbar)
    Toolbar tripCommentsActivityToolbar;
    @BindView(R.id.tvDriverLasOnlineTime)
    CustomBodyTextView tvDriverLasOnlineTime;
    @BindView(R.id.llNoComment)
    LinearLayout llNoComment;
    /**
     * Scratch buffer for one page: showComments fills it, hands it to the adapter in one call,
     * then clears it.
     */
    CoreAdapter coreAdapter;
    ArrayList<CoreItem> items;

    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is absent.
     */
    private String rideId = "";
    /**
     * Only overwritten when a response carries a next link, so it keeps its old value after the
     * last page.
     */
    private String nextPage;
    private String selfPage;
    /**
     * Link of the first page, which the initial load already shows; getMoreComments never
     * refetches it.
     */
    private String firstPage;
    private ReverseEndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_comments);
        ButterKnife.bind(this);

        // The same id is used both to fetch comments and to post new ones.
        rideId = getIntent().getStringExtra("rideId");

        initToolbar();
        initRecyclerView();
        // Must run after initRecyclerView, because showComments writes into coreAdapter.
        getComments();
    }

    private void getComments() {
        prgLoadMore.setVisibility(View.VISIBLE);
        TripCommentRepo.getTripComments(this, rideId).subscribe(tripCommentModelResponse -> {
                    showComments(tripCommentModelResponse);
                    // The new page was inserted at the top, so this jumps to the bottom of the
                    // list.
                    rvTripComments.scrollToPosition(coreAdapter.getItemCount() - 1);
                }
                , throwable -> {
                    prgLoadMore.setVisibility(View.GONE);
                    networkErrorHandler.handleUserAccessToken(throwable);
                });
    }

    private void initToolbar() {
        setSupportActionBar(tripCommentsActivityToolbar);
        tripCommentsActivityToolbar.setContentInsetsAbsolute(0, 0);
    }

    private void initRecyclerView() {
        initCoreAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvTripComments.setAdapter(coreAdapter);
        rvTripComments.setLayoutManager(linearLayoutManager);

        // Loads older comments when the list is scrolled to the top
        endlessRecyclerViewScrollListener = new ReverseEndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadPrevious() {
                // Reads nextPage when the callback fires, so it always uses the link from the most
                // recent response.
                getMoreComments(nextPage);
            }
        };

        rvTripComments.addOnScrollListener(endlessRecyclerViewScrollListener);
    }

    /**
     * Registers the three row layouts, each with its holder class; the list's items must use only
     * these.
     */
    private void initCoreAdapter() {
        coreAdapter = new CoreAdapter();
        items = new ArrayList<>();

        coreAdapter.putViewType(R.layout.content_chat_other_name, TripCommentSenderNameHolder.class);
        coreAdapter.putViewType(R.layout.content_chat_other_people, TripCommentOtherPeopleHolder.class);
        coreAdapter.putViewType(R.layout.content_chat_me, TripCommentMyCommentHolder.class);
    }

    void showComments(TripCommentModelResponse tripCommentModelResponse) {
        prgLoadMore.setVisibility(View.GONE);

        List<Comment> comments = tripCommentModelResponse.get_embedded().getComment();

        // An empty page shows the placeholder on any load, not only the first.
        if (comments.size() > 0) {
            llNoComment.setVisibility(View.GONE);

            // Reverses the list in place, so a response [c3, c2, c1] is rendered as c1, c2, c3.
            Collections.reverse(comments);
            // Holds the sender of the previous comment from someone else, so one header covers a
            // run of that sender's comments.
            String lastName = "";
            if (tripCommentModelResponse.get_links() != null) {
                if (tripCommentModelResponse.get_links().getNext() != null) {
                    if (tripCommentModelResponse.get_links().getNext().getHref() != null)
                        nextPage = tripCommentModelResponse.get_links().getNext().getHref();
                }
                selfPage = tripCommentModelResponse.get_links().getSelf().getHref();
                firstPage = tripCommentModelResponse.get_links().getFirst().getHref();
            }
            for (Comment comment : comments) {
                // A comment counts as the user's own when its sender id matches the logged-in
                // user's id.
                if (comment.getSender_id().equals(UserManager.getUserData(this).getId())) {
                    items.add(new TripCommentMyCommentItem(comment.getComment()));
                    // Resetting here makes the next comment from someone else get a header again.
                    // For A, A, me, A this gives: header A, A, A, me, header A, A.
                    lastName = "";
                } else {
                    if (!comment.getSender_name().equals(lastName)) {
                        lastName = comment.getSender_name();
                        items.add(new TripCommentSenderNameItem(lastName));
                    }
                    items.add(new TripCommentOtherPeopleItem(comment, rideId));
                }
            }

            // The whole batch goes in at position 0, above the pages already shown, and keeps its
            // order.
            coreAdapter.addItems(0, items);
            // Emptied so the next page does not add these items a second time.
            items.clear();
        } else {
            llNoComment.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.imgSendTripComments)
    public void onimgSendTripCommentsClicked() {
        // Empty text does nothing and sends no request.
        String comment = etTripCommentContent.getText().toString();
        if (!TextUtils.isEmpty(comment)) {
            prgSendingComment.setVisibility(View.VISIBLE);
            // Hiding the send icon while the spinner shows stops a second tap until the request
            // ends.
            imgSendTripComments.setVisibility(View.GONE);
            TripCommentRepo.sendComment(this, rideId, new CommentRequest(comment))
                    .subscribe(globalRespone -> {
                        // Adds the text captured when the user tapped to the end of the list; the
                        // comments are not fetched again.
                        coreAdapter.addItem(new TripCommentMyCommentItem(comment));
                        rvTripComments.scrollToPosition(coreAdapter.getItemCount() - 1);
                        // The field is cleared only on success, so after a failure the text stays
                        // for another try.
                        etTripCommentContent.setText("");
                        prgSendingComment.setVisibility(View.GONE);
                        imgSendTripComments.setVisibility(View.VISIBLE);
                        llNoComment.setVisibility(View.GONE);
                    }, throwable -> {
                        prgSendingComment.setVisibility(View.GONE);
                        imgSendTripComments.setVisibility(View.VISIBLE);
                        networkErrorHandler.handleUserAccessToken(throwable);
                    });
        }
    }

    @OnClick(R.id.rlBackChatActivity)
    public void onrlBackChatActivityClicked() {
        onBackPressed();
    }

    private void getMoreComments(String url) {
        // Example: nextPage is X, and the page at X has no next link. nextPage stays X, and
        // selfPage becomes X. The next scroll to the top calls this method with X, which now
        // equals selfPage, so no request is made.
        if (!TextUtils.isEmpty(url) && !url.equals(selfPage)) {
            if (!url.equals(firstPage)) {
                prgLoadMore.setVisibility(View.VISIBLE);
                // Older pages go through the same path as the first load, so they are reversed and
                // prepended too.
                TripCommentRepo.getTripCommentsWithUrl(this, url)
                        .subscribe(this::showComments, throwable -> {
                            prgLoadMore.setVisibility(View.GONE);
                            networkErrorHandler.handleUserAccessToken(throwable);
                        });
            }
        }
    }
}
