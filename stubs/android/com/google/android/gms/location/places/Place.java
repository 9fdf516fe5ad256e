/*
 * Stand-in for the Play-services Places SDK's Place (play-services-places is not served here):
 * one row of the place table in PlacesData.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final String country;

    Place(String id, String name, String address, LatLng latLng, String country) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.country = country;
    }

    public String getId() {
        return id;
    }

    public CharSequence getName() {
        return name;
    }

    /** Comma-separated, most specific part first, country last. */
    public CharSequence getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    String getCountry() {
        return country;
    }
}
