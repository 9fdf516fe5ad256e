/*
 * View holder for a list row with one title text view. ButterKnife fills that field from the row
 * view in the constructor.
 */
package com.raltevo.adapters.profile.morecomments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class MoreCommentsHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvMoreComments)
    CustomTitleTextView tvMoreComments;

    public MoreCommentsHolder(View itemView) {
        super(itemView);

        // Binding here means tvMoreComments is set before any item's bind method uses it.
        ButterKnife.bind(this, itemView);
    }
}
