/*
 * Inflates the remove-avatar layout without a title bar and binds its two clickable views with
 * ButterKnife. The refuse view only dismisses the dialog. The remove view calls the listener
 * stored by setOnRemoveClicked and then dismisses. That call has no null check, so
 * setOnRemoveClicked must run before the remove view can be tapped.
 */
package com.raltevo.Activities.profile.avatarviewer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.R;
import com.raltevo.adapters.OnMoreItemClickListener;

/**
 * Asks before an avatar photo is removed; the callback runs only on tvRemove.
 */
public class RemoveAvatarDialog extends Dialog {

    private OnMoreItemClickListener onRemoveClicked;

    public RemoveAvatarDialog(@NonNull Context context) {
        super(context);
    }

    public void setOnRemoveClicked(OnMoreItemClickListener onRemoveClicked) {
        this.onRemoveClicked = onRemoveClicked;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_remove_avatar);
        // Binding must follow setContentView, because ButterKnife finds the click targets in the
        // content just set.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tvRefuse)
    void ontvRefuseClicked() {
        dismiss();
    }

    @OnClick(R.id.tvRemove)
    void ontvRemoveClicked() {
        // The listener is called with an empty string and runs before the dialog closes.
        onRemoveClicked.onMoreItemClicked("");
        dismiss();
    }
}
