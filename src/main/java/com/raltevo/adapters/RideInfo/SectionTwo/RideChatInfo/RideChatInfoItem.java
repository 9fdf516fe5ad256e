/*
 * Row item that leads to the ride chat. Its bind hides the counter, sets the title, icon and arrow
 * images, and wires the button to the optional listener. The listener is read when the button is
 * clicked, not when bind runs, so setting it after binding still takes effect.
 */
package com.raltevo.adapters.RideInfo.SectionTwo.RideChatInfo;

import android.view.View;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RideChatInfoItem implements CoreItem<RideChatInfoHolder, String> {

    private String chatCounter;

    private OnRideChatInfoListener onRideChatInfoListener;

    public RideChatInfoItem() {
    }

    public RideChatInfoItem(String chatCounter) {
        this.chatCounter = chatCounter;
    }

    public void setOnRideChatInfoListener(OnRideChatInfoListener onRideChatInfoListener) {
        this.onRideChatInfoListener = onRideChatInfoListener;
    }

    @Override
    public void bind(RideChatInfoHolder viewHolder) {

        viewHolder.tvRideInfoChatCounter.setVisibility(View.GONE);

        viewHolder.tvRideInfoChat.setText("گفتگو پیرامون سفر");

        viewHolder.imgRideInfoChatIcon.setImageResource(R.drawable.ic_forum);

        viewHolder.imgRideInfoMoveToChat.setImageResource(R.drawable.ic_action_gray_chevron_left);

        viewHolder.btnRideInfoMoveToChat.setOnClickListener(v -> {
            // With no listener set, a click does nothing.
            if (onRideChatInfoListener!=null) {
                onRideChatInfoListener.onRideChatInfoSelected();
            }
        });

    }



    @Override
    public int getLayout() {
        return R.layout.content_ride_chat;
    }

    /**
     * Returns the counter string passed to the constructor, or null after the no-argument
     * constructor.
     */
    @Override
    public String getData() {
        return chatCounter;
    }
}
