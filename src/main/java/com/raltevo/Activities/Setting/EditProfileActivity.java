/*
 * Shows the signed-in user's profile as rows in a RecyclerView and lets the user change their
 * name, email, phone and photo. onCreate registers each row layout with its holder class.
 * initializeUI then builds the rows from the stored UserData, choosing a read-only or an editable
 * name row by identity_verified, and takes the email or mobile from intent extras when they are
 * flagged as checked. Rows call back into this activity: name edits fill firstName and lastName,
 * email or phone taps open other screens, and a photo tap opens a dialog that leads to a gallery
 * pick, a camera capture or a deletion. Picked or captured images pass through a uCrop step whose
 * output goes to EditImageResult, and the Done button posts the collected values and returns to
 * SettingActivity.
 */
package com.raltevo.Activities.Setting;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Models.GETServices.UserData.UserData;
import com.raltevo.Models.POSTServices.UpdateUserData.UpdateOnlyUserEmail;
import com.raltevo.Models.POSTServices.UpdateUserData.UpdateUserNameAndEmail;
import com.raltevo.Networks.userdata.UserDataRepo;
import com.raltevo.R;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomBodyTextView;
import com.raltevo.Views.Widgets.CustomButton;
import com.raltevo.Views.Widgets.CustomTitleTextView;
import com.raltevo.adapters.EditProfile.EmailAndPhoneHint.EmailAndPhoneHintHolder;
import com.raltevo.adapters.EditProfile.EmailAndPhoneHint.EmailAndPhoneHintItem;
import com.raltevo.adapters.EditProfile.UneditableParametersHint.UneditableParametersHintHolder;
import com.raltevo.adapters.EditProfile.UneditableParametersHint.UneditableParametersHintItem;
import com.raltevo.adapters.EditProfile.UserEditableName.OnUserEditableNameListener;
import com.raltevo.adapters.EditProfile.UserEditableName.UserEditableNameHolder;
import com.raltevo.adapters.EditProfile.UserEditableName.UserEditableNameItem;
import com.raltevo.adapters.EditProfile.UserEmailAndPhone.OnUserEmailAndPhoneListener;
import com.raltevo.adapters.EditProfile.UserEmailAndPhone.UserEmailAndPhoneHolder;
import com.raltevo.adapters.EditProfile.UserEmailAndPhone.UserEmailAndPhoneItem;
import com.raltevo.adapters.EditProfile.UserName.UserNameHolder;
import com.raltevo.adapters.EditProfile.UserName.UserNameItem;
import com.raltevo.adapters.EditProfile.UserPhoto.OnUserPhotoListener;
import com.raltevo.adapters.EditProfile.UserPhoto.UserPhotoHolder;
import com.raltevo.adapters.EditProfile.UserPhoto.UserPhotoItem;
import com.yalantis.ucrop.UCrop;

import ir.draberex.coreadapter.CoreAdapter;
import ir.draberex.coreadapter.CoreItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the listener for the row items that take input, so the rows report taps and name edits
 * here instead of handling them themselves.
 */
