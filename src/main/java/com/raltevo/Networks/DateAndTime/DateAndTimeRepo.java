/*
 * Fetches the server's date and time through RaltevoRepository.using with DateAndTimeServer. The
 * work is scheduled on the IO scheduler, and results are delivered on the main thread.
 */
package com.raltevo.Networks.DateAndTime;

import android.content.Context;

import com.raltevo.Managers.RaltevoRepository;
import com.raltevo.Models.GETServices.DateAndTime.DateAndTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DateAndTimeRepo {

    /**
     * Takes no input other than the context. Every subscription to the returned Observable asks
     * the datetime endpoint again.
     */
    public static Observable<DateAndTime> getDateAndTime(Context context) {
        return RaltevoRepository
                .using(DateAndTimeServer.class, context)
                .getDateAndTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
