/*
 * Holds the one image view of the card shadow row. The ButterKnife.bind call in the constructor
 * fills imgCardShadow from the inflated item view.
 */
package com.raltevo.adapters.CardShadow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;

public class CardShadowHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgCardShadow)
    ImageView imgCardShadow;

    public CardShadowHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
