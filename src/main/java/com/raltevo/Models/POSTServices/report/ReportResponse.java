package com.raltevo.Models.POSTServices.report;

/**
 * Reply of sending a report; nothing reads it.
 */
public class ReportResponse {
}
