/*
 * A plain Dialog that keeps its texts from the constructor and puts them on the views in onCreate,
 * after the layout is inflated and ButterKnife has filled the annotated fields. Both button
 * handlers close the dialog first and then report to the listener, if one was given.
 */
package com.raltevo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

/**
 * Title, message and an OK button. The cancel button shows only when a listener wants to know how
 * the dialog was closed; the listener gets true for OK and false for cancel.
 */
public class WarningDialog extends Dialog {

    /**
     * ButterKnife fills these four fields from the dialog's layout in onCreate; they are null
     * until then.
     */
    @BindView(R.id.tvWarningDialogMessage)
    CustomBodyTextView tvWarningDialogMessage;
    @BindView(R.id.tvWarningDialogTitle)
    CustomTitleTextView tvWarningDialogTitle;
    @BindView(R.id.tvWarningDialogOK)
    CustomTitleTextView tvWarningDialogOK;
    @BindView(R.id.tvWarningDialogCancel)
    CustomTitleTextView tvWarningDialogCancel;

    private final String title;
    private final String message;
    private final String okText;
    private final OnWarningDialogDismissListener onWarningDialogDismissListener;

    public WarningDialog(Context context, String title, String message, String okText,
                         OnWarningDialogDismissListener onWarningDialogDismissListener) {
        super(context);
        this.title = title;
        this.message = message;
        this.okText = okText;
        this.onWarningDialogDismissListener = onWarningDialogDismissListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, because requesting a window feature after the content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_warning);
        // Binding needs the content view in place, and the texts below need the bound fields, so
        // this order cannot change.
        ButterKnife.bind(this);

        tvWarningDialogTitle.setText(title);
        tvWarningDialogMessage.setText(message);
        tvWarningDialogOK.setText(okText);
        // With no listener nothing could learn of a cancel, so only the OK button is left visible.
        if (onWarningDialogDismissListener == null) {
            tvWarningDialogCancel.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tvWarningDialogOK)
    void onDiscardChangesClicked() {
        // Dismiss runs before the callback, so the listener sees this dialog already closing, and
        // with no listener OK just closes it.
        dismiss();
        if (onWarningDialogDismissListener != null) {
            onWarningDialogDismissListener.onDismissDialog(true);
        }
    }

    @OnClick(R.id.tvWarningDialogCancel)
    void onCancelDiscardChangesClicked() {
        // The cancel view is hidden when there is no listener, so in normal use this path reports
        // false to a listener that exists.
        dismiss();
        if (onWarningDialogDismissListener != null) {
            onWarningDialogDismissListener.onDismissDialog(false);
        }
    }
}
