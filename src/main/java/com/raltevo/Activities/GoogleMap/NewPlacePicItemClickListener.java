/*
 * Routes item taps in a grid of place icons to the activity's pickPlaceIconInGrid, adding the
 * captured GridView to the usual AdapterView arguments.
 */
package com.raltevo.Activities.GoogleMap;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

final class NewPlacePicItemClickListener implements AdapterView.OnItemClickListener
{
    private final GoogleMapActivity activity;
    /**
     * Passed on its own beside the parent argument, so the handler always gets this grid even
     * though the listener could be registered on any AdapterView.
     */
    private final GridView gridView;

    private NewPlacePicItemClickListener(final GoogleMapActivity activity, final GridView gridView)
    {
        this.activity = activity;
        this.gridView = gridView;
    }

    public static AdapterView.OnItemClickListener get(final GoogleMapActivity activity, final GridView gridView)
    {
        return new NewPlacePicItemClickListener(activity, gridView);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
    {
        activity.pickPlaceIconInGrid(gridView, parent, view, position, id);
    }
}
