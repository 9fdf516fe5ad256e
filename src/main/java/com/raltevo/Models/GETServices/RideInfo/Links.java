/*
 * Gson-bound holder for three linked objects read from the JSON keys self, comment and book-ride;
 * a field stays null when its key is missing.
 */
package com.raltevo.Models.GETServices.RideInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Links {

    @SerializedName("self")
    @Expose
    private Self self;
    @SerializedName("comment")
    @Expose
    private Comment comment;
    /**
     * The hyphen in book-ride cannot appear in a Java identifier, so the annotation maps that key
     * onto bookRide.
     */
    @SerializedName("book-ride")
    @Expose
    private BookRide bookRide;

    public Self getSelf() {
        return self;
    }

    public void setSelf(Self self) {
        this.self = self;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public BookRide getBookRide() {
        return bookRide;
    }

    public void setBookRide(BookRide bookRide) {
        this.bookRide = bookRide;
    }
}
