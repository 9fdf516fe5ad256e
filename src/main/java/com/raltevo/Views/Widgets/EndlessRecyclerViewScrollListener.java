package com.raltevo.Views.Widgets;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Paging for a list scrolled toward its end: onLoadMore runs once the user scrolls to within a few
 * rows of the last row, and again only after the row count has changed. onScrolled gets the
 * position of the first fully shown row after each scroll step.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 3;

    private final LinearLayoutManager layoutManager;
    private int itemCountAtLastLoad = -1;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore();

    public abstract void onScrolled(int position);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position != RecyclerView.NO_POSITION) {
            onScrolled(position);
        }
        // Only real scrolls count (layout passes report 0, 0); the sign is not checked because a
        // horizontal list in a right-to-left layout scrolls forward with negative dx.
        if (dx == 0 && dy == 0) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (itemCount != itemCountAtLastLoad && lastVisible + VISIBLE_THRESHOLD >= itemCount - 1) {
            itemCountAtLastLoad = itemCount;
            onLoadMore();
        }
    }
}
