/*
 * Carries one notice record for a ride: type, id, timestamp, ride id, a driver flag and three
 * target lists. Implementing Serializable lets it go through Java serialization, but that succeeds
 * only if the List objects stored here are themselves serializable.
 */
package com.raltevo.Models.Notic.type4;

import java.io.Serializable;
import java.util.List;

public class NoticRate implements Serializable {
    private String type;
    private String id;
    private String timestamp;
    private List<String> target_id;
    private List<String> target_photo;
    /**
     * Kept as a String rather than a boolean, so callers compare its text value.
     */
    private String is_driver;
    private String ride_id;

    /**
     * Stored as a separate list like target_id and target_photo; nothing here keeps their sizes or
     * orders in step.
     */
    private List<String> target_name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<String> getTarget_id() {
        return target_id;
    }

    public void setTarget_id(List<String> target_id) {
        this.target_id = target_id;
    }

    public List<String> getTarget_photo() {
        return target_photo;
    }

    public void setTarget_photo(List<String> target_photo) {
        this.target_photo = target_photo;
    }

    public String getIs_driver() {
        return is_driver;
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

    public List<String> getTarget_name() {
        return target_name;
    }

    public void setTarget_name(List<String> target_name) {
        this.target_name = target_name;
    }
}
