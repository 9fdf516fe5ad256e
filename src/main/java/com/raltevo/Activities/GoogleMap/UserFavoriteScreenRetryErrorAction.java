/*
 * Error action paired with UserFavoriteScreenRetryAction; it casts the failure to Throwable and
 * hands it to showUserFavotieScreenAgainError rather than to showUserFavotieScreenError.
 */
package com.raltevo.Activities.GoogleMap;

import rx.functions.Action1;

final class UserFavoriteScreenRetryErrorAction implements Action1 {

    private final GoogleMapActivity activity;

    private UserFavoriteScreenRetryErrorAction(final GoogleMapActivity activity)
    {
        this.activity = activity;
    }

    public static Action1 get(final GoogleMapActivity activity)
    {
        return new UserFavoriteScreenRetryErrorAction(activity);
    }


    @Override
    public void call(final Object o)
    {
        activity.showUserFavotieScreenAgainError((Throwable) o);
    }
}
