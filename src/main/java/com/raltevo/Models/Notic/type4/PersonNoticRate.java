/*
 * A plain holder with no Gson annotations, filled through setters: it mirrors type, timestamp, id,
 * is_driver and ride_id of a Notic, and takes a single entry of each of that notice's target
 * lists.
 */
package com.raltevo.Models.Notic.type4;

/**
 * One person to rate from a type-4 notice (one entry of its target_* lists).
 */
public class PersonNoticRate {

    /**
     * type, timestamp, id and is_driver have setters but no getters, so only the ride id and the
     * three target fields can be read back.
     */
    private String type;
    private String timestamp;
    private String id;
    private String is_driver;
    private String ride_id;
    private String target_id;
    private String target_name;
    private String target_photo;

    public void setType(String type) {
        this.type = type;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_driver(String is_driver) {
        this.is_driver = is_driver;
    }

    public String getRide_id() {
        return ride_id;
    }

    public void setRide_id(String ride_id) {
        this.ride_id = ride_id;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getTarget_name() {
        return target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public String getTarget_photo() {
        return target_photo;
    }

    public void setTarget_photo(String target_photo) {
        this.target_photo = target_photo;
    }
}
