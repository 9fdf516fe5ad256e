/*
 * Supplies the subscription body for an RxJava Observable: on subscribe it calls the activity's
 * onPlaceSelectedDetails with the place id, name and address captured at creation, and that method
 * drives the given Subscriber.
 */
package com.raltevo.Activities.GoogleMap;

import rx.Observable;
import rx.Subscriber;

final class PlaceDetailsOnSubscribe implements Observable.OnSubscribe
{
    private final GoogleMapActivity activity;
    private final String placeId;
    private final String placeName;
    private final String address;
    private PlaceDetailsOnSubscribe(final GoogleMapActivity activity, final String placeId, final String placeName, final String address)
    {
        this.activity  = activity;
        this.placeId   = placeId;
        this.placeName = placeName;
        this.address   = address;
    }

    public static Observable.OnSubscribe get(final GoogleMapActivity activity, final String placeId, final String placeName, final String address)
    {
        return new PlaceDetailsOnSubscribe(activity, placeId, placeName, address);
    }

    @Override
    public void call(final Object subscriber)
    {
        // The raw Object is cast to Subscriber; each subscription runs the activity method again,
        // so subscribing twice does the work twice.
        activity.onPlaceSelectedDetails(placeId, placeName, address, (Subscriber) subscriber);
    }
}
