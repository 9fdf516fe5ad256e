/*
 * Gson request body for a support message, made of a subject and a description that are both set
 * once in the constructor.
 */
package com.raltevo.Models.POSTServices.support;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupportRequest {

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("subject")
    @Expose
    private String subject;

    /**
     * The first argument is the description and the second the subject, and both are Strings, so
     * swapping them still compiles.
     */
    public SupportRequest(String description, String subject) {
        this.description = description;
        this.subject = subject;
    }
}
