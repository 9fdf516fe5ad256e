/*
 * Holds one name row: first name and family text views plus their enclosing LinearLayout, each
 * filled in from the row view by ButterKnife in the constructor.
 */
package com.raltevo.adapters.EditProfile.UserName;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class UserNameHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.tvEditProfileUserName)
    CustomBodyTextView tvEditProfileUserName;
    @BindView(R.id.tvEditProfileUserFamily)
    CustomBodyTextView tvEditProfileUserFamily;
    /**
     * UserNameItem sets the layer type on this container every time it binds.
     */
    @BindView(R.id.llUserName)
    LinearLayout llUserName;


    public UserNameHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
