/*
 * Saves a bitmap that Glide has loaded at a fixed size, and tells the listener which of its two
 * callbacks applies. A load failure, an open failure, an encoding failure and a close failure all
 * end in onSaveException; only a complete write reaches onFileSaved. Each delivered load therefore
 * gets exactly one callback.
 */
package com.raltevo.Utils.imageuploader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Glide target that writes the loaded bitmap (sized width x height) to path as a JPEG, then tells
 * the listener whether that worked.
 */
public class ImageFileTarget extends SimpleTarget<Bitmap> {

    private final String path;
    private final OnFileSaveListener onFileSaveListener;

    public ImageFileTarget(String path, int width, int height, OnFileSaveListener onFileSaveListener) {
        // Passing the size to SimpleTarget makes Glide decode the bitmap at width by height.
        super(width, height);
        this.path = path;
        this.onFileSaveListener = onFileSaveListener;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        try {
            // An unwritable path throws FileNotFoundException, which is an IOException and so
            // lands in the same catch.
            FileOutputStream out = new FileOutputStream(path);
            try {
                // Encodes at quality 90; a false return is turned into an exception so that it
                // takes the same failure path as an I/O error.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("JPEG encoding failed");
                }
            } finally {
                // The finally block closes the stream even when encoding fails, and an error while
                // closing is also reported as a save failure.
                out.close();
            }
        } catch (IOException e) {
            onFileSaveListener.onSaveException();
            return;
        }
        // Reached only when no exception occurred, because the catch returns early.
        onFileSaveListener.onFileSaved();
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        // Load failures reuse the save-failure callback, so the listener cannot tell a bad load
        // from a bad write.
        onFileSaveListener.onSaveException();
    }

    public interface OnFileSaveListener {
        void onSaveException();

        void onFileSaved();
    }
}
