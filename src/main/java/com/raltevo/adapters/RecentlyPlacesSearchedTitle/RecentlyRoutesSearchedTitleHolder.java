/*
 * Holds the single text view of the heading row for the recent-routes list, bound once when the
 * holder is created.
 */
package com.raltevo.adapters.RecentlyPlacesSearchedTitle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class RecentlyRoutesSearchedTitleHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvRecentlyRoutesSearchedTitle)
    CustomBodyTextView tvRecentlyRoutesSearchedTitle;

    public RecentlyRoutesSearchedTitleHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
