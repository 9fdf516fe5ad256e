/*
 * Connects a comment holder to its views. The constructor stores the holder and assigns its
 * comment field by id, and unbind clears both. A binding must be created before the holder's field
 * is used, and it can be unbound at most once.
 */
package com.raltevo.adapters.rideschedulecomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;

public class RideScheduleCommentHolder_ViewBinding implements Unbinder
{
    private RideScheduleCommentHolder target;

    @UiThread
    public RideScheduleCommentHolder_ViewBinding(RideScheduleCommentHolder target, View source)
    {
        this.target = target;

        // Throws if no view with this id exists or it has the wrong type; the quoted field name
        // goes into that error.
        target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", CustomBodyEditText.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        RideScheduleCommentHolder target = this.target;
        // Clearing target before the fields means a second unbind fails here instead of repeating
        // the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etComment = null;
    }
}
