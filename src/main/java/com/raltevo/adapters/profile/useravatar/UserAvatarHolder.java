/*
 * View holder for the avatar row. ButterKnife fills imgUserAvatar from the row view in the
 * constructor, before any item binds.
 */
package com.raltevo.adapters.profile.useravatar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;

public class UserAvatarHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgUserAvatar)
    ImageView imgUserAvatar;

    public UserAvatarHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
