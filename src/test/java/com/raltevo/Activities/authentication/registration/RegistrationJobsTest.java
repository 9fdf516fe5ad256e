/*
 * Walks both registration wizards step by step and ends signed in on MainPageActivity. The public
 * wizard goes through gender, name, personal id, email, password, phone and SMS code; the
 * organization wizard goes through an organization pick, birthday and member numbers, then the
 * same email-to-code steps. step finds the fragment that fills the wizard's content frame, fill
 * types view-id and text pairs into it and taps next, and error reads a field's TextInputLayout
 * error. finish runs the shared tail of the wizard and checks the stored user. Each wizard is
 * reached from RegisterationActivity once that screen holds a token starting with client-.
 */
package com.raltevo.Activities.authentication.registration;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Activities.authentication.AuthenticationActivity;
import com.raltevo.Activities.authentication.registration.organization.OrganizationRegisterActivity;
import com.raltevo.Activities.authentication.registration.publicregistration.PublicRegistrationActivity;
import com.raltevo.Fragments.authentication.orgregister.DatePickerBottomSheetDialog;
import com.raltevo.Fragments.authentication.orgregister.OrganizationListActivity;
import com.raltevo.Fragments.authentication.orgregister.RegisterOrgInfoFragment;
import com.raltevo.Fragments.authentication.orgregister.RegisterPasswordFragment;
import com.raltevo.Fragments.authentication.publicregister.RegisterEmailFragment;
import com.raltevo.Fragments.authentication.publicregister.RegisterPersonalIDFragment;
import com.raltevo.Fragments.authentication.publicregister.RegisterVerifyFragment;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.R;
import com.raltevo.StandInTest;
import com.raltevo.Utils.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegistrationJobsTest extends StandInTest {

    /** The step fragment the wizard shows now. */
    private static Fragment step(Activity wizard) {
        // Lets the transaction started by the last tap settle before the current step is looked
        // up.
        runFor(300);
        // The two wizards hold their steps in different frames, so the frame is picked by the
        // activity's type.
        return ((FragmentActivity) wizard).getSupportFragmentManager().findFragmentById(
                wizard instanceof OrganizationRegisterActivity ? R.id.flOrgRegistrationContent : R.id.flRegistrationContent);
    }

    /** Types the texts (view id, text, ...) into the current step and taps its next button. */
    private static void fill(Activity wizard, Object... idsAndTexts) {
        View view = step(wizard).getView();
        // Arguments come in pairs, so an odd trailing id would overrun the array. With no
        // arguments, as in openIdentityStep, the loop is skipped and fill only taps next.
        for (int i = 0; i < idsAndTexts.length; i += 2)
            ((EditText) view.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        click(view.findViewById(R.id.btnNextState));
    }

    private static String error(Activity wizard, int til) {
        CharSequence error = ((TextInputLayout) step(wizard).getView().findViewById(til)).getError();
        // Returns null when the field shows no error, so callers can compare with equals on the
        // expected text without a null check.
        return error == null ? null : error.toString();
    }

    private static Activity chooseRegistration(int button) throws Exception {
        return follow(registrationWith(button));
    }

    /** The registration screen once the given kind was chosen on it. */
    private static Activity registrationWith(int button) {
        Activity registration = launch(RegisterationActivity.class, new Intent());
        // The kind buttons are tapped only after the screen has swapped in a client token.
        waitUntil("the client token", () -> UserManager.getUserAccessToken(context()).startsWith("client-"));
        click(registration.findViewById(button));
        return registration;
    }

    /** Email, password, phone and SMS code, then the wizard registers and logs in. */
    private static UserData finish(Activity wizard, String email, String mobile) throws Exception {
        fill(wizard, R.id.etEmail, email);
        waitUntil("the password step", () -> step(wizard) instanceof RegisterPasswordFragment);
        fill(wizard, R.id.etPassword, "secret1");
        fill(wizard, R.id.etPhoneNumber, mobile);
        waitUntil("the code step", () -> step(wizard) instanceof RegisterVerifyFragment);
        // The SMS code is taken from the one the server last sent to this number.
        fill(wizard, R.id.etVerificationCode, server.lastCode(mobile));
        assertTrue(follow(wizard) instanceof MainPageActivity);
        UserData user = UserManager.getUserData(context());
        assertEquals(email, user.getEmail());
        // The account has to carry the player id stored on the device.
        assertEquals(UserManager.getPlayerId(context()), user.getPlayer_id());
        assertFalse(user.getPlayer_id().isEmpty());
        return user;
    }

    @Test
    public void startTakesAClientTokenAndOffersBothKinds() throws Exception {
        // Seeds a leftover user token, which opening registration has to replace with a client
        // token.
        UserManager.putAccessToken(context(), "user-old");
        Activity auth = launch(AuthenticationActivity.class, new Intent());
        click(auth.findViewById(R.id.btnRegister));
        Activity registration = follow(auth);
        assertTrue(registration instanceof RegisterationActivity);
        waitUntil("the client token", () -> UserManager.getUserAccessToken(context()).startsWith("client-"));
        click(registration.findViewById(R.id.btnOrganizationRegister));
        assertTrue(follow(registration) instanceof OrganizationRegisterActivity);
    }

    @Test
    public void publicRegistrationCreatesTheAccountAndSignsIn() throws Exception {
        // The wizard is built through a controller instead of launch so that the configuration
        // change below can be driven. Its intent is the one next returns for the registration
        // screen.
        ActivityController<PublicRegistrationActivity> controller = Robolectric.buildActivity(PublicRegistrationActivity.class,
                next(registrationWith(R.id.btnPublicRegistration))).setup();
        Activity wizard = controller.get();
        // Choosing tvImFemale later shows up as gender 0 on the stored user.
        click(step(wizard).getView().findViewById(R.id.tvImFemale));
        fill(wizard, R.id.etName, "لیلا", R.id.etLastName, "کریمی");
        // Turning the phone keeps the wizard on its step with what was typed so far.
        Configuration turned = new Configuration(wizard.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // assertSame shows that the activity was kept, not recreated, across the change.
        assertSame(wizard, controller.configurationChange(turned).get());
        assertTrue(step(wizard) instanceof RegisterPersonalIDFragment);
        // 0012345679 passes the id check that 0012345678 fails in the next test.
        fill(wizard, R.id.etPersonalId, "0012345679");
        UserData user = finish(wizard, "public@example.com", "09121110001");
        assertEquals("لیلا", user.getFirst_name());
        assertEquals(0, (int) user.getGender());
        assertEquals("09121110001", user.getMobile());
        // Passing the SMS step leaves mobile_verified at 1.
        assertEquals(1, (int) user.getMobile_verified());
    }

    @Test
    public void publicStepsRefuseBadIdTakenEmailTakenPhoneAndWrongCode() throws Exception {
        // Registers the email and the phone number used below, so that the server refuses them as
        // taken.
        register("taken@example.com", "حسن", "09121110002");
        Activity wizard = chooseRegistration(R.id.btnPublicRegistration);
        fill(wizard, R.id.etName, "لیلا", R.id.etLastName, "کریمی");
        fill(wizard, R.id.etPersonalId, "0012345678");
        // A bad id is refused on the step itself, so the error is there without any waiting.
        assertEquals(wizard.getString(R.string.invalid_personal_id), error(wizard, R.id.tilPersonalId));
        fill(wizard, R.id.etPersonalId, "0012345679");
        fill(wizard, R.id.etEmail, "taken@example.com");
        // Server refusals arrive asynchronously, so the expected message is polled for instead of
        // asserted at once.
        waitUntil("the server's refusal", () -> "این ایمیل قبلا ثبت شده است.".equals(error(wizard, R.id.tilEmail)));
        fill(wizard, R.id.etEmail, "refused@example.com");
        waitUntil("the password step", () -> step(wizard) instanceof RegisterPasswordFragment);
        fill(wizard, R.id.etPassword, "secret1");
        fill(wizard, R.id.etPhoneNumber, "09121110002");
        waitUntil("the taken number", () -> "این شماره قبلا در سیستم ثبت شده است".equals(error(wizard, R.id.tilPhoneNumber)));
        fill(wizard, R.id.etPhoneNumber, "09121110003");
        waitUntil("the code step", () -> step(wizard) instanceof RegisterVerifyFragment);
        // A one-digit code that cannot match the code that was sent.
        fill(wizard, R.id.etVerificationCode, "1");
        waitUntil("the wrong code", () -> "کد وارد شده معتبر نیست".equals(error(wizard, R.id.tilVrificationCode)));
        assertEquals(200, api("GET", "register/refused@example.com", UserManager.getUserAccessToken(context()), null)
                .get("status").getAsInt());
    }

    /** Picks the organization in its list (for result) and opens the identity step. */
    private static Activity openIdentityStep() throws Exception {
        Activity wizard = chooseRegistration(R.id.btnOrganizationRegister);
        // Tapping the organization field starts OrganizationListActivity for a result. That intent
        // is launched by hand, and its result is fed back to the wizard below.
        click(step(wizard).getView().findViewById(R.id.etOrgName));
        Intent pick = shadowOf(wizard).getNextStartedActivity();
        Activity list = launch(OrganizationListActivity.class, pick);
        RecyclerView rows = list.findViewById(R.id.rvOrgList);
        waitUntil("the organizations", () -> rows.getAdapter().getItemCount() == 3);
        // The list is measured and laid out at 1080 by 1920 so that row 0 has a view holder to
        // click.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(wizard).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("دانشگاه تهران دانشجویان و کارکنان",
                ((TextView) step(wizard).getView().findViewById(R.id.etOrgName)).getText().toString());
        // With no pairs, fill only taps next past the organization step.
        fill(wizard);
        return wizard;
    }

    private static void pickBirthday(Activity wizard, int year, int month, int day) {
        Fragment info = step(wizard);
        click(info.getView().findViewById(R.id.tvBirthday));
        runFor(300);
        // The picker is a child fragment of the info step, found under its class's simple name.
        DatePickerBottomSheetDialog picker = (DatePickerBottomSheetDialog) info.getChildFragmentManager()
                .findFragmentByTag(DatePickerBottomSheetDialog.class.getSimpleName());
        ((NumberPicker) picker.getView().findViewById(R.id.npYears)).setValue(year);
        ((NumberPicker) picker.getView().findViewById(R.id.npMonths)).setValue(month);
        ((NumberPicker) picker.getView().findViewById(R.id.npDays)).setValue(day);
        click(picker.getView().findViewById(R.id.tvAccept));
    }

    @Test
    public void organizationRegistrationChecksTheMemberAndSignsIn() throws Exception {
        Activity wizard = openIdentityStep();
        // Year 1375, month 2, day 14 is stored as 1375/02/14. The member check passes with this
        // date, while 1376 makes it fail in the next test.
        pickBirthday(wizard, 1375, 2, 14);
        fill(wizard, R.id.etStudentNumber, "9512345", R.id.etNationalCode, "0012345678");
        waitUntil("the email step", () -> step(wizard) instanceof RegisterEmailFragment);
        UserData user = finish(wizard, "member@example.com", "09121110004");
        assertEquals("سارا", user.getFirst_name());
        assertEquals("1", user.getOrganization());
        assertEquals(1, (int) user.getIdentity_verified());
        assertEquals("1375/02/14", user.getBirthday());
    }

    @Test
    public void identityStepWantsABirthdayAndShowsAFailedCheck() throws Exception {
        Activity wizard = openIdentityStep();
        fill(wizard, R.id.etStudentNumber, "9512345", R.id.etNationalCode, "0012345678");
        // Without a birthday the step puts its error on tvBirthday itself rather than on a
        // TextInputLayout.
        assertEquals("این بخش را پر کنید", ((TextView) step(wizard).getView().findViewById(R.id.tvBirthday)).getError());
        pickBirthday(wizard, 1376, 2, 14);
        fill(wizard, R.id.etStudentNumber, "9512345", R.id.etNationalCode, "0012345678");
        // The same numbers with a different year make the server's member check fail, and the
        // failure is reported on the student number field.
        waitUntil("the failed check", () -> "مشخصات شما در این سازمان یافت نشد.".equals(error(wizard, R.id.tilStudentNumber)));
        assertTrue(step(wizard) instanceof RegisterOrgInfoFragment);
    }
}
