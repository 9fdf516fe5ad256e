/*
 * Plain row holder for the empty-state layout; it binds no child views, so nothing needs a lookup.
 */
package com.raltevo.adapters.tripcomments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class TripCommentEmptyStateHolder extends RecyclerView.ViewHolder {
    public TripCommentEmptyStateHolder(View itemView) {
        super(itemView);
    }
}
