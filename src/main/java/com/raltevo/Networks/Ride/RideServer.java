/*
 * Retrofit declarations for creating, finishing, deleting and rating rides and for verifying or
 * cancelling a booking, each answered with a GlobalRespone.
 */
package com.raltevo.Networks.Ride;

import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.ride.DriverCreateRideModel;
import com.raltevo.Models.POSTServices.ride.FinishRideModel;
import com.raltevo.Models.POSTServices.ride.PassengerCreateRideModel;
import com.raltevo.Models.POSTServices.ride.RateRequestModel;
import com.raltevo.Models.POSTServices.ride.VerifyBookingCode;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface RideServer {

    /**
     * Leading slashes make Retrofit resolve these paths from the host root, dropping any path the
     * base URL carries.
     */
    String createRide = "/ride";
    String finishRide = "/ride/{rideId}";
    String rateToDriver = "/user/{userId}/rate";


    @POST(createRide)
    Observable<GlobalRespone> passengerCreateRide(@Body PassengerCreateRideModel rideModel);

    /**
     * Same endpoint as passengerCreateRide, differing only in the JSON body model.
     */
    @POST(createRide)
    Observable<GlobalRespone> driverCreateRide(@Body DriverCreateRideModel rideModel);

    @POST(rateToDriver)
    Observable<GlobalRespone> rateToDriver(@Path("userId") String userId, @Body RateRequestModel rateRequestModel);

    /**
     * Posts to the same path as rateToDriver, so which user is rated depends only on the userId
     * passed.
     */
    @POST(rateToDriver)
    Observable<GlobalRespone> rateToPassenger(@Path("userId") String userId, @Body RateRequestModel rateRequestModel);

    @PATCH(finishRide)
    Observable<GlobalRespone> finishRide(@Path("rideId") String rideId, @Body FinishRideModel finishRideModel);

    /**
     * Same ride/book path shape as cancelRide below, but PATCHed with a body instead of deleted.
     */
    @PATCH("/ride/{rideId}/book/{bookId}")
    Observable<GlobalRespone> verifyBookingCode(@Path("rideId") String rideId, @Path("bookId") String bookId, @Body VerifyBookingCode verifyBookingCode);


    /**
     * Same path as finishRide, but a DELETE with no body.
     */
    @DELETE("/ride/{rideId}")
    Observable<GlobalRespone> deleteRide(@Path("rideId") String rideId);

    @DELETE("/ride/{rideId}/book/{bookId}")
    Observable<GlobalRespone> cancelRide(@Path("rideId") String rideId, @Path("bookId") String bookId);
}
