/*
 * Holds one email-or-phone row: a title text, a value text and a validity image, all filled in
 * from the row view by ButterKnife in the constructor.
 */
package com.raltevo.adapters.EditProfile.UserEmailAndPhone;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class UserEmailAndPhoneHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvEditProfileEmailAndPhoneTitle)
    CustomBodyTextView tvEditProfileEmailAndPhoneTitle;
    @BindView(R.id.tvEditProfileEmailAndPhone)
    CustomBodyTextView tvEditProfileEmailAndPhone;

    @BindView(R.id.imgValidEmailOrPhone)
    ImageView imgValidEmailOrPhone;

    public UserEmailAndPhoneHolder(View itemView) {
        super(itemView);
        // After this call the item's bind method can use all three fields directly, and a missing
        // view id makes the binding throw.
        ButterKnife.bind(this, itemView);
    }
}
