/*
 * Binds one Comment to a comment row: it loads the avatar as a circle, fills in the text, name and
 * score, colours the score badge by star count and forwards taps on the more button. The comment
 * and the click listener are kept on the item; bind only reads them and writes to the holder's
 * views.
 */
package com.raltevo.adapters.comment;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.Models.Comment;
import com.raltevo.R;
import com.raltevo.adapters.OnMoreItemClickListener;

import ir.draberex.coreadapter.CoreItem;

public class CommentItem implements CoreItem<CommentHolder, Comment> {

    Comment comment;
    private OnMoreItemClickListener onMoreItemClickListener;

    public CommentItem(Comment comment) {
        this.comment = comment;
    }

    @Override
    public void bind(final CommentHolder viewHolder) {
        // Glide loads the avatar centre-cropped as a bitmap. setResource is overridden to wrap it
        // in a circular drawable instead of setting the square bitmap.
        Glide.with(viewHolder.itemView.getContext()).load(comment.getUserAvatar()).asBitmap().centerCrop().into(new BitmapImageViewTarget(viewHolder.imgUserAvatarComment) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                viewHolder.imgUserAvatarComment.setImageDrawable(circularBitmapDrawable);
            }
        });
        viewHolder.tvComment.setText(comment.getComment());
        viewHolder.tvUserNameComment.setText(comment.getUserName());
        viewHolder.tvUserScoreComment.setText(comment.getUserScore());
        setUserScoreBackground(viewHolder, comment.getUserScore());
        // The handler calls the listener with no null check, so setOnMoreItemClickListener must be
        // called before the button can be tapped.
        viewHolder.rlMoreItemComment.setOnClickListener(v -> onMoreItemClickListener.onMoreItemClicked(comment));
    }

    public void setOnMoreItemClickListener(OnMoreItemClickListener onMoreItemClickListener) {
        this.onMoreItemClickListener = onMoreItemClickListener;
    }

    private void setUserScoreBackground(CommentHolder viewHolder, String userScore) {
        int background;
        // The score string must parse as an integer or parseInt throws. Scores 1 to 5 pick the
        // matching star drawable, and any other number, e.g. 0 or 7, gets the no-star one.
        switch (Integer.parseInt(userScore)) {
            case 1:
                background = R.drawable.score_one_star;
                break;
            case 2:
                background = R.drawable.score_two_star;
                break;
            case 3:
                background = R.drawable.score_three_star;
                break;
            case 4:
                background = R.drawable.score_four_star;
                break;
            case 5:
                background = R.drawable.score_five_star;
                break;
            default:
                background = R.drawable.score_no_star;
                break;
        }
        viewHolder.llUserScoreComment.setBackgroundResource(background);
    }

    @Override
    public int getLayout() {
        return R.layout.content_comment;
    }

    @Override
    public Comment getData() {
        return comment;
    }
}
