/*
 * Gathers the network calls for the user's own rides: the first list request, a request to a given
 * url, and a PATCH on a single booking. Each call gets its service from RaltevoRepository.using
 * with MyRidesServer, subscribes on the IO scheduler and observes on the Android main thread. None
 * of them keeps state between calls.
 */
package com.raltevo.Networks.MyRides;

import android.content.Context;

import com.raltevo.Managers.RaltevoRepository;
import com.raltevo.Models.GETServices.MyRides.MyRides;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.MyRides.DeleteMyRidesCards;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyRidesRepo {

    /**
     * The map's entries become the query parameters of the "ride" request, and the result is
     * parsed as MyRides.
     */
    public static Observable<MyRides> getMyRides(Context context, Map<String, String> map) {
        return RaltevoRepository
                .using(MyRidesServer.class, context)
                .getMyRides(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The url is requested as it stands, and the parameters from getMyRides are not carried over.
     */
    public static Observable<MyRides> getMoreMyRides(Context context, String url) {
        return RaltevoRepository
                .using(MyRidesServer.class, context)
                .getMoreMyRides(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * rideId and bookId are placed into the two path segments, and deleteMyRidesCards is sent as
     * the JSON body of a PATCH. The server's reply is returned as a GlobalRespone.
     */
    public static Observable<GlobalRespone> deleteMyRidesCards(Context context, String rideId,
                                                               String bookId,
                                                               DeleteMyRidesCards deleteMyRidesCards) {

        return RaltevoRepository
                .using(MyRidesServer.class, context)
                .deleteMyRidesCards(rideId, bookId, deleteMyRidesCards)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
