/*
 * Holds references to one comment row's views: the avatar image, the comment text, the user name,
 * the score text with its background layout, and the more-options button. ButterKnife fills the
 * annotated fields in the constructor, so CommentItem can use them as soon as the holder exists.
 */
package com.raltevo.adapters.comment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class CommentHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.llUserScoreComment)
    LinearLayout llUserScoreComment;

    @BindView(R.id.imgUserAvatarComment)
    ImageView imgUserAvatarComment;

    @BindView(R.id.tvComment)
    CustomBodyTextView tvComment;

    @BindView(R.id.tvUserNameComment)
    CustomTitleTextView tvUserNameComment;

    @BindView(R.id.tvUserScoreComment)
    CustomTitleTextView tvUserScoreComment;

    @BindView(R.id.rlMoreItemComment)
    RelativeLayout rlMoreItemComment;

    public CommentHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

}
