/*
 * Holds the chat row's views: a counter text, a title text, two images and a button.
 * ButterKnife.bind resolves all five annotated fields from the row view in the constructor, so
 * they are ready before any item binds.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RideChatInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

//مدیریت کنترل ها و تصاویر و متون و ...
public class RideChatInfoHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvRideInfoChatCounter)
    CustomBodyTextView tvRideInfoChatCounter;

    @BindView(R.id.tvRideInfoChat)
    CustomTitleTextView tvRideInfoChat;

    @BindView(R.id.imgRideInfoChatIcon)
    ImageView imgRideInfoChatIcon;

    @BindView(R.id.imgRideInfoMoveToChat)
    ImageView imgRideInfoMoveToChat;


    /**
     * RideChatInfoItem attaches its click handler to this button, not to the arrow image.
     */
    @BindView(R.id.btnRideInfoMoveToChat)
    CustomButton btnRideInfoMoveToChat;

    public RideChatInfoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
