/*
 * Holds the change-photo label and photo image of one row; ButterKnife.bind fills both @BindView
 * fields from itemView in the constructor, so they are set before any bind call uses them.
 */
package com.raltevo.adapters.EditProfile.UserPhoto;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class UserPhotoHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvChangePhoto)
    CustomBodyTextView tvChangePhoto;
    @BindView(R.id.imgUserPhoto)
    ImageView imgUserPhoto;

    public UserPhotoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
