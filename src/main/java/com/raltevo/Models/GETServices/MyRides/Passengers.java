/*
 * Gson model for one entry of the "passenger" array inside a Ride, with plain getters and setters
 * over the JSON fields. Gson fills the fields directly by reflection, using each @SerializedName
 * key, so the setters matter only to code that builds or edits instances. A key missing from the
 * JSON leaves its field null.
 */
package com.raltevo.Models.GETServices.MyRides;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Passengers {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("member_id")
    private String memberId;
    @Expose
    @SerializedName("booking_code")
    private String bookingCode;
    /**
     * Boxed Integer, so a missing or JSON null value stays null; unboxing it into an int without a
     * check throws NullPointerException. The same holds for canceled, accepted and isArrived.
     */
    @Expose
    @SerializedName("passenger_status")
    private Integer passengerStatus;
    @Expose
    @SerializedName("canceled")
    private Integer canceled;
    @Expose
    @SerializedName("canceled_by")
    private String canceledBy;
    /**
     * Typed String while canceled and accepted are Integer, so callers must compare it as text
     * rather than as a number.
     */
    @Expose
    @SerializedName("paid")
    private String paid;
    @Expose
    @SerializedName("accepted")
    private Integer accepted;
    @Expose
    @SerializedName("is_arrived")
    private Integer isArrived;
    @Expose
    @SerializedName("passenger_name")
    private String passengerName;
    @Expose
    @SerializedName("photo")
    private String photo;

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

    public String getBookingCode() {
        return bookingCode;
    }

    public void setBookingCode(String bookingCode) {
        this.bookingCode = bookingCode;
    }

    public Integer getPassengerStatus() {
        return passengerStatus;
    }

    public void setPassengerStatus(Integer passengerStatus) {
        this.passengerStatus = passengerStatus;
    }

    public Integer getCanceled() {
        return canceled;
    }

    public void setCanceled(Integer canceled) {
        this.canceled = canceled;
    }

    public String getCanceledBy() {
        return canceledBy;
    }

    public void setCanceledBy(String canceledBy) {
        this.canceledBy = canceledBy;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public Integer getAccepted() {
        return accepted;
    }

    public void setAccepted(Integer accepted) {
        this.accepted = accepted;
    }

    public Integer getIsArrived() {
        return isArrived;
    }

    public void setIsArrived(Integer isArrived) {
        this.isArrived = isArrived;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

}
