/*
 * Retrofit declarations for the favorite-address collection: GET lists, POST adds, and DELETE and
 * PATCH act on one place by id.
 */
package com.raltevo.Networks.UserFavoritePlaces;

import com.raltevo.Models.GETServices.UserAddedPlacesInfo.UserAddedPlaces;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.UserFavoritePlacesPOSTParameters.UserFavoritePlacesPOSTParameters;
import com.raltevo.Models.POSTServices.UserFavoritePlacesPOSTParameters.UserFavoritePlacesPostResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface UserFavoritePlacesServer {

    /**
     * Paths without a leading slash are appended to the base URL's own path.
     */
    @GET("favorite-address")
    Observable<UserAddedPlaces> getUserAddedPlacesInfo();


    @POST("favorite-address")
    Observable<UserFavoritePlacesPostResponse> addUserFavoritePlaces(@Body UserFavoritePlacesPOSTParameters userFavoritePlacesPOSTParameters);


    /**
     * The generic HTTP annotation declares the DELETE method and its path placeholder.
     */
    @HTTP(path = "favorite-address/{placeId}", method = "DELETE", hasBody = true)
    Observable<GlobalRespone> deleteUserFavoritePlaces(@Path("placeId") String placeId);

    /**
     * The id fills the path and the body holds the new values for that place.
     */
    @PATCH("favorite-address/{placeId}")
    Observable<UserFavoritePlacesPostResponse> updateUserFavoritePlaces(@Path("placeId")String placeId, @Body UserFavoritePlacesPOSTParameters userFavoritePlacesPOSTParameters);


}
