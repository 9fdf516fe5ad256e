/*
 * Retrofit service definition that reads ride data as MyRequests.
 */
package com.raltevo.Networks.MyRequests;

import com.raltevo.Models.GETServices.MyRequests.MyRequests;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface MyRequestsServer {
    @GET("ride")
    Observable<MyRequests> getMyRequests(@QueryMap Map<String, String> map);

    @GET
    Observable<MyRequests> getMoreMyRequests(@Url String url);
}
