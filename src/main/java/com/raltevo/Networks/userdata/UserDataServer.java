/*
 * Declares the Retrofit endpoints for user profiles, photos, reports and ratings, and returns an
 * RxJava 1 Observable from each method. UserDataRepo calls these methods on an implementation it
 * gets from RaltevoRepository and adds the threading. Routes are built from the shared path
 * constants or from literal paths, and {userId} and {photoId} are filled from @Path arguments.
 */
package com.raltevo.Networks.userdata;

import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.Models.GETServices.photos.AllPhotos;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.UpdateUserData.UpdateNotifUserData;
import com.raltevo.Models.POSTServices.UpdateUserData.UpdateOnlyUserEmail;
import com.raltevo.Models.POSTServices.UpdateUserData.UpdateSendMailUserData;
import com.raltevo.Models.POSTServices.UpdateUserData.UpdateUserNameAndEmail;
import com.raltevo.Models.POSTServices.report.ReportRequest;
import com.raltevo.Models.POSTServices.report.ReportResponse;
import com.raltevo.Models.userrate.UserRateResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface UserDataServer {

    String allPhotos="photo";
    /**
     * The GET method and the four PATCH methods share this path. Because of the leading slash,
     * Retrofit resolves the path from the host root of the base URL instead of appending it to the
     * base URL's own path.
     */
    String userData ="/user/{userId}";
    String report ="/report";
    String userRates ="/user/{userId}/rate";

    /**
     * Four overloads share this PATCH route, and each one serializes a different update model as
     * the request body.
     */
    @PATCH(UserDataServer.userData)
    Observable<GlobalRespone> updateUserData(@Path("userId") String userId, @Body UpdateUserNameAndEmail updateUserNameAndEmail);

    @PATCH(UserDataServer.userData)
    Observable<GlobalRespone> updateUserData(@Path("userId") String userId, @Body UpdateOnlyUserEmail updateOnlyUserEmail);

    @PATCH(UserDataServer.userData)
    Observable<GlobalRespone> updateUserData(@Path("userId") String userId, @Body UpdateNotifUserData updateNotifUserData);

    @PATCH(UserDataServer.userData)
    Observable<GlobalRespone> updateUserData(@Path("userId") String userId, @Body UpdateSendMailUserData updateSendMailUserData);

    /**
     * Requests the first photo page, with the user id sent as the user_id query parameter: user 42
     * gives /photo?user_id=42.
     */
    @GET("/photo")
    Observable<AllPhotos> getUserPhotos(@Query("user_id") String userId);

    @GET
    Observable<AllPhotos> getUserPhotos(@Url String nextPage,@Query("user_id") String userId);

    @DELETE("/photo/{photoId}")
    Observable<GlobalRespone> deletePhoto(@Path("photoId") String photoId);

    @GET(UserDataServer.userData)
    Observable<UserData> getUserData(@Path("userId") String userId);

    @POST(UserDataServer.report)
    Observable<ReportResponse> sendReport(@Body ReportRequest reportRequest);

    @GET
    Observable<UserRateResponse> getUserRates(@Url String nextPage);

    @GET(UserDataServer.userRates)
    Observable<UserRateResponse> getUserRatesByUserId(@Path("userId") String userId);

}
