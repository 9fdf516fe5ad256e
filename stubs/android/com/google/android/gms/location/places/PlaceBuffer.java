/*
 * Stand-in for the Play-services Places SDK's PlaceBuffer (play-services-places is not served
 * here): the places found for a lookup by id.
 */
package com.google.android.gms.location.places;

import java.util.List;

public final class PlaceBuffer extends ResultBuffer<Place> {

    PlaceBuffer(List<Place> places) {
        super(places);
    }
}
