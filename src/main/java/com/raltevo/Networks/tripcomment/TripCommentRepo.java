/*
 * Static calls for a ride's comments: fetch them by ride id or by a full URL, and post a new
 * comment. Each call obtains TripCommentServer from RaltevoRepository, runs on the IO scheduler
 * and emits on the Android main thread.
 */
package com.raltevo.Networks.tripcomment;

import android.content.Context;

import com.raltevo.Managers.RaltevoRepository;
import com.raltevo.Models.GETServices.tripcomment.TripCommentModelResponse;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.ride.CommentRequest;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TripCommentRepo {
    public static Observable<TripCommentModelResponse> getTripComments(Context context, String rideId) {
        return RaltevoRepository.using(TripCommentServer.class, context).getTripComments(rideId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<TripCommentModelResponse> getTripCommentsWithUrl(Context context, String url) {
        return RaltevoRepository.using(TripCommentServer.class, context).getTripCommentsWithUrl(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<GlobalRespone> sendComment(Context context, String tripId, CommentRequest comment) {
        return RaltevoRepository.using(TripCommentServer.class, context).sendComment(tripId, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
