/*
 * Collects a first name, a last name and a gender choice in one registration step. Two text
 * watchers give the next-step container its enabled look only while both name fields are
 * non-empty. The two gender views act as a toggle that restyles both views and records a code in
 * the gender field. onNextStateClicked is reached from the button or the last-name done key. It
 * shows per-field errors and, when both names are present, hands the first name, last name and
 * gender to the RegistrationView in that order before asking it to advance.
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
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RegisterNameFragment extends Fragment {

    @BindView(R.id.etName)
    CustomBodyEditText etName;
    @BindView(R.id.etLastName)
    CustomBodyEditText etLastName;
    @BindView(R.id.tilName)
    TextInputLayout tilName;
    @BindView(R.id.tilLastName)
    TextInputLayout tilLastName;
    @BindView(R.id.rlNextState)
    RelativeLayout rlNextState;
    @BindView(R.id.tvImMale)
    CustomTitleTextView tvImMale;
    @BindView(R.id.tvImFemale)
    CustomTitleTextView tvImFemale;

    /**
     * Holds the code from the last gender tap, "1" or "0". It stays null until one of the views is
     * tapped and is passed on as it is.
     */
    private String gender;


    private RegistrationView registrationView;

    public static RegisterNameFragment newInstance() {
        RegisterNameFragment fragment = new RegisterNameFragment();
        return fragment;
    }

    boolean canMoveToNextState = false;


    public void setRegistrationView(RegistrationView registrationView) {
        this.registrationView = registrationView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_name, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        // Focus starts in the first-name field.
        etName.requestFocus();
        // Tapping the last-name field checks the first name, so an empty first name is flagged as
        // the user moves on.
        etLastName.setOnClickListener(v -> validateEtName());
        // The done key on the last field runs the same path as the next-step button.
        etLastName.setOnDoneKeyClickListener(() -> onNextStateClicked());
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each watcher tests its own new text plus the other field's current text, so the
                // container looks enabled only when both are filled. A name of "A" with an empty
                // last name stays disabled.
                if (charSequence.length() > 0 && etLastName.getText().length() > 0) {
                    rlNextState.setBackgroundResource(R.drawable.btn_round_corner_primary);
                } else {
                    rlNextState.setBackgroundResource(R.drawable.btn_round_corner_primary_disable);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirror of the first-name watcher with the roles swapped, so typing in either
                // field updates the look.
                if (charSequence.length() > 0 && etName.getText().length() > 0) {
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

    public void validateEtName() {
        if (etName.getText().length() <= 0) {
            tilName.setErrorEnabled(true);
            tilName.setError("\u0644\u0637\u0641\u0627 \u0646\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
        } else
            tilName.setErrorEnabled(false);
    }

    public void validateEtLastName() {
        if (etLastName.getText().length() <= 0) {
            tilLastName.setErrorEnabled(true);
            tilLastName.setError("\u0644\u0637\u0641\u0627 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
        } else
            tilLastName.setErrorEnabled(false);
    }

    @OnClick(R.id.btnNextState)
    public void onNextStateClicked() {
        // Both validators run before the check, so each empty field shows its own error on the
        // same tap.
        validateEtLastName();
        validateEtName();
        if (etLastName.getText().length() > 0 && etName.getText().length() > 0) {
            registrationView.firstNameSets(etName.getText().toString());
            registrationView.lastNameSets(etLastName.getText().toString());
            // gender may still be null here if neither gender view was tapped, since nothing here
            // requires a choice.
            registrationView.genderSets(gender);
            registrationView.onNextStateClicked(this);
        } else {
            // Puts the container back to the disabled look when a name is missing.
            rlNextState.setBackgroundResource(R.drawable.btn_round_corner_primary_disable);
        }
    }

    @OnClick(R.id.tvImMale)
    public void ontvImMaleClicked() {
        // Selecting one gender view restyles the other as unselected, so only one looks chosen at
        // a time.
        tvImMale.setBackgroundResource(R.drawable.btn_default_blue);
        tvImMale.setTextColor(getResources().getColor(R.color.white));
        tvImFemale.setBackgroundResource(R.drawable.shape_flexibility_border);
        tvImFemale.setTextColor(getResources().getColor(R.color.colorPrimary));
        gender = "1";
    }

    @OnClick(R.id.tvImFemale)
    public void ontvImFemaleClicked() {
        // The same toggle as the male view with the roles reversed, recording "0" instead of "1".
        tvImFemale.setBackgroundResource(R.drawable.btn_default_blue);
        tvImFemale.setTextColor(getResources().getColor(R.color.white));
        tvImMale.setBackgroundResource(R.drawable.shape_flexibility_border);
        tvImMale.setTextColor(getResources().getColor(R.color.colorPrimary));
        gender = "0";
    }
}
