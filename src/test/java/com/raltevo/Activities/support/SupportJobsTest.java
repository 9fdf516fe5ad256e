/*
 * Fills in the support form and checks what the server keeps. A full message reaches
 * server.supportMessages() with its subject and description and the screen closes, while an empty
 * description sends nothing and keeps the screen open. keptFrom counts the messages whose user
 * field matches a user's id, and write launches the screen with both fields already typed.
 */
package com.raltevo.Activities.support;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.R;
import com.raltevo.StandInTest;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A message to support. */
public class SupportJobsTest extends StandInTest {

    private static long keptFrom(UserData user) {
        // Compares with user.getId().equals, so a message whose user field is missing is not
        // counted.
        return server.supportMessages().stream().filter(m -> user.getId().equals(m.get("user"))).count();
    }

    private static SupportActivity write(String subject, String description) {
        SupportActivity support = launch(SupportActivity.class, new Intent(context(), SupportActivity.class));
        ((EditText) support.findViewById(R.id.etSubjectSupportActivity)).setText(subject);
        ((EditText) support.findViewById(R.id.etDescSupportActivity)).setText(description);
        return support;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void messageIsSentWithItsSubject() throws Exception {
        UserData me = signIn("support@example.com", "پیام", "09123000001");
        SupportActivity support = write("پرداخت", "اعتبار من شارژ نشد");
        tap(support.findViewById(R.id.imgSendSupportActivity));
        waitUntil("the message", () -> keptFrom(me) == 1);
        // Takes the last message in the server's list, the one this test just sent.
        Map<String, Object> message = server.supportMessages().get(server.supportMessages().size() - 1);
        assertEquals("پرداخت", message.get("subject"));
        assertEquals("اعتبار من شارژ نشد", message.get("description"));
        waitUntil("the screen to close", support::isFinishing);
    }

    @Test
    public void emptyMessageIsRefusedAndLongSubjectFlagged() throws Exception {
        UserData me = signIn("support-rules@example.com", "پیام", "09123000002");
        SupportActivity support = write("موضوع", "");
        click(support.findViewById(R.id.imgSendSupportActivity));
        // Lets three seconds of scheduler time pass, so a send, had it happened, would show in
        // keptFrom.
        runFor(3000);
        assertEquals(0, keptFrom(me));
        assertFalse(support.isFinishing());

        ((EditText) support.findViewById(R.id.etSubjectSupportActivity)).setText(new String(new char[50]).replace('\0', 'ا'));
        assertEquals("۵۰/۵۰", ((TextInputLayout) support.findViewById(R.id.tilSubjectSupportActivity)).getError().toString());
    }
}
