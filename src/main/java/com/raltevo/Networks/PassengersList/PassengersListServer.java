/*
 * Retrofit service definition for a ride's passenger list.
 */
package com.raltevo.Networks.PassengersList;

import com.raltevo.Models.GETServices.PassengersList.GetPassengersList;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface PassengersListServer {

    /**
     * The id argument is substituted into {rideId}.
     */
    @GET("ride/{rideId}/passenger-list")
    Observable<GetPassengersList> getPassengersList(@Path("rideId") String id);
}
