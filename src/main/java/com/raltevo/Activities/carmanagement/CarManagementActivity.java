/*
 * Lists the signed-in user's cars and lets them add, edit or remove one. Each resume fetches user
 * data through UserDataRepo, stores it with UserManager, and rebuilds the RecyclerView from the
 * stored cars. Removal goes through CarRepo and then fetches again. Each row's menu opens
 * CarManagementBottomSheetFragment, which calls back into this activity through CarManagementView.
 * Adding or editing opens CreateCarActivity. onCreate builds the adapter before onResume's first
 * fetch can add rows to it.
 */
package com.raltevo.Activities.carmanagement;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Activities.createcar.CreateCarActivity;
import com.raltevo.Models.GETServices.UserData.Car;
import com.raltevo.Networks.car.CarRepo;
import com.raltevo.Networks.userdata.UserDataRepo;
import com.raltevo.R;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.adapters.carmanagement.NoCarInRahseprHolder;
import com.raltevo.adapters.carmanagement.NoCarInRahseprItem;
import com.raltevo.adapters.carmanagement.UserCarsInCarManagementHolder;
import com.raltevo.adapters.carmanagement.UserCarsInCarManagementItem;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.util.ArrayList;
import java.util.List;

public class CarManagementActivity extends BaseActivity implements CarManagementView {
    @BindView(R.id.rvUserCarList)
    RecyclerView rvUserCarList;
    CoreAdapter coreAdapter;
    /**
     * Scratch buffer: rows are collected here, passed to addItems, then cleared, so it is empty
     * between rebuilds.
     */
    List<CoreItem> items;
    private List<Car> userCars;
    /**
     * One dialog is shared by the fetch and remove flows, and each dismisses it on both success
     * and error.
     */
    ProgressDialog progressDialog;
    @BindView(R.id.btnAddNewCar)
    CustomButton btnAddNewCar;
    @BindView(R.id.tvRemoveCarFirst)
    CustomBodyTextView tvRemoveCarFirst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_management);
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        initRvUserCars();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume also refreshes the list after the edit screen, which is
        // started without a result request.
        getAndShowUserCars();
    }

    private void getAndShowUserCars() {
        progressDialog.setMessage("در حال دریافت اطلاعات");
        progressDialog.show();
        // The stored user's id selects whose data to fetch. The response replaces the stored copy
        // before showCars reads it back.
        UserDataRepo.getUserData(this, UserManager.getUserData(this).getId())
                .subscribe(userData -> {
                    UserManager.putUserData(this, userData);
                    showCars();
                    progressDialog.dismiss();
                }, throwable -> {
                    progressDialog.dismiss();
                    networkErrorHandler.handleUserAccessToken(throwable);
                });
    }

    /**
     * Empties the adapter first so repeated refreshes do not stack rows. With 3 or more cars the
     * add button is swapped for the remove-first hint; with 2 cars, the button shows and the hint
     * hides.
     */
    private void showCars() {
        coreAdapter.removeAll();
        userCars = UserManager.getUserData(this).getCar();
        if (userCars.size() == 0) {
            showEmptyState();
        } else {
            if (userCars.size() >= 3) {
                btnAddNewCar.setVisibility(View.GONE);
                tvRemoveCarFirst.setVisibility(View.VISIBLE);
            } else {
                btnAddNewCar.setVisibility(View.VISIBLE);
                tvRemoveCarFirst.setVisibility(View.GONE);
            }
            for (Car car : userCars) {
                UserCarsInCarManagementItem userCarsInCarManagementItem = new UserCarsInCarManagementItem(car);
                // Each row's more-menu hands back an object that is cast to Car and opens the
                // bottom sheet for it.
                userCarsInCarManagementItem.setOnMoreItemClicked(clickedItem ->
                        onMoreItemClicked((Car) clickedItem));
                items.add(userCarsInCarManagementItem);
            }
            coreAdapter.addItems(items);
            items.clear();
        }
    }

    private void onMoreItemClicked(Car car) {
        CarManagementBottomSheetFragment carManagementBottomSheetFragment = CarManagementBottomSheetFragment.newInstance(car);
        // The host is set explicitly, so the sheet does not need to look it up.
        carManagementBottomSheetFragment.setCarmanagementView(this);
        carManagementBottomSheetFragment.show(getSupportFragmentManager(), carManagementBottomSheetFragment.getTag());
    }

    /**
     * With no cars, neither the add button nor the hint is shown, and a single placeholder row
     * fills the list.
     */
    private void showEmptyState() {
        btnAddNewCar.setVisibility(View.GONE);
        tvRemoveCarFirst.setVisibility(View.GONE);
        items.add(new NoCarInRahseprItem());
        coreAdapter.addItems(items);
        items.clear();
    }

    private void initRvUserCars() {
        initCoreAdapter();
        rvUserCarList.setAdapter(coreAdapter);
        rvUserCarList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Both layouts are registered with their holder classes before any row is added.
     */
    private void initCoreAdapter() {
        coreAdapter = new CoreAdapter();
        items = new ArrayList<>();
        coreAdapter.putViewType(R.layout.content_no_car_in_raltevo, NoCarInRahseprHolder.class);
        coreAdapter.putViewType(R.layout.content_user_cars_in_car_management, UserCarsInCarManagementHolder.class);
    }

    /**
     * On success the list is fetched again so the removed car disappears. On failure only an error
     * is shown and the list stays as it was.
     */
    @Override
    public void onRemoveCar(Car car) {
        progressDialog.setMessage("در حال حذف خودرو...");
        progressDialog.show();
        CarRepo.removeVehicle(this, car.getVehicleId())
                .subscribe(globalRespone -> {
                    progressDialog.dismiss();
                    getAndShowUserCars();
                }, throwable -> {
                    progressDialog.dismiss();
                    networkErrorHandler.showError(throwable);
                });
    }

    @Override
    public void onEditCar(Car car) {
        Intent intent = new Intent(this, CreateCarActivity.class);
        Bundle bundle = new Bundle();
        // The car travels inside a nested bundle under "car", with "isEditMode" set to true.
        bundle.putSerializable("car", car);
        intent.putExtra("bundle", bundle);
        intent.putExtra("isEditMode", true);
        startActivity(intent);
    }

    @OnClick(R.id.btnAddNewCar)
    public void onAddNewCarClicked() {
        Intent intent = new Intent(this, CreateCarActivity.class);
        // Request code 85 is matched in onActivityResult.
        startActivityForResult(intent, 85);
    }

    @OnClick(R.id.imgBackCarManagement)
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list refreshes only when the create screen returns RESULT_OK for request 85;
        // cancelled results are ignored.
        if (requestCode == 85 && resultCode == Activity.RESULT_OK) {
            getAndShowUserCars();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
