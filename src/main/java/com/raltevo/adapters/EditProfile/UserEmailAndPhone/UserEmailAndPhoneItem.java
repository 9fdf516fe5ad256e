/*
 * Describes one email-or-phone row for a CoreItem-based adapter, storing the shown value, a type
 * number and a validity flag that bind writes into a UserEmailAndPhoneHolder. A click on the value
 * text passes the stored number to the listener, and a tap made while no listener is set is
 * ignored. getLayout names the row layout, and getData returns null.
 */
package com.raltevo.adapters.EditProfile.UserEmailAndPhone;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class UserEmailAndPhoneItem implements CoreItem<UserEmailAndPhoneHolder, String> {

    private String emailOrPhone;
    private OnUserEmailAndPhoneListener onUserEmailAndPhoneListener;
    /**
     * A value of 1 selects the first title string, and any other value, including 0 or a negative
     * number, selects the second.
     */
    private int number;
    private int isValid;

    /**
     * Leaves every field at its default, meaning a null value, number 0 and isValid 0, so bind
     * shows the second title, an empty value and no checkmark.
     */
    public UserEmailAndPhoneItem(){
    }

    public UserEmailAndPhoneItem(String emailOrPhone, int number, int isValid){
        this.emailOrPhone = emailOrPhone;
        this.number = number;
        this.isValid = isValid;
    }

    public void setOnUserEmailAndPhoneListener (OnUserEmailAndPhoneListener onUserEmailAndPhoneListener){
        this.onUserEmailAndPhoneListener = onUserEmailAndPhoneListener;
    }

    @Override
    public void bind(UserEmailAndPhoneHolder viewHolder) {

        // Both branches attach a click handler that reports the same stored number, so they differ
        // only in the title text.
        if(number == 1){
            viewHolder.tvEditProfileEmailAndPhoneTitle.setText("ایمیل");

            viewHolder.tvEditProfileEmailAndPhone.setText(emailOrPhone);
            // The lambda reads the listener field at click time, so a listener set after bind
            // still receives the tap.
            viewHolder.tvEditProfileEmailAndPhone.setOnClickListener(view -> {
                if(onUserEmailAndPhoneListener != null){
                    onUserEmailAndPhoneListener.onEmailAndPhoneSelected(number);
                }
            });
        }
        else {
            viewHolder.tvEditProfileEmailAndPhoneTitle.setText("شماره موبایل");
            viewHolder.tvEditProfileEmailAndPhone.setText(emailOrPhone);
            viewHolder.tvEditProfileEmailAndPhone.setOnClickListener(view -> {
                if(onUserEmailAndPhoneListener != null){
                    onUserEmailAndPhoneListener.onEmailAndPhoneSelected(number);
                }
            });
        }

        // Only isValid == 1 sets the checkmark; any other value clears the image.
        if(isValid == 1){
            viewHolder.imgValidEmailOrPhone.setImageResource(R.drawable.ic_checkmark);
        }
        else {
            // Holders are reused by RecyclerView, so the image has to be cleared explicitly or a
            // checkmark from an earlier row could remain.
            viewHolder.imgValidEmailOrPhone.setImageDrawable(null);
        }

    }

    @Override
    public int getLayout() {
        return R.layout.content_edit_profile_email_and_phone;
    }

    @Override
    public String getData() {
        return null;
    }
}
