/*
 * Fetches one ride's details as GetRideInfo, performing the request on the IO scheduler and
 * delivering the parsed result or error on the Android main thread.
 */
package com.raltevo.Networks.RideInfo;

import android.content.Context;

import com.raltevo.Managers.RaltevoRepository;
import com.raltevo.Models.GETServices.RideInfo.GetRideInfo;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RideInfoRepo {

    /**
     * Sending get Rideinfo request to the server!
     * @param context
     * @param rideId
     * @return
     */
    public static Observable<GetRideInfo> getRideInfo(Context context, String rideId){
        // The request starts only once subscribed.
        return RaltevoRepository.using(RideInfoServer.class,context)
                .getRideInfo(rideId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

}
