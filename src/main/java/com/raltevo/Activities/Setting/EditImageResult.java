package com.raltevo.Activities.Setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.POSTServices.car.UploadPhotoResponse;
import com.raltevo.R;
import com.raltevo.Utils.imageuploader.ImageUploader;
import com.raltevo.Utils.imageuploader.OnUploadImageListener;
import com.raltevo.Views.Widgets.CustomButton;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the cropped photo and, on save, uploads it through ImageUploader as the user's avatar,
 * then reopens the edit-profile screen so the new photo shows.
 */
public class EditImageResult extends BaseActivity implements OnUploadImageListener {

    private static final String AVATAR_FILE_NAME = "avatar.jpg";

    @BindView(R.id.imgEditImageResult)
    ImageView imgEditImageResult;
    @BindView(R.id.btnEditImageResultSave)
    CustomButton btnEditImageResultSave;
    @BindView(R.id.prgEditImageResult)
    ProgressBar prgEditImageResult;

    public static void startWithUri(Context context, Uri uri) {
        Intent intent = new Intent(context, EditImageResult.class);
        intent.setData(uri);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image_result);
        ButterKnife.bind(this);
        Glide.with(this).load(getIntent().getData()).into(imgEditImageResult);
    }

    @OnClick(R.id.btnEditImageResultSave)
    public void onSaveClicked() {
        // ImageUploader reads its file from the pictures folder it shares with the camera capture.
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CameraImagePath");
        directory.mkdirs();
        try (InputStream in = new FileInputStream(new File(getIntent().getData().getPath()));
             OutputStream out = new FileOutputStream(new File(directory, AVATAR_FILE_NAME))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) out.write(buffer, 0, read);
        } catch (IOException e) {
            Toast.makeText(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
            return;
        }
        btnEditImageResultSave.setVisibility(View.GONE);
        prgEditImageResult.setVisibility(View.VISIBLE);
        new ImageUploader(this, this).uploadImage(AVATAR_FILE_NAME, "avatar");
    }

    @OnClick(R.id.btnEditImageResultCancel)
    public void onCancelClicked() {
        finish();
    }

    @Override
    public void failedToUpload(String code) {
        runOnUiThread(() -> {
            prgEditImageResult.setVisibility(View.GONE);
            btnEditImageResultSave.setVisibility(View.VISIBLE);
            Toast.makeText(this, "ارسال عکس انجام نشد", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void uploadedSuccessfully(UploadPhotoResponse uploadPhotoResponse) {
        runOnUiThread(() -> {
            Intent intent = new Intent(this, EditProfileActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });
    }
}
