/*
 * Drives the profile-editing and settings screens as a signed-in user and checks each change both
 * on screen and in the server's copy of the user. Tests launch an activity, reach controls through
 * recycler rows by adapter position, type into fields and click. They then follow the activity
 * each step starts. Server effects are read back through onStandIn with the token the app stored.
 * Rules that refuse input are checked by the field error shown and by no further activity
 * starting, and replies that arrive later are awaited with waitUntil.
 */
package com.raltevo.Activities.Setting;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.R;
import com.raltevo.StandInTest;
import com.raltevo.Utils.UserManager;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Avatar, name, e-mail, phone, password, preferences, links and version. */
public class AccountJobsTest extends StandInTest {

    /**
     * A row that is off screen has no view holder, so the list scrolls to the position and waits
     * until one is bound. Positions are fixed rows of each screen's adapter; in settings, for
     * example, 1 opens the profile editor and 13 shows the version.
     */
    private static View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        rv.scrollToPosition(position);
        waitUntil("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void type(View view, int id, String text) {
        ((EditText) view.findViewById(id)).setText(text);
    }

    /**
     * Reads the user's record with the access token the app saved at sign-in, so it sees what the
     * app's own requests changed. IOException is rethrown unchecked so the call can sit inside
     * waitUntil conditions.
     */
    private static JsonObject onStandIn(UserData user) {
        try {
            return api("GET", "user/" + user.getId(), UserManager.getUserAccessToken(context()), null);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static Activity editProfile() {
        return launch(EditProfileActivity.class, new Intent(context(), EditProfileActivity.class));
    }

    /** A picture of one colour, as a gallery or the crop writes it. */
    private static byte[] writeJpeg(File file, int width, int height, int rgb) throws IOException {
        // Fills every pixel with one colour and returns the bytes as written to disk, so a later
        // download can be compared byte for byte.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) image.setRGB(x, y, rgb);
        ImageIO.write(image, "jpg", file);
        return Files.readAllBytes(file.toPath());
    }

    @Test
    public void avatarPickedAndCroppedIsUploadedEachTime() throws Exception {
        UserData me = signIn("avatar@example.com", "سینا", "09122000001");
        // Picking from the gallery needs read permission, which is granted on the application
        // before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity edit = editProfile();
        // Two rounds, red then blue, show that a second pick uploads again rather than keeping the
        // first picture.
        for (int rgb : new int[]{0xFF0000, 0x0000FF}) {
            click(row(edit, R.id.rvEditProfile, 0).findViewById(R.id.tvChangePhoto));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSelectImageFromGallery));
            // The gallery pick is answered by hand with a 400 by 300 picture written into the
            // cache dir.
            ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
            File picked = new File(context().getCacheDir(), "picked.jpg");
            writeJpeg(picked, 400, 300, rgb);
            shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

            // The app then starts the crop screen with an output uri. The test writes a 300 by 300
            // square there, which is what the app must upload.
            ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
            assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
            Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            byte[] square = writeJpeg(new File(cropped.getPath()), 300, 300, rgb);
            // Empties the queue of started activities, including the crop intent already read, so
            // the next one inspected is what the crop result leads to.
            shadowOf(edit).clearNextStartedActivities();
            shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

            Activity result = follow(edit);
            // Saving on the result screen uploads the picture and returns to a new edit screen,
            // which becomes edit for the next round.
            click(result.findViewById(R.id.btnEditImageResultSave));
            edit = follow(result);
            assertTrue(edit instanceof EditProfileActivity);
            String url = onStandIn(me).getAsJsonObject("photo").get("medium").getAsString();
            // The uploaded medium photo must be the cropped bytes unchanged and 300 px high, and
            // the same url must be in the locally stored user.
            try (InputStream in = new URL(url).openStream()) {
                assertArrayEquals(square, in.readAllBytes());
            }
            assertEquals(300, ImageIO.read(new URL(url)).getHeight());
            assertEquals(url, UserManager.getUserData(edit).getPhoto().getMedium());
        }
    }

    @Test
    public void nameEditedIsSavedAndShown() throws Exception {
        UserData me = signIn("name@example.com", "نام", "09122000002");
        Activity settings = launch(SettingActivity.class, new Intent(context(), SettingActivity.class));
        // Row 1 of settings opens the profile editor, and row 1 of the editor holds both name
        // fields.
        click(row(settings, R.id.rvSetting, 1).findViewById(R.id.btnSettingProfile));
        Activity edit = follow(settings);
        type(row(edit, R.id.rvEditProfile, 1), R.id.etUserName, "نیما");
        type(row(edit, R.id.rvEditProfile, 1), R.id.etUserFamily, "کریمی");
        click(edit.findViewById(R.id.btnEditProfileDone));
        Activity next = follow(edit);
        assertTrue(next instanceof SettingActivity);
        // The refreshed user reaches local storage only after the settings screen is open, so the
        // test waits for the first name before checking the rest.
        waitUntil("the refreshed user", () -> "نیما".equals(UserManager.getUserData(next).getFirst_name()));
        assertEquals("کریمی", UserManager.getUserData(next).getLast_name());
        assertEquals("نیما", onStandIn(me).get("first_name").getAsString());
    }

