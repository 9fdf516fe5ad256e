/*
 * Declares Retrofit endpoints to list and post comments on a ride.
 */
package com.raltevo.Networks.tripcomment;

import com.raltevo.Models.GETServices.tripcomment.TripCommentModelResponse;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.ride.CommentRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

import rx.Observable;

public interface TripCommentServer {
    String comments = "/ride/{tripId}/comment";
    /**
     * Same template as comments; the GET and POST differ only by method.
     */
    String sendComment = "/ride/{tripId}/comment";

    @GET(comments)
    Observable<TripCommentModelResponse> getTripComments(@Path("tripId") String tripId);

    @GET()
    Observable<TripCommentModelResponse> getTripCommentsWithUrl(@Url String url);

    @POST(sendComment)
    Observable<GlobalRespone> sendComment(@Path("tripId") String tripId, @Body CommentRequest comment);


}
