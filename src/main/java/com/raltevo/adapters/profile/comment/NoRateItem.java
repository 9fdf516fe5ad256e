/*
 * Row shown when a profile has no comments; its only state is whether the profile is the viewer's
 * own.
 */
package com.raltevo.adapters.profile.comment;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class NoRateItem implements CoreItem<NoRateHolder, Boolean> {
    private boolean isMyProfile;

    public NoRateItem(boolean isMyProfile) {
        this.isMyProfile = isMyProfile;
    }

    @Override
    public void bind(NoRateHolder viewHolder) {
        // The text is replaced only on another user's profile; otherwise the layout's own text
        // stays.
        if (!isMyProfile)
            viewHolder.tvNoCommentMessage.setText(R.string.there_are_no_comment_about_this_user);
    }

    @Override
    public int getLayout() {
        return R.layout.content_no_rate;
    }

    @Override
    public Boolean getData() {
        return null;
    }
}
