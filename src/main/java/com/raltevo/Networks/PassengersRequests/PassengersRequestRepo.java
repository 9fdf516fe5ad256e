/*
 * Loads passenger requests in two steps. getPassengersRequests queries the "ride" path with a
 * parameter map, and getMoreRequests requests a url given in full. Both use
 * PassengersRequestServer from RaltevoRepository.using, run on the IO scheduler and deliver on the
 * main thread.
 */
package com.raltevo.Networks.PassengersRequests;

import android.content.Context;

import com.raltevo.Managers.RaltevoRepository;
import com.raltevo.Models.GETServices.PassengersRequests.GetPassengersRequests;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PassengersRequestRepo {

    /**
     * Each map entry turns into a query parameter, and the same "ride" path serves other
     * repositories with different response models.
     */
    public static Observable<GetPassengersRequests> getPassengersRequests(Context context,
                                                                Map<String, String> map) {

        return RaltevoRepository
                .using(PassengersRequestServer.class, context)
                .getPassengersRequests(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The url replaces the "ride" path completely, so the query parameters of the first call are
     * not merged in. The caller must supply whatever the address needs.
     */
    public static Observable<GetPassengersRequests> getMoreRequests(Context context,
                                                                String url) {

        return RaltevoRepository
                .using(PassengersRequestServer.class, context)
                .getMoreRequests(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
