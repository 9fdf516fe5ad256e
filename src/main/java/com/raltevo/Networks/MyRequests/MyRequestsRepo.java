/*
 * Loads the user's requests through MyRequestsServer, which RaltevoRepository.using provides.
 * getMyRequests queries the "ride" path with a parameter map, and getMoreMyRequests requests an
 * address given in full. Both calls schedule their network work on the IO scheduler and deliver on
 * the main thread.
 */
package com.raltevo.Networks.MyRequests;

import android.content.Context;

import com.raltevo.Managers.RaltevoRepository;
import com.raltevo.Models.GETServices.MyRequests.MyRequests;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyRequestsRepo {

    /**
     * Each map entry is added as a query parameter on the shared "ride" path, and the response is
     * parsed as MyRequests.
     */
    public static Observable<MyRequests> getMyRequests(Context context, Map<String, String> map) {
        return RaltevoRepository
                .using(MyRequestsServer.class, context)
                .getMyRequests(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The given url replaces the "ride" path entirely, so any filters have to be part of the url
     * itself.
     */
    public static Observable<MyRequests> getMoreMyRequests(Context context, String url) {

        return RaltevoRepository
                .using(MyRequestsServer.class, context)
                .getMoreMyRequests(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
