/*
 * Collects an email in one registration step, checks its format locally, then asks the server
 * through AuthRepo.checkEmail before advancing. onrlNextStateClicked is reached from the button or
 * the keyboard done key. It validates, swaps the button and arrow for a progress bar, and
 * subscribes to the check. On success it restores the controls and reports the email to the
 * RegistrationView. On failure it restores them and shows the server's detail message on the email
 * field. The progress bar's visibility doubles as the in-flight flag that blocks a second request.
 */
package com.raltevo.Fragments.authentication.publicregister;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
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
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Networks.auth.AuthRepo;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomButton;

public class RegisterEmailFragment extends Fragment {

    @BindView(R.id.tilEmail)
    TextInputLayout tilEmail;
    @BindView(R.id.etEmail)
    CustomBodyEditText etEmail;
    @BindView(R.id.btnNextState)
    CustomButton btnNextState;
    @BindView(R.id.prgNextState)
    ProgressBar prgNextState;
    @BindView(R.id.imgNextState)
    ImageView imgNextState;
    @BindView(R.id.rlNextState)
    RelativeLayout rlNextState;

    /**
     * Host callback set through setRegistrationView; it must be set before a successful check
     * arrives.
     */
    private RegistrationView registrationView;

    public static RegisterEmailFragment newInstance() {
        RegisterEmailFragment fragment = new RegisterEmailFragment();
        return fragment;
    }

    public void setRegistrationView(RegistrationView registrationView) {
        this.registrationView = registrationView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_email, container, false);
        ButterKnife.bind(this, view);
        initEtEmail();
        return view;
    }

    private void initEtEmail() {
        etEmail.setOnDoneKeyClickListener(() -> onrlNextStateClicked());
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only recolors the next-step container, so any non-empty text looks enabled even
                // before its format is valid.
                if (charSequence.length() > 0)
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
    public void onrlNextStateClicked() {
        // A visible progress bar means a check is still running, so repeated taps or done-key
        // presses do not start another request.
        if (prgNextState.getVisibility() == View.VISIBLE)
            return;
        if (validateEtEmail() == false)
            return;
        // The progress bar replaces both the button and its arrow, so the row cannot be tapped
        // again while the check runs.
        prgNextState.setVisibility(View.VISIBLE);
        btnNextState.setVisibility(View.GONE);
        imgNextState.setVisibility(View.GONE);
        // The response content is not inspected. Any successful result advances, and the email
        // that was checked is the one passed on.
        String email = etEmail.getText().toString();
        AuthRepo.checkEmail(getContext(), email).subscribe(globalRespone -> {
            // The result may arrive after the fragment's view is gone; in that case nothing is
            // updated and the step does not advance.
            if (getView() == null)
                return;
            prgNextState.setVisibility(View.GONE);
            btnNextState.setVisibility(View.VISIBLE);
            imgNextState.setVisibility(View.VISIBLE);
            registrationView.onEmailSets(email);
            registrationView.onNextStateClicked(this);
        }, throwable -> {
            if (getView() == null)
                return;
            prgNextState.setVisibility(View.GONE);
            btnNextState.setVisibility(View.VISIBLE);
            imgNextState.setVisibility(View.VISIBLE);
            // The cast requires the host activity to be a BaseActivity. The error body is parsed
            // into a GlobalRespone, and when that yields null no message is shown, only the
            // restored controls.
            GlobalRespone globalRespone = ((BaseActivity) getActivity()).networkErrorHandler.getErrorBodyAsGlobalResponse(throwable);
            if (globalRespone != null)
                tilEmail.setError(globalRespone.getDetail());

        });
    }

    private boolean isEmailValid() {
        return !(TextUtils.isEmpty(etEmail.getText().toString())) && Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString()).matches();
    }

    public boolean validateEtEmail() {
        boolean b = true;
        // Failure sets the invalid-email message. Success disables the error, which also hides a
        // server message left from an earlier attempt.
        if (etEmail.getText().length() <= 0 || !isEmailValid()) {
            tilEmail.setErrorEnabled(true);
            tilEmail.setError(getString(R.string.invalid_email));
            b = false;
        } else
            tilEmail.setErrorEnabled(false);
        return b;
    }
}
