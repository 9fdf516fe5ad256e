/*
 * Shared base for the app's screens. On create it locks portrait, reads an optional "notic" bundle
 * from the intent, forces the "fa" locale with right-to-left layout, and builds a
 * NetworkErrorHandler. On resume it sets the default uncaught-exception handler, which targets
 * AuthenticationActivity for the login and registration screens and MainPageActivity for all
 * others. For the others it also reconnects a NoticServiceRepository after 500 ms, and incoming
 * notice lists reach onNotificationReceived. onPause cancels that pending task and disconnects, so
 * each resume is paired with a pause.
 */
package com.raltevo.Activities;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.MenuItem;
import android.view.View;

import com.raltevo.Activities.authentication.AuthenticationActivity;
import com.raltevo.Activities.authentication.login.LoginActivity;
import com.raltevo.Activities.authentication.registration.RegisterationActivity;
import com.raltevo.Activities.authentication.registration.organization.OrganizationRegisterActivity;
import com.raltevo.Activities.authentication.registration.publicregistration.PublicRegistrationActivity;
import com.raltevo.Models.Notic.Notic;
import com.raltevo.Networks.noic.NoticServiceRepository;
import com.raltevo.Utils.AppExceptionHandler;
import com.raltevo.Utils.networderrorhandler.NetworkErrorHandler;
import com.raltevo.Utils.notichandler.NotificationHandler;

import java.util.List;
import java.util.Locale;

public class BaseActivity extends AppCompatActivity {
    /**
     * notic and extraId come from the "notic" bundle extra and stay null when the intent has none.
     */
    public Notic notic;
    public String extraId;
    public NetworkErrorHandler networkErrorHandler;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Bundle bundle = this.getIntent().getBundleExtra("notic");
        if (bundle != null) {
            notic = (Notic) bundle.getSerializable("notic");
            extraId = bundle.getString("extraId");
        }
        setDirection();
        networkErrorHandler = new NetworkErrorHandler(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

    }


    private void setDirection() {

        // Locale is always "fa", whatever the device setting.
        setLocale("fa");
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Replaces the JVM default locale and pushes a fresh Configuration into the base context's
     * resources, so resources loaded afterwards resolve for lang.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

    }

    /**
     * Created lazily inside the delayed task and reused on later resumes; null until the first
     * resume of a non-authentication screen.
     */
    private NoticServiceRepository noticServiceRepository;
    private Handler handler;

    @Override
    protected void onResume() {
        super.onResume();
        // The instanceof chain decides which screen AppExceptionHandler is given after a crash;
        // authentication screens also skip the notice connection entirely.
        if (this instanceof AuthenticationActivity ||
                this instanceof RegisterationActivity ||
                this instanceof LoginActivity||
                this instanceof OrganizationRegisterActivity||
                this instanceof PublicRegistrationActivity ) {
            Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this, AuthenticationActivity.class));
        } else {
            Thread.setDefaultUncaughtExceptionHandler(new AppExceptionHandler(this, MainPageActivity.class));
            // notic is read again here, but extraId is not.
            Bundle bundle = this.getIntent().getBundleExtra("notic");
            if (bundle != null) {
                notic = (Notic) bundle.getSerializable("notic");
            }

            handler = new Handler();
            // onPause removes this task, so a screen left within 500 ms never connects.
            handler.postDelayed(() -> {

                if (noticServiceRepository == null) {
                    noticServiceRepository = new NoticServiceRepository(BaseActivity.this);
                    // The listener switches to the UI thread before calling
                    // onNotificationReceived.
                    noticServiceRepository.setOnNoticDataReceivedListener((noticList -> runOnUiThread(() -> onNotificationReceived(noticList))));
                }
                // disconnect runs before connectToServer, so each resume starts from a
                // disconnected repository.
                noticServiceRepository.disconnect();
                noticServiceRepository.connectToServer();
            }, 500);

        }
    }
    @Override
    protected void onStart() {

        try {
            // The locale is reapplied on every start, before super.onStart. Exceptions from either
            // call are printed and not rethrown.
            setLocale("fa");
        super.onStart();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home arrow acts like the back button, and the item still goes on to the
        // superclass.
        if (id == android.R.id.home) {
            // User click back button
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null checks are needed because authentication screens never create handler or the
        // repository.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        if (noticServiceRepository != null)
            noticServiceRepository.disconnect();

    }
    public void onNotificationReceived(List<Notic> noticList) {
        // Notices are shown over the activity's root content view.
        runOnUiThread(() -> NotificationHandler.showNotification(BaseActivity.this, BaseActivity.this.findViewById(android.R.id.content), noticList));
    }

}
