package com.raltevo.Models.GETServices.RideInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One ride as GET ride/{rideId} returns it (the ride info screen). departure_timestamp is epoch seconds; "passenger" is singular as in MyRides.Ride.
 */
public class GetRideInfo {

    @SerializedName("id")
    @Expose
    private String id;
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
    @SerializedName("car_color")
    @Expose
    private String carColor;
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
    @SerializedName("departure_timestamp")
    @Expose
    private Double departureTimestamp;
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
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("comment_count")
    @Expose
    private int commentCount;
    @SerializedName("passenger")
    @Expose
    private List<Passengers> passengers;
    @SerializedName("_links")
    @Expose
    private Links links;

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

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getAverageRate() {
        return averageRate;
    }

    public void setAverageRate(String averageRate) {
        this.averageRate = averageRate;
    }

    public String getAverageDrivingRate() {
        return averageDrivingRate;
    }

    public void setAverageDrivingRate(String averageDrivingRate) {
        this.averageDrivingRate = averageDrivingRate;
    }

    public int getDrivingRateCount() {
        return drivingRateCount;
    }

    public void setDrivingRateCount(int drivingRateCount) {
        this.drivingRateCount = drivingRateCount;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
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

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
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

    public String getSeatPrice() {
        return seatPrice;
    }

    public void setSeatPrice(String seatPrice) {
        this.seatPrice = seatPrice;
    }

    public int getPassengerCapacity() {
        return passengerCapacity;
    }

    public void setPassengerCapacity(int passengerCapacity) {
        this.passengerCapacity = passengerCapacity;
    }

    public int getAvailableSeat() {
        return availableSeat;
    }

    public void setAvailableSeat(int availableSeat) {
        this.availableSeat = availableSeat;
    }

    public String getFlexibility() {
        return flexibility;
    }

    public void setFlexibility(String flexibility) {
        this.flexibility = flexibility;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getMusicRule() {
        return musicRule;
    }

    public void setMusicRule(int musicRule) {
        this.musicRule = musicRule;
    }

    public int getAirConditionerRule() {
        return airConditionerRule;
    }

    public void setAirConditionerRule(int airConditionerRule) {
        this.airConditionerRule = airConditionerRule;
    }

    public int getSmokingRule() {
        return smokingRule;
    }

    public void setSmokingRule(int smokingRule) {
        this.smokingRule = smokingRule;
    }

    public int getWomenOnly() {
        return womenOnly;
    }

    public void setWomenOnly(int womenOnly) {
        this.womenOnly = womenOnly;
    }

    public int getRideStatus() {
        return rideStatus;
    }

    public void setRideStatus(int rideStatus) {
        this.rideStatus = rideStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public List<Passengers> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<Passengers> passengers) {
        this.passengers = passengers;
    }

    public Links getLinks() {
        return links;
    }

    public void setLinks(Links links) {
        this.links = links;
    }
}
