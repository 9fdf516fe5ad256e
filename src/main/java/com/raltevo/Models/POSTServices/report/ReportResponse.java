package com.raltevo.Models.POSTServices.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of sending a report.
 */
public class ReportResponse {

    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("detail")
    @Expose
    private String detail;

    public int getStatus() {
        return status;
    }

    public String getDetail() {
        return detail;
    }
}
