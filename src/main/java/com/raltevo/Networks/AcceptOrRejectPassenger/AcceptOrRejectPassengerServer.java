/*
 * Declares the Retrofit PATCH call that sends the parameters as the JSON body to
 * ride/{rideId}/book/{bookId}, filling both ids into the path. Retrofit URL-encodes each path
 * value, so an id containing a slash does not add a path segment, and the result comes back as an
 * RxJava Observable of GlobalRespone.
 */
package com.raltevo.Networks.AcceptOrRejectPassenger;

import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.AcceptOrRejectPassenger.AcceptOrRejectPassengerPOSTParameters;

import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

import rx.Observable;

public interface AcceptOrRejectPassengerServer {

    String acceptOrRejectPassenger = "/ride/{rideId}/book/{bookId}";

    // Relative path, resolved against the base URL
    @PATCH("ride/{rideId}/book/{bookId}")
    Observable<GlobalRespone> acceptOrRejectPassenger(@Body AcceptOrRejectPassengerPOSTParameters parameters,
                                                              @Path("rideId") String rideId,
                                                              @Path("bookId") String bookId);
}
