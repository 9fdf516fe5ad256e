/*
 * Uploads a local image to the photo upload endpoint as a multipart POST with the user's bearer
 * token, and reports the result to an OnUploadImageListener. uploadImage(fileName, type) first has
 * Glide decode and center-crop the file into an ImageFileTarget, and the upload starts only when
 * that target calls back onFileSaved. uploadFile skips that step and uploads at once. The
 * fileName, type and finalFile fields carry the request between the public call and the later
 * callbacks, so a second call before the first finishes overwrites them. Listener methods are
 * called from OkHttp's background callback thread, not the main thread.
 */
package com.raltevo.Utils.imageuploader;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.raltevo.Models.POSTServices.car.UploadPhotoResponse;
import com.raltevo.Networks.NetworkConsts;
import com.raltevo.Utils.UserManager;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ImageUploader implements ImageFileTarget.OnFileSaveListener {
    private static final String IMAGE_DIRECTORY_NAME = "CameraImagePath";

    private String filepath;
    private String fileName;
    private String type;

    Context context;
    private OnUploadImageListener onUploadImageListener;
    private File finalFile;
    private String TAG = "ImageUploader";

    public ImageUploader(Context context, OnUploadImageListener onUploadImageListener) {
        this.context = context;
        this.onUploadImageListener = onUploadImageListener;
    }

    public void uploadImage(String fileName, String type){
        this.fileName=fileName;
        this.type=type;
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);
        // For fileName "a.jpg" this gives <public Pictures dir>/CameraImagePath/a.jpg; the file
        // must already exist there or the listener gets "file not exist".
        filepath= mediaStorageDir.getPath() + File.separator + fileName;
        if (filepath!=null){
            finalFile=new File(filepath);
            // The target is handed the file's own path, so the cropped bitmap is saved back under
            // the same name that is later uploaded.
            if (finalFile.exists()){
                // resize and save the image first; upload starts in onFileSaved
                Glide.with(context)
                        .load(finalFile)
                        .asBitmap()
                        .centerCrop()
                        .into(new ImageFileTarget(finalFile.getPath(), 600, 300, this));

            }else {
                onUploadImageListener.failedToUpload("file not exist");

            }
        }else {
            onUploadImageListener.failedToUpload("file not exist");
        }
    }

    /** Uploads the file as it is, without the resize: the avatar, which the user cropped square. */
    public void uploadFile(File file, String type) {
        // The file's own name becomes the filename of the multipart "avatar" part.
        this.fileName = file.getName();
        this.type = type;
        finalFile = file;
        uploadImage();
    }

    @Override
    public void onSaveException() {
        // A failed save ends the flow here and no upload is attempted.
        onUploadImageListener.failedToUpload("cant save file");
    }

    @Override
    public void onFileSaved() {
        // Runs once the resized image has been written, so the upload reads the new file contents.
        uploadImage();
    }

    /**
     * Does nothing, and calls no listener method, when finalFile is null.
     */
    private void uploadImage(){
        if (finalFile!=null){
                // The form has a "type" text field and the file under "avatar", always labelled
                // image/jpeg whatever the real format.
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("type", type)
                        .addFormDataPart("avatar", fileName,
                                RequestBody.create(MediaType.parse("image/jpeg"), finalFile))
                        .build();
                Request request = new Request.Builder()
                        .header("Authorization", "Bearer " + UserManager.getUserAccessToken(context))
                        .header("Content-Type","application/vnd.raltevo-api.v4+json")
                        .header("Accept","application/vnd.raltevo-api.v4+json")
                        .url(NetworkConsts.UploadPhotoURL)
                        .post(requestBody)
                        .build();

                // A new client is built for every upload, so no connection pool or settings are
                // shared between uploads.
                OkHttpClient client = new OkHttpClient();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Passes the exception message, which can be null, as the failure reason.
                        onUploadImageListener.failedToUpload(e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()){
                            // The body is read once and parsed before the file is deleted, so the
                            // listener runs while the local file still exists.
                            UploadPhotoResponse uploadPhotoResponse = new Gson().fromJson(response.body().string(),UploadPhotoResponse.class);
                            onUploadImageListener.uploadedSuccessfully(uploadPhotoResponse);
                            finalFile.delete();

                        }else {
                            response.body().close();
                            // The failure reason is the HTTP status as text, for example "413".
                            onUploadImageListener.failedToUpload(String.valueOf(response.code()));
                        }
                    }
                });

        }
    }
}
