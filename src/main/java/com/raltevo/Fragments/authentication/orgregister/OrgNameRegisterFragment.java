/*
 * Collects the organization name as one registration step. Tapping the name field opens
 * OrganizationListActivity for a result. setOrgName writes the chosen name into the field, and the
 * next button passes this fragment to RegistrationView. A text watcher switches the next button's
 * background between its enabled and disabled look based on whether the field is empty.
 */
package com.raltevo.Fragments.authentication.orgregister;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.authentication.registration.RegistrationView;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyEditText;

public class OrgNameRegisterFragment extends Fragment {

    @BindView(R.id.etOrgName)
    CustomBodyEditText etOrgName;
    @BindView(R.id.rlNextState)
    RelativeLayout rlNextState;
    /**
     * Must be set before the next button is tapped, because onbtnNextStateClicked calls it without
     * a check.
     */
    private RegistrationView registrationView;


    public static OrgNameRegisterFragment newInstance() {
        OrgNameRegisterFragment fragment = new OrgNameRegisterFragment();
        return fragment;
    }

    /**
     * This works only after onCreateView, since etOrgName and rlNextState are null until
     * ButterKnife binds them.
     */
    public void setOrgName(String orgName) {
        etOrgName.setText(orgName);
        rlNextState.setBackgroundResource(R.drawable.btn_round_corner_primary);
    }

    public void setRegistrationView(RegistrationView registrationView) {
        this.registrationView = registrationView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootVIew = inflater.inflate(R.layout.fragment_org_name_register, container, false);
        ButterKnife.bind(this, rootVIew);
        initViews();
        return rootVIew;
    }

    private void initViews() {
        etOrgName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The watcher reads the field's text rather than the charSequence argument. Any
                // length above 0 gives the enabled background.
                if (etOrgName.getText().length() > 0) {
                    rlNextState.setBackgroundResource(R.drawable.btn_round_corner_primary);
                } else {
                    rlNextState.setBackgroundResource(R.drawable.btn_round_corner_primary_disable);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Clicking the field itself launches the organization picker.
     */
    @OnClick(R.id.etOrgName)
    public void onllOrgNameClicked() {
        Intent intent = new Intent(getContext(), OrganizationListActivity.class);
        // Calling startActivityForResult on the activity delivers the result to the hosting
        // activity's onActivityResult, not to this fragment.
        getActivity().startActivityForResult(intent, OrganizationListActivity.requestCode);
    }

    @OnClick(R.id.btnNextState)
    public void onbtnNextStateClicked() {
        // TextUtils.isDigitsOnly returns true for empty text, so an empty name or one such as
        // "123" does not advance, while "Org 7" does.
        if (!TextUtils.isDigitsOnly(etOrgName.getText())) {
            registrationView.onNextStateClicked(this);
        }
    }
}
