/*
 * Success action that sends each UserFavoritePlacesPostResponse to showUserFavotieScreenAgain, a
 * different handler from UserFavoriteScreenAction's, so the two must not be swapped when
 * subscribing.
 */
package com.raltevo.Activities.GoogleMap;

import com.raltevo.Models.POSTServices.UserFavoritePlacesPOSTParameters.UserFavoritePlacesPostResponse;

import rx.functions.Action1;

final class UserFavoriteScreenRetryAction implements Action1 {

    private final GoogleMapActivity activity;

    private UserFavoriteScreenRetryAction(final GoogleMapActivity activity)
    {
        this.activity = activity;
    }

    public static Action1 get(final GoogleMapActivity activity)
    {
        return new UserFavoriteScreenRetryAction(activity);
    }


    @Override
    public void call(final Object o)
    {
        activity.showUserFavotieScreenAgain((UserFavoritePlacesPostResponse) o);
    }
}
