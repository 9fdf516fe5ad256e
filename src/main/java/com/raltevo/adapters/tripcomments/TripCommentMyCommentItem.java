/*
 * List item for a comment written by the current user. It keeps the text, renders it with the
 * outgoing-chat layout, writes it into the holder's text view on bind, and returns it as its data.
 */
package com.raltevo.adapters.tripcomments;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class TripCommentMyCommentItem implements CoreItem<TripCommentMyCommentHolder , String> {
    String myComment;

    public TripCommentMyCommentItem(String myComment) {
        this.myComment = myComment;
    }

    @Override
    public void bind(TripCommentMyCommentHolder viewHolder) {
        viewHolder.tvMyChatContent.setText(myComment);
    }

    @Override
    public int getLayout() {
        return R.layout.content_chat_me;
    }

    @Override
    public String getData() {
        return myComment;
    }
}
