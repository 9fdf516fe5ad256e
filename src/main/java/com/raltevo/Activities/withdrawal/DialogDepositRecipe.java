/*
 * Shows the deposit receipt layout without a title bar and binds its tracking-number text view.
 * Nothing here writes the number into it, so any caller must set it after the dialog is created.
 */
package com.raltevo.Activities.withdrawal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

/**
 * Receipt of a withdrawal with a tracking-number field; OK closes it. Nothing opens it yet.
 */
public class DialogDepositRecipe extends Dialog {

    /**
     * Null until onCreate binds it, which happens the first time the dialog is created or shown.
     */
    @BindView(R.id.tvIssusTrackingNumber)
    CustomTitleTextView tvIssusTrackingNumber;

    public DialogDepositRecipe(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_deposit_recipe);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnOK)
    public void onOKClicked() {
        // OK only closes the dialog.
        dismiss();
    }
}
