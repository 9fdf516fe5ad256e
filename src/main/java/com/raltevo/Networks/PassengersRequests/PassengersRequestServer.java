/*
 * Retrofit service definition for passenger request lists on the "ride" path.
 */
package com.raltevo.Networks.PassengersRequests;

import com.raltevo.Models.GETServices.PassengersRequests.GetPassengersRequests;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface PassengersRequestServer {

    @GET("ride")
    Observable<GetPassengersRequests> getPassengersRequests(@QueryMap Map<String, String> map);

    @GET
    Observable<GetPassengersRequests> getMoreRequests(@Url String url);
}
