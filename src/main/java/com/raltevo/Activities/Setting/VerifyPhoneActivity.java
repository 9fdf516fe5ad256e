/*
 * Drives a two-step phone verification screen that uses one input field twice. First the user
 * enters an 11-character mobile number, which is sent with type "Send" through
 * AuthRepo.verifyMobile. On success the same field is cleared to take a 5-character code, which is
 * sent with type "Check". The isMobileChecked flag selects which step onNextStateClicked runs, and
 * the phoneNumber saved in step one is reused in step two. A one-second RxJava interval held in
 * subscription counts down the resend wait and is unsubscribed when it reaches zero, after a
 * successful check and on back. A successful check opens EditProfileActivity with the verified
 * number and closes this screen.
 */
package com.raltevo.Activities.Setting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.authentication.VerifyMobileRequest;
import com.raltevo.Networks.auth.AuthRepo;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

import java.text.NumberFormat;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class VerifyPhoneActivity extends BaseActivity {

    @BindView(R.id.etVerificationCode)
    CustomBodyEditText etVerificationCode;
    @BindView(R.id.tilVrificationCode)
    TextInputLayout tilVrificationCode;
    @BindView(R.id.rlNextState)
    RelativeLayout rlNextState;
    @BindView(R.id.btnNextState)
    CustomButton btnNextState;
    @BindView(R.id.prgNextState)
    ProgressBar prgNextState;
    @BindView(R.id.tvSendVerificationAgainCountDown)
    CustomBodyTextView tvSendVerificationAgainCountDown;
    @BindView(R.id.tvSendVerificationAgain)
    CustomBodyTextView tvSendVerificationAgain;
    @BindView(R.id.llSendAgain)
    LinearLayout llSendAgain;
    @BindView(R.id.llCallLater)
    LinearLayout llCallLater;
    /**
     * Seconds left in the current countdown; set by startCountDownTimer and decremented by each
     * tick on the main thread.
     */
    int time;
    /**
     * The running countdown, replaced on each startCountDownTimer call; it stays null until the
     * first code is sent, hence the null checks before unsubscribing.
     */
    private Subscription subscription;
    /**
     * Formats minutes and seconds using the default locale's number format.
     */
    private NumberFormat numberFormat = NumberFormat.getInstance();
    /**
     * Captured from the field when the number passes the length check, then reused for the Check
     * request and passed on as the mobile extra.
     */
    private String phoneNumber;
    // The same input first takes the phone number, then the received code once it has been sent
    private boolean isMobileChecked = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verfiy_phone);
        // Must run after setContentView so the bound views exist, and before initViews, which uses
        // them.
        ButterKnife.bind(this);
        initViews();
    }


    /**
     * Asks the server to send a code to phoneNumber, with a progress dialog shown until the
     * request ends. On success it switches the field to code entry: clearing the text fires the
     * TextWatcher, which disables the button until a code is typed, and a 60-second resend
     * countdown starts. On failure the field shows an error and the throwable goes to the
     * inherited networkErrorHandler, leaving isMobileChecked false, so the next click sends the
     * number again.
     */
    private void getVerficationCode() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("در حال ارسال اطلاعات...");
        progressDialog.show();
        VerifyMobileRequest verifyMobileRequest = new VerifyMobileRequest();
        verifyMobileRequest.setMobile_number(phoneNumber);
        verifyMobileRequest.setType("Send");
        AuthRepo.verifyMobile(this, verifyMobileRequest)
                .subscribe(globalRespone -> {
                            progressDialog.dismiss();
                            btnNextState.setText("تایید");
                            etVerificationCode.setText("");
                            etVerificationCode.setHint("کد فعال سازی");
                            isMobileChecked = true;
                            startCountDownTimer(60);
                        },
                        throwable -> {
                            tilVrificationCode.setErrorEnabled(true);
                            tilVrificationCode.setError("این شماره قبلا در سیستم ثبت شده است");
                            progressDialog.dismiss();
                            networkErrorHandler.handleUserAccessToken(throwable);
                        }
                );
    }

    private void initViews() {
        // Starts disabled because the field is empty; the watcher below keeps the button's enabled
        // state and background in step with whether any text is present.
        btnNextState.setEnabled(false);
        etVerificationCode.requestFocus();
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    rlNextState.setBackgroundResource(R.drawable.btn_round_corner_primary);
                    btnNextState.setEnabled(true);
                } else {
                    rlNextState.setBackgroundResource(R.drawable.btn_round_corner_primary_disable);
                    btnNextState.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Counts down from timeToFinish seconds and updates the label once per second on the main
     * thread as (min:sec). For 180, the first tick after one second leaves 179, so min = 179 / 60
     * = 2 and sec = 179 - 120 = 59, giving (2:59). When time reaches 0, the interval is
     * unsubscribed and the resend link is shown.
     */
    private void startCountDownTimer(int timeToFinish) {
        time = timeToFinish;
        tvSendVerificationAgain.setTextColor(getResources().getColor(R.color.secondaryText));
        tvSendVerificationAgain.setText(getString(R.string.send_verification_again_in));
        subscription = Observable
                .interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    time--;
                    int min = time / 60;
                    int sec = time - (min * 60);
                    tvSendVerificationAgainCountDown.setText("(" + numberFormat.format(min) + ":" + numberFormat.format(sec) + ") ");
                    if (time == 0) {
                        // Reads the field, so it stops the interval most recently stored by
                        // startCountDownTimer.
                        subscription.unsubscribe();
                        showSendVerificationCodeAgainView();
                    }
                }, throwable -> throwable.printStackTrace());
    }


    /**
     * Turns the resend label into a link. Its click hides llSendAgain, shows llCallLater and
     * starts a 180-second countdown; the click itself makes no request. The listener removes
     * itself, so the link responds to one click only.
     */
    private void showSendVerificationCodeAgainView() {
        tvSendVerificationAgainCountDown.setText("");
        tvSendVerificationAgain.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvSendVerificationAgain.setText("کد فعال سازی را دریافت نکردم");
        tvSendVerificationAgain.setOnClickListener(v -> {
            llSendAgain.setVisibility(View.GONE);
            llCallLater.setVisibility(View.VISIBLE);
            startCountDownTimer(180);
            tvSendVerificationAgain.setOnClickListener(null);
        });
    }

    @OnClick(R.id.btnVerifyPhoneBack)
    public void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.btnNextState)
    public void onNextStateClicked() {
        // A visible progress bar means a Check request is in flight, so clicks are ignored until
        // it ends.
        if (prgNextState.getVisibility() != View.VISIBLE)
            if (isMobileChecked) {
                // The code is sent only if it is exactly 5 characters. Any other length greys the
                // button background, and validateEtPhoneNumber shows an error only when the field
                // is empty.
                if (!TextUtils.isEmpty(etVerificationCode.getText().toString()) && etVerificationCode.getText().toString().length() == 5) {
                    prgNextState.setVisibility(View.VISIBLE);
                    btnNextState.setVisibility(View.GONE);
                    VerifyMobileRequest verifyMobileRequest = new VerifyMobileRequest();
                    verifyMobileRequest.setType("Check");
                    verifyMobileRequest.setReceived_code(etVerificationCode.getText().toString());
                    verifyMobileRequest.setMobile_number(phoneNumber);
                    AuthRepo.verifyMobile(this, verifyMobileRequest)
                            .subscribe(globalRespone -> {
                                        prgNextState.setVisibility(View.GONE);
                                        btnNextState.setVisibility(View.VISIBLE);
                                        Intent intent = new Intent(VerifyPhoneActivity.this, EditProfileActivity.class);
                                        // The flag is passed as the string "true", not a boolean,
                                        // so the receiver has to read it with getStringExtra.
                                        intent.putExtra("isMobileChecked","true");
                                        intent.putExtra("mobile",phoneNumber);
                                        // Stops the countdown before leaving, so its ticks do not
                                        // touch this activity's views after finish.
                                        if (subscription != null)
                                            subscription.unsubscribe();
                                        startActivity(intent);
                                        finish();
                                    },
                                    throwable -> {
                                        prgNextState.setVisibility(View.GONE);
                                        btnNextState.setVisibility(View.VISIBLE);
                                        tilVrificationCode.setErrorEnabled(true);
                                        tilVrificationCode.setError("کد وارد شده معتبر نیست");
                                        networkErrorHandler.handleUserAccessToken(throwable);
                                    }
                            );
                } else {
                    rlNextState.setBackgroundResource(R.drawable.btn_round_corner_primary_disable);
                    validateEtPhoneNumber();
                }
            } else {
                // First step: the field holds the phone number, which must be exactly 11
                // characters. With the correct length, the error is cleared, the number is saved
                // and a code is requested.
                if (etVerificationCode.getText().toString().length()!=11){
                    tilVrificationCode.setError("شماره موبایل خود را صحیح وارد نمایید");
                    tilVrificationCode.setErrorEnabled(true);
                } else if (!TextUtils.isEmpty(etVerificationCode.getText().toString())) {
                        tilVrificationCode.setErrorEnabled(false);
                        phoneNumber = etVerificationCode.getText().toString();
                        getVerficationCode();
                } else {
                    rlNextState.setBackgroundResource(R.drawable.btn_round_corner_primary_disable);
                    tilVrificationCode.setError("شماره موبایل خود را وارد نمایید");
                    tilVrificationCode.setErrorEnabled(true);
                }
            }
    }

    /**
     * Shows the invalid-code error when the field is empty and clears it otherwise; it does not
     * check the 5-character length.
     */
    private void validateEtPhoneNumber() {
        if (etVerificationCode.getText().length() <= 0) {
            tilVrificationCode.setErrorEnabled(true);
            tilVrificationCode.setError("کد وارد شده معتبر نیست");
        } else
            tilVrificationCode.setErrorEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // Stops any running countdown before the activity goes away.
        if (subscription != null)
            subscription.unsubscribe();
        super.onBackPressed();
    }
}
