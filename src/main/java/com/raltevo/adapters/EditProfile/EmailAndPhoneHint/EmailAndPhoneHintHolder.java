/*
 * Plain row holder with no view references, because its item binds nothing.
 */
package com.raltevo.adapters.EditProfile.EmailAndPhoneHint;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EmailAndPhoneHintHolder extends RecyclerView.ViewHolder {

    public EmailAndPhoneHintHolder(View itemView) {
        super(itemView);
    }
}
