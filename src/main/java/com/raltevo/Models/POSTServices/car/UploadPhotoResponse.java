/*
 * Gson reads back two url strings, one for the driving license photo and one for the car insurance
 * photo; a url the reply lacks reads as null.
 */
package com.raltevo.Models.POSTServices.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the photo upload.
 */
public class UploadPhotoResponse {

    @SerializedName("driving_license_photoURL")
    @Expose
    private String driving_license_photoURL;
    @SerializedName("car_insurance_photoURL")
    @Expose
    private String car_insurance_photoURL;

    public String getDriving_license_photoURL() {
        return driving_license_photoURL;
    }

    public String getCar_insurance_photoURL() {
        return car_insurance_photoURL;
    }
}
