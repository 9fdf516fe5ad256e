/*
 * Wraps the favorite-address endpoints of UserFavoritePlacesServer for listing, adding, deleting
 * and updating saved places. Each method gets the interface from RaltevoRepository.using with the
 * caller's context, runs the request on the IO scheduler and hands results to the Android main
 * thread, so subscribers may update views directly.
 */
package com.raltevo.Networks.UserFavoritePlaces;

import android.content.Context;

import com.raltevo.Managers.RaltevoRepository;
import com.raltevo.Models.GETServices.UserAddedPlacesInfo.UserAddedPlaces;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.UserFavoritePlacesPOSTParameters.UserFavoritePlacesPOSTParameters;
import com.raltevo.Models.POSTServices.UserFavoritePlacesPOSTParameters.UserFavoritePlacesPostResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Has no fields, so every call builds its request afresh and nothing is kept between calls.
 */
public class UserFavoritePlacesRepo {

    /**
     * Sending getUserAddedPlaces request to the server
     * @param context
     */
    public static Observable<UserAddedPlaces> getUserAddedPlaces(Context context){
        // Returns the whole list in one response, since no paging parameter is sent.
        return RaltevoRepository.using(UserFavoritePlacesServer.class,context)
                .getUserAddedPlacesInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * adding new place to bookmark sending request to the server
     * @param context
     */
    public static Observable<UserFavoritePlacesPostResponse> addUserFavoritePlaces(Context context,UserFavoritePlacesPOSTParameters userFavoritePlacesPOSTParameters){
        // Add and update share one parameter model and one response type.
        return RaltevoRepository.using(UserFavoritePlacesServer.class,context)
                .addUserFavoritePlaces(userFavoritePlacesPOSTParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * deleting a place from bookmark sending request to the server
     * @param context
     */
    public static Observable<GlobalRespone> deleteUserFavoritePlaces(Context context,String placeId){
        // Only the place id is sent, as a path segment.
        return RaltevoRepository.using(UserFavoritePlacesServer.class,context)
                .deleteUserFavoritePlaces(placeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }


    /**
     * Update an existing place information from user bookmark
     * @param context
     */
    public static Observable<UserFavoritePlacesPostResponse> updateUserFavoritePlaces(Context context,UserFavoritePlacesPOSTParameters userFavoritePlacesPOSTParameters,String placeId){
        // Arguments go in the interface's order, id first, which is the reverse of this method's
        // own parameter order.
        return RaltevoRepository.using(UserFavoritePlacesServer.class,context)
                .updateUserFavoritePlaces(placeId,userFavoritePlacesPOSTParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

}
