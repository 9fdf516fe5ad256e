/*
 * Retrofit service definition for the "ride" list and for follow-up addresses.
 */
package com.raltevo.Networks.DriversRides;

import com.raltevo.Models.GETServices.DriversRides.GetDriversRides;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface DriversRidesServer {

    @GET("ride")
    Observable<GetDriversRides> getDriversRides(@QueryMap Map<String, String> map);

    @GET
    Observable<GetDriversRides> getMoreRides(@Url String url);
}
