/*
 * Runs the email-and-password login screen. Text watchers tint the login button, and the button or
 * the password field's done key checks the email format and a password of at least six characters,
 * then sends a password-grant login request. On success the tokens are stored, the email is tagged
 * for push, and getUserData chains two more calls: it fetches the user by email, then posts this
 * device's info under that user's id, and only then saves the user and opens the main page. The
 * progress dialog shown at the start is dismissed on each failure branch and at the final success.
 * Back and the back icon return to the authentication screen.
 */
package com.raltevo.Activities.authentication.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.onesignal.OneSignal;
import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Activities.authentication.AuthenticationActivity;
import com.raltevo.Activities.authentication.registration.RegisterationActivity;
import com.raltevo.Activities.authentication.resetpassword.ResetPasswordActivity;
import com.raltevo.Models.DeviceInfo;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.authentication.LoginRequestModel;
import com.raltevo.Models.POSTServices.authentication.LoginResponseModel;
import com.raltevo.Networks.auth.AuthRepo;
import com.raltevo.Networks.userdata.UserDataRepo;
import com.raltevo.R;
import com.raltevo.Utils.ScreenUtils;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.WarningDialog;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.tilEmailToLogin)
    TextInputLayout tilEmailToLogin;
    @BindView(R.id.tilPasswordToLogin)
    TextInputLayout tilPasswordToLogin;
    @BindView(R.id.etEmailToLogin)
    CustomBodyEditText etEmailToLogin;
    @BindView(R.id.etPasswordToLogin)
    CustomBodyEditText etPasswordToLogin;
    @BindView(R.id.btnLogin)
    CustomButton btnLogin;
    @BindView(R.id.imgBackLoginActivity)
    ImageView imgBackLoginActivity;
    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;
    /**
     * Created in initViews, shown when a login request starts, and dismissed only by the last
     * callback of the chain or by a failure callback.
     */
    ProgressDialog progressDialog;
    /**
     * Null until the push SDK's ids callback in getUserData assigns it.
     */
    private String playerId;
    @BindView(R.id.llRootView)
    LinearLayout llRootView;
    boolean isKeyboardVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come before initViews and the listener registration, since both dereference
        // the bound views.
        ButterKnife.bind(this);

        initViews();

        changeSizeByScreen();

        // The listener runs on every layout pass, so the header is hidden or shown again each time
        // the root view is laid out.
        llRootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);


    }

    private void initViews() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("در حال بررسی... ");
        etEmailToLogin.requestFocus();
        etEmailToLogin.setOnClickListener(v -> {
            isKeyboardVisible = true;
        });
        etPasswordToLogin.setOnClickListener(v -> {
            isKeyboardVisible = true;
        });
        // The done key reuses the click handler, so it gets the same validation as a button tap.
        etPasswordToLogin.setOnDoneKeyClickListener(() -> btnLoginClicked());

        etEmailToLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the background changes, and clicks are never blocked; btnLoginClicked
                // validates again. For example, email "a" with password "12345" keeps the disabled
                // look, and typing a sixth password character switches it to primary.
                if (s.length() > 0 && etPasswordToLogin.getText().length() >= 6) {
                    btnLogin.setBackgroundResource(R.drawable.btn_round_corner_primary);
                } else {
                    btnLogin.setBackgroundResource(R.drawable.btn_round_corner_primary_disable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPasswordToLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the email watcher: each watcher reads the other field because either
                // field may be the last one edited.
                if (s.length() >= 6 && etEmailToLogin.getText().length() > 0) {
                    btnLogin.setBackgroundResource(R.drawable.btn_round_corner_primary);
                } else {
                    btnLogin.setBackgroundResource(R.drawable.btn_round_corner_primary_disable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void changeSizeByScreen() {
        double inche = ScreenUtils.getScreenInche(this);
        double height = ScreenUtils.getScreenHeight(this);
        // Either condition alone shrinks the header. For example, a 5.5-inch screen whose height
        // ScreenUtils reports as 800 still gets the 140 dp header.
        if (inche <= 4.6 || height < 850) {
            int headerHeight = 140;
            rlHeader.getLayoutParams().height = ScreenUtils.dpToPx(this, headerHeight);
        }
    }

    // Hides the header while the soft keyboard takes up part of the screen.
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> {
        View view = this.llRootView;
        // When the keyboard resizes the content, the root view keeps its height while llRootView
        // shrinks. For example, a root of 1920 and content of 1100 gives 820, which is above 300,
        // so the header is hidden.
        int heightDiff = view.getRootView().getHeight() - view.getHeight();
        if (heightDiff > 300) {
            onShowKeyboard();
        } else {
            onHideKeyboard();
        }
    };

    @OnClick(R.id.tvForgotPassword)
    void tvForgotPasswordClicked() {
        Intent intent = new Intent(this, ResetPasswordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tvSignup)
    void tvSignupClicked() {
        Intent intent = new Intent(this, RegisterationActivity.class);
        startActivity(intent);
        // Sign-up finishes this screen, while forgot password leaves it on the back stack.
        finish();
    }

    @OnClick(R.id.btnLogin)
    void btnLoginClicked() {
        // If validation fails, nothing is sent and isEmailValid may show an error on the email
        // layout.
        if (validateInputs()) {
            progressDialog.show();
            LoginRequestModel loginRequestModel = new LoginRequestModel();
            loginRequestModel.setUsername(etEmailToLogin.getText().toString());
            loginRequestModel.setPassword(etPasswordToLogin.getText().toString());
            loginRequestModel.setApp_version("3.1.1");
            // If building the device string throws, device_info stays unset and the login still
            // goes ahead.
            try {
                loginRequestModel.setDevice_info(Build.VERSION.RELEASE + " " + getDeviceName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            loginRequestModel.setClient_id("login");
            loginRequestModel.setDevice_os("Android");
            loginRequestModel.setGrant_type("password");
            AuthRepo.login(this, loginRequestModel)
                    .subscribe((LoginResponseModel loginResponseModel) -> {
                        // The dialog stays open here; getUserData's callbacks dismiss it.
                        UserManager.putAccessToken(this, loginResponseModel.getAccess_token());
                        UserManager.putRefreshToken(this, loginResponseModel.getRefresh_token());
                        OneSignal.sendTag("userEmail", etEmailToLogin.getText().toString());
                        getUserData();
                    }, throwable -> {
                        progressDialog.dismiss();
                        // A 401 means wrong credentials and any other error is shown by the
                        // handler.
                        if (this.networkErrorHandler.errorCode(throwable) == 401) {
                            showInvalidPasswordOrEmailDialog();
                        } else {
                            this.networkErrorHandler.showError(throwable);
                        }
                    });
        }
    }


    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // If the model already starts with the manufacturer, only the model is used. For example,
        // "Brand" with "Brand X1" gives "Brand X1", and "brand" with "X1" gives "Brand X1".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Returns an empty string for null or empty input, and otherwise upper-cases only the first
     * character, so "abc phone" becomes "Abc phone".
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    private void getUserData() {
        // Looks the user up by the email typed into the field, not by anything in the login
        // response.
        UserDataRepo.getUserDataWithEmail(this, etEmailToLogin.getText().toString())
                .subscribe((UserData userData) -> {
                    DeviceInfo deviceInfo = new DeviceInfo();
                    deviceInfo.setApp_version("3.1.1");
                    try {
                        deviceInfo.setDevice_info(Build.VERSION.RELEASE + " " + getDeviceName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    deviceInfo.setPlatform("Android");
                    // The callback may run now or after this method returns; whichever value is
                    // set at the next line is the one sent.
                    OneSignal.idsAvailable((playerID, registrationID) -> {
                        playerId = playerID;
                    });
                    // The push SDK may call back only later; until then the id stored at the app's
                    // start is sent, as registration does.
                    deviceInfo.setPlayer_id(playerId != null ? playerId : UserManager.getPlayerId(this));
                    // The user's id from the first response keys the device update, so the two
                    // requests must run in this order.
                    AuthRepo.updateDeviceInfo(this, deviceInfo, userData.getId())
                            .subscribe((GlobalRespone aBoolean) -> {
                                progressDialog.dismiss();
                                // User data is saved only after the device update succeeds. If
                                // that update fails, the tokens stored earlier remain and the user
                                // stays on this screen.
                                UserManager.putUserData(this, userData);
                                Intent intent = new Intent(this, MainPageActivity.class);
                                startActivity(intent);
                                finish();
                            }, throwable -> {
                                progressDialog.dismiss();
                                this.networkErrorHandler.showError(throwable);
                            });
                }, throwable -> {
                    progressDialog.dismiss();
                    this.networkErrorHandler.showError(throwable);
                });
    }

    private void showInvalidPasswordOrEmailDialog() {
        // The last argument is passed as null.
        WarningDialog warningDialog = new WarningDialog(this,
                getString(R.string.login_error),
                getString(R.string.your_pass_or_email_is_invalid),
                "باشه",
                null);
        warningDialog.show();
    }

    private boolean validateInputs() {
        // Evaluation short-circuits: with an invalid email the password length is not checked. A
        // short password never gets an error message of its own.
        return isEmailValid() && etPasswordToLogin.getText().length() >= 6;
    }

    private boolean isEmailValid() {
        boolean isValid = true;

        // The trimmed check rejects whitespace-only input. The matcher then runs on the untrimmed
        // text, so an address with surrounding spaces fails the match as well.
        if (!TextUtils.isEmpty(etEmailToLogin.getText().toString().trim())
                && Patterns.EMAIL_ADDRESS.matcher(etEmailToLogin.getText().toString()).matches()) {
            // Clearing the error here removes a message left over from an earlier failed attempt.
            tilEmailToLogin.setErrorEnabled(false);
        } else {
            tilEmailToLogin.setErrorEnabled(true);
            tilEmailToLogin.setError(getString(R.string.invalid_email));
            isValid = false;
        }
        return isValid;
    }


    @Override
    public void onBackPressed() {
        // This replaces the default back behaviour. It always opens AuthenticationActivity and
        // finishes this screen, whatever came before it.
        Intent intent = new Intent(this, AuthenticationActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.imgBackLoginActivity)
    void onimgBackLoginActivityClicked() {
        // The back icon and the system back key share one path.
        onBackPressed();
    }

    private void onShowKeyboard() {
        // GONE frees the header's space, which gives the fields room above the keyboard.
        rlHeader.setVisibility(View.GONE);


    }

    private void onHideKeyboard() {
        // Called on most layout passes while the keyboard is closed, so setting VISIBLE repeatedly
        // must stay harmless.
        rlHeader.setVisibility(View.VISIBLE);

    }
}
