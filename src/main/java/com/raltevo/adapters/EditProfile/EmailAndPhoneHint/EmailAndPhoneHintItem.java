/*
 * Static hint row for the edit profile list: it supplies only its layout, carries no data and has
 * an empty bind, so the row shows exactly as inflated.
 */
package com.raltevo.adapters.EditProfile.EmailAndPhoneHint;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class EmailAndPhoneHintItem implements CoreItem<EmailAndPhoneHintHolder, String> {

    @Override
    public int getLayout() {
        return R.layout.content_edit_profile_email_and_phone_hint;
    }

    @Override
    public String getData() {
        return null;
    }

    @Override
    public void bind(EmailAndPhoneHintHolder viewHolder) {
    }
}
