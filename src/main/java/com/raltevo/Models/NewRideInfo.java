/*
 * Carries a new ride in one Serializable object: origin and destination, each with address text,
 * city and coordinates, plus duration, distance, a high and a low price, and a treshold. All
 * numeric fields are boxed Double or Integer, so a setter can make any of them null. Every field
 * type is itself Serializable, so the object serializes as a whole.
 */
package com.raltevo.Models;

import java.io.Serializable;

public class NewRideInfo implements Serializable {
    String origin;
    String origin_city;
    Double origin_latitude;
    Double origin_longitude;
    String destination;
    String destination_city;
    Double destination_latitude;
    Integer ride_distance;
    /**
     * destination_longitude is declared after ride_distance. Java serialization matches fields by
     * name, so this order does not affect reading serialized forms.
     */
    Double destination_longitude;
    Integer ride_duration;
    Integer priceHigh;
    Integer priceLow;
    Integer treshold;

    /**
     * The argument order differs from the field order: ride_duration comes before ride_distance
     * here, while the fields declare distance first. Positional callers must follow this
     * signature, because swapping the two Integers still compiles. priceHigh, priceLow and
     * treshold arrive as int and are autoboxed, so the constructor cannot store null in them, but
     * the Double, String and other Integer arguments may be null.
     */
    public NewRideInfo(String origin, String origin_city, Double origin_latitude, Double origin_longitude, String destination, String destination_city, Double destination_latitude, Double destination_longitude, Integer ride_duration, Integer ride_distance, int priceHigh, int priceLow, int treshold) {
        this.origin = origin;
        this.origin_city = origin_city;
        this.origin_latitude = origin_latitude;
        this.origin_longitude = origin_longitude;
        this.destination = destination;
        this.destination_city = destination_city;
        this.destination_latitude = destination_latitude;
        this.ride_distance = ride_distance;
        this.destination_longitude = destination_longitude;
        this.ride_duration = ride_duration;
        this.priceHigh = priceHigh;
        this.priceLow = priceLow;
        this.treshold = treshold;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getOrigin_city() {
        return origin_city;
    }

    public void setOrigin_city(String origin_city) {
        this.origin_city = origin_city;
    }

    public Double getOrigin_latitude() {
        return origin_latitude;
    }

    public void setOrigin_latitude(Double origin_latitude) {
        this.origin_latitude = origin_latitude;
    }

    public Double getOrigin_longitude() {
        return origin_longitude;
    }

    public void setOrigin_longitude(Double origin_longitude) {
        this.origin_longitude = origin_longitude;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDestination_city() {
        return destination_city;
    }

    public void setDestination_city(String destination_city) {
        this.destination_city = destination_city;
    }

    public Double getDestination_latitude() {
        return destination_latitude;
    }

    public void setDestination_latitude(Double destination_latitude) {
        this.destination_latitude = destination_latitude;
    }

    public Integer getRide_distance() {
        return ride_distance;
    }

    public void setRide_distance(Integer ride_distance) {
        this.ride_distance = ride_distance;
    }

    public Double getDestination_longitude() {
        return destination_longitude;
    }

    public void setDestination_longitude(Double destination_longitude) {
        this.destination_longitude = destination_longitude;
    }

    public Integer getRide_duration() {
        return ride_duration;
    }

    public void setRide_duration(Integer ride_duration) {
        this.ride_duration = ride_duration;
    }

    public Integer getTreshold() {
        return treshold;
    }

    /**
     * Takes Integer, unlike the constructor's int, so this setter can set treshold to null.
     */
    public void setTreshold(Integer treshold) {
        this.treshold = treshold;
    }

    /**
     * Returns the boxed value. Unboxing it into an int throws NullPointerException if priceHigh
     * was set to null through the setter.
     */
    public Integer getPriceHigh() {
        return priceHigh;
    }

    public void setPriceHigh(Integer priceHigh) {
        this.priceHigh = priceHigh;
    }

    public Integer getPriceLow() {
        return priceLow;
    }

    public void setPriceLow(Integer priceLow) {
        this.priceLow = priceLow;
    }
}
