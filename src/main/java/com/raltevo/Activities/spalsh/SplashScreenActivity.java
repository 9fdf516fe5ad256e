/*
 * Decides where a launch goes. With no stored user id, it waits three seconds and opens
 * authentication. Otherwise it starts a one-second tick counter and refreshes the user data at the
 * same time. The main page opens at the first tick at or past three, once the data or an accepted
 * error has set userDataReceived. Every timer and request goes into subscriptions, which onResume
 * creates and onStop unsubscribes.
 */
package com.raltevo.Activities.spalsh;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.raltevo.Activities.MainPageActivity;
import com.raltevo.Activities.authentication.AuthenticationActivity;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Networks.userdata.UserDataRepo;
import com.raltevo.R;
import com.raltevo.Utils.UserManager;
import com.raltevo.Utils.networderrorhandler.NetworkErrorHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Count of one-second ticks; it is never reset, so after onStop and a later onResume the count
     * continues from its last value.
     */
    private long time;
    List<Subscription> subscriptions;
    /**
     * Set by the user-data request, on success or on an error that still allows entry, and read on
     * each tick.
     */
    private boolean userDataReceived;
    boolean startActivityAfterSome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app's task already exists and was only brought to the front
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // finish() does not end onCreate, so the layout below is still set.
            finish();
        }
        setContentView(R.layout.activity_splash);
    }

    private void startTimer() {
        // The first tick comes after one second, so time reaches 3 at about three seconds; if the
        // data arrives at 4.5 seconds, the main page opens on the fifth tick.
        Subscription subscribtion = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                        time++;
                        if (time >= 3) {
                            if (userDataReceived)
                                startMainPageActivity();
                        }
                },
                throwable -> {
                    throwable.printStackTrace();
                });

        subscriptions.add(subscribtion);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Created here because getUserData and startTimer add to it right after.
        if (subscriptions == null)
            subscriptions = new ArrayList<>();
        getUserData();
    }

    private void getUserData() {
        // A null stored id skips both the request and the tick timer.
        if (UserManager.getUserData(this).getId() == null)
            startAuthenticationActivity();
        else {
            startTimer();
            Subscription request = UserDataRepo.getUserData(this, UserManager.getUserData(this).getId())
                    .subscribe(userData -> {

                        // Stores the refreshed data before raising the flag, so the main page is
                        // opened only after it is saved.
                        UserManager.putUserData(this, userData);
                        userDataReceived = true;
                    },
                    throwable -> {
                        // Errors go to authentication when the body can't be read as a
                        // GlobalRespone or its status is 401. A failed connection (IOException)
                        // or any other status keeps the stored user data and opens the main page.
                        if (!(throwable instanceof IOException)){
                            NetworkErrorHandler errorHandler = new NetworkErrorHandler(this);
                            GlobalRespone globalRespone = errorHandler.getErrorBodyAsGlobalResponse(throwable);

                            if (globalRespone == null || globalRespone.getStatus() == 401){
                                startAuthenticationActivity();
                            } else {
                                userDataReceived = true;
                            }
                        } else {
                            userDataReceived = true;
                        }

                    });
            subscriptions.add(request);
        }
    }

    private void startAuthenticationActivity() {
        // A fixed three-second delay, matching the minimum splash time of the main-page path.
        Subscription subscribtion = Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                            Intent intent = new Intent(this, AuthenticationActivity.class);
                            startActivity(intent);
                            finish();
                        },
                        throwable -> throwable.printStackTrace());
        subscriptions.add(subscribtion);
    }

    private void startMainPageActivity() {
        if (time >= 3) {
            Intent intent = new Intent(this, MainPageActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unsubscribing stops pending timers and the request, so no activity is launched while
        // stopped; the list is not cleared, so onResume appends new subscriptions to the old ones.
        for (Subscription subscription : subscriptions){
            subscription.unsubscribe();
        }
    }
}
