/*
 * A settings list row that shows a title, a body text and a switch, and sends the user's choice to
 * the server when the switch is tapped. bind fills the texts and sets the switch from isValid. It
 * then attaches a click listener that posts either a send-mail or a notification update for userId
 * through UserDataRepo, depending on sbtnItemStatus. The adapter asks getLayout for the row layout
 * and reads getData for the row's data.
 */
package com.raltevo.adapters.Setting.SettingSwitchButton;

import android.view.View;

import com.raltevo.Models.POSTServices.UpdateUserData.UpdateNotifUserData;
import com.raltevo.Models.POSTServices.UpdateUserData.UpdateSendMailUserData;
import com.raltevo.Networks.userdata.UserDataRepo;
import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class SettingSwitchButtonItem implements CoreItem<SettingSwitchButtonHolder, String> {

    private String sbtnItemTitle;
    private String sbtnItemBody;
    /**
     * Picks which setting the row controls; only the value 1 is treated specially.
     */
    private int sbtnItemStatus;

    /**
     * 1 starts the switch checked; any other value starts it unchecked.
     */
    private  int  isValid;
    private String userId;

    /**
     * Fields keep their defaults here (null texts, zero ints), so bind would draw an unchecked
     * notification row with the divider hidden.
     */
    public SettingSwitchButtonItem() {
    }

    public SettingSwitchButtonItem(String userId, String sbtnItemTitle, String sbtnItemBody, int isValid, int sbtnItemStatus) {
        this.sbtnItemTitle = sbtnItemTitle;
        this.sbtnItemBody = sbtnItemBody;
        this.sbtnItemStatus = sbtnItemStatus;
        this.isValid = isValid;
        this.userId = userId;
    }

    @Override
    public void bind(SettingSwitchButtonHolder viewHolder) {
        viewHolder.tvSettingSwitchButtonTitle.setText(sbtnItemTitle);
        viewHolder.tvSettingSwitchButtonBody.setText(sbtnItemBody);
        // Status 1 toggles the send-mail setting, any other value toggles notifications
        if (sbtnItemStatus == 1) {
            if (isValid == 1) {
                viewHolder.sbtnSetting.setChecked(true);

            } else {
                viewHolder.sbtnSetting.setChecked(false);
            }
            viewHolder.vDivider.setVisibility(View.VISIBLE);
            // The listener is replaced on every bind, so a recycled holder only posts for the item
            // bound last; the value sent follows the switch's checked state when the click is
            // handled, checked giving 1 and unchecked 0.
            viewHolder.sbtnSetting.setOnClickListener(view -> {
                if (viewHolder.sbtnSetting.isChecked()) {
                    // The response is ignored and a failure is only printed, so the switch keeps
                    // its new position whatever the server answers.
                    UserDataRepo.updateUserData(viewHolder.itemView.getContext(), userId, new UpdateSendMailUserData(1))
                            .subscribe(globalRespone -> {
                            }, throwable -> throwable.printStackTrace());
                } else {
                    UserDataRepo.updateUserData(viewHolder.itemView.getContext(), userId, new UpdateSendMailUserData(0))
                            .subscribe(globalRespone -> {
                            }, throwable -> throwable.printStackTrace());
                }
            });

        } else {
            if (isValid == 1) {
                viewHolder.sbtnSetting.setChecked(true);
            } else {
                viewHolder.sbtnSetting.setChecked(false);
            }
            // The divider is hidden only for the notification row; the send-mail branch makes it
            // visible.
            viewHolder.vDivider.setVisibility(View.GONE);
            viewHolder.sbtnSetting.setOnClickListener(view -> {
                if (viewHolder.sbtnSetting.isChecked()) {
                    UserDataRepo.updateUserData(viewHolder.itemView.getContext(), userId, new UpdateNotifUserData(1))
                            .subscribe(globalRespone -> {
                            }, throwable -> throwable.printStackTrace());
                } else {
                    UserDataRepo.updateUserData(viewHolder.itemView.getContext(), userId, new UpdateNotifUserData(0))
                            .subscribe(globalRespone -> {
                            }, throwable -> throwable.printStackTrace());
                }
            });
        }
    }

    @Override
    public int getLayout() {
        return R.layout.content_setting_switch_button;
    }

    @Override
    public String getData() {
        // Returns the body text, not the title.
        return sbtnItemBody;
    }
}
