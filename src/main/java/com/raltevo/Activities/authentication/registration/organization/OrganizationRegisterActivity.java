/*
 * Runs a multi-step organization sign-up. Six fragments are created once, each gets this activity
 * as its RegistrationView, and they are shown one at a time on a fade-animated back stack. Each
 * fragment reports its input through the RegistrationView setters, which store it in fields here,
 * and calls onNextStateClicked to move along a fixed order that ends at the verify step. The
 * organization id arrives from a list screen through onActivityResult, and a checkIdentity request
 * confirms the identity fields. The last step registers the account, logs in with email and
 * password, loads the user data and opens the main page.
 */
package com.raltevo.Activities.authentication.registration.organization;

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
import com.raltevo.Fragments.authentication.orgregister.OrgNameRegisterFragment;
import com.raltevo.Fragments.authentication.orgregister.OrganizationListActivity;
import com.raltevo.Fragments.authentication.orgregister.RegisterOrgInfoFragment;
import com.raltevo.Fragments.authentication.orgregister.RegisterPasswordFragment;
import com.raltevo.Fragments.authentication.publicregister.RegisterEmailFragment;
import com.raltevo.Fragments.authentication.publicregister.RegisterPhoneFragment;
import com.raltevo.Fragments.authentication.publicregister.RegisterVerifyFragment;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.authentication.CheckIdentityRequestModel;
import com.raltevo.Models.POSTServices.authentication.LoginRequestModel;
import com.raltevo.Models.POSTServices.authentication.RegistrationRequestModel;
import com.raltevo.Networks.auth.AuthRepo;
import com.raltevo.Networks.userdata.UserDataRepo;
import com.raltevo.R;
import com.raltevo.Utils.UserManager;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class OrganizationRegisterActivity extends BaseActivity implements RegistrationView {

    @BindView(R.id.llOrgRegisterRoot)
    LinearLayout llOrgRegisterRoot;
    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;
    Fragment prvFragment;
    ProgressDialog progressDialog;

    OrgNameRegisterFragment orgNameRegisterFragment;
    RegisterOrgInfoFragment registerOrgInfoFragment;
    RegisterEmailFragment registerEmailFragment;
    RegisterPasswordFragment registerPasswordFragment;
    RegisterPhoneFragment registerPhoneFragment;
    RegisterVerifyFragment registerVerifyFragment;
    /**
     * These hold the collected answers. The RegistrationView callbacks and checkIdentity fill
     * them, and the register and login requests read them; they live only in memory on this
     * instance.
     */
    private String orgId;
    private String studentNumber;
    private String nationalCode;
    private String password;
    private String personalCode;
    private String phoneNumber;
    private String accessTokenToRegister;
    private String birthday;
    private String email;
    /**
     * Set once the register request succeeds. A later attempt from the verify step then skips
     * registration and only retries login, for example after login failed on an account that was
     * already created.
     */
    private boolean accountRegistered;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_register);
        ButterKnife.bind(this);
        // Keeps the keyboard hidden on entry and resizes the layout when it opens; the
        // header-hiding listener set up below relies on this resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        progressDialog = new ProgressDialog(this);

        handleKeyboardEvent();
        // The fragments must exist before the first transaction, and before onActivityResult or
        // onBackPressed use them.
        initFragments();
        moveToNextFragment(orgNameRegisterFragment);
    }




    //region handlers
    private void handleKeyboardEvent() {
        // Hides the header while the soft keyboard is open and shows it again when the keyboard
        // closes.
        KeyboardVisibilityEvent.setEventListener(OrganizationRegisterActivity.this, isOpen -> {
            if (isOpen) {
                onShowKeyboard();
            } else {
                onHideKeyboard();
            }
        });
    }

    /*keyboard handlers*/
    private void onShowKeyboard(){
        rlHeader.setVisibility(View.GONE);
    }

    private void onHideKeyboard(){
        rlHeader.setVisibility(View.VISIBLE);
    }

    //endregion

    private void initFragments() {

        // Each fragment is kept in a field, so onNextStateClicked and onBackPressed can identify
        // the sender by reference equality.
        orgNameRegisterFragment = OrgNameRegisterFragment.newInstance();
        orgNameRegisterFragment.setRegistrationView(this);

        registerOrgInfoFragment = RegisterOrgInfoFragment.newInstance();
        registerOrgInfoFragment.setRegistrationView(this);

        registerEmailFragment = RegisterEmailFragment.newInstance();
        registerEmailFragment.setRegistrationView(this);

        registerPasswordFragment = RegisterPasswordFragment.newInstance();
        registerPasswordFragment.setRegistrationView(this);

        registerPhoneFragment = RegisterPhoneFragment.newInstance();
        registerPhoneFragment.setRegistrationView(this);

        registerVerifyFragment = RegisterVerifyFragment.newInstance();
        registerVerifyFragment.setRegistrationView(this);
    }

    /**
     * Replaces the content area with the given fragment and records the transaction on the back
     * stack under the fragment's simple class name, so each back action undoes one step.
     */
    private void moveToNextFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in_250, R.anim.fade_out_250);
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.replace(R.id.flOrgRegistrationContent, fragment).commit();
    }

    //region navigation and fragment callbacks
    @OnClick(R.id.imgBackOrgRegistration)
    public void onBackClicked(){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // On the verify step, the fragment's own back hook runs first, then the back stack returns
        // to the phone step.
        if (registerVerifyFragment.isVisible()) {
            registerVerifyFragment.onBackPressed();
            super.onBackPressed();
        } else if ((orgNameRegisterFragment.isVisible())) {
            Intent intent = new Intent(this, RegisterationActivity.class);
            startActivity(intent);
            finish();
        }else {
            super.onBackPressed();
        }
    }



    @Override
    public void onNextStateClicked(Fragment fragment) {
        // The order is org name, org info, email, password, phone, verify. A fragment that matches
        // none of these does nothing.
        if (fragment == orgNameRegisterFragment) {
            moveToNextFragment(registerOrgInfoFragment);
        } else if (fragment == registerOrgInfoFragment) {
            moveToNextFragment(registerEmailFragment);
        } else if (fragment == registerEmailFragment) {
            moveToNextFragment(registerPasswordFragment);
        } else if (fragment == registerPasswordFragment) {
            moveToNextFragment(registerPhoneFragment);
        } else if (fragment == registerPhoneFragment){
            // The verify step needs the number stored by phoneNumberSets before it is shown.
            registerVerifyFragment.setPhoneNumber(phoneNumber);
            moveToNextFragment(registerVerifyFragment);
        } else if (fragment == registerVerifyFragment){
            registerUser();
        }
    }



    /**
     * Builds a readable device label without repeating the brand. For example, manufacturer "abc"
     * with model "abc 5" gives "Abc 5", and model "X2" gives "Abc X2". The prefix check is
     * case-sensitive.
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
     * Only the first character is upper-cased and the rest is left as is; null or empty input
     * gives an empty string.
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

    private void registerUser() {
        progressDialog.setMessage("در حال ایجاد حساب رهسپار ...");
        progressDialog.show();
        // A retry after a successful registration goes straight to login, with the dialog already
        // showing.
        if (accountRegistered) {
            loginUser();
            return;
        }
        // Falls back to a single space if reading the build information throws.
        String DeviceVersion = " ";
        try{
            DeviceVersion = Build.VERSION.RELEASE + " " + getDeviceName();
        }catch (Exception e){
            DeviceVersion = " ";
        }
        RegistrationRequestModel registrationRequestModel = new RegistrationRequestModel();
        registrationRequestModel.setNational_code(nationalCode);
        registrationRequestModel.setStudent_number(studentNumber);
        registrationRequestModel.setBirthday(birthday);
        registrationRequestModel.setEmail(email);
        registrationRequestModel.setMobile(phoneNumber);
        registrationRequestModel.setOrganization_id(orgId);
        registrationRequestModel.setApp_version("3.1.1");
        registrationRequestModel.setDevice_info(DeviceVersion);
        registrationRequestModel.setPassword(password);
        registrationRequestModel.setPlayer_id(UserManager.getPlayerId(this));
        // The flag is set before login, so a failed login does not trigger a second registration
        // on the next attempt.
        AuthRepo.registerUser(this,registrationRequestModel)
                .subscribe(o -> {
                    accountRegistered = true;
                    loginUser();
                }, throwable -> {
                    // A readable error body keeps the dialog open and shows its detail as the
                    // message. Otherwise the dialog closes, and the generic error is shown only
                    // when the error code is 0.
                    GlobalRespone globalRespone = networkErrorHandler.getErrorBodyAsGlobalResponse(throwable);
                    if (globalRespone != null) {
                        progressDialog.setMessage(globalRespone.getDetail());
                        progressDialog.show();
                    } else {
                        progressDialog.dismiss();
                        if (networkErrorHandler.errorCode(throwable) == 0)
                            networkErrorHandler.showError(throwable);
                    }
                });
    }

    /**
     * Logs in with the email as username under the password grant and stores the access and
     * refresh tokens. It then loads the user data by email, and only after both calls succeed does
     * it start the main page and finish this activity. A failure at either step closes the dialog,
     * shows the error and leaves the user on the verify step.
     */
    private void loginUser(){
        LoginRequestModel loginRequestModel =  new LoginRequestModel();
        loginRequestModel.setUsername(email);
        loginRequestModel.setPassword(password);
        loginRequestModel.setApp_version("3.1.1");
        loginRequestModel.setClient_id("login");
        loginRequestModel.setDevice_os("Android");
        loginRequestModel.setGrant_type("password");
        AuthRepo.login(this,loginRequestModel).subscribe(loginResponseModel -> {
            UserManager.putAccessToken(this,loginResponseModel.getAccess_token());
            UserManager.putRefreshToken(this,loginResponseModel.getRefresh_token());
            // The user-data call is chained inside the login success, after the tokens above are
            // stored.
            UserDataRepo.getUserDataWithEmail(this,email).subscribe(userData -> {
                UserManager.putUserData(this,userData);
                progressDialog.dismiss();
                Intent intent = new Intent(this, MainPageActivity.class);
                startActivity(intent);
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

    /**
     * The name and gender callbacks belong to RegistrationView, but this flow keeps nothing from
     * them.
     */
    @Override
    public void nameAndLastNameSets(String nameAndLastName) {

    }

    @Override
    public void firstNameSets(String firstName) {

    }

    @Override
    public void lastNameSets(String lastName) {

    }

    @Override
    public void genderSets(String genderSets) {

    }


    /**
     * Each storing setter only keeps its value for the requests built later.
     */
    @Override
    public void birthdaySets(String birthday) {
        this.birthday = birthday;
    }

    @Override
    public void studentNumberSets(String studentNumber) {
        this.studentNumber = studentNumber;
    }

    @Override
    public void personalCodeSets(String personalCode) {
        this.personalCode = personalCode;
    }

    @Override
    public void onEmailSets(String email) {
        this.email = email;
    }

    @Override
    public void passwordSets(String password) {
        this.password = password;
    }

    /**
     * The personal id is stored as the national code sent in both the identity and register
     * requests.
     */
    @Override
    public void personalIdSets(String personalId) {
        this.nationalCode = personalId;
    }

    @Override
    public void phoneNumberSets(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    //endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the organization list screen is used. The id is kept for
        // later requests, and the fragment shows the name and description joined by a space.
        if (requestCode == OrganizationListActivity.requestCode && resultCode == RESULT_OK) {
            orgId = data.getStringExtra("orgId");
            orgNameRegisterFragment.setOrgName(data.getStringExtra("orgName") + " " + data.getStringExtra("orgDesc"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void checkIdentity(String student_number,String national_code, String birthday, String requestId) {
        // Sends the identity fields together with orgId, which must already be set from the
        // organization list result.
        CheckIdentityRequestModel checkIdentityRequestModel = new CheckIdentityRequestModel();
        checkIdentityRequestModel.setBirthday(birthday);
        checkIdentityRequestModel.setNational_code(national_code);
        checkIdentityRequestModel.setOrganization_id(orgId);
        checkIdentityRequestModel.setStudent_number(student_number);
        checkIdentityRequestModel.setRequest_id(requestId);
        AuthRepo.checkIdentity(OrganizationRegisterActivity.this,checkIdentityRequestModel).subscribe(globalRespone -> {
            // Only a confirmed identity is copied into the fields, and the flow then advances as
            // if the info fragment had pressed next.
            this.studentNumber = student_number;
            this.birthday = birthday;
            this.nationalCode = national_code;
            registerOrgInfoFragment.setDataReceived();
            onNextStateClicked(registerOrgInfoFragment);
        }, throwable -> {
            GlobalRespone globalRespone = networkErrorHandler.getErrorBodyAsGlobalResponse(throwable);
            if (globalRespone != null) {
                // Every outcome calls setDataReceived on the info fragment; a readable error body
                // is also shown inside that fragment.
                registerOrgInfoFragment.setDataReceived();
                registerOrgInfoFragment.showError(globalRespone);
            } else {
                registerOrgInfoFragment.setDataReceived();
                if (networkErrorHandler.errorCode(throwable) == 0)
                    networkErrorHandler.showError(throwable);
            }
        });
    }
}
