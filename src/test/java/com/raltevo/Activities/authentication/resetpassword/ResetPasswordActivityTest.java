/*
 * Checks the forgot-password screen reached from LoginActivity. A registered email brings up
 * PasswordResetsDialog, which closes on its OK button. A malformed email gets a local error, and
 * an unknown one gets the server's no-account error without that dialog. requestReset opens the
 * screen from the login link, types the email, taps send and returns the reset screen.
 */
package com.raltevo.Activities.authentication.resetpassword;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.raltevo.Activities.authentication.login.LoginActivity;
import com.raltevo.R;
import com.raltevo.StandInTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ResetPasswordActivityTest extends StandInTest {

    private static Activity requestReset(String email) throws Exception {
        Activity login = launch(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.tvForgotPassword));
        Activity reset = follow(login);
        ((EditText) reset.findViewById(R.id.etEmailToRemember)).setText(email);
        click(reset.findViewById(R.id.btnSendPassword));
        return reset;
    }

    @Test
    public void knownEmailShowsThePasswordResetsDialog() throws Exception {
        register("forgot@example.com", "مینا", "09120000201");
        requestReset("forgot@example.com");
        waitUntil("the dialog", () -> ShadowDialog.getLatestDialog() instanceof PasswordResetsDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        // The latest dialog is still the one that was shown, so isShowing tells whether OK
        // dismissed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void malformedAndUnknownEmailsAreRefused() throws Exception {
        Activity reset = requestReset("nobody-example.com");
        TextInputLayout til = reset.findViewById(R.id.tilEmailToRemember);
        // A malformed email fails on the screen itself, so the error is already set without any
        // waiting.
        assertEquals(reset.getString(R.string.invalid_email), til.getError());

        reset = requestReset("nobody@example.com");
        TextInputLayout unknown = reset.findViewById(R.id.tilEmailToRemember);
        // An unknown email is refused only after a request returns, so the error is polled for.
        waitUntil("the error", () -> unknown.getError() != null);
        assertEquals(reset.getString(R.string.there_are_no_account_wirh_this_email), unknown.getError());
        assertFalse(ShadowDialog.getLatestDialog() instanceof PasswordResetsDialog);
    }
}
