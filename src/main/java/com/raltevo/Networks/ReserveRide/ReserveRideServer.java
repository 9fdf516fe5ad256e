/*
 * Retrofit declaration of the booking POST, with the ride id placed into the path.
 */
package com.raltevo.Networks.ReserveRide;

import com.raltevo.Models.GlobalRespone;

import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface ReserveRideServer {
    @POST("ride/{rideId}/book")
    Observable<GlobalRespone> reserveRide(@Path("rideId") String rideId);
}
