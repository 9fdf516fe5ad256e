/*
 * Describes a report about some id: reported_id names the target, while type and report_as are
 * free strings whose allowed values are not checked here.
 */
package com.raltevo.Models.POSTServices.report;

public class ReportRequest {

    private String reported_id;
    private String type;
    private String report_as;

    public String getReported_id() {
        return reported_id;
    }

    public void setReported_id(String reported_id) {
        this.reported_id = reported_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReport_as() {
        return report_as;
    }

    public void setReport_as(String report_as) {
        this.report_as = report_as;
    }
}
