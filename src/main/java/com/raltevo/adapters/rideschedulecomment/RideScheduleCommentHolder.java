/*
 * Holds the comment input of a ride schedule row; the constructor's bind call fills the field from
 * the row view.
 */
package com.raltevo.adapters.rideschedulecomment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;

public class RideScheduleCommentHolder extends RecyclerView.ViewHolder
{
    /**
     * Package-private so the binding class and the item in this package can reach it.
     */
    @BindView(R.id.etComment)
    CustomBodyEditText etComment;

    public RideScheduleCommentHolder(View itemView)
    {
        super(itemView)  ;
        ButterKnife.bind(this , itemView);
    }
}
