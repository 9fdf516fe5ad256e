/*
 * Holds the title view for a secondary header row; the bind call in the constructor fills the
 * title field from the inflated row view.
 */
package com.raltevo.adapters.recyclerheader.secondary;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RecyclerSecondaryHeaderHolder extends RecyclerView.ViewHolder
{
    /**
     * Package-private so the secondary header item in this package can write the title into it.
     */
    @BindView(R.id.tvTitle)
    CustomTitleTextView tvTitle;
    public RecyclerSecondaryHeaderHolder(View itemView)
    {
        super(itemView)  ;
        ButterKnife.bind(this , itemView);
    }
}
