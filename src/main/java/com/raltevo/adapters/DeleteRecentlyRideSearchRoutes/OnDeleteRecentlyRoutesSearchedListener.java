/*
 * DeleteRecentlyRoutesSearchedItem calls this when its row button is clicked.
 */
package com.raltevo.adapters.DeleteRecentlyRideSearchRoutes;

public interface OnDeleteRecentlyRoutesSearchedListener {
    void onDeleteRecentlyRoutesSearchedSelected();
}
