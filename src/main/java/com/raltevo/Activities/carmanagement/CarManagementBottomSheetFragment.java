/*
 * Bottom sheet for one car that offers remove and edit actions. newInstance stores the car as a
 * serializable argument, and onCreateView reads it back and shows its model name. Each action
 * passes the car to a CarManagementView host and then dismisses the sheet. The host is the one
 * given through setCarmanagementView, or else is found on first click.
 */
package com.raltevo.Activities.carmanagement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Models.GETServices.UserData.Car;
import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomTitleTextView;

public class CarManagementBottomSheetFragment extends BottomSheetDialogFragment {

    private View rootView;
    private CarManagementView carmanagementView;
    @BindView(R.id.tvCarName)
    CustomTitleTextView tvCarName;
    private Car car;

    /**
     * Build the sheet through this factory, because onCreateView reads the "car" argument it
     * stores.
     */
    public static CarManagementBottomSheetFragment newInstance(Car car) {
        Bundle args = new Bundle();
        args.putSerializable("car", car);
        CarManagementBottomSheetFragment fragment = new CarManagementBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the host that both clicks notify; if unset, a parent fragment or activity implementing the view is used.
     */
    public void setCarmanagementView(CarManagementView carmanagementView) {
        this.carmanagementView = carmanagementView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_car_management_bottom_sheet, container, false);
        ButterKnife.bind(this, rootView);
        // The car is re-read from arguments on each view creation, so it also survives a recreated
        // fragment.
        car = (Car) getArguments().getSerializable("car");
        tvCarName.setText(car.getCarModel());
        return rootView;
    }

    @OnClick(R.id.llRemoveCar)
    public void onllRemoveCarClicked() {
        CarManagementView host = resolveHost();
        if (host != null) {
            host.onRemoveCar(car);
        }
        // The sheet closes even when no host was found, in which case the tap has no other effect.
        dismiss();
    }

    @OnClick(R.id.llEditCar)
    public void onllEditCarClicked() {
        CarManagementView host = resolveHost();
        if (host != null) {
            host.onEditCar(car);
        }
        dismiss();
    }

    /**
     * The parent fragment is checked before the activity, and the result is cached in the field,
     * so the lookup happens at most until it succeeds. It returns null when neither implements
     * CarManagementView.
     */
    private CarManagementView resolveHost() {
        if (carmanagementView == null) {
            if (getParentFragment() instanceof CarManagementView) {
                carmanagementView = (CarManagementView) getParentFragment();
            } else if (getActivity() instanceof CarManagementView) {
                carmanagementView = (CarManagementView) getActivity();
            }
        }
        return carmanagementView;
    }
}
