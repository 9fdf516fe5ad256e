/*
 * Adapter item for a row with no payload and the content_more_comments layout. Binding a holder
 * wires clicks on its text view to an optional listener.
 */
package com.raltevo.adapters.profile.morecomments;

import android.view.View;

import com.raltevo.R;
import com.raltevo.adapters.OnMoreItemClickListener;

import ir.draberex.coreadapter.CoreItem;

public class MoreCommetnsItem implements CoreItem<MoreCommentsHolder, String> {

    private OnMoreItemClickListener onMoreCommentsClickListener;

    public void setOnMoreCommentsClickListener(OnMoreItemClickListener onMoreCommentsClickListener) {
        this.onMoreCommentsClickListener = onMoreCommentsClickListener;
    }

    @Override
    public void bind(MoreCommentsHolder viewHolder) {
        viewHolder.tvMoreComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is read when the click happens, so it may be set after bind. With
                // none set, clicks do nothing, and the empty string is the only argument ever
                // passed.
                if (onMoreCommentsClickListener != null)
                    onMoreCommentsClickListener.onMoreItemClicked("");
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.content_more_comments;
    }

    @Override
    public String getData() {
        // There is no payload; callers always get null.
        return null;
    }
}
