/*
 * Row holder for the current user's own comment; the constructor binds the single text view so the
 * item can write the message into it.
 */
package com.raltevo.adapters.tripcomments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class TripCommentMyCommentHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvMyChatContent) CustomBodyTextView tvMyChatContent;
    public TripCommentMyCommentHolder(View itemView) {
        super(itemView);
        // Fills tvMyChatContent from itemView; without this call the field stays null and the
        // item's bind would throw.
        ButterKnife.bind(this , itemView);
    }
}
