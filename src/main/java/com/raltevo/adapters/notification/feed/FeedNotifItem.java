/*
 * Adapts one Notic to a feed row. bind loads the avatar (cropped to a circle) and the type icon
 * with Glide, and fills in the title, the relative time, the message with a coloured link and the
 * button label. It also wires three kinds of click to callbacks that the owner must set before the
 * row is tapped. A static flag in FeedNotifHolder decides the tap path. A long press turns it on,
 * after which plain taps on any row go to the long-click callback instead of the normal click
 * callback.
 */
package com.raltevo.adapters.notification.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.Models.Notic.Link;
import com.raltevo.Models.Notic.Notic;
import com.raltevo.R;
import com.raltevo.Utils.TimeStampToDate;
import com.raltevo.adapters.notification.OnNoticClickListener;
import com.raltevo.adapters.notification.OnNotificationLongClickListener;

import ir.draberex.coreadapter.CoreItem;

import java.util.List;

public class FeedNotifItem implements CoreItem<FeedNotifHolder , Notic> {

    Notic feedNotif ;
    private OnNoticClickListener onNoticClickedListener ;
    private OnNotificationLongClickListener onLongClickListener ;
    OnSeeThePostClickListener onSeeThePostClickListener ;


    public FeedNotifItem(Notic feedNotif) {
        this.feedNotif = feedNotif;
    }

    public void setOnSeeThePostClickListener(OnSeeThePostClickListener onSeeThePostClickListener) {
        this.onSeeThePostClickListener = onSeeThePostClickListener;
    }

    public void setOnLongClickListener(OnNotificationLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    @Override
    public void bind(FeedNotifHolder viewHolder) {

        // Context comes from the row view, so image loading is tied to the view's context.
        Context context = viewHolder.itemView.getContext() ;

        //Set the avatar and set circular bitmap to image view

        Glide.with(context).load(feedNotif.getPhoto()).asBitmap().centerCrop().placeholder(R.drawable.ic_notic_default_avatar_circle).into(new
                BitmapImageViewTarget(viewHolder.imgUserAvatarFeedNotif) {
                    // Overrides how the loaded bitmap is placed so it shows as a circle rather
                    // than a square.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgUserAvatarFeedNotif.setImageDrawable(circularBitmapDrawable);
                    }
        });


        //Set the feed notif icon on content notif feed
        Glide.with(context).load(feedNotif.getIcon()).asBitmap().centerCrop().placeholder(R.drawable.ic_notic_feed).into(viewHolder.imgNotifFeedType);



        //Set the title on feed notif
        viewHolder.tvNotifFeedType.setText(feedNotif.getTitle());



        //Set the timestamp
        viewHolder.tvNotifFeedTime.setText(TimeStampToDate.getTimeDifference(Long.parseLong(feedNotif.getTimestamp())));



        //Set the message on feed notif with Spannable text if link is available

        viewHolder.tvNotifFeedDesc.setText(getSpannableMessageFromNotic(feedNotif.getMessage() , feedNotif.get__link())) ;

        //set button text

        viewHolder.btnSeeTheNotif.setText(feedNotif.getButton_label());

        //Set click on the button to see the post

        viewHolder.btnSeeTheNotif.setOnClickListener(new View.OnClickListener() {
            // Button taps bypass selection mode and always report through the see-the-post
            // callback.
            @Override
            public void onClick(View view) {
                onSeeThePostClickListener.onSeeThePostClickListener(feedNotif);
            }
        });



        //Set the onClickListener
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the shared static flag at tap time, so a long press on any row changes how
                // this row handles taps.
                if (FeedNotifHolder.selectionMode){
                    // getLayoutPosition is read when the tap happens, not at bind time, so it
                    // reflects the row's current place after recycling.
                    onLongClickListener.onItemLongClicked(viewHolder.itemView , feedNotif , viewHolder.getLayoutPosition());
                }else {
                    onNoticClickedListener.onItemClicked(view , feedNotif);
                }
            }
        });

        //set the onLongClick listener
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Enters selection mode for every row before reporting the press, so later plain
                // taps also count as selections.
                FeedNotifHolder.selectionMode = true ;
                onLongClickListener.onItemLongClicked(viewHolder.itemView , feedNotif , viewHolder.getLayoutPosition());
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });

    }

    /**
     * Builds the row text and colours only the first link's text where it occurs in the message.
     * For example, with message "Tap here now", link "here" and colour "FF0000", start is 4 and
     * end is 8, so "here" becomes red.
     */
    private Spannable getSpannableMessageFromNotic(String message, List<Link> links) {
        Spannable span = null ;

        // Checks for a list, a first entry, and both its text and colour before reading them, and
        // falls back to plain text otherwise.
        if (links != null && !links.isEmpty() && links.get(0) != null && links.get(0).getLink() != null && links.get(0).getColor() != null) {
            Link link = links.get(0) ;
            int linkStartIndex = message.indexOf(link.getLink());
            // Finds only the first occurrence of the link text; later repeats stay uncoloured.
            int linkEndIndex = message.indexOf(link.getLink()) + link.getLink().length() ;
            span = new SpannableString(message);
            // When the link text is absent, indexOf gives -1 and the text is left unstyled. The
            // colour is stored without '#', so one is prepended for parseColor.
            if (linkStartIndex >= 0) span.setSpan(new ForegroundColorSpan(Color.parseColor("#" + link.getColor())), linkStartIndex ,
                    linkEndIndex , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            span = new SpannableString(message);
        }

        return span  ;

    }




    public void setOnNoticClickedListener(OnNoticClickListener onNoticClickedListener) {
        this.onNoticClickedListener = onNoticClickedListener;
    }

    @Override
    public int getLayout() {
        return R.layout.content_notif_feed;
    }

    @Override
    public Notic getData() {
        return feedNotif;
    }


    /**
     * Writes the shared static flag, so it switches selection mode for every row at once.
     */
    public void setSelectionMode(boolean selectionMode){
        FeedNotifHolder.selectionMode = selectionMode ;
    }
}
