/*
 * RxJava success action for the favorite places response: each emitted value is passed to the
 * activity's showUserFavotieScreen.
 */
package com.raltevo.Activities.GoogleMap;

import com.raltevo.Models.POSTServices.UserFavoritePlacesPOSTParameters.UserFavoritePlacesPostResponse;

import rx.functions.Action1;

final class UserFavoriteScreenAction implements Action1
{
    private final GoogleMapActivity activity;

    private UserFavoriteScreenAction(final GoogleMapActivity activity)
    {
        this.activity = activity;
    }

    public static Action1 get(final GoogleMapActivity activity)
    {
        return new UserFavoriteScreenAction(activity);
    }


    @Override
    public void call(final Object o)
    {
        // A value that is not a UserFavoritePlacesPostResponse fails this cast.
        activity.showUserFavotieScreen((UserFavoritePlacesPostResponse) o);
    }
}
