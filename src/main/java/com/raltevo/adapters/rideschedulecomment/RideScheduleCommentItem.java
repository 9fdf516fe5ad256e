/*
 * Supplies a free-text comment row. It keeps the holder it was last bound to and reads the typed
 * comment from that holder whenever its data is requested.
 */
package com.raltevo.adapters.rideschedulecomment;

import android.text.TextUtils;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RideScheduleCommentItem implements CoreItem<RideScheduleCommentHolder, String>
{
    /**
     * Set only by bind, and getData reads through it, so getData must be called only after bind.
     */
    private RideScheduleCommentHolder viewHolder;

    @Override
    public void bind(RideScheduleCommentHolder viewHolder)
    {
        this.viewHolder = viewHolder;
    }

    @Override
    public int getLayout()
    {
        return R.layout.content_ride_schedule_comment;
    }

    @Override
    public String getData()
    {
        // Null or empty text yields an empty string, never null.
        return !TextUtils.isEmpty(viewHolder.etComment.getText()) ? viewHolder.etComment.getText().toString() : "";
    }

}
