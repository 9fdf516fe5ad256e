/*
 * Gson-mapped record of one passenger entry: each annotated field takes the JSON key named in its
 * @SerializedName, and the getters and setters only read and write fields without checks. The
 * class implements Serializable, and Java serialization works on it because every field is a
 * String, a boxed number or an int. Boxed Integer and Double fields stay null when their key is
 * absent, so callers can tell a missing value from zero.
 */
package com.raltevo.Models.GETServices.RideInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Passengers implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("booking_code")
    @Expose
    private String bookingCode;
    /**
     * Integer rather than int, so a missing passenger_status yields null, and unboxing it into an
     * int without a null check throws NullPointerException.
     */
    @SerializedName("passenger_status")
    @Expose
    private Integer passengerStatus;
    @SerializedName("accepted")
    @Expose
    private String accepted;
    /**
     * last_seen is read as a floating-point number here, while UserData keeps its own last_seen as
     * a String.
     */
    @SerializedName("last_seen")
    @Expose
    private Double lastSeen;
    @SerializedName("average_rate")
    @Expose
    private String averageRate;

    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("is_arrived")
    @Expose
    private Integer isArrived;
    @SerializedName("driver_rate")
    @Expose
    private Integer driverRate;
    @SerializedName("paid")
    @Expose
    private String paid;

    @SerializedName("passenger_name")
    @Expose
    private String passengerName;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    private int booking_price;

    public String getBookingCode() {
        return bookingCode;
    }

    public void setBookingCode(String bookingCode) {
        this.bookingCode = bookingCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Declared after its accessors; field position has no effect on Gson mapping or on the getter
     * and setter above.
     */
    @SerializedName("member_id")
    @Expose
    private String memberId;

    public Integer getPassengerStatus() {
        return passengerStatus;
    }

    public void setPassengerStatus(Integer passengerStatus) {
        this.passengerStatus = passengerStatus;
    }

    public int getBooking_price() {
        return booking_price;
    }

    public void setBooking_price(int booking_price) {
        this.booking_price = booking_price;
    }

    public String getAccepted() {
        return accepted;
    }


    public void setAccepted(String accepted) {
        this.accepted = accepted;
    }

    public Integer getIsArrived() {
        return isArrived;
    }

    public void setIsArrived(Integer isArrived) {
        this.isArrived = isArrived;
    }

    public Integer getDriverRate() {
        return driverRate;
    }

    public void setDriverRate(Integer driverRate) {
        this.driverRate = driverRate;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Double getLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(Double lastSeen) {
        this.lastSeen = lastSeen;
    }

    public String getAverageRate() {
        return averageRate;
    }

    public void setAverageRate(String averageRate) {
        this.averageRate = averageRate;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
