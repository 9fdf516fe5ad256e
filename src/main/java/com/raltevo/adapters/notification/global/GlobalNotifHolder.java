/*
 * Holds the views of one notification row, looked up once by ButterKnife.bind in the constructor
 * so each later bind only sets their content and click handlers.
 */
package com.raltevo.adapters.notification.global;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class GlobalNotifHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgUserAvatarReminderNotif)
    ImageView imgUserAvatarReminderNotif;

    @BindView(R.id.imgNotifTypeReminder)
    ImageView imgNotifTypeReminder;

    @BindView(R.id.tvNotifTypeReminder)
    CustomTitleTextView tvNotifTypeReminder;

    @BindView(R.id.tvNotifTimeReminder)
    CustomBodyTextView tvNotifTimeReminder;

    @BindView(R.id.tvNotifDescReminder)
    CustomBodyTextView tvNotifDescReminder;

    /**
     * Static, so one flag covers every row: once a long click sets it, clicks on any row select
     * instead of open.
     */
    public static boolean selectionMode;


    public GlobalNotifHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
