/*
 * A fixed row with a literal text, a red delete icon and a button. A click calls
 * onDeleteRecentlyRoutesSearchedSelected on the stored listener, if one is set. The row carries no
 * data, so getData returns null.
 */
package com.raltevo.adapters.DeleteRecentlyRideSearchRoutes;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class DeleteRecentlyRoutesSearchedItem implements CoreItem<DeleteRecentlyRoutesSearchedHolder, String> {


    private OnDeleteRecentlyRoutesSearchedListener onDeleteRecentlyRoutesSearchedListener;


    /**
     * The click handler reads the listener only when a click happens, so it may be set before or
     * after bind. With no listener set, clicks do nothing.
     */
    public void setOnDeleteRecentlyRidesSearchRoutesListener(OnDeleteRecentlyRoutesSearchedListener onDeleteRecentlyRoutesSearchedListener) {
        this.onDeleteRecentlyRoutesSearchedListener = onDeleteRecentlyRoutesSearchedListener;
    }

    @Override
    public void bind(DeleteRecentlyRoutesSearchedHolder viewHolder) {
        // This text is a literal in the code, not a string resource.
        viewHolder.tvDeleteRecentlyRoutesSearched.setText("پاک کردن جستجوهای اخیر");
        viewHolder.imgDeleteRecentlyRoutesSearched.setImageResource(R.drawable.ic_action_red_delete);
        viewHolder.btnDeleteRecentlyRoutesSearched.setOnClickListener(v -> {
            if (onDeleteRecentlyRoutesSearchedListener != null)
                onDeleteRecentlyRoutesSearchedListener.onDeleteRecentlyRoutesSearchedSelected();
        });
    }

    @Override
    public int getLayout() {
        return R.layout.content_delete_recently_routes_searched;
    }

    @Override
    public String getData() {
        return null;
    }
}
