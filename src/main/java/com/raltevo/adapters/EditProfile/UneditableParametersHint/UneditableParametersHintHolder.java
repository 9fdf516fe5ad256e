/*
 * Holds a recycler row view without looking up any child views, so the row keeps exactly what its
 * inflated layout contains.
 */
package com.raltevo.adapters.EditProfile.UneditableParametersHint;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class UneditableParametersHintHolder extends RecyclerView.ViewHolder {


    public UneditableParametersHintHolder(View itemView) {
        super(itemView);
    }
}
