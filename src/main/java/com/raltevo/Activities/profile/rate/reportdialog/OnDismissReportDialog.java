package com.raltevo.Activities.profile.rate.reportdialog;

/**
 * Told when ReportCommentDialog has tried to send its report: true when the report was sent.
 */
public interface OnDismissReportDialog {
    void onDismissReportDialog(boolean reportSent);
}
