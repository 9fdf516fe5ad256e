/*
 * Shows a rating prompt whose title and optional body line come from a message list, and sends the
 * user to a store app when the button is pressed. onCreate inflates the layout, binds views
 * through ButterKnife, sets a fixed button label and icon, then lets showMessages decide which
 * body line appears. The list is read on every onCreate, so it must be non-null and hold at least
 * one entry before the dialog is shown.
 */
package com.raltevo.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;

import java.util.List;

public class RateToRaltevoDialog extends Dialog {
    @BindView(R.id.tvThirdUpdateMessage)
    CustomBodyTextView tvThirdUpdateMessage;
    @BindView(R.id.tvSecondUpdateMessage)
    CustomBodyTextView tvSecondUpdateMessage;
    @BindView(R.id.tvFirstUpdateMessage)
    CustomBodyTextView tvFirstUpdateMessage;
    @BindView(R.id.tvDialogTitle)
    CustomTitleTextView tvDialogTitle;
    @BindView(R.id.btnUpdate)
    CustomButton btnUpdate;
    @BindView(R.id.imgDialogIcon)
    ImageView imgDialogIcon;
    /**
     * Index 0 is always the title; index 1 becomes the single body line, but only when the list
     * has exactly two entries.
     */
    private List<String> messages;


    public RateToRaltevoDialog(@NonNull Context context) {
        super(context);
    }

    public RateToRaltevoDialog(@NonNull Context context, List<String> messages, String cafeBazaarUrl) {
        super(context);
        this.messages = messages;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update_raltevo);
        // Binding must follow setContentView, because the views are looked up in the window that
        // this layout fills.
        ButterKnife.bind(this);
        btnUpdate.setText("امتیاز دهید");
        // This get(0) runs before any size check, so an empty list throws here.
        tvDialogTitle.setText(messages.get(0));
        imgDialogIcon.setImageResource(R.drawable.ic_bazzar_rate);
        showMessages();
    }

    private void showMessages() {
        // Only a size of exactly two shows a body line; one entry, or three or more, leave just
        // the title visible.
        switch (messages.size()) {
            case 2:

                tvSecondUpdateMessage.setVisibility(View.GONE);
                tvThirdUpdateMessage.setVisibility(View.GONE);
                tvFirstUpdateMessage.setVisibility(View.VISIBLE);
                tvFirstUpdateMessage.setText(messages.get(1));
                int paddingPixel = 32;
                float density = this.getContext().getResources()
                        .getDisplayMetrics().density;
                // The 32 is scaled by screen density, so at density 2.0 both side paddings and the
                // bottom margin set below are 64 pixels.
                int paddingDp = (int) (paddingPixel * density);
                tvFirstUpdateMessage.setPadding(paddingDp, 0, paddingDp, 0);
                // New wrap-content params replace the layout's own, and they carry the bottom
                // margin.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, paddingDp);
                tvFirstUpdateMessage.setLayoutParams(lp);
                tvFirstUpdateMessage.setTextColor(Color.parseColor("#FF8C959E"));
                break;

            default:
                tvThirdUpdateMessage.setVisibility(View.GONE);
                tvSecondUpdateMessage.setVisibility(View.GONE);
                tvFirstUpdateMessage.setVisibility(View.GONE);
                break;

        }
    }

    @OnClick(R.id.btnUpdate)
    void onbtnUpdateClicked() {
        Intent intent = new Intent(Intent.ACTION_EDIT);
        // The intent is limited to one package, so if that app is not installed startActivity
        // throws and dismiss is never reached.
        intent.setData(Uri.parse("bazaar://details?id=com.raltevo"));
        intent.setPackage("com.farsitel.bazaar");
        getContext().startActivity(intent);
        dismiss();
    }
}
