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
 * Receipt of a withdrawal: shows its tracking number; OK closes it.
 */
public class DialogDepositRecipe extends Dialog {

    @BindView(R.id.tvIssusTrackingNumber)
    CustomTitleTextView tvIssusTrackingNumber;

    private String trackingNumber;

    public DialogDepositRecipe(@NonNull Context context, String trackingNumber) {
        super(context);
        this.trackingNumber = trackingNumber;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_deposit_recipe);
        ButterKnife.bind(this);
        tvIssusTrackingNumber.setText(trackingNumber);
    }

    @OnClick(R.id.btnOK)
    public void onOKClicked() {
        dismiss();
    }
}
