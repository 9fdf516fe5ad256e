/*
 * Collects a subject and a description for a support message, checking each field on every text
 * change and switching the send icon between its enabled and disabled images. Sending requires
 * both fields to be non-empty and under their limits, and shows a progress dialog during
 * GeneralRepo.sendSupportMessage. On success the dialog shows a second message for two seconds
 * before the screen closes; errors close the dialog and go to networkErrorHandler.
 */
package com.raltevo.Activities.support;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.POSTServices.support.SupportRequest;
import com.raltevo.Networks.general.GeneralRepo;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SupportActivity extends BaseActivity {

    @BindView(R.id.tilSubjectSupportActivity)
    TextInputLayout tilSubjectSupportActivity;
    @BindView(R.id.tilDescSupportActivity)
    TextInputLayout tilDescSupportActivity;
    @BindView(R.id.etSubjectSupportActivity)
    CustomBodyEditText etSubjectSupportActivity;
    @BindView(R.id.etDescSupportActivity)
    CustomBodyEditText etDescSupportActivity;
    @BindView(R.id.imgSendSupportActivity)
    AppCompatImageView imgSendSupportActivity;
    /**
     * fa-IR number format, used to show the typed length in the error text.
     */
    private NumberFormat numberFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        ButterKnife.bind(this);
        numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
        initViews();
    }

    private void initViews() {
        // Only onTextChanged acts, so the error and icon track the current length after each
        // change.
        etSubjectSupportActivity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateSubject();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etDescSupportActivity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateDescription();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private boolean validateSubject() {
        boolean isOK = false;
        // The limit is exclusive: 49 characters pass, while 50 or more set the error and return
        // false.
        int length = etSubjectSupportActivity.getText().length();
        if (length >= 50) {
            tilSubjectSupportActivity.setErrorEnabled(true);
            // The error text is the current count formatted in fa-IR followed by the fixed limit
            // suffix; for example, 52 typed characters show 52 in that format.
            tilSubjectSupportActivity.setError(numberFormat.format(length) + "/۵۰");
        } else {
            // The icon is enabled only when both fields have text and disabled when this one is
            // empty; with this field filled and the other empty, or over the limit, the icon keeps
            // its previous image.
            if (length > 0){
                if (etDescSupportActivity.getText().length() > 0)
                    changeSendIconBackground(true);
            }else {
                changeSendIconBackground(false);
            }

            tilSubjectSupportActivity.setErrorEnabled(false);
            isOK = true;
        }

        return isOK;
    }

    private boolean validateDescription() {
        boolean isOK = false;
        int length = etDescSupportActivity.getText().length();
        // Same scheme as validateSubject with a 200-character limit: 199 characters pass, 200 or
        // more show the error.
        if (length >= 200) {
            tilDescSupportActivity.setErrorEnabled(true);
            tilDescSupportActivity.setError(numberFormat.format(length) + "/۲۰۰");
        } else {
            if (length > 0){
                if (etSubjectSupportActivity.getText().length() > 0)
                    changeSendIconBackground(true);
            }else {
                changeSendIconBackground(false);
            }

            tilDescSupportActivity.setErrorEnabled(false);
            isOK = true;
        }

        return isOK;
    }

    private void changeSendIconBackground(boolean isEnable){
        if (isEnable)
            imgSendSupportActivity.setImageResource(R.drawable.ic_send_white);
        else
            imgSendSupportActivity.setImageResource(R.drawable.ic_send_disable);
    }

    /**
     * Uses non-short-circuit & so both validators run and both fields show their errors at once.
     */
    @OnClick(R.id.imgSendSupportActivity)
    public void onSendClicked() {
        // Sends only when both fields are non-empty and within their limits.
        if (!(validateSubject() & validateDescription())
                || etSubjectSupportActivity.getText().length() == 0
                || etDescSupportActivity.getText().length() == 0)
            return;
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("در حال ارسال پیام به پشتیبانی");
        progressDialog.show();
        // The description is passed first and the subject second to SupportRequest.
        GeneralRepo.sendSupportMessage(this, new SupportRequest(etDescSupportActivity.getText().toString(),
                etSubjectSupportActivity.getText().toString()))
                .subscribe(globalRespone -> {
                            progressDialog.setMessage("ممنون :)  با موفقیت ارسال شد.");
                            // Keeps the success message visible for two seconds, then dismisses
                            // the dialog and leaves through onBackClicked on the main thread.
                            Observable.timer(2, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> {
                                                progressDialog.dismiss();
                                                onBackClicked();
                                            },
                                            throwable -> networkErrorHandler.handleUserAccessToken(throwable));
                        },
                        throwable -> {
                            // The dialog is dismissed before the error handler runs, so it does
                            // not stay on screen after a failure.
                            progressDialog.dismiss();
                            networkErrorHandler.handleUserAccessToken(throwable);
                        });
    }

    @OnClick(R.id.imgBackSupportActivity)
    public void onBackClicked() {
        // Also called from the send success path, so a sent message leaves this screen.
        onBackPressed();
        finish();
    }
}
