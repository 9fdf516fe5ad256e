/*
 * Holds the text view, button and icon of the row that DeleteRecentlyRoutesSearchedItem binds.
 */
package com.raltevo.adapters.DeleteRecentlyRideSearchRoutes;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

public class DeleteRecentlyRoutesSearchedHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvDeleteRecentlyRoutesSearched)
    CustomBodyTextView tvDeleteRecentlyRoutesSearched;
    @BindView(R.id.btnDeleteRecentlyRoutesSearched)
    CustomButton btnDeleteRecentlyRoutesSearched;
    @BindView(R.id.imgDeleteRecentlyRoutesSearched)
    ImageView imgDeleteRecentlyRoutesSearched;

    public DeleteRecentlyRoutesSearchedHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
