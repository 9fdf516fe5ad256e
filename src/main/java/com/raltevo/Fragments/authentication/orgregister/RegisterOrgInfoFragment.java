/*
 * Collects a student number, a national code and a birthday picked in DatePickerBottomSheetDialog,
 * and checks that none is empty. It then swaps the next button for a progress bar and passes the
 * values, with a fresh random UUID, to RegistrationView.checkIdentity. setRegistrationView must
 * run before next is tapped. setDataReceived restores the button; showError puts a response
 * message under the student-number field.
 */
package com.raltevo.Fragments.authentication.orgregister;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.authentication.registration.RegistrationView;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.R;
import com.raltevo.Utils.PersianCalender;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomBodyTextView;

import java.util.Locale;
import java.util.UUID;

/**
 * Organization registration step that takes the member's student number, national code and
 * birthday and has the organization check the identity before moving on.
 */
public class RegisterOrgInfoFragment extends Fragment {

    /**
     * One message marks every missing field.
     */
    private static final String FIELD_REQUIRED = "این بخش را پر کنید";

    @BindView(R.id.tilStudentNumber)
    TextInputLayout tilStudentNumber;
    @BindView(R.id.etStudentNumber)
    CustomBodyEditText etStudentNumber;
    @BindView(R.id.tilNationalCode)
    TextInputLayout tilNationalCode;
    @BindView(R.id.etNationalCode)
    CustomBodyEditText etNationalCode;
    @BindView(R.id.tvBirthday)
    CustomBodyTextView tvBirthday;
    @BindView(R.id.rlNextState)
    RelativeLayout rlNextState;
    @BindView(R.id.prgNextState)
    ProgressBar prgNextState;

    private RegistrationView registrationView;
    /**
     * Null until a date is picked, then held as year/month/day text.
     */
    private String birthday;

    public static RegisterOrgInfoFragment newInstance() {
        return new RegisterOrgInfoFragment();
    }

    /**
     * checkIdentity is called on this view without a null check, so it must be set before the next
     * button is used.
     */
    public void setRegistrationView(RegistrationView registrationView) {
        this.registrationView = registrationView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_org_info, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.tvBirthday)
    void onBirthdayClicked() {
        // The picker range spans the eighty years up to the current year from PersianCalender.
        int currentYear = Integer.parseInt(PersianCalender.getCurrentYear(getContext()));
        DatePickerBottomSheetDialog datePicker = DatePickerBottomSheetDialog.newInstance(currentYear - 80, currentYear);
        datePicker.setOnDateSelected((year, month, day) -> {
            // Locale.US keeps Latin digits whatever the device locale. Month 3 and day 7 become
            // "03" and "07" after the year and a slash.
            birthday = String.format(Locale.US, "%d/%02d/%02d", year, month, day);
            tvBirthday.setText(birthday);
            // Clears the error that an earlier next click set while no date was picked.
            tvBirthday.setError(null);
        });
        datePicker.show(getChildFragmentManager(), DatePickerBottomSheetDialog.class.getSimpleName());
    }

    @OnClick(R.id.btnNextState)
    void btnNextStateClicked() {
        String studentNumber = etStudentNumber.getText().toString().trim();
        String nationalCode = etNationalCode.getText().toString().trim();
        // Each field's error is set or cleared before any return, so all missing fields are
        // flagged at once.
        tilStudentNumber.setError(studentNumber.isEmpty() ? FIELD_REQUIRED : null);
        tilNationalCode.setError(nationalCode.isEmpty() ? FIELD_REQUIRED : null);
        // This only sets the birthday error; picking a date clears it.
        if (birthday == null) tvBirthday.setError(FIELD_REQUIRED);
        if (studentNumber.isEmpty() || nationalCode.isEmpty() || birthday == null) return;

        // Hiding the button prevents a second check while one is waiting.
        rlNextState.setVisibility(View.GONE);
        prgNextState.setVisibility(View.VISIBLE);
        // A new random UUID is generated on every click that passes validation.
        registrationView.checkIdentity(studentNumber, nationalCode, birthday, UUID.randomUUID().toString());
    }

    /**
     * The identity check has answered: the next button comes back.
     */
    public void setDataReceived() {
        // Brings back the next button hidden when the check started.
        prgNextState.setVisibility(View.GONE);
        rlNextState.setVisibility(View.VISIBLE);
    }

    public void showError(GlobalRespone globalRespone) {
        // Shows the response detail under the student-number field but leaves the progress bar
        // visible, so setDataReceived is needed to restore the button.
        tilStudentNumber.setError(globalRespone.getDetail());
    }
}
