package com.raltevo.Fragments.profile;

import android.widget.TextView;

import com.raltevo.Activities.carmanagement.CarManagementActivity;
import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Activities.Setting.SettingActivity;
import com.raltevo.Activities.freeride.FreeRideActivity;
import com.raltevo.Activities.profile.ProfileActivity;
import com.raltevo.Activities.support.SupportActivity;
import com.raltevo.Activities.wallet.WalletActivity;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.R;
import com.raltevo.StandInTest;
import com.raltevo.Utils.UserManager;

import org.junit.Test;

import static com.raltevo.Activities.MainPageJobsTest.openMain;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Tab 3 of the main page, the dashboard. */
public class DashboardJobsTest extends StandInTest {

    @Test
    public void theDashboardShowsTheUserAndOpensItsScreens() throws Exception {
        UserData user = signIn("dash@example.com", "دانا", "09124000001");
        String token = UserManager.getUserAccessToken(context());
        api("POST", "promotion-code", token, map("code", "GIFT20"));
        signInAs(user.getId(), token);   // as the splash refreshes it
        MainPageActivity main = openMain();
        click(main.findViewById(R.id.btnMyProfile));
        assertEquals("دانا تست", ((TextView) main.findViewById(R.id.tvProfileUsername)).getText().toString());
        // The balance is shown with Persian digits and a Persian thousands separator.
        assertEquals("موجودی حساب: ۲۰٬۰۰۰ تومان", ((TextView) main.findViewById(R.id.tvProfileAccountBalance)).getText().toString());

        // buttons and screens are parallel arrays: clicking buttons[i] must start screens[i].
        int[] buttons = {R.id.btnShowProfile, R.id.llProfileWallet, R.id.llProfileVehicleManagement, R.id.llProfileSupport,
                R.id.llProfileFreeRide, R.id.llProfileSetting};
        Class<?>[] screens = {ProfileActivity.class, WalletActivity.class, CarManagementActivity.class, SupportActivity.class,
                FreeRideActivity.class, SettingActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(main.findViewById(buttons[i]));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
