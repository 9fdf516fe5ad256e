/*
 * List item that shows a sender's name with the other-name chat layout; bind copies the stored
 * name into tvSenderName, and getData returns the same string.
 */
package com.raltevo.adapters.tripcomments;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class TripCommentSenderNameItem implements CoreItem<TripCommentSenderNameHolder , String> {
    String name;

    public TripCommentSenderNameItem(String name) {
        this.name = name;
    }

    @Override
    public void bind(TripCommentSenderNameHolder viewHolder) {
        viewHolder.tvSenderName.setText(name);
    }

    @Override
    public int getLayout() {
        return R.layout.content_chat_other_name;
    }

    @Override
    public String getData() {
        return name;
    }
}
