/*
 * Hosts a bottom sheet that turns one tap into a report dialog for a comment or rating. A caller
 * builds it with newInstance, which stores the id and report type as fragment arguments.
 * onCreateView reads them back after the views are bound. setOnDismissReportDialog stores a
 * listener. onReportClicked, the tap on the sheet's root layout, passes the id, type and listener
 * to a new ReportCommentDialog.
 */
package com.raltevo.Fragments.commentreport;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.profile.rate.reportdialog.OnDismissReportDialog;
import com.raltevo.Activities.profile.rate.reportdialog.ReportCommentDialog;
import com.raltevo.R;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class ReportCommentBottomSheet extends BottomSheetDialogFragment {

    private View rootView;
    private String id;
    private String reportType;

    private OnDismissReportDialog onDismissReportDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.report_comment_bottom_sheet, container, false);
        ButterKnife.bind(this, rootView);
        // Arguments must come from newInstance; a missing key yields an empty string here rather
        // than null.
        id = getArguments().getString("id", "");
        reportType = getArguments().getString("reportType", "");
        return rootView;
    }

    /**
     * reportType is expected to be one of the ReportType constants, "comment" or "rate".
     */
    public static ReportCommentBottomSheet newInstance(String id, @ReportType String reportType) {
        ReportCommentBottomSheet reportCommentBottomSheet = new ReportCommentBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("reportType", reportType);
        reportCommentBottomSheet.setArguments(bundle);
        return reportCommentBottomSheet;
    }

    /**
     * Read only when the sheet is tapped, so setting it any time before the tap reaches the
     * dialog.
     */
    public void setOnDismissReportDialog(OnDismissReportDialog onDismissReportDialog) {
        this.onDismissReportDialog = onDismissReportDialog;
    }

    @OnClick(R.id.llBottomSheetRoot)
    public void onReportClicked() {
        // A new dialog is made on every tap, so two taps give two dialogs sharing one listener.
        ReportCommentDialog reportCommentDialog = new ReportCommentDialog(getContext(), id, reportType);
        reportCommentDialog.setOnDismissReportDialog(onDismissReportDialog);
        reportCommentDialog.show();

    }


    /**
     * SOURCE retention means the annotation exists only for tooling checks on String parameters
     * and is gone at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface ReportType {
        String COMMENT = "comment";
        String RATE = "rate";
    }

}
