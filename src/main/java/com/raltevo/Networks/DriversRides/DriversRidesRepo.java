/*
 * Loads the drivers' rides list in two ways. getDriversRides builds the first request from query
 * parameters, and getMoreRides requests an address given in full. Both calls go through
 * RaltevoRepository.using with DriversRidesServer, do their network work on the IO scheduler and
 * deliver on the main thread.
 */
package com.raltevo.Networks.DriversRides;

import android.content.Context;

import com.raltevo.Managers.RaltevoRepository;
import com.raltevo.Models.GETServices.DriversRides.GetDriversRides;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DriversRidesRepo {

    /**
     * Each map entry becomes a query parameter on the "ride" path, for example {"page": "2"} gives
     * ride?page=2.
     */
    public static Observable<GetDriversRides> getDriversRides(Context context, Map<String, String> map) {
        return RaltevoRepository
                .using(DriversRidesServer.class, context)
                .getDriversRides(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
     /**
      * The url is sent as given instead of the "ride" path, so the query parameters from
      * getDriversRides are not added again.
      */
     public static Observable<GetDriversRides> getMoreRides(Context context, String url) {
        return RaltevoRepository
                .using(DriversRidesServer.class, context)
                .getMoreRides(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
