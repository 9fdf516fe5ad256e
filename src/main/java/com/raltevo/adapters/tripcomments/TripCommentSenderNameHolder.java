/*
 * Row holder for a sender-name line; the constructor binds tvSenderName from itemView through
 * ButterKnife so TripCommentSenderNameItem can write the name.
 */
package com.raltevo.adapters.tripcomments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class TripCommentSenderNameHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvSenderName) CustomBodyTextView tvSenderName;
    public TripCommentSenderNameHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this , itemView);
    }
}
