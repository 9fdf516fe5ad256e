/*
 * OnSubscribe body that, on each subscription, calls the activity's onPlaceSelected with the
 * captured place id and the subscribing Subscriber, leaving all emission and completion to that
 * method.
 */
package com.raltevo.Activities.GoogleMap;

import rx.Observable;
import rx.Subscriber;

final class PlaceSelectedOnSubscribe implements Observable.OnSubscribe
{
    private final GoogleMapActivity activity;
    private final String placeId;

    private PlaceSelectedOnSubscribe(final GoogleMapActivity activity, final String placeId)
    {
        this.activity = activity;
        this.placeId = placeId;
    }

    public static Observable.OnSubscribe get(final GoogleMapActivity activity, final String placeId)
    {
        return new PlaceSelectedOnSubscribe(activity, placeId);
    }

    @Override
    public void call(final Object subscriber)
    {
        activity.onPlaceSelected(placeId, (Subscriber) subscriber);
    }
}
