/*
 * Retrofit declaration of the GET that returns a single ride's details by id.
 */
package com.raltevo.Networks.RideInfo;

import com.raltevo.Models.GETServices.RideInfo.GetRideInfo;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface RideInfoServer {

    @GET("ride/{rideId}")
    Observable<GetRideInfo> getRideInfo(@Path("rideId") String rideId);

}
