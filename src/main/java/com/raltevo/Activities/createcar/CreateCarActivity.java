/*
 * Collects a vehicle's model, color, production year, an eight-character plate split over four
 * fields and, for a new vehicle, photos of the driving license and insurance, then creates or
 * updates the vehicle on the server. Launch extras choose between create and edit mode, and in
 * edit mode they prefill the model name and plate. The Done button resets the upload state, checks
 * the inputs, and uploads the license photo; the uploader's callback then uploads the insurance
 * photo, and the second callback builds the request. A successful create also appends the car to
 * the locally stored user data and refreshes that data from the server before the activity
 * finishes with a result code.
 */
package com.raltevo.Activities.createcar;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.GETServices.UserData.Car;
import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.Models.POSTServices.car.CreateVehicleModel;
import com.raltevo.Models.POSTServices.car.UploadPhotoResponse;
import com.raltevo.Models.carcolor.CarColor;
import com.raltevo.Networks.car.CarRepo;
import com.raltevo.Networks.userdata.UserDataRepo;
import com.raltevo.R;
import com.raltevo.Utils.ScreenUtils;
import com.raltevo.Utils.UserManager;
import com.raltevo.Utils.imageuploader.ImageUploader;
import com.raltevo.Utils.imageuploader.OnUploadImageListener;
import com.raltevo.Views.Widgets.CustomBodyEditText;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomTitleTextView;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The activity is both the removal listener and the upload listener, so the whole upload chain
 * runs through callbacks into this same instance.
 */
public class CreateCarActivity extends BaseActivity implements InsertDocumentHandler.onDocumentRemovedListener, OnUploadImageListener {

