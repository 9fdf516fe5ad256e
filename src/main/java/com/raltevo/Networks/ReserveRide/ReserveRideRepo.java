/*
 * Wraps the ReserveRideServer booking call so the HTTP request runs on the IO scheduler and its
 * result is delivered on the Android main thread.
 */
package com.raltevo.Networks.ReserveRide;

import android.content.Context;

import com.raltevo.Managers.RaltevoRepository;
import com.raltevo.Models.GlobalRespone;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReserveRideRepo {

    /**
     * Sending passenger ride reserve request to the server!
     * @param context
     * @param RideID
     * @return
     */
    public static Observable<GlobalRespone> reserveRide(Context context,String RideID){
        // Nothing is sent until a subscriber attaches, and each subscription issues its own
        // request.
        return RaltevoRepository.using(ReserveRideServer.class,context)
                .reserveRide(RideID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

}
