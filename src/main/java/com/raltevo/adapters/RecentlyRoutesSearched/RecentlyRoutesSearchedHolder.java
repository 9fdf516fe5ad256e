/*
 * Holds a recent-route row's three views: the route text, the button that reports the selection,
 * and an icon. All three are looked up once, when the holder is created, and reused across
 * rebinds.
 */
package com.raltevo.adapters.RecentlyRoutesSearched;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

public class RecentlyRoutesSearchedHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvRecentlySearchedRoutesName)
    CustomBodyTextView tvRecentlySearchedRoutesName;
    @BindView(R.id.btnRecentlySearchedRoutesName)
    CustomButton btnRecentlySearchedRoutesName;
    @BindView(R.id.imgRecentlySearchedRoutesName)
    ImageView imgRecentlySearchedRoutesName;

    public RecentlyRoutesSearchedHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
