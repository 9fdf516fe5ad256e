/*
 * Row holder for another participant's comment. In the constructor ButterKnife fills the
 * rlIsDriverImage layout, the avatar image and the comment text view from itemView, so item bind
 * code can reach them directly.
 */
package com.raltevo.adapters.tripcomments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class TripCommentOtherPeopleHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rlIsDriverImage) RelativeLayout rlIsDriverImage;
    @BindView(R.id.imgUserAvatar) ImageView imgUserAvatar;
    @BindView(R.id.tvOthersCommentContent) CustomBodyTextView tvOthersCommentContent;
    public TripCommentOtherPeopleHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this , itemView);
    }
}
