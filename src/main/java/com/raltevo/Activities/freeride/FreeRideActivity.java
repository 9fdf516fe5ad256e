/*
 * Shows the signed-in user's invitation code (their user name) and promotion text, and lets them
 * share an invite message or copy the code to the clipboard. onCreate binds the views, then loads
 * the stored user data into the userData field and fills both text views from it. The click
 * handlers, wired through FreeRideActivity_ViewBinding, then read that same field and view state,
 * so they depend on onCreate having run first.
 */
package com.raltevo.Activities.freeride;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.R;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomBodyTextView;

public class FreeRideActivity extends BaseActivity
{
    @BindView(R.id.tvInvitationCode)
    CustomBodyTextView tvInvitationCode;
    @BindView(R.id.tvPromotionBody)
    CustomBodyTextView tvPromotionBody;

    /**
     * Loaded once in onCreate; the invite handler later reads the promotion value and user name
     * from it rather than reloading.
     */
    UserData userData;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_ride);
        // Binding must follow setContentView because views are looked up in the inflated layout;
        // swapping the order leaves the text views null and the setText calls below would fail.
        ButterKnife.bind(this);
        userData = UserManager.getUserData(this);
        tvInvitationCode.setText(userData.getUserName());
        tvPromotionBody.setText(userData.getPromotion_text());
    }

    @OnClick(R.id.imgBackFreeRide)
    public void onBackClicked()
    {
        onBackPressed();
        finish();
    }

    @OnClick(R.id.btnInviteFriends)
    public void onBtnInviteFriendsClicked()
    {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The user name is appended to the invitation path, so the shared link carries the same
        // code that tvInvitationCode shows, and the promotion value is spliced into the message
        // text.
        String shareBody = "سلام، \n" + "با لمس لینک زیر تو رهسپار ثبت نام کن و " +
                userData.getPromotion_value() + " تومان اعتبار رایگان، هدیه بگیر \uD83D\uDE09" +
                "\n https://invite.example/invitation/" + userData.getUserName() + "               " +
                "                          \n با رهسپار می تونی به هرجای ایران که دوس داری با ۷۰ ٪ کرایه کمتر سفر کنی \uD83D\uDE99";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // Wrapping in a chooser makes the system ask which app receives the text each time instead
        // of using a saved default.
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @OnClick(R.id.btnCopy)
    public void onCopyClicked()
    {
        // Copies whatever the text view currently shows, not userData directly, so the clipboard
        // matches what the user sees.
        if (tvInvitationCode.getText() != null)
        {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Invite friends",tvInvitationCode.getText());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "کپی شد", Toast.LENGTH_SHORT).show();
        }
    }
}
