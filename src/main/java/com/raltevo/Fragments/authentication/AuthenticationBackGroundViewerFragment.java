/*
 * Shows one full-screen image with a caption on top, built from arguments set by newInstance. The
 * image resource id and the caption travel in the fragment's argument Bundle, so they are read
 * again whenever the view is inflated. The views are bound through ButterKnife.
 */
package com.raltevo.Fragments.authentication;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

/**
 * Holds no state of its own: everything it shows comes from its argument Bundle.
 */
public class AuthenticationBackGroundViewerFragment extends Fragment {

    @BindView(R.id.imgAuthenticationImage)
    ImageView imgAuthenticationImage;
    @BindView(R.id.tvImageText)
    CustomTitleTextView tvImageText;

    /**
     * Create instances only through this factory, because onCreateView calls getArguments()
     * without a null check.
     */
    public static AuthenticationBackGroundViewerFragment newInstance(int imageResId, String text) {
        AuthenticationBackGroundViewerFragment fragment = new AuthenticationBackGroundViewerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("imageResId", imageResId);
        bundle.putString("text", text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_authentication_image_viewer, container, false);
        ButterKnife.bind(this, rootView);
        // A missing id reads as 0, which stands for no image.
        int resId = getArguments().getInt("imageResId", 0);
        String text = getArguments().getString("text", "");
        // The guard skips setImageResource when the id is 0, so the layout's own image stays in
        // place.
        if (resId != 0) {
            imgAuthenticationImage.setImageResource(resId);
        }
        tvImageText.setText(text);
        // Raises the caption above its siblings so that it draws over the image.
        tvImageText.bringToFront();
        return rootView;
    }
}
