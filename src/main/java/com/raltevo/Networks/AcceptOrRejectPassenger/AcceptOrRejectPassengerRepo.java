/*
 * Wraps the accept-or-reject passenger PATCH call. It gets an AcceptOrRejectPassengerServer from
 * RaltevoRepository.using, runs the request on the RxJava io scheduler and delivers the result on
 * the Android main thread. The request starts only when the returned Observable is subscribed.
 */
package com.raltevo.Networks.AcceptOrRejectPassenger;

import android.content.Context;

import com.raltevo.Managers.RaltevoRepository;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.AcceptOrRejectPassenger.AcceptOrRejectPassengerPOSTParameters;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AcceptOrRejectPassengerRepo {
    public static Observable<GlobalRespone> acceptOrRejectPassenger(Context context, AcceptOrRejectPassengerPOSTParameters parameters, String rideId, String bookId) {
        return RaltevoRepository.using(AcceptOrRejectPassengerServer.class, context)
                .acceptOrRejectPassenger(parameters, rideId, bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
