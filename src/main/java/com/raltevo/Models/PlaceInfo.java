/*
 * Describes one place: id, name, address text, city name, Google Maps LatLng coordinates, an int
 * weight and an added time stored as a long. Either the full constructor fills every field, or the
 * empty constructor leaves strings and coordinates null and the two numbers at zero for the
 * setters to fill. The class is not Serializable.
 */
package com.raltevo.Models;

import com.google.android.gms.maps.model.LatLng;

public class PlaceInfo {

    private int placeWeight;
    private long placeAddedTime;
    private String placeAddressName;
    private String placeName;
    private String placeCityName;
    private String placeID;
    private LatLng placeLatLng;

    /**
     * Parameters start with the id and end with weight, coordinates and added time, an order
     * different from the field declarations. Callers passing them positionally must follow this
     * list.
     */
    public PlaceInfo(String placeId, String placeName, String placeAddressName, String placeCityName,
                     int placeWeight,LatLng placeLatLng,long placeAddedTime) {
        this.placeWeight = placeWeight;
        this.placeAddedTime = placeAddedTime;
        this.placeAddressName = placeAddressName;
        this.placeName = placeName;
        this.placeCityName = placeCityName;
        this.placeID = placeId;
        this.placeLatLng = placeLatLng;
    }
    /**
     * Leaves every String and the LatLng null and placeWeight and placeAddedTime at 0.
     */
    public PlaceInfo(){

    }

    public int getPlaceWeight() {
        return placeWeight;
    }

    public void setPlaceWeight(int placeWeight) {
        this.placeWeight = placeWeight;
    }

    public long getPlaceAddedTime() {
        return placeAddedTime;
    }

    public void setPlaceAddedTime(long placeAddedTime) {
        this.placeAddedTime = placeAddedTime;
    }

    public String getPlaceAddressName() {
        return placeAddressName;
    }

    public void setPlaceAddressName(String placeAddressName) {
        this.placeAddressName = placeAddressName;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getPlaceCityName() {
        return placeCityName;
    }

    public void setPlaceCityName(String placeCityName) {
        this.placeCityName = placeCityName;
    }

    /**
     * The accessors are spelled placeId, while the field is placeID. Only the field name uses the
     * upper-case D.
     */
    public String getPlaceId() {
        return placeID;
    }

    public void setPlaceId(String placeId) {
        this.placeID = placeId;
    }

    public LatLng getPlaceLatLng() {
        return placeLatLng;
    }

    public void setPlaceLatLng(LatLng placeLatLng) {
        this.placeLatLng = placeLatLng;
    }
}