    @BindView(R.id.tvCarNameCreateCarActivity)
    CustomBodyTextView tvCarNameCreateCarActivity;
    @BindView(R.id.etLastPlateNumberCreateCarActivity)
    CustomBodyEditText etLastPlateNumberCreateCarActivity;
    @BindView(R.id.etThreePlateNumberCreateCarActivity)
    CustomBodyEditText etThreePlateNumberCreateCarActivity;
    @BindView(R.id.etLetterPlateNumberCreateCarActivity)
    CustomBodyEditText etLetterPlateNumberCreateCarActivity;
    @BindView(R.id.etTwoPlateNumberCreateCarActivity)
    CustomBodyEditText etTwoPlateNumberCreateCarActivity;
    @BindView(R.id.tvCarColor)
    CustomBodyTextView tvCarColor;
    @BindView(R.id.tvCarproductionYear)
    CustomBodyTextView tvCarproductionYear;
    @BindView(R.id.llCardColorAndProductYear)
    LinearLayout llCardColorAndProductYear;
    @BindView(R.id.tvPlateLetterError)
    CustomBodyTextView tvPlateLetterError;
    @BindView(R.id.tvToolbarTitleCreateCar)
    CustomTitleTextView tvToolbarTitleCreateCar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.createCarRoot)
    NestedScrollView createCarRoot;
    //Request codes
    private int REQUEST_READ_STORAGE = 1;

    private int WRITE_EXTERNAL_STORAGE = 2;
    /**
     * Set from the launch extras. It makes the model pick and both photos optional in
     * checkDocuments, and failedToUpload treats an upload failure as success when it is set.
     */
    private boolean isEditMode;
    /**
     * Vehicle passed in by the caller. In edit mode its id is the one the update request targets,
     * even if the picker later changes carId.
     */
    private Car car;
    @BindView(R.id.imgInsertedCarColor)
    ImageView imgInsertedCarColor;
    /**
     * The first three flags gate checkDocuments. newCarAdded alone decides whether
     * returnToLastActivity reports RESULT_OK, so a successful edit still returns RESULT_CANCELED.
     */
    private boolean carColorSelected, carProductionYearSelected, carSelected , newCarAdded;
    /**
     * Stays 0 until the year dialog sets it, but checkDocuments blocks submission until then.
     */
    private int productionYear;
    /**
     * Sent as vehicle_id. It is taken from the passed car in edit mode and overwritten by the car
     * list picker's result.
     */
    private String carId;
    private InsertDocumentHandler insertDocumentHandler;
    private int REQUEST_CAMERA = 3;
    /**
     * Set by onActivityResult when a capture returns RESULT_OK and cleared by the handler's
     * removal callbacks, so validation follows what is currently attached.
     */
    boolean licenseImageCaptured = false;
    boolean insuracneImageCaptured = false;
    ProgressDialog progressDialog;
    /**
     * Despite its name, this becomes true after the first upload callback. It tells
     * uploadedSuccessfully whether to start the insurance upload or submit the car.
     */
    private boolean bothImageUploaded = false;
    /**
     * Both URLs are reset to empty on each Done click, and uploadedSuccessfully only fills one
     * that is still empty.
     */
    private String driving_license_photoURL , car_insurance_photoURL;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_car);
        // Panning keeps the focused plate field visible above the keyboard instead of resizing the
        // layout.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ButterKnife.bind(this);
        // The handler gets the scroll root for its views and this activity as its listener, so
        // photo removals reset the captured flags here.
        insertDocumentHandler = new InsertDocumentHandler(this, createCarRoot, this);
        getBundle();
        initProgressDialog();
    }

    private void getBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Any extras at all are read as a nested "bundle" holding a serializable "car". The
            // isEditMode flag defaults to false, so without it the car is stored but not shown.
            car = (Car) getIntent().getBundleExtra("bundle").getSerializable("car");
            isEditMode = getIntent().getBooleanExtra("isEditMode", false);
            if (isEditMode) {
                fillInputs(car);
            }
        }
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("در حال ارسال اطلاعات...");
        progressDialog.setCanceledOnTouchOutside(false);
    }

    private void handlePermission() {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    REQUEST_READ_STORAGE

            );
        }
    }

    private void fillInputs(Car car) {
        tvCarNameCreateCarActivity.setText(car.getCarModel());
        carId = car.getVehicleId();
        String plateNumber = car.getPlate_number();
        // The plate is sliced by position, for example "12B34567" gives "12", "B", "345" and "67".
        // leftNumber.substring(3) takes characters three to five of the first six.
        String leftNumber = plateNumber.substring(0, 6);
        tvToolbarTitleCreateCar.setText(R.string.edit_vehicle);
        etTwoPlateNumberCreateCarActivity.setText(leftNumber.substring(0, 2));
        etLetterPlateNumberCreateCarActivity.setText(String.valueOf(plateNumber.charAt(2)));
        etThreePlateNumberCreateCarActivity.setText(leftNumber.substring(3));
        etLastPlateNumberCreateCarActivity.setText(plateNumber.substring(6));
    }

    private void setCarColor(CarColor carColor) {
        imgInsertedCarColor.setVisibility(View.VISIBLE);
        // The swatch's background must be a GradientDrawable for this cast to succeed. Recoloring
        // it changes that shape's fill in place.
        GradientDrawable bgShape = (GradientDrawable) imgInsertedCarColor.getBackground();
        // Color.parseColor throws IllegalArgumentException for a hex code it cannot parse, such as
        // one missing the leading '#'.
        bgShape.setColor(Color.parseColor(carColor.getHexCode()));
        tvCarColor.setText(carColor.getColorName());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvCarColor.getLayoutParams();
        // Once the swatch is visible, an 8 dp margin on each side separates the color name from
        // the swatch.
        params.setMargins(ScreenUtils.dpToPx(this, 8), 0, ScreenUtils.dpToPx(this, 8), 0);
        tvCarColor.setLayoutParams(params);
        tvCarColor.setTextColor(getResources().getColor(R.color.primaryText));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 85 is the car list picker, 1 the insurance image and 2 the license image. A picker
        // closed without a choice, while no car is chosen or loaded, shows the placeholder.
        if (requestCode == 85 && resultCode == Activity.RESULT_OK) {
            // The picker returns both the display name and the id; only the id is sent to the
            // server.
            String carName = data.getStringExtra("carName");
            carId = data.getStringExtra("carId");
            carSelected = true;
            tvCarNameCreateCarActivity.setText(carName);
            tvCarNameCreateCarActivity.setTextColor(getResources().getColor(R.color.primaryText));
        } else if (requestCode == InsertDocumentHandler.REQUEST_CAPTURE_INSURANCE_IMAGE && resultCode == Activity.RESULT_OK) {
            // The handler updates its own view first, then the flag lets checkDocuments accept the
            // photo.
            insertDocumentHandler.insuranceImageCaptured();
            insuracneImageCaptured = true;
        } else if (requestCode == InsertDocumentHandler.REQUEST_CAPTURE_LICENSE_IMAGE && resultCode == Activity.RESULT_OK) {
            insertDocumentHandler.drivingLicenseImageCaptured();
            licenseImageCaptured = true;
        } else if (requestCode == 85 && !carSelected && !isEditMode) {
            tvCarNameCreateCarActivity.setText(getString(R.string.vehicle_name));
            tvCarNameCreateCarActivity.setTextColor(getResources().getColor(R.color.secondaryText));
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLicenseRemoved() {
        // Called back from InsertDocumentHandler when its license photo is removed, so validation
        // again requires a new capture.
        licenseImageCaptured = false;
    }

    @Override
    public void onInsuranceRemoved() {
        insuracneImageCaptured = false;
    }

    private boolean checkDocuments() {
        // Color and year must be picked in both modes, because fillInputs does not set those
        // flags. The plate lengths 2 + 1 + 3 + 2 add up to the eight characters that fillInputs
        // slices.
        return (carSelected || isEditMode) && (carColorSelected) && (carProductionYearSelected) &&
                (etLastPlateNumberCreateCarActivity.getText().length() == 2) && (etThreePlateNumberCreateCarActivity.getText().length() == 3)
                && (etLetterPlateNumberCreateCarActivity.getText().length() == 1) && (etTwoPlateNumberCreateCarActivity.getText().length() == 2)
                && (insuracneImageCaptured || isEditMode) &&
                (licenseImageCaptured || isEditMode);
    }

    private void uploadImages() {
        progressDialog.show();
        // Only the license upload starts here. The insurance upload is started from
        // uploadedSuccessfully, so the two run in sequence, not in parallel.
        uploadImages("driverLicense.jpg", "driving_license");
    }

    private void addCar() {
        // This dismisses the dialog two seconds after showing it, whether or not the request below
        // has finished.
        showMessageOnProgressDialogAndDismiss("در حال ارسال اطلاعات...");
        CreateVehicleModel createVehicleModel = new CreateVehicleModel();
        createVehicleModel.setColor(tvCarColor.getText().toString());
        // The parts as typed (leading zeros kept, as fillInputs slices by position): the two-digit
        // part, the letter, the three-digit part, then the last two digits.
        createVehicleModel.setPlate_number(etTwoPlateNumberCreateCarActivity.getText().toString() + etLetterPlateNumberCreateCarActivity.getText().toString() + etThreePlateNumberCreateCarActivity.getText().toString() + etLastPlateNumberCreateCarActivity.getText().toString());
        createVehicleModel.setVehicle_id(carId);
        // productionYear is sent as plain decimal text, for example "1398", not as the
        // locale-formatted label shown in the UI.
        createVehicleModel.setYear(String.valueOf(productionYear));
        // In edit mode, when an upload failed, these stay as the empty strings set by
        // onDoneClicked.
        createVehicleModel.setDriving_license_photoURL(driving_license_photoURL);
        createVehicleModel.setCar_insurance_photoURL(car_insurance_photoURL);
        if (isEditMode) {
            updateCar(createVehicleModel);
        } else {
            addNewCar(createVehicleModel);
        }
    }

    private void updateCar(CreateVehicleModel createVehicleModel) {
        // The path id comes from the car passed in at launch, while the body's vehicle_id is
        // carId, which may differ if a new model was picked.
        CarRepo.updateVehicle(this, car.getVehicleId(), createVehicleModel)
                .subscribe(globalRespone -> {
                            showMessageOnProgressDialogAndDismiss("اطلاعات خودرو با موفقیت به روز شد");
                            // The two-second delay lets the success message stay visible before
                            // the activity finishes.
                            Observable.timer(2, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> returnToLastActivity(),
                                            throwable -> {
                                                // A timer error is passed to the token handler, and
                                                // then no return happens.
                                                networkErrorHandler.handleUserAccessToken(throwable);
                                            });
                        },
                        throwable -> {
                            networkErrorHandler.handleUserAccessToken(throwable);
                            showMessageOnProgressDialogAndDismiss("مشکلی در بروز رسانی خودرو به وجود آمده!");
                        });
    }

    private void addNewCar(CreateVehicleModel createVehicleModel) {
        CarRepo.createVehicle(this, createVehicleModel)
                .subscribe(globalRespone -> {
                            showMessageOnProgressDialogAndDismiss("خودرو جدید با موفقیت ثبت شد.");
                            // The flag must be set before the return runs, so that
                            // returnToLastActivity reports RESULT_OK.
                            newCarAdded = true;
                            // The local copy is updated first, then replaced by the server's copy
                            // once getUserData succeeds.
                            addNewCarToUserData();
                            UserData userData = UserManager.getUserData(this);
                            getUserData(userData);
                        },
                        throwable -> {
                            networkErrorHandler.handleUserAccessToken(throwable);
                            showMessageOnProgressDialogAndDismiss("متاسفانه خودرو ثبت نشد");
                            newCarAdded = false;
                        });
    }


    private void getUserData(UserData userData) {
        // Only a successful fetch schedules the return. On failure the token handler runs and the
        // activity stays open.
        UserDataRepo.getUserData(this, userData.getId())
                .subscribe(fetchedUserData -> {
                    UserManager.putUserData(CreateCarActivity.this, fetchedUserData);
                    // After the new user data is stored, a two-second delay lets the success
                    // message show before finishing.
                    Observable.timer(2, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> returnToLastActivity(),
                                    throwable -> {
                                        throwable.printStackTrace();
                                    });

                }, throwable -> {
                    networkErrorHandler.handleUserAccessToken(throwable);
                });
    }


    private void showMessageOnProgressDialogAndDismiss(String s) {
        runOnUiThread(() -> {
            // The message is set and the dialog shown on the UI thread, because callers include
            // network callbacks.
            progressDialog.setMessage(s);
            progressDialog.show();
            // Each call schedules its own dismissal. A second call within two seconds can
            // therefore be dismissed early by the first call's timer.
            Observable.timer(2, TimeUnit.SECONDS)
                    .subscribe(aLong -> progressDialog.dismiss());
        });
    }

    private void addNewCarToUserData() {
        UserData userData = UserManager.getUserData(this);
        // The car is added to the list returned by getCar and written back. The entry carries only
        // the plate, model name and id, with no color or year.
        List<Car> userCars = userData.getCar();
        Car car = new Car();
        car.setPlate_number(etTwoPlateNumberCreateCarActivity.getText().toString() + etLetterPlateNumberCreateCarActivity.getText().toString() + etThreePlateNumberCreateCarActivity.getText().toString() + etLastPlateNumberCreateCarActivity.getText().toString());
        car.setCarModel(tvCarNameCreateCarActivity.getText().toString());
        car.setVehicleId(carId);
        userCars.add(car);
        userData.setCar(userCars);
        UserManager.putUserData(this, userData);
    }

    private void uploadImages(String imageName, String documentType) {
        // A new uploader is made per image, and it reports back to this activity through
        // uploadedSuccessfully or failedToUpload.
        ImageUploader imageUploader = new ImageUploader(this, this);
        imageUploader.uploadImage(imageName, documentType);

    }

    private void returnToLastActivity() {
        // Both branches finish the activity; only the result code differs.
        if (newCarAdded) {
            Intent returnIntent = new Intent();
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } else {
            Intent returnIntent = new Intent();
            setResult(Activity.RESULT_CANCELED, returnIntent);
            finish();
        }

    }

    @Override
    public void uploadedSuccessfully(@Nullable UploadPhotoResponse uploadPhotoResponse) {
        runOnUiThread(() -> {
            // A null response comes from failedToUpload in edit mode, and that photo's URL then
            // stays empty.
            if (uploadPhotoResponse != null) {
                // Filling only empty fields keeps the license URL from the first response when the
                // second response also carries one.
                if (TextUtils.isEmpty(driving_license_photoURL))
                    driving_license_photoURL = uploadPhotoResponse.getDriving_license_photoURL();
                if (TextUtils.isEmpty(car_insurance_photoURL))
                    car_insurance_photoURL = uploadPhotoResponse.getCar_insurance_photoURL();
            }
            // The license is uploaded first, then the insurance, then the car is submitted
            if (!bothImageUploaded) {
                // The flag is set before the second upload starts, so the next callback goes to
                // addCar rather than uploading again.
                bothImageUploaded = true;
                uploadImages("insurance.jpg", "car_insurance");
            } else {
                addCar();
            }
        });
    }

    @Override
    public void failedToUpload(String message) {
        // A failed upload in edit mode continues the chain as if it had succeeded. In create mode
        // the chain stops and only an error message shows.
        if (isEditMode) {
            uploadedSuccessfully(null);
        } else {
            showMessageOnProgressDialogAndDismiss("متاسفانه مشکلی در ارسال اطالاعات به وجود آمده!");
        }
    }

    @OnClick(R.id.tvDone)
    public void onDoneClicked() {
        // Resetting these three fields lets a retry after a failed or partial attempt start the
        // upload chain from the license photo.
        bothImageUploaded = false;
        car_insurance_photoURL = "";
        driving_license_photoURL = "";
        if (checkDocuments()) {
            uploadImages();
        } else {
            Toast.makeText(CreateCarActivity.this, "لطفا همه موارد را تکمیل کنید", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.imgBackCreateCar)
    public void onBackClicked() {
        returnToLastActivity();
    }

    @OnClick(R.id.llCarNameCreateCarActivity)
    public void onCarNameClicked() {
        Intent intent = new Intent(CreateCarActivity.this, CarListActivity.class);
        startActivityForResult(intent, 85);
    }

    @OnClick(R.id.llCardColorAndProductYear)
    public void onllProductionYearClicked() {
        CarProductionYearDialog carProductionYearDialog = new CarProductionYearDialog(CreateCarActivity.this);

        carProductionYearDialog.setOnClickListener(object -> {
            // The fa-IR number format shows the year in that locale's digits. Grouping is turned
            // off so a year like 1398 is not shown with a thousands separator.
            NumberFormat numberFormat = NumberFormat.getNumberInstance(new Locale("fa", "ir"));
            numberFormat.setGroupingUsed(false);
            // The dialog passes an Object, which is unboxed here to an int.
            productionYear = (int) object;
            tvCarproductionYear.setText(numberFormat.format(productionYear));
            tvCarproductionYear.setTextColor(getResources().getColor(R.color.primaryText));
            carProductionYearSelected = true;
        });
        carProductionYearDialog.show();
    }

    @OnClick(R.id.llVehicleColor)
    public void onllVehicleColor() {
        ChooseCarColorDialog chooseCarColorDialog = new ChooseCarColorDialog(CreateCarActivity.this);
        chooseCarColorDialog.setOnColorClickListener(object -> {
            // setCarColor runs before the flag is set, so a color whose hex code fails to parse
            // does not mark the color as chosen.
            setCarColor((CarColor) object);
            carColorSelected = true;
        });
        chooseCarColorDialog.show();
    }

    @Override
    protected void onStop() {
        // The dialog belongs to this activity's window, so it is dismissed before the activity
        // stops.
        progressDialog.dismiss();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        progressDialog.dismiss();
        // The result code is set and finish is called before super.onBackPressed, so the caller
        // sees the result chosen by newCarAdded.
        returnToLastActivity();
        super.onBackPressed();
    }
}
