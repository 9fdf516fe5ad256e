/*
 * Runs the public sign-up flow as a chain of fragments: each step fragment reports its input back
 * through the RegistrationView callbacks and asks to advance with onNextStateClicked. The activity
 * stores those values in its fields until the verify step. It then registers the account, logs in
 * with the same email and password, stores the tokens and user data through UserManager, and opens
 * the main page. One progress dialog covers the whole network chain, and every failure dismisses
 * it and shows the error.
 */
package com.raltevo.Activities.authentication.registration.publicregistration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Activities.authentication.registration.RegisterationActivity;
import com.raltevo.Activities.authentication.registration.RegistrationView;
import com.raltevo.Fragments.authentication.orgregister.RegisterPasswordFragment;
import com.raltevo.Fragments.authentication.publicregister.RegisterEmailFragment;
import com.raltevo.Fragments.authentication.publicregister.RegisterNameFragment;
import com.raltevo.Fragments.authentication.publicregister.RegisterPersonalIDFragment;
import com.raltevo.Fragments.authentication.publicregister.RegisterPhoneFragment;
import com.raltevo.Fragments.authentication.publicregister.RegisterVerifyFragment;
import com.raltevo.Models.POSTServices.authentication.LoginRequestModel;
import com.raltevo.Models.POSTServices.authentication.PublicRegistrationRequestModel;
import com.raltevo.Networks.auth.AuthRepo;
import com.raltevo.Networks.userdata.UserDataRepo;
import com.raltevo.R;
import com.raltevo.Utils.UserManager;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class PublicRegistrationActivity extends BaseActivity implements RegistrationView {

    @BindView(R.id.llPublicRegistrationRootView)
    LinearLayout llPublicRegistrationRootView;
    RegisterNameFragment registerNameFragment;
    RegisterPersonalIDFragment registerPersonalIDFragment;
    RegisterEmailFragment registerEmailFragment;
    RegisterPasswordFragment registerPasswordFragment;
    RegisterPhoneFragment registerPhoneFragment;
    RegisterVerifyFragment registerVerifyFragment;
    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;
    ProgressDialog progressDialog;
    private String fullName;
    private String firstName;
    private String lastName;
    private String personalId;
    private String gender;
    private String email;
    private String password;
    private String phoneNumber;
    /**
     * Set only after the register call succeeds, so a retry after a failed login skips straight to
     * loginUser instead of registering the same account twice.
     */
    private boolean accountRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_registration);
        // Binding has to happen before handleKeyboardEvent, because its listener touches rlHeader;
        // initFragments must run before the first moveToNextFragment call uses
        // registerNameFragment.
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        handleKeyboardEvent();
        initFragments();
        moveToNextFragment(registerNameFragment);
        initProgressDialog();
    }

    private void handleKeyboardEvent() {
        KeyboardVisibilityEvent.setEventListener(
                this,
                isOpen -> {
                    if (isOpen) {
                        onShowKeyboard();
                    } else {
                        onHideKeyboard();
                    }
                });
    }


    private void onShowKeyboard() {
        rlHeader.setVisibility(View.GONE);

    }

    private void onHideKeyboard() {
        rlHeader.setVisibility(View.VISIBLE);

    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("");
    }


    /**
     * Creates one instance of each step and gives it this activity as its callback target.
     * onNextStateClicked and onBackPressed compare fragments by identity, so the flow only
     * advances from these exact instances.
     */
    private void initFragments() {
        registerNameFragment = RegisterNameFragment.newInstance();
        registerNameFragment.setRegistrationView(this);

        registerEmailFragment = RegisterEmailFragment.newInstance();
        registerEmailFragment.setRegistrationView(this);

        registerPersonalIDFragment = RegisterPersonalIDFragment.newInstance();
        registerPersonalIDFragment.setRegistrationView(this);

        registerPasswordFragment = RegisterPasswordFragment.newInstance();
        registerPasswordFragment.setRegistrationView(this);

        registerPhoneFragment = RegisterPhoneFragment.newInstance();
        registerPhoneFragment.setRegistrationView(this);

        registerVerifyFragment = RegisterVerifyFragment.newInstance();
        registerVerifyFragment.setRegistrationView(this);

    }

    /**
     * Each step, including the first, is pushed onto the back stack under its class name. A normal
     * back press therefore returns to the previous step.
     */
    private void moveToNextFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in_250, R.anim.fade_out_250);
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.replace(R.id.flRegistrationContent, fragment).commit();
    }

    @OnClick(R.id.imgBackRegistration)
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // On the verify step the fragment gets its own back handling first, then the back stack
        // pops to the phone step.
        if (registerVerifyFragment.isVisible()) {
            registerVerifyFragment.onBackPressed();
            super.onBackPressed();
        } else if (registerNameFragment.isVisible()) {
            Intent intent = new Intent(this, RegisterationActivity.class);
            startActivity(intent);
            finish();

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Fixed step order is name, personal ID, email, password, phone, verify, then registration. A
     * fragment not in this chain is ignored.
     */
    @Override
    public void onNextStateClicked(Fragment fragment) {
        if (fragment == registerNameFragment) {
            moveToNextFragment(registerPersonalIDFragment);
        } else if (fragment == registerPersonalIDFragment) {
            moveToNextFragment(registerEmailFragment);
        } else if (fragment == registerEmailFragment) {
            moveToNextFragment(registerPasswordFragment);
        } else if (fragment == registerPasswordFragment) {
            moveToNextFragment(registerPhoneFragment);
        } else if (fragment == registerPhoneFragment) {
            // The verify step receives the number that phoneNumberSets stored, so the phone
            // fragment must report it before asking to advance.
            registerVerifyFragment.setPhoneNumber(phoneNumber);
            moveToNextFragment(registerVerifyFragment);
        } else if (fragment == registerVerifyFragment) {
            registerUser();
        }
    }

    /**
     * Avoids repeating the maker when the model string already starts with it. For example,
     * manufacturer "abc" and model "abc Z1" give "Abc Z1", while "abc" and "Z1" give "Abc Z1"
     * through the else branch.
     */
    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Null or empty input yields an empty string. Only the first character is upper-cased, so "xY"
     * becomes "XY" and the rest is untouched.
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

    /**
     * The dialog is shown before the early return, so the login-only retry path also shows it;
     * loginUser's handlers dismiss it.
     */
    private void registerUser() {
        progressDialog.setMessage("در حال ایجاد حساب رهسپار ...");
        progressDialog.show();
        if (accountRegistered) {
            loginUser();
            return;
        }
        // If reading the OS release or device name throws, the request carries this single-space
        // default.
        String deviceInfo = " ";
        try {
            deviceInfo = Build.VERSION.RELEASE + " " + getDeviceName();
        } catch (Exception e) {

        }
        PublicRegistrationRequestModel publicRegistrationRequestModel = new PublicRegistrationRequestModel();
        publicRegistrationRequestModel.setNational_code(personalId);
        publicRegistrationRequestModel.setPlayer_id(UserManager.getPlayerId(this));
        publicRegistrationRequestModel.setEmail(email);
        publicRegistrationRequestModel.setFirst_name(firstName);
        publicRegistrationRequestModel.setApp_version("3.1.1");
        publicRegistrationRequestModel.setDevice_info(deviceInfo);
        publicRegistrationRequestModel.setGender(gender);
        publicRegistrationRequestModel.setLast_name(lastName);
        publicRegistrationRequestModel.setMobile(phoneNumber);
        publicRegistrationRequestModel.setPassword(password);

        // On success the registration flag is set before the login chain starts. On failure the
        // dialog is closed and the error shown, with the flag left false so the next attempt
        // registers again.
        AuthRepo.registerUserPublic(this, publicRegistrationRequestModel).subscribe(aVoid -> {
            accountRegistered = true;
            loginUser();
        }, throwable -> {
            progressDialog.dismiss();
            networkErrorHandler.showError(throwable);
        });


    }


    /**
     * The email doubles as the login username. Tokens are saved before user data is fetched, and
     * MainPageActivity opens only after the user data request also succeeds.
     */
    private void loginUser() {
        LoginRequestModel loginRequestModel = new LoginRequestModel();
        loginRequestModel.setUsername(email);
        loginRequestModel.setPassword(password);
        loginRequestModel.setApp_version("3.1.1");
        loginRequestModel.setClient_id("login");
        loginRequestModel.setDevice_os("Android");
        loginRequestModel.setGrant_type("password");
        AuthRepo.login(this, loginRequestModel).subscribe(loginResponseModel -> {
            UserManager.putAccessToken(PublicRegistrationActivity.this, loginResponseModel.getAccess_token());
            UserManager.putRefreshToken(PublicRegistrationActivity.this, loginResponseModel.getRefresh_token());
            UserDataRepo.getUserDataWithEmail(PublicRegistrationActivity.this, email).subscribe(userData -> {
                progressDialog.dismiss();
                UserManager.putUserData(this, userData);
                Intent intent = new Intent(PublicRegistrationActivity.this, MainPageActivity.class);
                startActivity(intent);
                // Finishing removes the registration screen, so going back from the main page does
                // not return to this flow.
                finish();
            }, throwable -> {
                progressDialog.dismiss();
                networkErrorHandler.showError(throwable);
            });
        }, throwable -> {
            progressDialog.dismiss();
            networkErrorHandler.showError(throwable);
        });
    }

    @Override
    public void phoneNumberSets(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void personalIdSets(String personalId) {
        this.personalId = personalId;
    }

    @Override
    public void nameAndLastNameSets(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public void firstNameSets(String firstname) {
        this.firstName = firstname;
    }

    @Override
    public void lastNameSets(String lastname) {
        this.lastName = lastname;
    }

    @Override
    public void birthdaySets(String birthday) {

    }

    @Override
    public void studentNumberSets(String studentNumber) {
    }

    @Override
    public void personalCodeSets(String perssonalCode) {
    }

    @Override
    public void onEmailSets(String email) {
        this.email = email;
    }

    @Override
    public void checkIdentity(String student_number, String national_code, String birthday, String requestId) {

    }

    @Override
    public void passwordSets(String password) {
        this.password = password;
    }

    @Override
    public void genderSets(String gender) {
        this.gender = gender;
    }
}
