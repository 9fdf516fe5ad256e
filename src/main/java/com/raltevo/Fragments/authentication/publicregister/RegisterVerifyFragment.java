/*
 * Shows the mobile verification step of registration: it displays the number the code was sent to,
 * runs a countdown before a resend link appears, and submits the entered code. The host must call
 * setPhoneNumber and setRegistrationView before the view is created, because onCreateView formats
 * the number and a successful check reports back through the registration view. onCreateView binds
 * views, builds the fa-IR number format and starts a 60-second timer. When that timer reaches
 * zero, the resend link becomes clickable and swaps in a 180-second call-later countdown, with the
 * shared subscription field holding whichever timer is running.
 */
package com.raltevo.Fragments.authentication.publicregister;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.authentication.registration.RegistrationView;
import com.raltevo.Models.POSTServices.authentication.VerifyMobileRequest;
import com.raltevo.Networks.auth.AuthRepo;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class RegisterVerifyFragment extends Fragment {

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
    @BindView(R.id.tvVerificationPhoneNumber)
    CustomBodyTextView tvVerificationPhoneNumber;
    @BindView(R.id.tvCallYouLaterCountDown)
    CustomBodyTextView tvCallYouLaterCountDown;
    @BindView(R.id.llSendAgain)
    LinearLayout llSendAgain;
    @BindView(R.id.llCallLater)
    LinearLayout llCallLater;
    /**
     * Seconds left on the current countdown; set by startCountDownTimer and decremented once per
     * tick on the main thread.
     */
    int time;
    private NumberFormat numberFormat;
    private RegistrationView registrationView;
    private String phoneNumber;
    /**
     * The active timer subscription; replaced each time a countdown starts and released in
     * onDestroyView or onBackPressed.
     */
    private Subscription subscription;

    public static RegisterVerifyFragment newInstance() {
        RegisterVerifyFragment newInstance = new RegisterVerifyFragment();
        return newInstance;
    }

    public void setRegistrationView(RegistrationView registrationView) {
        this.registrationView = registrationView;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_register_verify, container, false);
        ButterKnife.bind(this, rootView);
        // Grouping is disabled so the phone number and timer digits print without separators; the
        // format must exist before initViews and the timer use it.
        numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
        numberFormat.setGroupingUsed(false);
        initViews();
        startCountDownTimer(60);
        return rootView;
    }

    private void startCountDownTimer(int timeToFinish) {
        time = timeToFinish;
        tvSendVerificationAgain.setTextColor(getResources().getColor(R.color.secondaryText));
        tvSendVerificationAgain.setText(getString(R.string.send_verification_again_in));
        // The first tick comes one second after subscribing, so a 60-second timer shows 59 first
        // and reaches 0 after 60 ticks; ticks are observed on the main thread because they update
        // views.
        subscription = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            time--;
                            // Splits the remaining seconds, e.g. 75 gives min 1 and sec 15, shown
                            // as (1:15); seconds are not zero-padded, so 65 shows as (1:5).
                            int min = time / 60;
                            int sec = time - min * 60;
                            tvSendVerificationAgainCountDown.setText("(" + numberFormat.format(min) + ":" + numberFormat.format(sec) + ") ");
                            tvCallYouLaterCountDown.setText("(" + numberFormat.format(min) + ":" + numberFormat.format(sec) + ") ");
                            // At zero the timer stops itself, so time does not go negative, and
                            // the resend link is enabled.
                            if (time == 0) {
                                subscription.unsubscribe();
                                showSendVerificationCodeAgainView();
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                        });
    }

    private void showSendVerificationCodeAgainView() {
        tvSendVerificationAgainCountDown.setText("");
        tvSendVerificationAgain.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        tvSendVerificationAgain.setText("کد فعال سازی را دریافت نکردم");
        // The link works once: a click hides the resend row, shows the call-later row with a
        // 180-second countdown, then removes its own listener.
        tvSendVerificationAgain.setOnClickListener(view -> {
            llSendAgain.setVisibility(View.GONE);
            llCallLater.setVisibility(View.VISIBLE);
            startCountDownTimer(180);
            tvSendVerificationAgain.setOnClickListener(null);
        });
    }

    private void initViews() {
        // Long.valueOf requires phoneNumber to be a non-null digit string set beforehand,
        // otherwise view creation throws.
        tvVerificationPhoneNumber.setText(getString(R.string.verification_code_sent_to, numberFormat.format(Long.valueOf(phoneNumber))));
        etVerificationCode.requestFocus();
        // The keyboard's done key takes the same path as the button.
        etVerificationCode.setOnDoneKeyClickListener(() -> onNextStateClicked());
        etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only changes the button's look; an empty field can still reach
                // onNextStateClicked, which rejects it there.
                if (charSequence.length() > 0) {
                    rlNextState.setBackgroundResource(R.drawable.btn_round_corner_primary);
                } else {
                    rlNextState.setBackgroundResource(R.drawable.btn_round_corner_primary_disable);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick(R.id.btnNextState)
    public void onNextStateClicked() {
        // A visible progress bar means a request is already in flight, so further taps or done
        // presses are ignored until it completes.
        if (prgNextState.getVisibility() != View.VISIBLE) {
            if (!TextUtils.isEmpty(etVerificationCode.getText().toString())) {
                prgNextState.setVisibility(View.VISIBLE);
                btnNextState.setVisibility(View.GONE);
                VerifyMobileRequest verifyMobileRequest = new VerifyMobileRequest();
                verifyMobileRequest.setType("Check");
                verifyMobileRequest.setReceived_code(etVerificationCode.getText().toString());
                verifyMobileRequest.setMobile_number(phoneNumber);
                AuthRepo.verifyMobile(getContext(), verifyMobileRequest)
                        .subscribe(globalRespone -> {
                                    prgNextState.setVisibility(View.GONE);
                                    btnNextState.setVisibility(View.VISIBLE);
                                    // On success the button is restored and the host registration
                                    // view is told to advance past this fragment.
                                    registrationView.onNextStateClicked(RegisterVerifyFragment.this);
                                },
                                throwable -> {
                                    prgNextState.setVisibility(View.GONE);
                                    btnNextState.setVisibility(View.VISIBLE);
                                    tilVrificationCode.setErrorEnabled(true);
                                    tilVrificationCode.setError("کد وارد شده معتبر نیست");
                                });
            } else {
                rlNextState.setBackgroundResource(R.drawable.btn_round_corner_primary_disable);
                validateEtPhoneNumber();
            }
        }
    }

    /**
     * Shows the invalid-code error when the code field is empty and clears it otherwise; reached
     * only from the empty branch of onNextStateClicked.
     */
    private void validateEtPhoneNumber() {
        if (etVerificationCode.getText().length() <= 0) {
            tilVrificationCode.setErrorEnabled(true);
            tilVrificationCode.setError("کد وارد شده معتبر نیست");
        } else {
            tilVrificationCode.setErrorEnabled(false);
        }
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before any timer existed; unsubscribing stops
        // ticks from touching released views.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    public void onBackPressed() {
        subscription.unsubscribe();
    }
}
