/*
 * Wraps each user-data call of the UserDataServer Retrofit interface in a static method. Each
 * method gets the service from RaltevoRepository.using with the caller's Context and returns an
 * Observable that runs its request on the IO scheduler and delivers results on the Android main
 * thread. Nothing is sent until a caller subscribes, and each subscription makes its own request.
 * The photo method chooses between a first-page endpoint and a next-page endpoint, and the four
 * updateUserData overloads send different body types to the same PATCH route.
 */
package com.raltevo.Networks.userdata;

import android.content.Context;
import android.text.TextUtils;

import com.raltevo.Managers.RaltevoRepository;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserDataRepo {

    /**
     * Loads the ratings of one user from /user/{userId}/rate, with id filling the path segment.
     */
    public static Observable<UserRateResponse> getAllRatesByUserId(Context context , String id) {

        return RaltevoRepository.using(UserDataServer.class, context)
                .getUserRatesByUserId(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public static Observable<UserRateResponse> getAllRates(Context context, String nextPage) {

        return RaltevoRepository.using(UserDataServer.class, context)
                .getUserRates(nextPage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public static Observable<ReportResponse> sendReport(Context context, ReportRequest report) {

        return RaltevoRepository.using(UserDataServer.class, context)
                .sendReport(report).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * id fills the {userId} segment of GET /user/{userId}.
     */
    public static Observable<UserData> getUserData(Context context, String id) {

        return  RaltevoRepository.using(UserDataServer.class, context)
                .getUserData(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The email goes through the same getUserData call that takes an id, so it is placed in the
     * {userId} path segment of GET /user/{userId}.
     */
    public static Observable<UserData> getUserDataWithEmail(Context context, String userEmail) {

        return  RaltevoRepository.using(UserDataServer.class, context)
                .getUserData(userEmail).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends DELETE /photo/{photoId} and returns the generic response.
     */
    public static Observable<GlobalRespone> deletePhoto(Context context, String photoId) {

        return  RaltevoRepository.using(UserDataServer.class, context)
                .deletePhoto(photoId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one requests GET
     * /photo?user_id=userId.
     */
    public static Observable<AllPhotos> getUserPhotos(Context context,String userId,String next) {

        // if next is empty get the first page, otherwise get the next page
        if (TextUtils.isEmpty(next)){
            return RaltevoRepository.using(UserDataServer.class, context)
                    .getUserPhotos(userId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }else{
            // Any non-empty next is used as the whole request URL, and Retrofit still appends
            // user_id as a query parameter on top of whatever query next already carries.
            return RaltevoRepository.using(UserDataServer.class, context)
                    .getUserPhotos(next, userId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

    }

    /**
     * The four overloads differ only in body type, and Java picks one at compile time from the
     * static type of the body argument, so passing a bare null body does not compile. Each
     * overload sends PATCH /user/{id} with that object as the request body.
     */
    public static Observable<GlobalRespone> updateUserData(Context context, String id, UpdateSendMailUserData updateSendMailUserData){

        return RaltevoRepository.using(UserDataServer.class, context)
                .updateUserData(id, updateSendMailUserData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<GlobalRespone> updateUserData(Context context, String id, UpdateNotifUserData updateNotifUserData){

        return RaltevoRepository.using(UserDataServer.class, context)
                .updateUserData(id, updateNotifUserData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<GlobalRespone> updateUserData(Context context, String id, UpdateOnlyUserEmail updateOnlyUserEmail){

        return RaltevoRepository.using(UserDataServer.class, context)
                .updateUserData(id, updateOnlyUserEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<GlobalRespone> updateUserData(Context context, String id, UpdateUserNameAndEmail updateUserNameAndEmail){

        return RaltevoRepository.using(UserDataServer.class, context)
                .updateUserData(id, updateUserNameAndEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
