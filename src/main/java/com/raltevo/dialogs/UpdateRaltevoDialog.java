/*
 * Shows an update notice with up to three body lines and a button that opens a URL given by the
 * caller. onCreate inflates the layout, binds views through ButterKnife and calls showMessages,
 * which chooses visibility by list size and appends each message after the text the layout already
 * holds. The button handler fires a view intent for the stored URL and closes the dialog.
 */
package com.raltevo.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

import java.util.Collections;
import java.util.List;

public class UpdateRaltevoDialog extends Dialog {
    @BindView(R.id.tvFirstUpdateMessage)
    CustomBodyTextView tvFirstUpdateMessage;
    @BindView(R.id.tvSecondUpdateMessage)
    CustomBodyTextView tvSecondUpdateMessage;
    @BindView(R.id.tvThirdUpdateMessage)
    CustomBodyTextView tvThirdUpdateMessage;
    private List<String> messages;
    private String cafeBazaarUrl;


    public UpdateRaltevoDialog(@NonNull Context context) {
        super(context);
        // An empty list makes showMessages hide all three body lines.
        this.messages = Collections.emptyList();
    }

    public UpdateRaltevoDialog(@NonNull Context context, List<String> messages, String cafeBazaarUrl) {
        super(context);
        this.messages = messages;
        this.cafeBazaarUrl = cafeBazaarUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update_raltevo);
        ButterKnife.bind(this);
        showMessages();
    }

    private void showMessages() {
        // Lists of one to three entries fill that many lines in order; an empty list or one with
        // four or more entries hides every line.
        switch (messages.size()) {
            case 1:
                tvSecondUpdateMessage.setVisibility(View.GONE);
                tvThirdUpdateMessage.setVisibility(View.GONE);
                tvFirstUpdateMessage.setVisibility(View.VISIBLE);
                // Appends rather than replaces: layout text "A" with message "B" becomes "A B".
                tvFirstUpdateMessage.setText(tvFirstUpdateMessage.getText() + " " + messages.get(0));
                break;
            case 2:
                tvThirdUpdateMessage.setVisibility(View.GONE);
                tvSecondUpdateMessage.setVisibility(View.VISIBLE);
                tvFirstUpdateMessage.setVisibility(View.VISIBLE);
                tvFirstUpdateMessage.setText(tvFirstUpdateMessage.getText() + " " + messages.get(0));
                tvSecondUpdateMessage.setText(tvSecondUpdateMessage.getText() + " " + messages.get(1));
                break;
            case 3:
                tvThirdUpdateMessage.setVisibility(View.VISIBLE);
                tvSecondUpdateMessage.setVisibility(View.VISIBLE);
                tvFirstUpdateMessage.setVisibility(View.VISIBLE);
                tvFirstUpdateMessage.setText(tvFirstUpdateMessage.getText() + " " + messages.get(0));
                tvSecondUpdateMessage.setText(tvSecondUpdateMessage.getText() + " " + messages.get(1));
                tvThirdUpdateMessage.setText(tvThirdUpdateMessage.getText() + " " + messages.get(2));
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
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // ACTION_VIEW lets the system pick any app that handles this URL; startActivity throws if
        // none does, and dismiss is then skipped.
        intent.setData(Uri.parse(cafeBazaarUrl));
        getContext().startActivity(intent);
        dismiss();
    }
}
