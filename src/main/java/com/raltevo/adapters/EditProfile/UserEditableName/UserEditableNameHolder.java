/*
 * Caches the two name edit fields of a list row, which ButterKnife looks up from the row view when
 * the holder is built.
 */
package com.raltevo.adapters.EditProfile.UserEditableName;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomMaterialEditText;

public class UserEditableNameHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.etUserName)
    CustomMaterialEditText etUserName;
    @BindView(R.id.etUserFamily)
    CustomMaterialEditText etUserFamily;

    public UserEditableNameHolder(View itemView) {
        super(itemView);

        // Has to run after super so that both fields get filled; without it they stay null.
        ButterKnife.bind(this,itemView);


    }
}
