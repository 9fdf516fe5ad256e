/*
 * Edit text that draws its text in one fixed font whichever constructor builds it. It can also
 * pass Enter key presses to an OnDoneKeyClicked callback set through setOnDoneKeyClickListener.
 */
package com.raltevo.Views.Widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

public class CustomBodyEditText extends AppCompatEditText {
    private OnDoneKeyClicked onDoneKeyClicked;

    public CustomBodyEditText(Context context) {
        super(context);
        setFont(context);
    }

    public CustomBodyEditText(Context context, AttributeSet attrs){
        super(context,attrs);
        setFont(context);
    }

    public CustomBodyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont(context);
    }

    /**
     * Each constructor calls this after super, so the font is set before the view is used; the
     * typeface comes from FontCache by its path.
     */
    private void setFont(Context context) {
        Typeface CustomFont = FontCache.getTypeface("fonts/IRANSansMobile.ttf", context);
        setTypeface(CustomFont);
    }

    public void setOnDoneKeyClickListener(OnDoneKeyClicked onDoneKeyClicked) {
        this.onDoneKeyClicked = onDoneKeyClicked;

        // Sets the key listener through super, so it replaces any key listener set earlier; the
        // lambda uses the passed callback, not the field.
        super.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
            // Only key-down events count, so one Enter press calls the callback once rather than
            // again on key-up.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        // With a null callback this falls through to return false, and the view's
                        // own Enter handling runs.
                        if (onDoneKeyClicked != null) {
                            onDoneKeyClicked.onDoneClicked();
                            return true;
                        }
                        break;
                }
            }
            return false;
        });
    }
}
