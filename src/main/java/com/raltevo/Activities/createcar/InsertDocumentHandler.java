/*
 * Manages the insurance and driving-license photo slots on a car-creation screen. Tapping a slot
 * checks storage and camera permissions, then opens a camera app that writes a JPEG to a fixed
 * file under the public Pictures directory through a FileProvider URI. The result returns to the
 * Activity under REQUEST_CAPTURE_INSURANCE_IMAGE or REQUEST_CAPTURE_LICENSE_IMAGE. The public
 * captured methods switch a slot to its filled style, and the removed methods restore the empty
 * style and notify the listener.
 */
package com.raltevo.Activities.createcar;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raltevo.R;
import com.raltevo.Views.Widgets.CustomBodyTextView;

import java.io.File;
import java.util.List;

public class InsertDocumentHandler {

    /**
     * Request codes passed to startActivityForResult, so the Activity's result handler can tell
     * which slot a photo belongs to.
     */
    public static final int REQUEST_CAPTURE_INSURANCE_IMAGE = 1;
    public static final int REQUEST_CAPTURE_LICENSE_IMAGE = 2;
    private static final String IMAGE_DIRECTORY_NAME = "CameraImagePath";
    View rootView;
    Activity activityContext;
    LinearLayout llInsertedInsurance, llInsertLicense;
    CustomBodyTextView tvInsertInsurance, tvInserLicense;
    ImageView imgRemoveInsurance, imgRemoveLicense;
    private Uri fileUri;
    /**
     * Request code for the single permission request that asks for read storage, write storage and
     * camera together.
     */
    private int REQUEST_READ_STORAGE = 4;
    private int REQUEST_CAMERA = 3;
    /**
     * Receives a callback each time the user clears a slot with its remove icon.
     */
    private onDocumentRemovedListener onDocumentRemovedListener;

    /**
     * Views are bound at once, so rootView must already contain all six ids; a missing id makes
     * findViewById return null and the listener setup throw.
     */
    public InsertDocumentHandler(Activity activityContext, View rootView, InsertDocumentHandler.onDocumentRemovedListener onDocumentRemovedListener) {
        this.rootView = rootView;
        this.activityContext = activityContext;
        this.onDocumentRemovedListener = onDocumentRemovedListener;
        bindViews();
    }

    private void bindViews() {
        llInsertedInsurance = rootView.findViewById(R.id.llInsertedInsurance);
        imgRemoveInsurance = rootView.findViewById(R.id.imgRemoveInsurance);
        tvInsertInsurance = rootView.findViewById(R.id.tvInsertInsurance);
        llInsertLicense = rootView.findViewById(R.id.llInsertLicense);
        imgRemoveLicense = rootView.findViewById(R.id.imgRemoveLicense);
        tvInserLicense = rootView.findViewById(R.id.tvInserLicense);

        // Each slot always uses the same file name, so every capture for a slot targets the same
        // path as the one before it.
        llInsertedInsurance.setOnClickListener((view) -> {
            captureImage("insurance.jpg", REQUEST_CAPTURE_INSURANCE_IMAGE);
        });

        llInsertLicense.setOnClickListener((view) -> {
            captureImage("driverLicense.jpg", REQUEST_CAPTURE_LICENSE_IMAGE);
        });
        imgRemoveInsurance.setOnClickListener((view) -> {
            insuranceImageRemoved();
        });
        imgRemoveLicense.setOnClickListener((view) -> {
            drivingLicenseImageRemoved();
        });
    }


    private void captureImage(String fileName, int captureReqCode) {

        // When a permission is missing, this click only triggers the permission request, and the
        // user must tap again after granting.
        if (handlePermission()) {
            try {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // The authority is the package name plus ".provider". It must match a provider
                // declared in the manifest whose paths cover this file, or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(activityContext,
                        activityContext.getApplicationContext().getPackageName() + ".provider",
                        getOutputMediaFile(1, fileName));

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);


                // A null result means no app handles image capture, and the click then does
                // nothing.
                if (takePictureIntent.resolveActivity(activityContext.getPackageManager()) != null) {
                    // let every camera app that can handle the intent read and write the output uri
                    List<ResolveInfo> resInfoList = activityContext.getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        activityContext.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // captureReqCode carries the slot identity into the result handler.
                    activityContext.startActivityForResult(takePictureIntent, captureReqCode);

                }
            } catch (Exception e) {
                // Any failure in building the URI or launching the camera is logged and swallowed,
                // leaving the slot unchanged.
                Log.e(">>>>>", "captureImage: " + e.getMessage());
            }
        }
    }


    /**
     * Builds Pictures/CameraImagePath/fileName, creating the directory when absent;
     * "insurance.jpg" becomes .../Pictures/CameraImagePath/insurance.jpg. It returns null if
     * mkdirs fails or type is not 1.
     */
    private File getOutputMediaFile(int type, String fileName) {
        File mediaFile = null;
        File mediaStorageDir = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                IMAGE_DIRECTORY_NAME);

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d(IMAGE_DIRECTORY_NAME, "Oops! Failed create "
                        + IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }
        }

        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + fileName);
        }

        return mediaFile;
    }

    /**
     * Resets the text, color, background and remove icon to the empty state, then calls the
     * listener last.
     */
    public void insuranceImageRemoved() {
        imgRemoveInsurance.setVisibility(View.GONE);
        tvInsertInsurance.setText(activityContext.getString(R.string.third_party_insurance));
        tvInsertInsurance.setTextColor(activityContext.getResources().getColor(R.color.secondaryText));
        llInsertedInsurance.setBackground(ContextCompat.getDrawable(activityContext, R.drawable.add_document_dash_bachground));
        onDocumentRemovedListener.onInsuranceRemoved();
    }

    public void drivingLicenseImageRemoved() {
        imgRemoveLicense.setVisibility(View.GONE);
        tvInserLicense.setText(activityContext.getString(R.string.driving_license_plus));
        tvInserLicense.setTextColor(activityContext.getResources().getColor(R.color.secondaryText));
        llInsertLicense.setBackground(ContextCompat.getDrawable(activityContext, R.drawable.add_document_dash_bachground));
        onDocumentRemovedListener.onLicenseRemoved();
    }

    /**
     * Only changes the views; unlike removal, it sends no listener callback.
     */
    public void insuranceImageCaptured() {
        imgRemoveInsurance.setVisibility(View.VISIBLE);
        tvInsertInsurance.setText(activityContext.getString(R.string.insurance));
        tvInsertInsurance.setTextColor(activityContext.getResources().getColor(R.color.colorPrimary));
        llInsertedInsurance.setBackground(ContextCompat.getDrawable(activityContext, R.drawable.inserted_document_round_primary_background));
    }

    public void drivingLicenseImageCaptured() {
        imgRemoveLicense.setVisibility(View.VISIBLE);
        tvInserLicense.setText(activityContext.getString(R.string.driving_licence));
        tvInserLicense.setTextColor(activityContext.getResources().getColor(R.color.colorPrimary));
        llInsertLicense.setBackground(ContextCompat.getDrawable(activityContext, R.drawable.inserted_document_round_primary_background));
    }

    /**
     * Returns true only when all three permissions are granted. Otherwise it requests all three
     * under REQUEST_READ_STORAGE and returns false without waiting for the answer.
     */
    private boolean handlePermission() {
        if (ContextCompat.checkSelfPermission(activityContext
                , Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activityContext
                , Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activityContext
                , Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(activityContext,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},
                    REQUEST_READ_STORAGE);
            return false;
        }
        return true;
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface onDocumentRemovedListener {
        void onInsuranceRemoved();

        void onLicenseRemoved();
    }

}
