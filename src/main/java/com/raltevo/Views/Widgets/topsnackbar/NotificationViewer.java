/*
 * Builds the banner entirely in code and adds it as a child over the window's content. make picks
 * the parent, the chained setters fill the views and may choose a status-bar colour, and show adds
 * the banner, saves and swaps that colour, slides it in and posts dismiss on the main-thread
 * handler. dismiss cancels any pending post, removes the banner and puts the saved colour back, so
 * previousStatusBarColor is the state that links the two calls.
 */
package com.raltevo.Views.Widgets.topsnackbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewCompat;
import android.text.Spannable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.raltevo.R;
import com.raltevo.Utils.ScreenUtils;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

/**
 * Banner for a live notice at the top of the screen: avatar, title, message and the notice-type
 * icon. It slides in over the content, a tap runs the click listener and closes it, and it closes
 * by itself after the duration (LENGTH_SHORT, LENGTH_LONG, or milliseconds when positive).
 */
public class NotificationViewer {

    /**
     * Negative and zero codes cannot clash with real durations, which show takes as milliseconds
     * only when positive.
     */
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public interface OnSnackbarClickListener {
        void onClick();
    }

    private final ViewGroup parent;
    private final int duration;
    private final LinearLayout banner;
    private final ImageView imgAvatar;
    private final ImageView imgNoticType;
    private final CustomTitleTextView tvTitle;
    private final CustomBodyTextView tvMessage;
    /**
     * Bound to the main looper, so the delayed dismiss always runs on the UI thread, where views
     * may be removed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Boxed so null can mean the status bar is left alone by both show and dismiss.
     */
    private Integer statusBarColor;
    /**
     * Written by show only when the colour is swapped, and read by dismiss under the same checks.
     */
    private int previousStatusBarColor;
    private OnSnackbarClickListener onSnackbarClickListener;

    private NotificationViewer(ViewGroup parent, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();

        banner = new LinearLayout(context);
        banner.setOrientation(LinearLayout.HORIZONTAL);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        banner.setBackgroundColor(context.getResources().getColor(R.color.white));
        // Elevation lifts the banner above the content with a shadow; ViewCompat makes this a
        // no-op on versions without elevation.
        ViewCompat.setElevation(banner, ScreenUtils.dpToPx(context, 6));
        banner.setPadding(ScreenUtils.dpToPx(context, 12), ScreenUtils.dpToPx(context, 10), ScreenUtils.dpToPx(context, 12), ScreenUtils.dpToPx(context, 10));

        imgAvatar = new ImageView(context);
        imgAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        banner.addView(imgAvatar, new LinearLayout.LayoutParams(ScreenUtils.dpToPx(context, 40), ScreenUtils.dpToPx(context, 40)));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        // Zero width with weight 1 lets the text column take all the width left between the 40dp
        // avatar and the 24dp icon.
        LinearLayout.LayoutParams textsParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        textsParams.setMargins(ScreenUtils.dpToPx(context, 12), 0, ScreenUtils.dpToPx(context, 12), 0);
        banner.addView(texts, textsParams);

        tvTitle = new CustomTitleTextView(context);
        tvTitle.setTextColor(context.getResources().getColor(R.color.primaryText));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        texts.addView(tvTitle);

        tvMessage = new CustomBodyTextView(context);
        tvMessage.setTextColor(context.getResources().getColor(R.color.secondaryText));
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Long messages stop at two lines, so the banner's height stays bounded.
        tvMessage.setMaxLines(2);
        texts.addView(tvMessage);

        imgNoticType = new ImageView(context);
        banner.addView(imgNoticType, new LinearLayout.LayoutParams(ScreenUtils.dpToPx(context, 24), ScreenUtils.dpToPx(context, 24)));

        // The listener runs first, then dismiss, which also cancels the timed dismiss so it cannot
        // fire later.
        banner.setOnClickListener(v -> {
            if (onSnackbarClickListener != null) {
                onSnackbarClickListener.onClick();
            }
            dismiss();
        });
    }

    /** The banner goes over the screen content of the window that holds view. */
    public static NotificationViewer make(View view, int duration) {
        // The root view of the window holding the view is searched for the content frame, so the
        // banner covers the whole screen's content and not just the view passed in.
        View content = view.getRootView().findViewById(android.R.id.content);
        // When no ViewGroup has that id, the passed view itself becomes the parent, which the cast
        // then requires to be a ViewGroup.
        return new NotificationViewer(content instanceof ViewGroup ? (ViewGroup) content : (ViewGroup) view, duration);
    }

    /**
     * Glide loads the image in the background and sets it when ready, so the banner can appear
     * before its picture.
     */
    public NotificationViewer setAvatar(String url) {
        Glide.with(imgAvatar.getContext()).load(url).into(imgAvatar);
        return this;
    }

    public NotificationViewer setAvatar(int drawableRes) {
        imgAvatar.setImageResource(drawableRes);
        return this;
    }

    public NotificationViewer setNoticTypeImage(String url) {
        Glide.with(imgNoticType.getContext()).load(url).into(imgNoticType);
        return this;
    }

    public NotificationViewer setNoticTypeImage(int drawableRes) {
        imgNoticType.setImageResource(drawableRes);
        return this;
    }

    public NotificationViewer setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public NotificationViewer setMessageText(Spannable message) {
        tvMessage.setText(message);
        return this;
    }

    public NotificationViewer setMessageText(String message) {
        tvMessage.setText(message);
        return this;
    }

    /** Colour of the status bar while the banner shows (Android 5 and later). */
    public NotificationViewer setStatusBarColor(int color) {
        statusBarColor = color;
        return this;
    }

    /**
     * One listener is kept; a later call replaces it, and null turns a tap into a plain dismiss.
     */
    public NotificationViewer setOnSnakcbarClickListener(OnSnackbarClickListener onSnackbarClickListener) {
        this.onSnackbarClickListener = onSnackbarClickListener;
        return this;
    }

    public void show() {
        // Added after the existing children, so it draws over them; the FrameLayout params with
        // TOP gravity pin it full-width to the top edge.
        parent.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        Window window = getWindow();
        // The current colour is saved before the swap so dismiss can restore it; before Lollipop,
        // or with no Activity window, this step is skipped.
        if (statusBarColor != null && window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            previousStatusBarColor = window.getStatusBarColor();
            window.setStatusBarColor(statusBarColor);
        }
        // It starts 120dp above its place and animates to 0 over 250ms, which is the slide-in.
        banner.setTranslationY(-ScreenUtils.dpToPx(banner.getContext(), 120));
        banner.animate().translationY(0).setDuration(250);
        // Delay choice, e.g. 4000 waits 4000ms, LENGTH_SHORT (-1) waits 1500ms, and LENGTH_LONG
        // (0) or any other non-positive value waits 2750ms.
        handler.postDelayed(this::dismiss, duration > 0 ? duration : duration == LENGTH_SHORT ? 1500 : 2750);
    }

    public void dismiss() {
        // Every pending callback is removed first, so a tap or manual call stops the timed dismiss
        // from running again.
        handler.removeCallbacksAndMessages(null);
        // A banner with no parent was never shown or is already gone, so repeat calls end here and
        // the colour is never restored twice.
        if (banner.getParent() == null) {
            return;
        }
        parent.removeView(banner);
        Window window = getWindow();
        if (statusBarColor != null && window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(previousStatusBarColor);
        }
    }

    /**
     * Unwraps ContextWrapper layers until an Activity turns up, since the view's context may wrap
     * it; gives null when the chain ends without one.
     */
    private Window getWindow() {
        Context context = parent.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? ((Activity) context).getWindow() : null;
    }
}
