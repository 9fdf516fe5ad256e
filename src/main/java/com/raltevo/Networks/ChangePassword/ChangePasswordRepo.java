/*
 * Sends a change-password request through the service that RaltevoRepository.using returns for
 * ChangePasswordServer, and hands it back as an Observable whose network work is scheduled off the
 * main thread.
 */
package com.raltevo.Networks.ChangePassword;

import android.content.Context;

import com.raltevo.Managers.RaltevoRepository;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.ChangePassword.ChangePasswordModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePasswordRepo {

    /**
     * The request runs on the RxJava IO scheduler once the Observable is subscribed, and the
     * response or error reaches the subscriber on the Android main thread.
     */
    public static Observable<GlobalRespone> changePassword(Context context,
                               ChangePasswordModel changePasswordModel) {
        return RaltevoRepository
                .using(ChangePasswordServer.class, context)
                .changePassword(changePasswordModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
