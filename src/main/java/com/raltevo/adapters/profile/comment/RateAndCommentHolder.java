/*
 * Holds the views of one profile comment row: rater avatar, name, comment text, numeric score with
 * its background container, and a more button, all filled by ButterKnife.bind in the constructor.
 */
package com.raltevo.adapters.profile.comment;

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

public class RateAndCommentHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgUserAvatarComment)
    ImageView imgUserAvatarComment;
    @BindView(R.id.tvComment)
    CustomBodyTextView tvComment;
    @BindView(R.id.tvUserNameComment)
    CustomTitleTextView tvUserNameComment;
    @BindView(R.id.tvUserScoreComment)
    CustomTitleTextView tvUserScoreComment;
    /**
     * Container whose background the item swaps for a star drawable matching the score.
     */
    @BindView(R.id.llUserScoreComment)
    LinearLayout llUserScoreComment;
    @BindView(R.id.rlMoreItemComment)
    RelativeLayout rlMoreItemComment;

    public RateAndCommentHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
