/*
 * A dialog with no title that shows the insufficient-funds layout; it is sized to half the screen
 * width in landscape or half the screen height otherwise, and it closes when its OK view is
 * tapped.
 */
package com.raltevo.Activities.wallet.withdrawal;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.R;
import com.raltevo.Utils.ScreenUtils;

public class DialogInsufficientFunds extends Dialog {

    public DialogInsufficientFunds(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features can't be requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_insufficient_funds);
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setLayout(ScreenUtils.getScreenWidth(getContext()) / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            getWindow().setLayout(ScreenUtils.getScreenHeight(getContext()) / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Binding comes after setContentView so that the OK view's id can be found.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tvOkInsufficientFundsDialog)
    public void onOkButtonClicked() {
        dismiss();
    }

}
