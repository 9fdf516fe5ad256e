/*
 * Collects a report reason in a title-less dialog and posts it through UserDataRepo.sendReport as
 * a ReportRequest built from the constructor's rateId and reportType. The send button is disabled
 * while the request runs. Success and failure both dismiss the dialog before telling the optional
 * listener. A failure is also passed to NetworkErrorHandler.
 */
package com.raltevo.Activities.profile.rate.reportdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Models.POSTServices.report.ReportRequest;
import com.raltevo.Networks.userdata.UserDataRepo;
import com.raltevo.R;
import com.raltevo.Utils.networderrorhandler.NetworkErrorHandler;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomButton;

/**
 * Asks the reason of a report about a rate or comment and sends it. The listener hears true once
 * the report is sent, false when sending failed.
 */
public class ReportCommentDialog extends Dialog {

    @BindView(R.id.etReportReason)
    CustomBodyEditText etReportReason;
    @BindView(R.id.btnSendReport)
    CustomButton btnSendReport;

    /**
     * Id of the reported item, sent as reported_id.
     */
    private String rateId;
    /**
     * Sent unchanged as the request's type.
     */
    private String reportType;
    private OnDismissReportDialog onDismissReportDialog;

    public ReportCommentDialog(@NonNull Context context, String rateId, String reportType) {
        super(context);
        this.rateId = rateId;
        this.reportType = reportType;
    }

    public void setOnDismissReportDialog(OnDismissReportDialog onDismissReportDialog) {
        this.onDismissReportDialog = onDismissReportDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_report_comment);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnSendReport)
    public void onSendReportClicked() {
        String reason = etReportReason.getText().toString().trim();
        // The reason is trimmed first, so a reason of only spaces counts as empty. It gets a field
        // error and no request is sent.
        if (TextUtils.isEmpty(reason)) {
            etReportReason.setError("دلیل گزارش را بنویسید");
            return;
        }
        ReportRequest reportRequest = new ReportRequest();
        reportRequest.setReported_id(rateId);
        reportRequest.setType(reportType);
        reportRequest.setReport_as(reason);
        // Stops a second tap from sending a duplicate report. The button is never re-enabled,
        // because both outcomes dismiss the dialog.
        btnSendReport.setEnabled(false);
        UserDataRepo.sendReport(getContext(), reportRequest)
                .subscribe(reportResponse -> {
                    dismiss();
                    // The listener is optional; without one the dialog just closes.
                    if (onDismissReportDialog != null)
                        onDismissReportDialog.onDismissReportDialog(true);
                }, throwable -> {
                    dismiss();
                    // Error handling uses the dialog's context, which stays available after
                    // dismiss.
                    new NetworkErrorHandler(getContext()).handleUserAccessToken(throwable);
                    if (onDismissReportDialog != null)
                        onDismissReportDialog.onDismissReportDialog(false);
                });
    }

    @OnClick(R.id.btnCancelReport)
    public void onCancelReportClicked() {
        dismiss();
    }
}
