package com.raltevo.Views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Paging for a list whose older rows are above (a chat): onLoadPrevious runs once the user scrolls
 * up to within a few rows of the first row, and again only after the row count has changed.
 */
public abstract class ReverseEndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 3;

    private final LinearLayoutManager layoutManager;
    private int itemCountAtLastLoad = -1;

    public ReverseEndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadPrevious();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy >= 0) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        if (itemCount != itemCountAtLastLoad && firstVisible != RecyclerView.NO_POSITION
                && firstVisible <= VISIBLE_THRESHOLD) {
            itemCountAtLastLoad = itemCount;
            onLoadPrevious();
        }
    }
}
