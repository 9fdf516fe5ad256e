/*
 * Callback with no arguments that UserAvatarItem calls after Glide has the avatar image ready.
 */
package com.raltevo.adapters.profile.useravatar;

public interface OnUserImageLoaded {
    void onUserImageLoaded();
}
