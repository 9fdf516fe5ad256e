/*
 * Callback fired when the profile photo area is tapped, with its id.
 */
package com.raltevo.adapters.EditProfile.UserPhoto;

public interface OnUserPhotoListener {
    void onUserPhotoSelected(String photoId);
}
