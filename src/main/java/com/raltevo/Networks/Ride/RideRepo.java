package com.raltevo.Networks.Ride;

import android.content.Context;

import com.raltevo.Managers.RaltevoRepository;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.ride.DriverCreateRideModel;
import com.raltevo.Models.POSTServices.ride.FinishRideModel;
import com.raltevo.Models.POSTServices.ride.PassengerCreateRideModel;
import com.raltevo.Models.POSTServices.ride.RateRequestModel;
import com.raltevo.Models.POSTServices.ride.VerifyBookingCode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each method returns a cold Observable. A request is sent on every subscribe, runs on the io
 * scheduler, and is delivered on the main thread.
 */
public class RideRepo {


    /**
     * Sending passenger create ride request to the server!
     *
     * @param context
     * @param rideInfo
     * @return
     */
    public static Observable<GlobalRespone> passengerCreateRide(Context context, PassengerCreateRideModel rideInfo) {
        // This uses the same endpoint as driverCreateRide. Only the body type tells the two
        // requests apart.
        return RaltevoRepository.using(RideServer.class, context)
                .passengerCreateRide(rideInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }


    /**
     * Sending driver create ride request to the server!
     *
     * @param context
     * @param rideInfo
     * @return
     */
    public static Observable<GlobalRespone> driverCreateRide(Context context, DriverCreateRideModel rideInfo) {
        return RaltevoRepository.using(RideServer.class, context)
                .driverCreateRide(rideInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * Sending driver Rate request to the server!
     *
     * @param context
     * @param userId
     * @param rateRequestModel
     * @return
     */
    public static Observable<GlobalRespone> rateToDriver(Context context, String userId, RateRequestModel rateRequestModel) {
        // rateToDriver and rateToPassenger post to the same user rate path. userId fills the path
        // of the user the rating is posted to.
        return RaltevoRepository.using(RideServer.class, context)
                .rateToDriver(userId, rateRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * Sending passenger Rate request to the server!
     *
     * @param context
     * @param userId
     * @param rateRequestModel
     * @return
     */
    public static Observable<GlobalRespone> rateToPassenger(Context context, String userId, RateRequestModel rateRequestModel) {
        // The request has the same shape as rateToDriver. Resubscribing posts the rating again.
        return RaltevoRepository.using(RideServer.class, context)
                .rateToPassenger(userId, rateRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * Sending Finish Ride reqeust to server
     *
     * @param context
     * @param rideId
     * @param finishRideModel
     * @return
     */
    public static Observable<GlobalRespone> finishRide(Context context, String rideId, FinishRideModel finishRideModel) {
        // Finishing is a PATCH on the ride itself, the same path that deleteRide sends DELETE to.
        return RaltevoRepository.using(RideServer.class, context)
                .finishRide(rideId, finishRideModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }


    /**
     * Sending verify booking code request
     *
     * @param context
     * @param rideId
     * @param bookingId
     * @param verifyBookingCode
     * @return
     */
    public static Observable<GlobalRespone> verifyBookingCode(Context context, String rideId, String bookingId, VerifyBookingCode verifyBookingCode) {
        // Both ids go into the path and are percent-encoded. A null id fails the call instead of
        // sending a request.
        return RaltevoRepository.using(RideServer.class, context)
                .verifyBookingCode(rideId, bookingId, verifyBookingCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * Sending Delete ride request
     *
     * @param context
     * @param rideId
     * @return
     */
    public static Observable<GlobalRespone> deleteRide(Context context, String rideId) {
        // This removes the ride itself, while cancelRide removes one booking on it.
        return RaltevoRepository.using(RideServer.class, context)
                .deleteRide(rideId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * Sending cancel ride request
     *
     * @param context
     * @param rideID
     * @param bookingID
     * @return
     */
    public static Observable<GlobalRespone> cancelRide(Context context, String rideID, String bookingID) {
        // The argument order is rideID then bookingID, matching the path order
        // ride/{rideId}/book/{bookId}.
        return RaltevoRepository.using(RideServer.class, context)
                .cancelRide(rideID, bookingID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }
}
