/*
 * Retrofit service definition for a parameterless GET of the datetime path.
 */
package com.raltevo.Networks.DateAndTime;

import com.raltevo.Models.GETServices.DateAndTime.DateAndTime;

import retrofit2.http.GET;

import rx.Observable;

public interface DateAndTimeServer {

    @GET("datetime")
    Observable<DateAndTime> getDateAndTime();
}
