/*
 * Binds the edit-profile photo row: on each bind it keeps the holder, asks UserDataRepo for the
 * user's photos and shows the first one as a circular image, or the default avatar when there are
 * none or the request fails. The first photo's id is kept in photoId and handed to the listener
 * when either the image or the change-photo label is tapped. The holder, photos and id are shared
 * between bind, setNewPhoto and the click handlers, so setNewPhoto only does work after bind has
 * stored a holder.
 */
package com.raltevo.adapters.EditProfile.UserPhoto;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.raltevo.R;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.Models.GETServices.photos.AllPhotos;
import com.raltevo.Networks.userdata.UserDataRepo;

import ir.draberex.coreadapter.CoreItem;

public class UserPhotoItem implements CoreItem<UserPhotoHolder, String> {
    private OnUserPhotoListener onUserPhotoListener;
    /**
     * Stored by bind and read by setNewPhoto and its load callbacks; until bind runs it is null
     * and setNewPhoto does nothing.
     */
    private UserPhotoHolder viewHolder;
    private AllPhotos allPhotos;
    private UserData userData;
    /**
     * Id of the first returned photo, or null when the user has none or the load failed; it is
     * passed as is to the listener on tap, so the listener must accept null.
     */
    private String photoId = null;
    public UserPhotoItem() {

    }
    /**
     * Supplies the id setNewPhoto passes to UserDataRepo when fetching photos.
     */
    public UserPhotoItem(UserData userData) {
        this.userData = userData;
    }
    public void setOnUserPhotoListener(OnUserPhotoListener onUserPhotoListener) {
        this.onUserPhotoListener = onUserPhotoListener;
    }

    @Override
    public void bind(UserPhotoHolder viewHolder) {
        this.viewHolder = viewHolder;
        // The load starts before the listeners are attached; a tap before the response arrives
        // sends the previous photoId, which is null for a new item.
        setNewPhoto();
        viewHolder.imgUserPhoto.setOnClickListener(v -> {
            if (onUserPhotoListener != null) {
                onUserPhotoListener.onUserPhotoSelected(photoId);
            }
        });
        viewHolder.tvChangePhoto.setOnClickListener(v -> {
            if (onUserPhotoListener != null) {
                onUserPhotoListener.onUserPhotoSelected(photoId);
            }
        });
    }


    /**
     * Can be called again after bind to refetch; it reuses the stored holder, and the listener
     * sees the new id only once the response arrives.
     */
    public void setNewPhoto() {
        if (viewHolder != null) {
            UserDataRepo.getUserPhotos(viewHolder.itemView.getContext(), userData.getId(), "")
                .subscribe(
                    photos -> {
                        allPhotos = photos;
                        // Only the first photo of the embedded list is used; with total_items 3
                        // the id and medium-size image come from index 0, and with 0 the default
                        // avatar is shown.
                        if(allPhotos.getTotal_items() > 0) {
                            photoId = allPhotos.get_embedded().getPhoto().get(0).getId();

                            Glide
                                .with(viewHolder.itemView.getContext())
                                .load(allPhotos.get_embedded().getPhoto().get(0).getMedium())
                                .asBitmap()
                                .centerCrop()
                                .into(new BitmapImageViewTarget(viewHolder.imgUserPhoto) {
                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        // Overriding setResource wraps the decoded, center-cropped
                                        // bitmap in a circular drawable instead of setting the
                                        // bitmap directly.
                                        RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        viewHolder.imgUserPhoto.setImageDrawable(circularBitmapDrawable);
                                    }
                                });
                        } else {
                            // Cleared so a tap after the user's photos are removed does not send a
                            // stale id.
                            photoId = null;
                            Glide
                                .with(viewHolder.itemView.getContext())
                                .load(R.drawable.default_avatar)
                                .asBitmap()
                                .centerCrop()
                                .into(new BitmapImageViewTarget(viewHolder.imgUserPhoto) {
                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        viewHolder.imgUserPhoto.setImageDrawable(circularBitmapDrawable);
                                    }
                                });
                        }
                    },
                    throwable -> {
                        // A failed request is handled like an empty result: no id and the default
                        // avatar, so a tap reports null.
                        photoId = null;
                        Glide
                            .with(viewHolder.itemView.getContext())
                            .load(R.drawable.default_avatar)
                            .asBitmap()
                            .centerCrop()
                            .into(new BitmapImageViewTarget(viewHolder.imgUserPhoto) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(viewHolder.itemView.getContext().getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    viewHolder.imgUserPhoto.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                    }
                );
        }
    }

    @Override
    public int getLayout() {
        return R.layout.content_edit_profile_user_photo;
    }

    @Override
    public String getData() {
        return null;
    }
}
