/*
 * Gson model for one element of the "passenger_list" array held by Embedded, carrying a
 * passenger's booking and status fields plus a Links_ object. Fields are filled by their
 * @SerializedName keys and exposed through plain getters and setters that neither validate nor
 * copy. Keys missing from the JSON leave their fields null.
 */
package com.raltevo.Models.GETServices.PassengersList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassengersList {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("member_id")
    @Expose
    private String memberId;
    @SerializedName("booking_code")
    @Expose
    private String bookingCode;
    /**
     * Boxed Integer, so an absent key stays null; unboxing it directly throws
     * NullPointerException, and the same applies to canceled and isArrived.
     */
    @SerializedName("passenger_status")
    @Expose
    private Integer passengerStatus;
    @SerializedName("canceled")
    @Expose
    private Integer canceled;
    @SerializedName("canceled_by")
    @Expose
    private String canceledBy;
    /**
     * Held as text, not as a number, so checks on it are string comparisons.
     */
    @SerializedName("paid")
    @Expose
    private String paid;
    /**
     * Declared String here, while the Passengers model in the MyRides package declares the same
     * "accepted" key as Integer; code that moves values between the two must convert them.
     */
    @SerializedName("accepted")
    @Expose
    private String accepted;
    @SerializedName("is_arrived")
    @Expose
    private Integer isArrived;
    @SerializedName("passenger_name")
    @Expose
    private String passengerName;
    @SerializedName("photo")
    @Expose
    private String photo;
    /**
     * Nested "_links" object, mapped to this package's Links_.
     */
    @Expose
    @SerializedName("_links")
    private Links_ links;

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

    public Links_ getLinks() {
        return links;
    }

    public void setLinks(Links_ links) {
        this.links = links;
    }

}
