/*
 * A row that carries no data. bind always shows the card_shadow drawable in the holder's image,
 * getLayout names the row layout, and getData returns null.
 */
package com.raltevo.adapters.CardShadow;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class CardShadowItem implements CoreItem<CardShadowHolder, String> {

    @Override
    public void bind(CardShadowHolder viewHolder) {
        viewHolder.imgCardShadow.setImageResource(R.drawable.card_shadow);
    }

    @Override
    public int getLayout() {
        return R.layout.content_card_shadow;
    }

    @Override
    public String getData() {
        return null;
    }
}
