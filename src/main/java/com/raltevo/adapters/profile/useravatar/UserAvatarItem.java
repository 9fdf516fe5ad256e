/*
 * Adapter item that loads a photo's large image into the avatar view with Glide. Each successful
 * load is reported through an optional OnUserImageLoaded callback. The photo comes from the
 * constructor and is returned as the item's data.
 */
package com.raltevo.adapters.profile.useravatar;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.raltevo.Models.GETServices.photos.Photo;
import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class UserAvatarItem implements CoreItem<UserAvatarHolder, Photo> {

    Photo photo;
    private OnUserImageLoaded onUserImageLoaded;

    public UserAvatarItem(Photo photo) {
        this.photo = photo;
    }

    public void setOnUserImageLoaded(OnUserImageLoaded onUserImageLoaded) {
        this.onUserImageLoaded = onUserImageLoaded;
    }

    @Override
    public void bind(UserAvatarHolder viewHolder) {
        Context context = viewHolder.itemView.getContext();
        Glide.with(context)
                .load(photo.getLarge())
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false leaves the failure to Glide's normal handling, and no
                        // callback fires when loading fails.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The listener field is read when the image arrives, so a listener set
                        // after bind still gets the call. Every bind starts a new load, so the
                        // callback can fire once per successful bind.
                        if (onUserImageLoaded != null)
                            onUserImageLoaded.onUserImageLoaded();
                        // Returning false lets Glide still place the image into imgUserAvatar.
                        return false;
                    }
                })
                .into(viewHolder.imgUserAvatar);
    }

    @Override
    public int getLayout() {
        return R.layout.content_user_avatar;
    }

    @Override
    public Photo getData() {
        return photo;
    }
}
