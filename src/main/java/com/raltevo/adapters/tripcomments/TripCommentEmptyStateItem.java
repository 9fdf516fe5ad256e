/*
 * List item that shows a fixed empty-state layout through the core adapter; bind does nothing
 * because the layout has no per-item content.
 */
package com.raltevo.adapters.tripcomments;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class TripCommentEmptyStateItem implements CoreItem<TripCommentEmptyStateHolder, String> {
    @Override
    public void bind(TripCommentEmptyStateHolder viewHolder) {

    }

    @Override
    public int getLayout() {
        return R.layout.content_trip_comment_empty_state;
    }

    @Override
    public String getData() {
        // This item carries no payload, so callers reading its data get null.
        return null;
    }
}
