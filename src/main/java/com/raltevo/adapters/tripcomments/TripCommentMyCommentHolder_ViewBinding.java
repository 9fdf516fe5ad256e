/*
 * Binds views for TripCommentMyCommentHolder. The constructor looks up tvMyChatContent in the
 * source view and stores it on the holder, and unbind drops that reference.
 */
package com.raltevo.adapters.tripcomments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class TripCommentMyCommentHolder_ViewBinding implements Unbinder {
    private TripCommentMyCommentHolder target;

    @UiThread
    public TripCommentMyCommentHolder_ViewBinding(TripCommentMyCommentHolder target, View source) {
        this.target = target;

        // The lookup fails when the id is absent or the view is not a CustomBodyTextView, so a
        // layout mismatch shows up as soon as the holder is built.
        target.tvMyChatContent = Utils.findRequiredViewAsType(source, R.id.tvMyChatContent, "field 'tvMyChatContent'", CustomBodyTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TripCommentMyCommentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field, so a second unbind fails the check above instead
        // of running again.
        this.target = null;

        target.tvMyChatContent = null;
    }
}
