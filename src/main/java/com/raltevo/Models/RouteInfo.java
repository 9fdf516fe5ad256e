/*
 * Describes a route between two endpoints, each with address text, city name and LatLng
 * coordinates, plus a route id, an int weight and an added time as a long. Like PlaceInfo, it is
 * built either by the full constructor or by the empty one followed by setters. It is not
 * Serializable.
 */
package com.raltevo.Models;

import com.google.android.gms.maps.model.LatLng;

public class RouteInfo {

    private String routeOriginAddress;
    private String routeOriginCityName;
    private LatLng routeOriginLatLng;
    private String routeDestinationAddress;
    private String routeDestinationCityName;
    private LatLng routeDestinationLatLng;
    /**
     * routeWeight and routeAddedTime are primitives, so they default to 0 and cannot be null,
     * unlike the boxed numbers in NewRideInfo.
     */
    private int routeWeight;
    private String routeId;
    private long routeAddedTime;



    /**
     * Arguments map in order to origin address, city and LatLng, then destination address, city
     * and LatLng, then weight and added time, with the id first. The origin and destination fields
     * are assigned without this because their parameter names differ from the field names.
     * routeWeight, routeId and routeAddedTime share names with their parameters and need this, or
     * the parameter would be assigned to itself.
     */
    public RouteInfo(String routeId,String originAddress,String originCity,LatLng originLatLng,
                     String destAddress,String destCity,LatLng destLatLng,
                     int routeWeight,long routeAddedTime) {
        routeOriginAddress = originAddress;
        routeOriginCityName = originCity;
        routeOriginLatLng = originLatLng;
        routeDestinationAddress = destAddress;
        routeDestinationCityName = destCity;
        routeDestinationLatLng = destLatLng;
        this.routeWeight = routeWeight;
        this.routeId = routeId;
        this.routeAddedTime = routeAddedTime;
    }
    /**
     * Leaves strings and both LatLng values null and the weight and added time at 0 until the
     * setters run.
     */
    public RouteInfo(){

    }

    public String getRouteOriginAddress() {
        return routeOriginAddress;
    }

    public void setRouteOriginAddress(String routeOriginAddress) {
        this.routeOriginAddress = routeOriginAddress;
    }

    public String getRouteOriginCityName() {
        return routeOriginCityName;
    }

    public void setRouteOriginCityName(String routeOriginCityName) {
        this.routeOriginCityName = routeOriginCityName;
    }

    public LatLng getRouteOriginLatLng() {
        return routeOriginLatLng;
    }

    public void setRouteOriginLatLng(LatLng routeOriginLatLng) {
        this.routeOriginLatLng = routeOriginLatLng;
    }

    public String getRouteDestinationAddress() {
        return routeDestinationAddress;
    }

    public void setRouteDestinationAddress(String routeDestinationAddress) {
        this.routeDestinationAddress = routeDestinationAddress;
    }

    public String getRouteDestinationCityName() {
        return routeDestinationCityName;
    }

    public void setRouteDestinationCityName(String routeDestinationCityName) {
        this.routeDestinationCityName = routeDestinationCityName;
    }

    public LatLng getRouteDestinationLatLng() {
        return routeDestinationLatLng;
    }

    public void setRouteDestinationLatLng(LatLng routeDestinationLatLng) {
        this.routeDestinationLatLng = routeDestinationLatLng;
    }

    public int getRouteWeight() {
        return routeWeight;
    }

    public void setRouteWeight(int routeWeight) {
        this.routeWeight = routeWeight;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public long getRouteAddedTime() {
        return routeAddedTime;
    }

    public void setRouteAddedTime(long routeAddedTime) {
        this.routeAddedTime = routeAddedTime;
    }
}
