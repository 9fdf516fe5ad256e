/*
 * Represents one rating entry: a float score, its time, a comment, the rater's id, name and photo,
 * plus a Links object. Because it is Serializable, serializing it also needs Links to be
 * serializable, or a NotSerializableException is thrown.
 */
package com.raltevo.Models.userrate;

import com.raltevo.Models.pagination.Links;

import java.io.Serializable;

public class Rate implements Serializable {

    private String id;
    /**
     * A float primitive that starts at 0 when never set, so a 0 score cannot be told apart from a
     * missing one.
     */
    private float rate;
    private String rating_time;
    private String comment;
    private String rater_name;
    private String photo;
    private String rater;
    /**
     * Holds a Links object; for Java serialization of a Rate to succeed, this object must be
     * serializable too.
     */
    private Links _links;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public String getRating_time() {
        return rating_time;
    }

    public void setRating_time(String rating_time) {
        this.rating_time = rating_time;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getRater_name() {
        return rater_name;
    }

    public void setRater_name(String rater_name) {
        this.rater_name = rater_name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getRater() {
        return rater;
    }

    public void setRater(String rater) {
        this.rater = rater;
    }

    public Links get_links() {
        return _links;
    }

    public void set_links(Links _links) {
        this._links = _links;
    }
}
