/*
 * Collects an 11-digit mobile number during registration, asks the server to verify it through
 * AuthRepo.verifyMobile, and advances the RegistrationView only after that request succeeds.
 * initViews wires the done key and a length watcher. onNextStateClicked checks the length and
 * prefix, swaps the button for a progress bar and subscribes to the request. The progress bar's
 * visibility doubles as an in-flight flag: while it is visible further clicks are ignored, and
 * both result callbacks hide it again. Error code 409 from the activity's network error handler is
 * shown on the input; any other error only restores the button.
 */
package com.raltevo.Fragments.authentication.publicregister;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.authentication.registration.RegistrationView;
import com.raltevo.Models.POSTServices.authentication.VerifyMobileRequest;
import com.raltevo.Networks.auth.AuthRepo;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomButton;

public class RegisterPhoneFragment extends Fragment {

  //Vars
  private RegistrationView registrationView;

  //Butter Knife
  @BindView(R.id.etPhoneNumber) CustomBodyEditText etPhoneNumber;
  @BindView(R.id.tilPhoneNumber) TextInputLayout tilPhoneNumber;
  @BindView(R.id.rlNextState) RelativeLayout rlNextState;
  @BindView(R.id.imgNextState) ImageView imgNextState;
  @BindView(R.id.btnNextState) CustomButton btnNextState;
  @BindView(R.id.prgNextState) ProgressBar prgNextState;

  public static RegisterPhoneFragment newInstance() {
    return new RegisterPhoneFragment();
  }

  public void setRegistrationView(RegistrationView registrationView) {
    this.registrationView = registrationView;
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    // Inflate the layout for this fragment
    View rootView = inflater.inflate(R.layout.fragment_register_phone, container, false);
    ButterKnife.bind(this, rootView);

    initViews();

    return rootView;
  }

  private void initViews() {
    // Focus On edit text
    etPhoneNumber.requestFocus();

    //Done keyboard action
    etPhoneNumber.setOnDoneKeyClickListener(this::onNextStateClicked);

    //Enable and disable button
    etPhoneNumber.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the background follows the length; clicks reach onNextStateClicked at any length,
        // and it repeats the checks.
        if (s.length() == 11)
          rlNextState.setBackgroundResource(R.drawable.btn_round_corner_primary);
        else
          rlNextState.setBackgroundResource(R.drawable.btn_round_corner_primary_disable);
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  @OnClick(R.id.btnNextState)
  public void onNextStateClicked() {
    // Returns early while a request is running, so neither the done key nor the button can start a
    // second verifyMobile call.
    if (prgNextState.getVisibility() != View.VISIBLE) {

      // The length test comes first, so substring(0, 2) only runs on an 11-character string;
      // either of the two prefix literals is accepted.
      if (etPhoneNumber.getText().length() == 11 && (etPhoneNumber.getText().toString().substring(0, 2).equals("09") || etPhoneNumber.getText().toString()
          .substring(0, 2)
          .equals(
              "۰۹"))) {
        tilPhoneNumber.setErrorEnabled(false);

        VerifyMobileRequest verifyMobileRequest = new VerifyMobileRequest();
        // The text is captured now so the success callback passes on the number that was sent,
        // even if the field is edited meanwhile.
        String phoneNumber = etPhoneNumber.getText().toString();
        verifyMobileRequest.setMobile_number(phoneNumber);
        verifyMobileRequest.setType("Send");

        // The progress bar is shown before subscribing, so the in-flight flag is already set when
        // the next click or the result arrives.
        prgNextState.setVisibility(View.VISIBLE);
        imgNextState.setVisibility(View.GONE);
        btnNextState.setVisibility(View.GONE);
        AuthRepo.verifyMobile(getContext(), verifyMobileRequest)
            .subscribe(globalRespone -> onVerifyMobileSuccess(phoneNumber), this::onVerifyMobileError);
      } else {
        rlNextState.setBackgroundResource(R.drawable.btn_round_corner_primary_disable);
        // validateEtPhoneNumber chooses which of its messages to show.
        validateEtPhoneNumber();
      }
    }
  }

  final void onVerifyMobileSuccess(String phoneNumber) {
    // The response can arrive after the fragment's view is gone, and getView() is then null, so no
    // views are touched.
    if (getView() == null)
      return;

    prgNextState.setVisibility(View.GONE);
    imgNextState.setVisibility(View.VISIBLE);
    btnNextState.setVisibility(View.VISIBLE);

    // The number is stored before asking registrationView to advance, so the next step already has
    // it.
    registrationView.phoneNumberSets(phoneNumber);
    registrationView.onNextStateClicked(this);
  }
  final void onVerifyMobileError(Throwable throwable) {
    if (getView() == null)
      return;

    prgNextState.setVisibility(View.GONE);
    imgNextState.setVisibility(View.VISIBLE);
    btnNextState.setVisibility(View.VISIBLE);

    // The activity is cast to BaseActivity, so the host must be one; only code 409 sets a message
    // on the input.
    if (((BaseActivity) getActivity()).networkErrorHandler.errorCode(throwable) == 409) {
      tilPhoneNumber.setErrorEnabled(true);
      tilPhoneNumber.setError("\u0627\u06cc\u0646 \u0634\u0645\u0627\u0631\u0647 \u0642\u0628\u0644\u0627 \u062f\u0631 \u0633\u06cc\u0633\u062a\u0645 \u062b\u0628\u062a \u0634\u062f\u0647 \u0627\u0633\u062a");
    }
  }

  /**
   * Checks in order for an empty field, a missing prefix and a length over 11, and shows the first
   * message that applies; for example, 0912 passes all three, so the error is cleared even though
   * the number is short.
   */
  private void validateEtPhoneNumber() {
    if (etPhoneNumber.getText().length() <= 0) {
      tilPhoneNumber.setErrorEnabled(true);
      tilPhoneNumber.setError("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
    } else if (etPhoneNumber.getText().length() < 2 || !(etPhoneNumber.getText().toString().substring(0, 2).equals("09") || etPhoneNumber.getText().toString().substring(0, 2).equals("۰۹"))) {
      tilPhoneNumber.setErrorEnabled(true);
      tilPhoneNumber.setError("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0628\u0627\u06cc\u062f \u0628\u0627 \u06f0\u06f9 \u0634\u0631\u0648\u0639 \u0634\u0648\u062f");
    } else if (etPhoneNumber.getText().length() > 11) {
      tilPhoneNumber.setErrorEnabled(true);
      tilPhoneNumber.setError("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u06f1\u06f1 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f");
    } else {
      tilPhoneNumber.setErrorEnabled(false);
    }
  }
}
