/*
 * Error counterpart of UserFavoriteScreenAction: RxJava hands the failure over as an Object, which
 * is cast to Throwable and passed to showUserFavotieScreenError.
 */
package com.raltevo.Activities.GoogleMap;

import rx.functions.Action1;

final class UserFavoriteScreenErrorAction implements Action1
{
    private final GoogleMapActivity activity;

    private UserFavoriteScreenErrorAction(final GoogleMapActivity activity)
    {
        this.activity = activity;
    }

    public static Action1 get(final GoogleMapActivity activity)
    {
        return new UserFavoriteScreenErrorAction(activity);
    }


    @Override
    public void call(final Object o)
    {
        activity.showUserFavotieScreenError((Throwable) o);
    }
}