    @Test
    public void emailChangedAndSentForVerification() throws Exception {
        UserData me = signIn("old-mail@example.com", "ایمیل", "09122000003");
        Activity edit = editProfile();
        // Row 3 of the editor is the e-mail row, which opens the e-mail screen.
        click(row(edit, R.id.rvEditProfile, 3).findViewById(R.id.tvEditProfileEmailAndPhone));
        Activity email = follow(edit);
        type(email.getWindow().getDecorView(), R.id.etEmail, "new-mail@example.com");
        click(email.findViewById(R.id.btnEnterEmail));
        Activity back = follow(email);
        // On return, a confirmation dialog shows and the row shows the new address at once. The
        // server stores the address unverified, with email_verified 0.
        assertEquals("تایید ایمیل", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvDialogTitle));
        assertEquals("new-mail@example.com", text(row(back, R.id.rvEditProfile, 3), R.id.tvEditProfileEmailAndPhone));
        click(back.findViewById(R.id.btnEditProfileDone));
        assertTrue(follow(back) instanceof SettingActivity);
        assertEquals("new-mail@example.com", onStandIn(me).get("email").getAsString());
        assertEquals(0, onStandIn(me).get("email_verified").getAsInt());
    }

    @Test
    public void emailRules() throws Exception {
        // Another account registers this address first, so the server refuses it as taken.
        register("taken@example.com", "دیگری", "09122000004");
        signIn("mail-rules@example.com", "قانون", "09122000005");
        Activity email = launch(EditEmailActivity.class, new Intent(context(), EditEmailActivity.class));
        EditText field = email.findViewById(R.id.etEmail);
        field.setText("not-an-email");
        click(email.findViewById(R.id.btnEnterEmail));
        // The format check is local, so its error is set when the click returns. The taken address
        // needs a server reply, so it is awaited and matched only by its opening word.
        assertEquals("ایمیل وارد شده معتبر نمی باشد.", field.getError().toString());
        field.setText("taken@example.com");
        click(email.findViewById(R.id.btnEnterEmail));
        waitUntil("the refusal", () -> field.getError() != null && field.getError().toString().startsWith("هویت"));
        // Neither refusal may start an activity.
        assertNull(shadowOf(email).getNextStartedActivity());
    }

    @Test
    public void phoneChangedAndVerified() throws Exception {
        UserData me = signIn("phone@example.com", "تلفن", "09122000006");
        Activity edit = editProfile();
        // Row 4 of the editor is the phone row.
        click(row(edit, R.id.rvEditProfile, 4).findViewById(R.id.tvEditProfileEmailAndPhone));
        Activity verify = follow(edit);
        // The same field takes the number first and then the code. The button label changes once
        // the server has sent a code, which the test reads back with server.lastCode.
        type(verify.getWindow().getDecorView(), R.id.etVerificationCode, "09123334444");
        click(verify.findViewById(R.id.btnNextState));
        waitUntil("the code", () -> server.lastCode("09123334444") != null
                && "تایید".equals(text(verify.getWindow().getDecorView(), R.id.btnNextState)));
        type(verify.getWindow().getDecorView(), R.id.etVerificationCode, server.lastCode("09123334444"));
        click(verify.findViewById(R.id.btnNextState));
        Activity back = follow(verify);
        assertEquals("09123334444", text(row(back, R.id.rvEditProfile, 4), R.id.tvEditProfileEmailAndPhone));
        assertEquals("09123334444", onStandIn(me).get("mobile").getAsString());
        // mobile_verified 1 shows that the server accepted the code.
        assertEquals(1, onStandIn(me).get("mobile_verified").getAsInt());
    }

    @Test
    public void phoneRules() throws Exception {
        // This number belongs to another account, for the taken-number case.
        register("phone-owner@example.com", "دیگری", "09122000012");
        signIn("phone-rules@example.com", "قانون", "09122000007");
        Activity verify = launch(VerifyPhoneActivity.class, new Intent(context(), VerifyPhoneActivity.class));
        View root = verify.getWindow().getDecorView();
        TextInputLayout til = verify.findViewById(R.id.tilVrificationCode);
        // Four digits fail the local check at once; the taken number and the wrong code need
        // server replies and are awaited.
        type(root, R.id.etVerificationCode, "0912");
        click(verify.findViewById(R.id.btnNextState));
        assertEquals("شماره موبایل خود را صحیح وارد نمایید", til.getError().toString());
        type(root, R.id.etVerificationCode, "09122000012");
        click(verify.findViewById(R.id.btnNextState));
        waitUntil("the taken number", () -> "این شماره قبلا در سیستم ثبت شده است".equals(String.valueOf(til.getError())));
        type(root, R.id.etVerificationCode, "09125556666");
        click(verify.findViewById(R.id.btnNextState));
        waitUntil("the code", () -> server.lastCode("09125556666") != null && "تایید".equals(text(root, R.id.btnNextState)));
        // The wrong code is chosen to differ from the one sent: 12345, unless the sent code is
        // 12345, in which case 54321.
        String wrong = server.lastCode("09125556666").equals("12345") ? "54321" : "12345";
        type(root, R.id.etVerificationCode, wrong);
        click(verify.findViewById(R.id.btnNextState));
        waitUntil("the refusal", () -> "کد وارد شده معتبر نیست".equals(String.valueOf(til.getError())));
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    /**
     * Row 2 of settings opens the password sheet, a dialog fragment tagged DialogButtonSheet.
     * Running for 100 ms lets it show before its dialog is read.
     */
    private static Dialog passwordSheet(SettingActivity settings) {
        click(row(settings, R.id.rvSetting, 2).findViewById(R.id.btnSettingProfile));
        runFor(100);
        return ((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("DialogButtonSheet")).getDialog();
    }

    @Test
    public void passwordChanged() throws Exception {
        signIn("password@example.com", "رمز", "09122000008");
        SettingActivity settings = launch(SettingActivity.class, new Intent(context(), SettingActivity.class));
        Dialog sheet = passwordSheet(settings);
        // The test relies on signIn's account having the password secret1. The new password is
        // checked by authenticating with it on the server.
        type(sheet.getWindow().getDecorView(), R.id.etOldPassword, "secret1");
        type(sheet.getWindow().getDecorView(), R.id.etNewPassword, "secret2");
        type(sheet.getWindow().getDecorView(), R.id.etPasswordAgain, "secret2");
        click(sheet.findViewById(R.id.btnChangePassword));
        waitUntil("the toast", () -> "رمز عبور تغییر کرد.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(api("POST", "authenticate", null, map("grant_type", "password", "username", "password@example.com",
                "password", "secret2")).has("access_token"));
    }

    @Test
    public void passwordRules() throws Exception {
        signIn("password-rules@example.com", "رمز", "09122000009");
        SettingActivity settings = launch(SettingActivity.class, new Intent(context(), SettingActivity.class));
        Dialog sheet = passwordSheet(settings);
        View root = sheet.getWindow().getDecorView();
        type(root, R.id.etOldPassword, "secret1");
        type(root, R.id.etNewPassword, "secret2");
        type(root, R.id.etPasswordAgain, "secret3");
        click(sheet.findViewById(R.id.btnChangePassword));
        // Mismatched new passwords are caught locally, before any request is sent.
        assertEquals("رمز عبور یکی نیستند.", ((EditText) sheet.findViewById(R.id.etPasswordAgain)).getError().toString());
        // The new passwords now match but the old one is wrong, so the server refuses. The sheet
        // stays open with the error on the old-password field.
        type(root, R.id.etOldPassword, "wrong1");
        type(root, R.id.etPasswordAgain, "secret2");
        click(sheet.findViewById(R.id.btnChangePassword));
        TextInputLayout til = sheet.findViewById(R.id.tilOldPassword);
        waitUntil("the refusal", () -> "رمز عبور فعلی اشتباه است.".equals(String.valueOf(til.getError())));
        assertTrue(sheet.isShowing());
        // A refusal that comes after the sheet is closed touches no screen.
        sheet.findViewById(R.id.btnChangePassword).performClick();
        // The sheet is closed right after a repeated wrong request and the loop runs for 300 ms.
        // The old password still working afterwards shows that nothing was changed.
        close((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("DialogButtonSheet"));
        runFor(300);
        assertTrue(api("POST", "authenticate", null, map("grant_type", "password", "username", "password-rules@example.com",
                "password", "secret1")).has("access_token"));
    }

    @Test
    public void emailSwitchIsSavedAndRefreshed() throws Exception {
        UserData me = signIn("prefs@example.com", "تنظیم", "09122000010");
        Activity settings = launch(SettingActivity.class, new Intent(context(), SettingActivity.class));
        // Row 5 holds the e-mail switch, which is on for a new account.
        SwitchCompat mail = row(settings, R.id.rvSetting, 5).findViewById(R.id.sbtnSetting);
        assertTrue(mail.isChecked());
        click(mail);
        // The switch sends the change by itself, with no save button, and the test waits until the
        // server shows get_email 0.
        waitUntil("the PATCH", () -> onStandIn(me).get("get_email").getAsInt() == 0);
        // A fresh settings screen must show the switch off and read the stored user as off.
        Activity again = launch(SettingActivity.class, new Intent(context(), SettingActivity.class));
        assertFalse(((SwitchCompat) row(again, R.id.rvSetting, 5).findViewById(R.id.sbtnSetting)).isChecked());
        assertEquals(0, UserManager.getUserData(again).getGet_email());
    }

    @Test
    public void linkRowOpensItsPageAndVersionShows() throws Exception {
        signIn("links@example.com", "پیوند", "09122000011");
        Activity settings = launch(SettingActivity.class, new Intent(context(), SettingActivity.class));
        // Row 13 shows the version, and row 11 opens the terms page as a view intent.
        assertEquals("v3.1.1", text(row(settings, R.id.rvSetting, 13), R.id.tvSettingAppVersion));
        click(row(settings, R.id.rvSetting, 11).findViewById(R.id.btnSettingLinks));
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://app.example/terms", page.getDataString());
    }
}
