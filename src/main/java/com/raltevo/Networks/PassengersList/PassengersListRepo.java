/*
 * Retrieves the passenger list of one ride by its id through PassengersListServer, which comes
 * from RaltevoRepository.using. The request runs on the IO scheduler, and results are delivered on
 * the main thread.
 */
package com.raltevo.Networks.PassengersList;

import android.content.Context;

import com.raltevo.Managers.RaltevoRepository;
import com.raltevo.Models.GETServices.PassengersList.GetPassengersList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PassengersListRepo {

    /**
     * The id fills the rideId path segment, for example "12" gives ride/12/passenger-list. Nothing
     * is requested until the returned Observable is subscribed.
     */
    public static Observable<GetPassengersList> getPassengersList(Context context,
                                                                  String id) {

        return RaltevoRepository
                .using(PassengersListServer.class, context)
                .getPassengersList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
