/*
 * Holds the message view of the row shown when a profile has no comments; ButterKnife.bind fills
 * tvNoCommentMessage from itemView by id.
 */
package com.raltevo.adapters.profile.comment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class NoRateHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.tvNoCommentMessage)
    CustomBodyTextView tvNoCommentMessage;
    public NoRateHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
