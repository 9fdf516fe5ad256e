/*
 * Stand-in for the CircularReveal library's RevealFrameLayout (io.codetail, not served here): a
 * FrameLayout. The library clips it for reveals on old Android versions; from Android 5 on the
 * platform's ViewAnimationUtils.createCircularReveal runs on any view, this one included.
 */
package io.codetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RevealFrameLayout extends FrameLayout {

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
