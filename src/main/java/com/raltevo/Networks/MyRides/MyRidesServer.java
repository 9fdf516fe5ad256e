/*
 * Retrofit service definition for ride lists and for changes to a booking.
 */
package com.raltevo.Networks.MyRides;

import com.raltevo.Models.GETServices.MyRides.MyRides;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.MyRides.DeleteMyRidesCards;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface MyRidesServer {

    @GET("ride")
    Observable<MyRides> getMyRides(@QueryMap Map<String, String> map);

    @GET
    Observable<MyRides> getMoreMyRides(@Url String url);

    /**
     * Because of the leading slash, Retrofit resolves this path from the host root and not below
     * any path in the base URL. For rideId "7" and bookid "3", the request goes to /ride/7/book/3.
     */
    @PATCH("/ride/{rideId}/book/{bookid}")
    Observable<GlobalRespone> deleteMyRidesCards(@Path("rideId") String rideId,
                                            @Path("bookid") String bookId,
                                            @Body DeleteMyRidesCards deleteMyRidesCards);
}