public class EditProfileActivity extends BaseActivityForUploadPhoto implements OnUserEmailAndPhoneListener, OnUserPhotoListener
        , OnUserEditableNameListener {

    private static final String TAG = "EditProfileActivity";

    /**
     * Request codes must differ from CAMERA_CAPTURE_IMAGE_REQUEST_CODE (100) and
     * UCrop.REQUEST_CROP so that onActivityResult can tell the gallery, camera and crop results
     * apart.
     */
    private static final int REQUEST_SELECT_PICTURE = 0x01;
    /**
     * The only permission code that onRequestPermissionsResult handles itself; results for
     * REQUEST_READ_STORAGE (4), used by handlePermission, go to the default branch.
     */
    private static final int REQUEST_READ_STORAGE_OF_GALLERY = 101;
    /**
     * Gets ".jpg" appended in startCropActivity, so every crop targets the same file in the cache
     * directory.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";

    @BindView(R.id.rvEditProfile)
    RecyclerView rvEditProfile;

    private CoreAdapter editProfileAdapter;
    /**
     * Rows in display order. They are appended only during initializeUI and handed to the adapter
     * once at its end.
     */
    private List<CoreItem> editProfileItem;

    /**
     * Kept so that deleteUserPhoto can refresh the photo row after a successful delete.
     */
    private UserPhotoItem userPhotoItem;


    private UserData userData;
    private int REQUEST_READ_STORAGE = 4;

    /**
     * The value sent by onEditProfileDone. It is assigned only when the intent carries a checked
     * email, and otherwise stays null.
     */
    private String email ;
    /**
     * Set only through the editable-name callbacks, so it stays null if the user never edits the
     * name or the name row is read-only.
     */
    private String firstName;
    private String lastName;

    /**
     * Null when the activity is started without extras; initializeUI checks for that before
     * reading any key.
     */
    private Bundle extras;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);

        // Must be read before initializeUI, which decides which email and mobile values to show
        // from these extras.
        extras = getIntent().getExtras();

        editProfileAdapter = new CoreAdapter();
        editProfileItem = new ArrayList<>();

        // Pairs each row layout with its holder class, covering every row type that initializeUI
        // can add.
        editProfileAdapter.putViewType(R.layout.content_edit_profile_user_photo, UserPhotoHolder.class);
        editProfileAdapter.putViewType(R.layout.content_edit_profile_user_editable_name, UserEditableNameHolder.class);
        editProfileAdapter.putViewType(R.layout.content_edit_profile_user_name, UserNameHolder.class);
        editProfileAdapter.putViewType(R.layout.content_edit_profile_uneditable_param_hint, UneditableParametersHintHolder.class);
        editProfileAdapter.putViewType(R.layout.content_edit_profile_email_and_phone_hint, EmailAndPhoneHintHolder.class);
        editProfileAdapter.putViewType(R.layout.content_edit_profile_email_and_phone, UserEmailAndPhoneHolder.class);
        rvEditProfile.setAdapter(editProfileAdapter);
        rvEditProfile.setLayoutManager(new LinearLayoutManager(this));

        initializeUI();

    }

    private void initializeUI () {
        // Every row below is built from this stored user data, so it must be loaded before any
        // initialize call.
        userData = UserManager.getUserData(this);
        initializeUserPhoto();

        // A value of 1 gives a fixed name row followed by a hint row. Any other value gives an
        // editable name row that reports changes back here. This choice also decides which request
        // onEditProfileDone sends.
        if(userData.getIdentity_verified() == 1){
            initializeUserName();
            initializeUneditableParametersHint();
        } else {
            initializeEditableUserName();
        }

        initializeEmailAndPhoneHint();

        // The flag is compared case-insensitively, so "TRUE" also matches. In that case the email
        // from the extras is both shown and stored for saving, and the verification dialog
        // appears. Otherwise the stored email is shown and the email field stays unset.
        if(extras != null && extras.getString("isEmailChecked") != null
                && extras.getString("isEmailChecked").equalsIgnoreCase("true")) {
            email= extras.getString("email");
           // The type argument 1 marks the email row and 2 marks the mobile row;
           // onEmailAndPhoneSelected uses the same numbers.
           initializeEmailAndPhone(extras.getString("email"), 1, userData.getEmail_verified());
            showEmailVerified();
        } else {
            initializeEmailAndPhone(userData.getEmail(), 1, userData.getEmail_verified());
        }

        // Same choice for the mobile row, but the mobile value is only displayed and is not kept
        // in any field for saving.
        if(extras != null && extras.getString("isMobileChecked") != null
                && extras.getString("isMobileChecked").equalsIgnoreCase("true"))
            initializeEmailAndPhone(extras.getString("mobile"), 2, userData.getMobile_verified());
        else
            initializeEmailAndPhone(userData.getMobile(), 2, userData.getMobile_verified());

        editProfileAdapter.setItems(editProfileItem);

    }

    private void initializeUserPhoto(){
        // Assigns and appends in one step, so the photo row is always first and the field refers
        // to the same item the adapter shows.
        editProfileItem.add(userPhotoItem = new UserPhotoItem(userData));

        userPhotoItem.setOnUserPhotoListener(this);
    }

    private void initializeUneditableParametersHint(){
        editProfileItem.add(new UneditableParametersHintItem());
    }

    private void initializeUserName(){
        editProfileItem.add(new UserNameItem(userData.getFirst_name(), userData.getLast_name()));
    }

    private void initializeEditableUserName(){
        UserEditableNameItem userEditableNameItem = new UserEditableNameItem(userData.getFirst_name(), userData.getLast_name());
        editProfileItem.add(userEditableNameItem);
        // Registers this activity to receive the first- and last-name edits through the
        // onUserEditable callbacks.
        userEditableNameItem.setOnUserEmailAndPhoneListener(this);
    }

    private void initializeEmailAndPhoneHint() {
        editProfileItem.add(new EmailAndPhoneHintItem());
    }

    /**
     * Builds one email or phone row; emailOrPhone may be null when the user has no stored value.
     */
    private void initializeEmailAndPhone(String emailOrPhone, int type, int verified) {
        UserEmailAndPhoneItem userEmailAndPhoneItem = new UserEmailAndPhoneItem(emailOrPhone, type, verified);
        editProfileItem.add(userEmailAndPhoneItem);
        userEmailAndPhoneItem.setOnUserEmailAndPhoneListener(this);
    }

    @Override
    public void onEmailAndPhoneSelected(int number) {
        // The number 1 opens the email editor. Any other value, including the mobile row's 2,
        // opens phone verification.
        if(number == 1){
            Intent intent = new Intent(this, EditEmailActivity.class);
            startActivity(intent);
        }else{
            Intent intent = new Intent(this, VerifyPhoneActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.btnEditProfileDone)
    public void onEditProfileDone(){
        // A verified identity sends only the email. Otherwise the name fields are sent as well. On
        // success both branches start SettingActivity and finish this screen so it leaves the back
        // stack, and errors go to the inherited networkErrorHandler.
        if(userData.getIdentity_verified() == 1) {
            UserDataRepo.updateUserData(this, userData.getId(), new UpdateOnlyUserEmail(email)).subscribe(
                    globalRespone -> {
                        Intent intent = new Intent(EditProfileActivity.this, SettingActivity.class);
                        startActivity(intent);
                        finish();
                    }, throwable -> networkErrorHandler.handleUserAccessToken(throwable));
        }else{
            UserDataRepo.updateUserData(this, userData.getId(), new UpdateUserNameAndEmail(email, firstName, lastName)).subscribe(
                    globalRespone -> {
                        Intent intent = new Intent(EditProfileActivity.this, SettingActivity.class);
                        startActivity(intent);
                        finish();
                    }, throwable -> networkErrorHandler.handleUserAccessToken(throwable));

        }
    }

    @OnClick(R.id.btnEditProfileClose)
    public void onEditProfileClose(){
        onBackPressed();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled pick, capture or crop is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_PICTURE:
                    // The gallery chooser returns the picked image's URI in the intent data.
                    final Uri selectedUri = data.getData();
                    if (selectedUri != null) {
                        startCropActivity(data.getData());
                    } else {
                        Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                    }
                    break;
                // The crop screen returns its output location in the intent, which
                // handleCropResult reads.
                case UCrop.REQUEST_CROP:
                    handleCropResult(data);
                    break;
                // With EXTRA_OUTPUT set, the camera writes to the URI chosen in captureImage, so
                // fileUri (restored after recreation) is used instead of the intent data.
                case CAMERA_CAPTURE_IMAGE_REQUEST_CODE:
                    final Uri cameraSelectedUri = fileUri;
                    if (cameraSelectedUri != null) {
                        startCropActivity(cameraSelectedUri);
                    } else {
                        Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                    }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Codes other than the gallery code are passed to the superclass unchanged.
        switch (requestCode) {
            case REQUEST_READ_STORAGE_OF_GALLERY:
                // grantResults is empty when the request was interrupted
                boolean granted = grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED);
                if (granted) {
                    // Calls the pick again once permission is granted; this time the check passes
                    // and the chooser opens.
                    pickFromGallery();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Reached from the gallery button of the photo dialog; it only starts the gallery pick.
     */
    private void setupUI() {
        pickFromGallery();
    }

    private void pickFromGallery() {
        // Without read permission, the inherited requestPermission shows the rationale, and the
        // answer returns to onRequestPermissionsResult under REQUEST_READ_STORAGE_OF_GALLERY.
        final boolean isPermissionGranted = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        if (!isPermissionGranted) {
            final String rationale = getString(R.string.permission_read_storage_rationale);
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, rationale,
                    REQUEST_READ_STORAGE_OF_GALLERY);
        } else {
            final Intent pickIntent = new Intent();
            pickIntent.setType("image/*");
            pickIntent.setAction(Intent.ACTION_GET_CONTENT);
            pickIntent.addCategory(Intent.CATEGORY_OPENABLE);

            final Intent intentChooser = Intent.createChooser(pickIntent, getString(R.string.label_select_picture));
            startActivityForResult(intentChooser, REQUEST_SELECT_PICTURE);
        }
    }

    /**
     * Crops the picked or captured image into the fixed cache file, applying the basic and
     * advanced options before starting the crop screen.
     */
    private void startCropActivity(@NonNull Uri uri) {
        String destinationFileName = SAMPLE_CROPPED_IMAGE_NAME;

        destinationFileName += ".jpg";

        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop = basisConfig(uCrop);
        uCrop = advancedConfig(uCrop);
        uCrop.start(this);
    }

    private UCrop basisConfig(@NonNull UCrop uCrop) {
       // Starts the crop frame as a square.
       return uCrop.withAspectRatio(1, 1);
    }

    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        // The output is a JPEG at quality 80. Free-style cropping lets the user resize the
        // starting square, and the dimmed layer is drawn as a circle.
        final UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(80);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(true);
        options.setCircleDimmedLayer(true);
        return uCrop.withOptions(options);
    }

    private void handleCropResult(@NonNull Intent result) {
        // A null output means the crop screen gave no file, which is reported with a toast.
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            // Hands the cropped file's URI on to EditImageResult.
            EditImageResult.startWithUri(this, resultUri);
        } else {
            Toast.makeText(EditProfileActivity.this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shown only when initializeUI finds a checked email in the extras. It is a one-button dialog
     * with fixed title and body text, and the button only dismisses it.
     */
    private void showEmailVerified(){
        final Dialog dialog = new Dialog(new ContextThemeWrapper(EditProfileActivity.this, R.style.myDialog));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_with_one_action);
        CustomTitleTextView tvDialogTitle = dialog.findViewById(R.id.tvDialogTitle);
        tvDialogTitle.setText("تایید ایمیل");

        CustomBodyTextView tvDialogBody = dialog.findViewById(R.id.tvDialogBody);
        tvDialogBody.setText("لینک فعال سازی به ایمیل شما ارسال شد. بعد از ذخیره تغییرات به ایمیل خود رفته و آن را تایید کنید.");

        final CustomButton btnDialogAction = dialog.findViewById(R.id.btnDialogAction);
        btnDialogAction.setText("باشه");
        btnDialogAction.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    private void showPhotoOption(final String photoId) {
        final Dialog dialog = new Dialog(new ContextThemeWrapper(this, R.style.myDialog));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_photo_option);
        final CustomButton btnSelectImageFromGallery = dialog.findViewById(R.id.btnSelectImageFromGallery);
        final CustomButton btnSelectImageFromCamera = dialog.findViewById(R.id.btnSelectImageFromCamera);
        final CustomButton btnDeleteCurrentImage = dialog.findViewById(R.id.btnDeleteCurrentImage);
        // A null photoId hides the delete option, so the delete branch only ever receives a
        // non-null id.
        if (photoId == null) {
            btnDeleteCurrentImage.setVisibility(View.GONE);
        } else {
            btnDeleteCurrentImage.setVisibility(View.VISIBLE);
        }

        // Each option starts its action and then dismisses the dialog.
        btnSelectImageFromGallery.setOnClickListener(view -> {
            setupUI();
            dialog.dismiss();
        });

        btnSelectImageFromCamera.setOnClickListener(view -> {
            captureImage();
            dialog.dismiss();
        });

        btnDeleteCurrentImage.setOnClickListener(view -> {
            deleteUserPhoto(photoId);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Deletes the photo on the server. Only a response status of 200 resets the photo row; any
     * other status leaves the row unchanged.
     */
    private void deleteUserPhoto(final String photoId) {
        UserDataRepo.deletePhoto(this, photoId).subscribe(
                globalRespone -> {
                    if (globalRespone.getStatus() == 200) {
                        userPhotoItem.setNewPhoto();
                    }
                },
                throwable -> {
                    networkErrorHandler.handleUserAccessToken(throwable);
                }
        );
    }


    @Override
    public void onUserPhotoSelected(String photoId) {
        showPhotoOption(photoId);
    }


    /**
     * Returns whether the system reports a camera feature on this device.
     */
    private boolean isDeviceSupportCamera() {
        if (getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            return true;
        } else {
            // no camera on this device
            return false;
        }
    }

    private void captureImage() {
        // When any of the three permissions is missing, handlePermission requests them and returns
        // false, so a capture starts only on a later tap after all three are granted.
        if (handlePermission()) {

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // Null when the picture directory cannot be created; the toast ends the capture early.
            fileUri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
            if (fileUri == null) {
                Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                return;
            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

            // Nothing happens if no camera app resolves the intent. Otherwise every matching app
            // is granted read and write access to the content URI so that it can write the photo
            // there.
            if (intent.resolveActivity(getPackageManager()) != null) {
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
            }
        }
    }

    /**
     * Returns true only when read storage, write storage and camera are all granted, and asks for
     * all three together otherwise.
     */
    private boolean handlePermission() {
        boolean granted = true;
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
            granted = false;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    REQUEST_READ_STORAGE);
        }

        return granted;
    }


    /**
     * Shared by captureImage and the camera branch of onActivityResult. It is saved in the
     * instance state because the activity can be recreated while the camera app is open.
     */
    private Uri fileUri;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists the pending capture target so that it survives recreation.
        outState.putParcelable("file_uri", fileUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the target before onActivityResult reads it in the camera branch.
        fileUri = savedInstanceState.getParcelable("file_uri");
    }

    /**
     * The authority is the package name plus ".provider", which must match a provider this app
     * declares, or getUriForFile throws.
     */
    private Uri getOutputMediaFileUri(int type) {
        File mediaFile = getOutputMediaFile(type);
        if (mediaFile == null) {
            return null;
        }
        return FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", mediaFile);
    }

    private static final int MEDIA_TYPE_IMAGE = 1;
    private static final String IMAGE_DIRECTORY_NAME = "CameraImagePath";
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;

    /**
     * Builds a file in the CameraImagePath folder under the public Pictures directory and creates
     * the folder on first use. It returns null when creation fails or when the type is not
     * MEDIA_TYPE_IMAGE.
     */
    private File getOutputMediaFile(int type) {

        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                IMAGE_DIRECTORY_NAME);

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d(IMAGE_DIRECTORY_NAME, "Oops! Failed create "
                        + IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }
        }

        // The name is "IMG_", a timestamp in the form yyyyMMdd_HHmmss and ".jpg". It only resolves
        // to the second, so two captures in the same second get the same file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File mediaFile = null;
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".jpg");
        }

        return mediaFile;
    }

    @Override
    public void onUserEditableFirstNameSelected(String _firstName) {
        firstName = _firstName;
    }

    @Override
    public void onUserEditableLastNameSelected(String _lastName) {
        lastName = _lastName;
    }
}
