/*
 * Describes a read-only name row that keeps a first name and a family name and, on bind, writes
 * them into a UserNameHolder's two text views.
 */
package com.raltevo.adapters.EditProfile.UserName;

import android.view.View;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class UserNameItem implements CoreItem<UserNameHolder, String> {

    private String name;
    private String family;


    /**
     * With no arguments both strings stay null, and bind passes null to setText.
     */
    public UserNameItem(){
    }

    public UserNameItem(String name, String family){
        this.name = name;
        this.family = family;

    }

    @Override
    public void bind(UserNameHolder viewHolder) {

        // Switches the container to a software layer, with no custom Paint, each time the row is
        // bound.
        viewHolder.llUserName.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        viewHolder.tvEditProfileUserName.setText(name);
        viewHolder.tvEditProfileUserFamily.setText(family);

    }

    @Override
    public int getLayout() {
        return R.layout.content_edit_profile_user_name;
    }

    @Override
    public String getData() {
        return null;
    }
}
