/*
 * Binds views for TripCommentSenderNameHolder. The constructor finds tvSenderName in the source
 * view, requires it to be a CustomBodyTextView, and stores it on the holder; unbind nulls it.
 */
package com.raltevo.adapters.tripcomments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class TripCommentSenderNameHolder_ViewBinding implements Unbinder {
    private TripCommentSenderNameHolder target;

    @UiThread
    public TripCommentSenderNameHolder_ViewBinding(TripCommentSenderNameHolder target, View source) {
        this.target = target;

        target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tvSenderName, "field 'tvSenderName'", CustomBodyTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TripCommentSenderNameHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field, so any later unbind fails the check above
        // instead of running twice.
        this.target = null;

        target.tvSenderName = null;
    }
}
