/*
 * A fixed heading row for the recent-routes list: bind always writes the same label, and getData
 * returns null because the row carries no data of its own.
 */
package com.raltevo.adapters.RecentlyPlacesSearchedTitle;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RecentlyRoutesSearchedTitleItem implements CoreItem<RecentlyRoutesSearchedTitleHolder, String> {

    @Override
    public void bind(RecentlyRoutesSearchedTitleHolder viewHolder) {
        viewHolder.tvRecentlyRoutesSearchedTitle.setText("جستجوهای اخیر");
    }

    @Override
    public int getLayout() {
        return R.layout.content_recently_routes_searched_title;
    }

    @Override
    public String getData() {
        return null;
    }
}
