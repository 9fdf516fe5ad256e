/*
 * Lets the user enter an email address, checks its format on the device, and then asks the server
 * through AuthRepo whether it is accepted before moving on to EditProfileActivity. The submit
 * button starts disabled, and a text watcher enables it once the field holds any text. Pressing
 * the button runs the format checks, and only a well-formed address reaches the network call. On a
 * 200 status the address is passed forward and this screen closes.
 */
package com.raltevo.Activities.Setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Networks.auth.AuthRepo;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomMaterialEditText;

public class EditEmailActivity extends BaseActivity {


    @BindView(R.id.etEmail)
    CustomMaterialEditText etEmail;

    @BindView(R.id.btnEnterEmail)
    CustomButton btnEnterEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_email);
        ButterKnife.bind(this);

        // The field starts empty, so the button stays disabled until the watcher sees text.
        btnEnterEmail.setEnabled(false);

        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only emptiness is tested here, and format is checked on click. Empty text sets a
                // fixed colour and disables the button. Any other text, even one character,
                // restores the blue drawable and enables it.
                try {
                    if (s.length() == 0) {
                        btnEnterEmail.setBackgroundColor(Color.parseColor("#5212B1FF"));
                        btnEnterEmail.setEnabled(false);
                    } else {
                        btnEnterEmail.setBackgroundResource(R.drawable.btn_style_blue);
                        btnEnterEmail.setEnabled(true);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Reads the field again instead of taking a string from the caller. Both conditions must hold,
     * so empty text is invalid before the pattern runs.
     */
    private boolean isEmailValid() {

        return !TextUtils.isEmpty(etEmail.getText().toString()) && Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString()).matches();
    }

    @OnClick(R.id.btnEnterEmail)
    public void onEnterEmail(View v) {

        String email = etEmail.getText().toString();
        // The checks run in this order so that an empty field gets its own message instead of the
        // invalid-format one.
        if (TextUtils.isEmpty(email)) {
            etEmail.setError("ایمیل خود را وارد نمایید.");
        } else if (!isEmailValid()) {
            etEmail.setError("ایمیل وارد شده معتبر نمی باشد.");
        } else {
            checkEmail(email);
        }
    }

    private void checkEmail(String email) {

        AuthRepo.checkEmail(this, email).subscribe(
                globalRespone -> {
                    // Only status 200 leads anywhere. Any other status that arrives as a normal
                    // response leaves the screen unchanged, with no message shown.
                    if (globalRespone.getStatus() == 200) {
                        Intent intent = new Intent(this, EditProfileActivity.class);
                        // isEmailChecked is passed as the string "true", not as a boolean, so the
                        // receiving screen must read it as a string extra.
                        intent.putExtra("isEmailChecked", "true");
                        intent.putExtra("email", email);
                        startActivity(intent);
                        finish();
                    }
                },
                throwable -> {
                    // Every error, whatever its cause, goes to the shared token handler and then
                    // shows the same fixed error on the email field.
                    networkErrorHandler.handleUserAccessToken(throwable);
                    etEmail.setError("هویت شما قبلا به صورت سازمانی تایید شده است.");
                }
        );
    }

    @OnClick(R.id.btnEnterEmailBack)
    public void onEnterEmailBack(View v) {
        super.onBackPressed();
    }
}
