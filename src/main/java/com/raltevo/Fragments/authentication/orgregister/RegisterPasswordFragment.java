/*
 * Collects a password in one registration step and hands it to a RegistrationView once it has at
 * least six characters. onCreateView inflates the layout, binds the views and wires the edit text.
 * The text watcher only recolors the next-step container. The button click and the keyboard done
 * key both go through btnNextStateClicked, which validates, then calls passwordSets and then
 * onNextStateClicked. setRegistrationView must be called before the user can advance, because the
 * click path uses that field.
 */
package com.raltevo.Fragments.authentication.orgregister;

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

public class RegisterPasswordFragment extends Fragment{

    @BindView(R.id.tilPassword)
    TextInputLayout tilPassword;
    @BindView(R.id.etPassword)
    CustomBodyEditText etPassword;
    @BindView(R.id.rlNextState)
    RelativeLayout rlNextState;

    /**
     * Receives the password and the request to advance; it is set by the host through
     * setRegistrationView.
     */
    private RegistrationView registrationView;

    public static RegisterPasswordFragment newInstance(){
        RegisterPasswordFragment fragment=new RegisterPasswordFragment();
        return fragment;
    }

    public void setRegistrationView(RegistrationView registrationView) {
        this.registrationView = registrationView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_register_password,container,false);
        ButterKnife.bind(this,view);
        initEtPassword();
        return view;
    }

    private void initEtPassword() {
        // The done key takes the same validated path as the button, so both entry points share one
        // check.
        etPassword.setOnDoneKeyClickListener(()->btnNextStateClicked());
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only a visual cue, at the same six-character threshold that validateInputs
                // enforces: 5 characters shows the disabled drawable and 6 the enabled one. The
                // click stays live either way.
                if (charSequence.length() >= 6)
                    rlNextState.setBackgroundResource(R.drawable.btn_round_corner_primary);
                else
                    rlNextState.setBackgroundResource(R.drawable.btn_round_corner_primary_disable);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick(R.id.btnNextState)
    void btnNextStateClicked(){
        if(validateInputs()) {
            // The password is stored before the step change is requested, so the host already has
            // it when it moves on.
            registrationView.passwordSets(etPassword.getText().toString());
            registrationView.onNextStateClicked(this);
        }
    }

    private boolean validateInputs() {
        boolean b = true;
        // Fewer than six characters shows the error text on the TextInputLayout and makes the
        // method return false.
        if (etPassword.getText().length() < 6) {
            tilPassword.setErrorEnabled(true);
            tilPassword.setError(getString(R.string.password_must_be_6_char));
            b = false;
        }
        return b;
    }

}
