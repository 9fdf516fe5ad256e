/*
 * Groups three calls made through RequestInfoServer, which RaltevoRepository.using provides:
 * reading one ride by id, posting a ride offer and deleting an offer. Each call subscribes on the
 * IO scheduler, observes on the Android main thread and keeps no state of its own.
 */
package com.raltevo.Networks.RequestInfo;

import android.content.Context;

import com.raltevo.Managers.RaltevoRepository;
import com.raltevo.Models.GETServices.RequestInfo.GetRequestInfo;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.Request.OfferRideModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RequestInfoRepo {

    /**
     * The id becomes the {requestId} segment of ride/{requestId}, and the reply is parsed as
     * GetRequestInfo.
     */
    public static Observable<GetRequestInfo> getRequestInfo(Context context, String id) {

        return RaltevoRepository
                .using(RequestInfoServer.class, context)
                .getRequestInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The OfferRideModel is posted as the body to ride-offer, and the server's GlobalRespone is
     * passed back unchanged.
     */
    public static Observable<GlobalRespone> offerRide(Context context, OfferRideModel
            requestedSeatsModel) {

        return RaltevoRepository
                .using(RequestInfoServer.class, context)
                .offerRide(requestedSeatsModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a DELETE to ride-offer/{driverId}, using the driverId given by the caller as the path
     * segment.
     */
    public static Observable<GlobalRespone> cancelOfferRide(Context context, String driverId) {

        return RaltevoRepository
                .using(RequestInfoServer.class, context)
                .cancelOfferRide(driverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
