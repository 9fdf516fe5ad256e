/*
 * Gson model of one ride in a rides response: route, timing, driver details, status codes, a
 * nested list of Passengers and a Links_ object. Gson fills the fields by their @SerializedName
 * keys, and the accessors only read or replace them, with no checks or copies. The passenger list
 * can be reached through two getter/setter pairs, getPassenger/setPassenger and
 * getPassengers/setPassengers, and both pairs share one field.
 */
package com.raltevo.Models.GETServices.MyRides;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ride {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("owner_id")
    @Expose
    private String ownerId;
    @SerializedName("origin")
    @Expose
    private String origin;
    @SerializedName("destination")
    @Expose
    private String destination;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("ride_status")
    @Expose
    private Integer rideStatus;
    @SerializedName("departure_time")
    @Expose
    private String departureTime;
    /**
     * The only Double field. A numeric timestamp such as 1500000000 is held exactly, because a
     * Double represents every integer up to 2^53 without rounding.
     */
    @SerializedName("departure_timestamp")
    @Expose
    private Double departureTimestamp;
    @SerializedName("period")
    @Expose
    private String period;
    @SerializedName("average_rate")
    @Expose
    private String averageRate;
    @SerializedName("is_verified")
    @Expose
    private Integer isVerified;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("driver_name")
    @Expose
    private String driverName;

    /**
     * The JSON key is "passenger", singular, while the field name is plural; Gson matches the key,
     * not the field name. The field stays null when the key is absent, and an empty JSON array
     * gives an empty list.
     */
    @SerializedName("passenger")
    @Expose
    private List<Passengers> passengers = null;

    /**
     * Filled from the "_links" object, whose "self" entry goes into Links_.
     */
    @Expose
    @SerializedName("_links")
    private Links_ links;
    /**
     * Boxed Integer that is null when the response omits the key, so check it before unboxing it
     * into an int.
     */
    @Expose
    @SerializedName("new_request_count")
    private Integer newRequestCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getRideStatus() {
        return rideStatus;
    }

    public void setRideStatus(Integer rideStatus) {
        this.rideStatus = rideStatus;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public Double getDepartureTimestamp() {
        return departureTimestamp;
    }

    public void setDepartureTimestamp(Double departureTimestamp) {
        this.departureTimestamp = departureTimestamp;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getAverageRate() {
        return averageRate;
    }

    public void setAverageRate(String averageRate) {
        this.averageRate = averageRate;
    }

    public Integer getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(Integer isVerified) {
        this.isVerified = isVerified;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Returns the field itself, the same list object that getPassengers returns, so changes made
     * through either one are seen by both.
     */
    public List<Passengers> getPassenger() {
        return passengers;
    }

    /**
     * Replaces the same field as setPassengers; whichever setter runs last wins.
     */
    public void setPassenger(List<Passengers> passenger) {
        this.passengers = passenger;
    }

    public Links_ getLinks() {
        return links;
    }

    public void setLinks(Links_ links) {
        this.links = links;
    }

    public Integer getNewRequestCount() {
        return newRequestCount;
    }

    public void setNewRequestCount(Integer newRequestCount) {
        this.newRequestCount = newRequestCount;
    }

    public List<Passengers> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<Passengers> passengers) {
        this.passengers = passengers;
    }

}
