/*
 * Collects a 10-digit personal ID during registration, validates it with a check-digit rule and
 * hands it to a RegistrationView. onCreateView inflates and binds the layout, then initViews
 * focuses the field, routes the keyboard done key to the same handler as the next button, and
 * recolours the button as the length reaches or leaves 10. onNextStateClicked stores the text on
 * registrationView and asks it to advance only when isNationalCodeValid accepts it; otherwise it
 * shows an error. setRegistrationView must be called before a valid ID is submitted, because that
 * path dereferences the field.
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
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.authentication.registration.RegistrationView;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;

public class RegisterPersonalIDFragment extends Fragment {

  //Vars
  private RegistrationView registrationView;

  //Butter Knife
  @BindView(R.id.etPersonalId) CustomBodyEditText etPersonalId;
  @BindView(R.id.tilPersonalId) TextInputLayout tilPersonalId;
  @BindView(R.id.rlNextState) RelativeLayout rlNextState;

  public static RegisterPersonalIDFragment newInstance() {
    return new RegisterPersonalIDFragment();
  }

  public void setRegistrationView(RegistrationView registrationView) {
    this.registrationView = registrationView;
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    // Inflate the layout for this fragment
    View rootView = inflater.inflate(R.layout.fragment_register_personal_id, container, false);
    // Binding must come before initViews, which uses the bound fields.
    ButterKnife.bind(this, rootView);

    initViews();

    return rootView;
  }

  private void initViews() {
    // Focus On edit text
    etPersonalId.requestFocus();

    //Done keyboard action
    etPersonalId.setOnDoneKeyClickListener(this::onNextStateClicked);

    //Enable and disable button
    etPersonalId.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the background changes and the button stays clickable at any length, so
        // onNextStateClicked repeats the full check; for example, 9 characters show the disabled
        // background and the tenth restores the primary one.
        if (s.length() == 10)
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

    // The ID is stored before onNextStateClicked(this), so registrationView already holds it when
    // it moves to the next step.
    if (isNationalCodeValid(etPersonalId.getText().toString())) {
      registrationView.personalIdSets(etPersonalId.getText().toString());
      registrationView.onNextStateClicked(this);
      tilPersonalId.setErrorEnabled(false);
    } else {
      // On failure the button is shown as disabled, and the error text is looked up from resources
      // through the fragment's context.
      rlNextState.setBackgroundResource(R.drawable.btn_round_corner_primary_disable);
      tilPersonalId.setErrorEnabled(true);
      tilPersonalId.setError(getContext().getString(R.string.invalid_personal_id));
    }
  }

  /**
   * Returns false for any length other than 10 and for the ten strings made of one repeated digit,
   * and checks the last digit otherwise. For example, 1234567891 gives a weighted sum of 210 and a
   * remainder of 1, so its check digit must be 1 and it passes; ending it in 2 fails.
   */
  public boolean isNationalCodeValid(String national_number) {
    boolean ret = true;

    if ((national_number.length() != 10) ||
        (national_number.equalsIgnoreCase("0000000000")) ||
        (national_number.equalsIgnoreCase("1111111111")) ||
        (national_number.equalsIgnoreCase("2222222222")) ||
        (national_number.equalsIgnoreCase("3333333333")) ||
        (national_number.equalsIgnoreCase("4444444444")) ||
        (national_number.equalsIgnoreCase("5555555555")) ||
        (national_number.equalsIgnoreCase("6666666666")) ||
        (national_number.equalsIgnoreCase("7777777777")) ||
        (national_number.equalsIgnoreCase("8888888888")) ||
        (national_number.equalsIgnoreCase("9999999999"))) {
      ret = false;
    } else {
      // Last digit is a check digit over the first nine, weighted 10 down to 2, modulo 11
      int _checkNumber = Integer.parseInt(String.valueOf(national_number.charAt(9)));
      int _sumOfChar = Integer.parseInt(String.valueOf(national_number.charAt(0))) * 10
          + Integer.parseInt(String.valueOf(national_number.charAt(1))) * 9
          + Integer.parseInt(String.valueOf(national_number.charAt(2))) * 8
          + Integer.parseInt(String.valueOf(national_number.charAt(3))) * 7
          + Integer.parseInt(String.valueOf(national_number.charAt(4))) * 6
          + Integer.parseInt(String.valueOf(national_number.charAt(5))) * 5
          + Integer.parseInt(String.valueOf(national_number.charAt(6))) * 4
          + Integer.parseInt(String.valueOf(national_number.charAt(7))) * 3
          + Integer.parseInt(String.valueOf(national_number.charAt(8))) * 2;
      // Equal to _sumOfChar % 11, since each term is a digit times a positive weight and the sum
      // is never negative.
      int _remaining = _sumOfChar - (_sumOfChar / 11) * 11;
      // Remainders 0 and 1 require the check digit to equal the remainder; any larger remainder r
      // requires 11 - r. For example, a sum of 215 gives r = 6, so the check digit must be 5.
      if (((_remaining == 0) && (_remaining == _checkNumber)) || (_remaining == 1) && (_checkNumber == 1)
          || ((_remaining > 1) && (_checkNumber == (11 - _remaining)))) {
        ret = true;
      } else {
        ret = false;
      }

    }
    return ret;


  }

}
