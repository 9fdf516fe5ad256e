/*
 * Gson model of one ride in full detail: driver and contact, car and plate, route and timing,
 * price and seats, ride rules, status, comment count and passengers. Fields are read-only and
 * filled only by Gson. Strings and lists stay null when their key is missing, and ints stay 0.
 */
package com.raltevo.Models.GETServices.RideInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One ride as GET ride/{rideId} returns it (the ride info screen). departure_timestamp is epoch seconds; "passenger" is singular as in MyRides.Ride.
 */
public class GetRideInfo {

    @SerializedName("owner_id")
    @Expose
    private String ownerId;
    @SerializedName("driver_name")
    @Expose
    private String driverName;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("average_rate")
    @Expose
    private String averageRate;
    /**
     * averageDrivingRate is text while drivingRateCount is an int; a count of 0 can also mean that
     * key was missing.
     */
    @SerializedName("average_driving_rate")
    @Expose
    private String averageDrivingRate;
    @SerializedName("driving_rate_count")
    @Expose
    private int drivingRateCount;
    @SerializedName("driver_mobile")
    @Expose
    private String driverMobile;
    @SerializedName("car_model")
    @Expose
    private String carModel;
    @SerializedName("plate_number")
    @Expose
    private String plateNumber;
    @SerializedName("origin")
    @Expose
    private String origin;
    @SerializedName("destination")
    @Expose
    private String destination;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("period")
    @Expose
    private String period;
    @SerializedName("departure_time")
    @Expose
    private String departureTime;
    /**
     * A Double rather than a double, so a missing key yields null; using it in arithmetic then
     * throws NullPointerException on unboxing.
     */
    @SerializedName("departure_timestamp")
    @Expose
    private Double departureTimestamp;
    /**
     * seatPrice is text, while passengerCapacity and availableSeat are ints; the list models keep
     * available_seat as text instead.
     */
    @SerializedName("seat_price")
    @Expose
    private String seatPrice;
    @SerializedName("passenger_capacity")
    @Expose
    private int passengerCapacity;
    @SerializedName("available_seat")
    @Expose
    private int availableSeat;
    @SerializedName("flexibility")
    @Expose
    private String flexibility;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The three rule fields, womenOnly and rideStatus are plain ints whose codes are not
     * interpreted here; a non-numeric value under any int key makes Gson fail the whole response.
     */
    @SerializedName("music_rule")
    @Expose
    private int musicRule;
    @SerializedName("air_conditioner_rule")
    @Expose
    private int airConditionerRule;
    @SerializedName("smoking_rule")
    @Expose
    private int smokingRule;
    @SerializedName("women_only")
    @Expose
    private int womenOnly;
    @SerializedName("ride_status")
    @Expose
    private int rideStatus;
    /**
     * commentCount is taken from the server and is not derived from any list in this object.
     */
    @SerializedName("comment_count")
    @Expose
    private int commentCount;
    /**
     * Holds one Passengers element per entry of the "passenger" array, in the array's order.
     */
    @SerializedName("passenger")
    @Expose
    private List<Passengers> passengers;

    public String getOwnerId() {
        return ownerId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getAverageRate() {
        return averageRate;
    }

    public String getAverageDrivingRate() {
        return averageDrivingRate;
    }

    public int getDrivingRateCount() {
        return drivingRateCount;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getPlateNumber() {
        return plateNumber;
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

    public String getPeriod() {
        return period;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public Double getDepartureTimestamp() {
        return departureTimestamp;
    }

    public String getSeatPrice() {
        return seatPrice;
    }

    public int getPassengerCapacity() {
        return passengerCapacity;
    }

    public int getAvailableSeat() {
        return availableSeat;
    }

    public String getFlexibility() {
        return flexibility;
    }

    public String getDescription() {
        return description;
    }

    public int getMusicRule() {
        return musicRule;
    }

    public int getAirConditionerRule() {
        return airConditionerRule;
    }

    public int getSmokingRule() {
        return smokingRule;
    }

    public int getWomenOnly() {
        return womenOnly;
    }

    public int getRideStatus() {
        return rideStatus;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<Passengers> getPassengers() {
        return passengers;
    }
}
