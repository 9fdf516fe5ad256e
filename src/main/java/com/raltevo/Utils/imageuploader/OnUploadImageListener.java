/*
 * Receives an upload's outcome: a failure reason, or the parsed server response.
 */
package com.raltevo.Utils.imageuploader;

import com.raltevo.Models.POSTServices.car.UploadPhotoResponse;

public interface OnUploadImageListener {
    void failedToUpload(String code);
    void uploadedSuccessfully(UploadPhotoResponse uploadPhotoResponse);
}
