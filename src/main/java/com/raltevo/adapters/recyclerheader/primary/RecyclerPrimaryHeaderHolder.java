/*
 * Holds the title view for a primary header row; the bind call in the constructor fills the title
 * field from the inflated row view.
 */
package com.raltevo.adapters.recyclerheader.primary;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RecyclerPrimaryHeaderHolder extends RecyclerView.ViewHolder
{
    /**
     * Package-private so the item class in this package can set its text directly.
     */
    @BindView(R.id.tvTitle)
    CustomTitleTextView tvTitle;
    public RecyclerPrimaryHeaderHolder(View itemView)
    {
        super(itemView)  ;
        ButterKnife.bind(this , itemView);
    }
}
