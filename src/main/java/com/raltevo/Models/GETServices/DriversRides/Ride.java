/*
 * Gson model of one ride in a list of drivers' rides: driver, car and rating details, route,
 * timing, price and seats. The class has no setters, so only Gson fills it, and text fields stay
 * null when their key is missing.
 */
package com.raltevo.Models.GETServices.DriversRides;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ride of the list.
 */
public class Ride {

    /**
     * id is kept as a string; Gson also accepts a JSON number here and stores its text.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("driver_name")
    @Expose
    private String driverName;
    @SerializedName("car_model")
    @Expose
    private String carModel;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("average_rate")
    @Expose
    private String averageRate;
    /**
     * isVerified and womenOnly are ints: a missing key leaves 0, and a non-numeric value makes
     * Gson fail the whole response.
     */
    @SerializedName("is_verified")
    @Expose
    private int isVerified;
    @SerializedName("origin")
    @Expose
    private String origin;
    @SerializedName("destination")
    @Expose
    private String destination;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("departure_time")
    @Expose
    private String departureTime;
    @SerializedName("period")
    @Expose
    private String period;
    @SerializedName("seat_price")
    @Expose
    private String seatPrice;
    /**
     * available_seat is read as text here but as an int in RideInfo.GetRideInfo.
     */
    @SerializedName("available_seat")
    @Expose
    private String availableSeat;
    @SerializedName("women_only")
    @Expose
    private int womenOnly;

    public String getId() {
        return id;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getPhoto() {
        return photo;
    }

    public String getAverageRate() {
        return averageRate;
    }

    public int getIsVerified() {
        return isVerified;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getDate() {
        return date;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getPeriod() {
        return period;
    }

    public String getSeatPrice() {
        return seatPrice;
    }

    public String getAvailableSeat() {
        return availableSeat;
    }

    public int getWomenOnly() {
        return womenOnly;
    }
}
