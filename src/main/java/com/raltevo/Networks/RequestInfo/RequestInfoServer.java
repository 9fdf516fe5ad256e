/*
 * Retrofit service definition for ride details and ride offers.
 */
package com.raltevo.Networks.RequestInfo;

import com.raltevo.Models.GETServices.RequestInfo.GetRequestInfo;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.Request.OfferRideModel;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface RequestInfoServer {
    /**
     * Uses the same "ride" base path as the list calls, with one id segment added.
     */
    @GET("ride/{requestId}")
    Observable<GetRequestInfo> getRequestInfo(@Path("requestId") String id);


    @POST("ride-offer")
    Observable<GlobalRespone> offerRide(@Body OfferRideModel offerRideModel);

    /**
     * This request carries no body, and the offer is identified only by the path segment.
     */
    @DELETE("ride-offer/{driverId}")
    Observable<GlobalRespone> cancelOfferRide(@Path("driverId") String driverId);
}
