/*
 * List item for a comment from someone else. bind writes the comment text, then has Glide load the
 * sender photo as a bitmap and draw it as a circle in the avatar view, with the default avatar
 * shown while the load runs. getData returns the comment model itself.
 */
package com.raltevo.adapters.tripcomments;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.Models.GETServices.tripcomment.Comment;
import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class TripCommentOtherPeopleItem implements CoreItem<TripCommentOtherPeopleHolder , Comment> {
    Comment comment;
    private String driverId;

    public TripCommentOtherPeopleItem(Comment comment ,  String driverId) {
        this.comment = comment;
        this.driverId = driverId;
    }

    @Override
    public void bind(TripCommentOtherPeopleHolder viewHolder) {
        viewHolder.tvOthersCommentContent.setText(comment.getComment());
        // The request is tied to the item view's context, so Glide follows that context's
        // lifecycle.
        Glide.with(viewHolder.itemView.getContext())
                .load(comment.getSender_photo())
                .asBitmap()
                .placeholder(R.drawable.default_avatar)
                .into(new BitmapImageViewTarget(viewHolder.imgUserAvatar) {
                    // Overriding setResource swaps the plain bitmap for a rounded drawable;
                    // setCircular crops it to a circle whose diameter is the bitmap's smaller
                    // side.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(viewHolder.imgUserAvatar.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.imgUserAvatar.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.content_chat_other_people;
    }

    @Override
    public Comment getData() {
        return comment;
    }
}
