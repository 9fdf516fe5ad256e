/*
 * Stand-in for the Play-services Places SDK's Place (play-services-places is not served here):
 * one row of the place table in PlacesData.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    final String id;
    final String name;
    /** Comma-separated, most specific part first, country last. */
    final String address;
    private final LatLng latLng;
    final String country;

    Place(String id, String name, String address, LatLng latLng, String country) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.country = country;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
