/*
 * Shows the registration choice screen and fetches a client-credentials access token before
 * letting the user continue. onCreate clears any stored token, highlights part of the policy text,
 * sizes views for the screen, and starts the token request through AuthRepo. Each registration
 * button records its target activity in activityToShow, a field it shares with the request
 * callbacks. If the request is still running, the button shows the progress dialog and the success
 * callback opens the recorded activity. If no token arrived, the button retries the request;
 * otherwise it opens the activity at once.
 */
package com.raltevo.Activities.authentication.registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.authentication.AuthenticationActivity;
import com.raltevo.Activities.authentication.registration.organization.OrganizationRegisterActivity;
import com.raltevo.Activities.authentication.registration.publicregistration.PublicRegistrationActivity;
import com.raltevo.Models.POSTServices.authentication.AccessTokenForRegistrationRequestModel;
import com.raltevo.Models.POSTServices.authentication.AccessTokenForRegistrationResponseModel;
import com.raltevo.Networks.auth.AuthRepo;
import com.raltevo.R;
import com.raltevo.Utils.ScreenUtils;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class RegisterationActivity extends BaseActivity {
    /**
     * Set by a button click and read by the success callback. It stays null until the user picks a
     * path, so an early token response opens nothing.
     */
    Class<?> activityToShow = null;
    ProgressDialog progressDialog;
    @BindView(R.id.tvAcceptPolicy)
    CustomBodyTextView tvAcceptPolicy;
    @BindView(R.id.tvPublicRegisterTitle)
    CustomTitleTextView tvPublicRegisterTitle;
    @BindView(R.id.tvOrgeRegisterSubtitle)
    CustomBodyTextView tvOrgeRegisterSubtitle;
    @BindView(R.id.tvOrgeRegisterTitle)
    CustomTitleTextView tvOrgeRegisterTitle;
    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;
    @BindView(R.id.imgRaltevoLogo)
    ImageView imgRaltevoLogo;
    /**
     * Starts as true and is set true again at each request, so a click before any response only
     * shows the dialog.
     */
    private boolean isLoading = true;
    /**
     * Stays empty until a request succeeds. The button handlers treat empty as the signal to retry
     * the request.
     */
    private String accessToken = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        ButterKnife.bind(this);
        // Clears the stored token, so only the token fetched on this screen is stored for the next
        // step.
        UserManager.removeAccessToken(this);
        String text = getString(R.string.accept_policy) ;
        // Highlight the terms part of the policy text
        Spannable wordtoSpan = new SpannableString(getString(R.string.accept_policy));
        // The highlight starts where the fixed phrase first appears and ends 16 characters before
        // the end of the text.
        wordtoSpan.setSpan(new ForegroundColorSpan(Color.rgb(18, 177, 255)),
                text.indexOf("قوانین رهسپار"), text.length() - 16,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAcceptPolicy.setText(wordtoSpan);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("در حال دریافت اطلاعات...");
        changeSizeByScreen();
        getAccessTokenForRegistration();
        changeViewAccordingToTheScreenSize();
    }


    private void changeSizeByScreen() {
        double screenInche = ScreenUtils.getScreenInche(this);
        double screenHeight = ScreenUtils.getScreenHeight(this);
        // Either condition is enough: a 5.0-inch screen only 800 px tall still gets the 56 dp
        // header and loses the logo.
        if (screenInche <= 4.6 || screenHeight < 850) {
            rlHeader.getLayoutParams().height = ScreenUtils.dpToPx(this,56);
            imgRaltevoLogo.setVisibility(View.GONE);
        }
    }


    private void changeViewAccordingToTheScreenSize() {
        // Uses a different cutoff from the header check: a 4.7-inch, 900 px screen keeps its
        // header but gets smaller text.
        if (ScreenUtils.getScreenInche(this) < 4.8) {
            tvOrgeRegisterTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvOrgeRegisterSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tvPublicRegisterTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvAcceptPolicy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        }
    }
    private void getAccessTokenForRegistration() {
        isLoading = true;
        AccessTokenForRegistrationRequestModel accessTokenForRegistration = new AccessTokenForRegistrationRequestModel();
        accessTokenForRegistration.setGrant_type("client_credentials");
        accessTokenForRegistration.setClient_id("YOUR_CLIENT_ID");
        accessTokenForRegistration.setClient_secret("YOUR_CLIENT_SECRET");

        // On failure accessToken keeps its old value, so if no token was ever received, the next
        // button click starts a new request.
        AuthRepo.getAccessTokenForRegistration(this, accessTokenForRegistration).subscribe(
                (AccessTokenForRegistrationResponseModel accessTokenForRegistrationResponseModel) -> {
                    accessToken = accessTokenForRegistrationResponseModel.getAccess_token();
                    UserManager.putAccessToken(this, accessToken);
                    progressDialog.dismiss();
                    isLoading = false;
                    // Navigates only if the user chose a path while the request was running;
                    // otherwise the screen stays until the next click.
                    if (activityToShow != null) {
                        startActivity(activityToShow);
                    }
                }, (Throwable throwable) -> {
                    progressDialog.dismiss();
                    isLoading = false;
                });
    }

    /**
     * Replaces the default back behavior: it opens AuthenticationActivity and then closes this
     * screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, AuthenticationActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.imgBackRegistrationActivity)
    void imgBackRegistrationActivityClicked() {
        onBackPressed();
    }

    @OnClick(R.id.btnPublicRegistration)
    void btnPublicRegistrationClicked() {

        // Recorded before the branches, so if the user taps both buttons while loading, the later
        // choice is the one opened.
        activityToShow = PublicRegistrationActivity.class;

        if (isLoading) {
            progressDialog.show();
        } else if (TextUtils.isEmpty(accessToken)) {
            progressDialog.show();
            getAccessTokenForRegistration();
        } else {
            startActivity(activityToShow);
        }
    }

    @OnClick(R.id.btnOrganizationRegister)
    void btnOrganizationRegisterClicked() {

        activityToShow = OrganizationRegisterActivity.class;
        if (isLoading) {
            progressDialog.show();
        } else if (TextUtils.isEmpty(accessToken)) {
            progressDialog.show();
            getAccessTokenForRegistration();
        } else {
            startActivity(activityToShow);
        }
    }


    /**
     * finish() removes this screen, so Back from the chosen registration screen does not return
     * here.
     */
    private void startActivity(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.tvAcceptPolicy)
    void tvAcceptPolicyClicked() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.terms_link)));
        startActivity(i);
    }
}
