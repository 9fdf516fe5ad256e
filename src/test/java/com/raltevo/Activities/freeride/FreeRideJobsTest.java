/*
 * Checks the free-ride screen for one signed-in user: the invitation code it displays, the share
 * chooser it starts and the copy button. The user name returned by signIn is the expected code in
 * all three checks, so the steps run in this order on a single launched activity.
 */
package com.raltevo.Activities.freeride;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.raltevo.R;
import com.raltevo.StandInTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The invite code, shared and copied. */
public class FreeRideJobsTest extends StandInTest {

    @Test
    public void inviteCodeIsShownSharedAndCopied() throws Exception {
        // The invitation code on screen is expected to equal the user's user name, so that name is
        // kept as the value to compare against.
        String code = signIn("invite@example.com", "دعوت", "09124000001").getUserName();
        FreeRideActivity freeRide = launch(FreeRideActivity.class, new Intent(context(), FreeRideActivity.class));
        assertEquals(code, ((TextView) freeRide.findViewById(R.id.tvInvitationCode)).getText().toString());

        click(freeRide.findViewById(R.id.btnInviteFriends));
        // Sharing goes through a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT rather than from the started intent itself.
        Intent chooser = shadowOf(freeRide).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("/invitation/" + code));

        click(freeRide.findViewById(R.id.btnCopy));
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("کپی شد", ShadowToast.getTextOfLatestToast());
    }
}
