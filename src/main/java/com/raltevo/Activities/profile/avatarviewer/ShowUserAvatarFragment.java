/*
 * Shows one avatar image at full size, with a spinner while it loads. getInstance stores the image
 * URL in the arguments bundle under "image". onCreateView inflates the layout, binds progress and
 * imgAvatar, reads the URL back and starts a Glide load into imgAvatar. The request listener hides
 * the progress bar on both success and failure, and makes the image visible only on success.
 */
package com.raltevo.Activities.profile.avatarviewer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.raltevo.R;

public class ShowUserAvatarFragment extends Fragment {

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;

    /**
     * Create instances through this factory: onCreateView reads the URL from the arguments, so a
     * fragment made without them gets null from getArguments() and fails there.
     */
    public static ShowUserAvatarFragment getInstance(String image) {
        ShowUserAvatarFragment showUserAvatarFragment = new ShowUserAvatarFragment();
        Bundle args = new Bundle();
        args.putString("image", image);
        showUserAvatarFragment.setArguments(args);
        return showUserAvatarFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.raltevo.R.layout.fragment_show_user_avatar, container, false);
        // Binding must come before the Glide call, because the listener uses progress and
        // imgAvatar.
        ButterKnife.bind(this, rootView);
        String imagesUrl = getArguments().getString("image");

        // The memory cache stays on and DiskCacheStrategy.ALL stores results on disk, so reopening
        // the same URL can load without a network fetch; default_avatar shows while the load runs.
        Glide.with(inflater.getContext()).load(imagesUrl)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.default_avatar)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide; the progress bar is
                        // hidden because loading has stopped.
                        progress.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The spinner is hidden and the image shown. Returning false lets Glide put
                        // the drawable into imgAvatar itself.
                        progress.setVisibility(View.GONE);
                        imgAvatar.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).into(imgAvatar);
        return rootView;
    }


}
