/*
 * Holds the views of one feed-notification row and binds them from the row's layout when the
 * holder is built. A single static flag records whether the list is in selection mode. It is
 * shared by every holder, so switching it changes how all rows react to taps.
 */
package com.raltevo.adapters.notification.feed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class FeedNotifHolder extends RecyclerView.ViewHolder {
    /**
     * Static, so one value applies to every row; FeedNotifItem sets it on long press and through
     * setSelectionMode.
     */
    public static boolean selectionMode = false;

    @BindView(R.id.imgUserAvatarFeedNotif)
    ImageView imgUserAvatarFeedNotif ;
    @BindView(R.id.imgNotifFeedType)
    ImageView imgNotifFeedType ;
    @BindView(R.id.tvNotifFeedType)
    CustomTitleTextView tvNotifFeedType ;
    @BindView(R.id.tvNotifFeedTime)
    CustomBodyTextView tvNotifFeedTime ;
    @BindView(R.id.tvNotifFeedDesc)
    CustomBodyTextView tvNotifFeedDesc ;
    @BindView(R.id.btnSeeTheNotif)
    CustomButton btnSeeTheNotif ;

    public FeedNotifHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this , itemView);

    }
}
