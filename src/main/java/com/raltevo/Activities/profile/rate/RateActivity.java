/*
 * Shows a paged list of user ratings with comments and lets the user report one of them. onCreate
 * binds the views, sets up the RecyclerView with an endless-scroll listener and renders the first
 * page, which comes from the launching intent's extras rather than from the network. Each loaded
 * page updates the shared self and nextPage fields. Scrolling near the end calls getMoreRate,
 * which fetches the next page through UserDataRepo and appends it. Each fetch's Subscription is
 * stored so unsubscribeAll can cancel pending requests on back press or destroy.
 */
package com.raltevo.Activities.profile.rate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.profile.rate.reportdialog.OnDismissReportDialog;
import com.raltevo.Fragments.commentreport.ReportCommentBottomSheet;
import com.raltevo.Models.userrate.Rate;
import com.raltevo.Models.userrate.UserRateResponse;
import com.raltevo.Networks.userdata.UserDataRepo;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.Views.Widgets.EndlessRecyclerViewScrollListener;
import com.raltevo.adapters.OnMoreItemClickListener;
import com.raltevo.adapters.profile.comment.RateAndCommentHolder;
import com.raltevo.adapters.profile.comment.RateAndCommentItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Subscription;
import rx.functions.Action1;

public class RateActivity extends BaseActivity{

    @BindView(R.id.llCommentsRoot)
    LinearLayout llCommentsRoot;
    @BindView(R.id.llBottomSheet)
    LinearLayout llBottomSheet;
    @BindView(R.id.rvComments)
    RecyclerView rvComments;
    @BindView(R.id.tvCommentsCount)
    CustomTitleTextView tvCommentsCount;
    @BindView(R.id.imgCloseCommentActivity)
    ImageView imgCloseCommentActivity;

    private CoreAdapter coreAdapter;
    /**
     * Scratch list for building one page of rows; showRates fills it, passes it to the adapter and
     * clears it.
     */
    private List<CoreItem> items;

    /**
     * Link of the page to fetch next; it equals self when the last loaded page had no next link.
     */
    String nextPage;
    /**
     * Link of the most recently loaded page.
     */
    String self;

    EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    List<Subscription> subscriptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        // Created before the scroll listener is attached, because its onLoadMore path adds to this
        // list.
        subscriptions = new ArrayList<>();
        initRvComments();
        getRates();
    }

    private void initRvComments(){
        initCoreAdapter();
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvComments.setAdapter(coreAdapter);
        rvComments.setLayoutManager(linearLayoutManager);
        // onLoadMore reads nextPage at the moment it fires, so it uses the link from the latest
        // loaded page.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onScrolled(int dy) {

            }
            @Override
            public void onLoadMore() {
                getMoreRate(nextPage);
            }
        };
        rvComments.addOnScrollListener(endlessRecyclerViewScrollListener);
    }

    /**
     * On success the links are updated before the rows are appended, so the next onLoadMore
     * already sees the newer nextPage; errors go to the inherited networkErrorHandler.
     */
    private void getMoreRate(String nextPage){
        // the last page links to itself, so there is nothing more to load
        if (!nextPage.equals(self))
            subscriptions.add(UserDataRepo.getAllRates(this,nextPage)
                    .subscribe(new Action1<UserRateResponse>() {
                        @Override
                        public void call(UserRateResponse userRateResponse) {
                            getNextAndLastPage(userRateResponse);
                            showRates(userRateResponse);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            networkErrorHandler.handleUserAccessToken(throwable);
                        }
                    }));
    }

    private void initCoreAdapter(){
        coreAdapter = new CoreAdapter();
        items = new ArrayList<>();
        // Maps the content_comment layout to RateAndCommentHolder so the adapter can create
        // holders for that view type.
        coreAdapter.putViewType(R.layout.content_comment, RateAndCommentHolder.class);
    }

    private void getRates(){
        // The first page is read from the nested bundle extra under the key comments; no request
        // is made here.
        Bundle bundle=getIntent().getExtras().getBundle("bundle");
        UserRateResponse userRateResponse= (UserRateResponse) bundle.get("comments");
        // If the response or its embedded rate list is missing, neither the count nor any rows are
        // shown.
        if (userRateResponse!=null && userRateResponse.get_embedded()!=null && userRateResponse.get_embedded().getRate()!=null) {
            getNextAndLastPage(userRateResponse);
            // The total is formatted with the fa-ir locale, so the count is shown in that locale's
            // digits.
            tvCommentsCount.setText("نظرات (" + NumberFormat.getInstance(new Locale("fa", "ir")).format(userRateResponse.getTotal_items()) + ")");
            showRates(userRateResponse);
        }
    }

    private void getRatesFromServer(String url){
    }

    private void getNextAndLastPage(UserRateResponse userRateResponse){
        self=userRateResponse.get_links().getSelf().getHref();
        // When there is no next link, reading it throws and the catch sets nextPage to self; for
        // example, a last page whose self link points to page 3 gets nextPage equal to that same
        // link, and getMoreRate then skips the request.
        try {
            nextPage=userRateResponse.get_links().getNext().getHref();
        } catch (Exception e){
            nextPage=self;
        }
    }

    private void showRates(UserRateResponse userRateResponse){
        for (Rate rate:userRateResponse.get_embedded().getRate()){
            RateAndCommentItem rateAndCommentItem=new RateAndCommentItem(rate);
            // Each row's more-button callback casts its model back to Rate and opens the report
            // sheet for it.
            rateAndCommentItem.setOnMoreItemClickListener(new OnMoreItemClickListener() {
                @Override
                public void onMoreItemClicked(Object model) {
                    RateActivity.this.onMoreItemClicked((Rate)model);
                }
            });
            items.add(rateAndCommentItem);
        }
        // Appends this page to the adapter, then clears the scratch list for the next page.
        coreAdapter.addItems(items);
        items.clear();
    }

    private void onMoreItemClicked(final Rate rate){
        // Opens a report sheet for this rate's id, marked as a rate report.
        final ReportCommentBottomSheet reportCommentBottomSheet= ReportCommentBottomSheet.newInstance(rate.getId(),ReportCommentBottomSheet.ReportType.RATE);
        reportCommentBottomSheet.setOnDismissReportDialog(new OnDismissReportDialog() {
            @Override
            public void onDismissReportDialog(boolean reportSent) {
                // Shows a success or failure toast depending on reportSent, then the sheet is
                // dismissed from here.
                if (reportSent)
                    Toast.makeText(RateActivity.this, "ممنون :)  گزارش با موفقیت ارسال شد.", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(RateActivity.this, "متاسفانه گزارش ارسال نشد.", Toast.LENGTH_SHORT).show();
                reportCommentBottomSheet.dismiss();
            }
        });
        reportCommentBottomSheet.show(getSupportFragmentManager(),reportCommentBottomSheet.getTag());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancels pending requests when leaving; onDestroy cancels them again, which does nothing
        // more since unsubscribing an already unsubscribed Subscription is a no-op.
        unsubscribeAll();
        finish();
    }

    @Override
    protected void onDestroy() {
        unsubscribeAll();
        super.onDestroy();
    }

    private void unsubscribeAll() {
        // Guards against a destroy before onCreate assigned the list, and null entries are
        // skipped.
        if (subscriptions!=null){
            for (Subscription subscription :subscriptions)
                if (subscription!=null)
                    subscription.unsubscribe();
        }
    }

    /**
     * The close image behaves exactly like the back button.
     */
    @OnClick(R.id.imgCloseCommentActivity)
    public void onCloseClicked() {
        onBackPressed();
    }
}
