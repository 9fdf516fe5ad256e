/*
 * Binds views for TripCommentOtherPeopleHolder. The constructor resolves three views by id in the
 * source view and assigns them to the holder's fields, and unbind sets all three back to null. The
 * target is cleared first, so a second unbind throws IllegalStateException rather than running
 * twice.
 */
package com.raltevo.adapters.tripcomments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class TripCommentOtherPeopleHolder_ViewBinding implements Unbinder {
    private TripCommentOtherPeopleHolder target;

    @UiThread
    public TripCommentOtherPeopleHolder_ViewBinding(TripCommentOtherPeopleHolder target, View source) {
        this.target = target;

        // Each lookup requires the id to exist with the stated type. A failure stops construction
        // at that lookup, and the fields after it stay unset.
        target.rlIsDriverImage = Utils.findRequiredViewAsType(source, R.id.rlIsDriverImage, "field 'rlIsDriverImage'", RelativeLayout.class);
        target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.imgUserAvatar, "field 'imgUserAvatar'", ImageView.class);
        target.tvOthersCommentContent = Utils.findRequiredViewAsType(source, R.id.tvOthersCommentContent, "field 'tvOthersCommentContent'", CustomBodyTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TripCommentOtherPeopleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlIsDriverImage = null;
        target.imgUserAvatar = null;
        target.tvOthersCommentContent = null;
    }
}
