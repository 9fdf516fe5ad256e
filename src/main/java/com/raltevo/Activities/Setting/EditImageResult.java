/*
 * Saving hides the save button and shows a progress bar, and each failure path reverses that so
 * the user can try again. Upload results come back through the OnUploadImageListener callbacks,
 * failedToUpload and uploadedSuccessfully. Both failure paths post their view changes through
 * runOnUiThread rather than assume they are on the main thread.
 */
package com.raltevo.Activities.Setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.Activities.BaseActivity;
import com.raltevo.Models.POSTServices.car.UploadPhotoResponse;
import com.raltevo.Networks.userdata.UserDataRepo;
import com.raltevo.R;
import com.raltevo.Utils.UserManager;
import com.raltevo.Utils.imageuploader.ImageUploader;
import com.raltevo.Utils.imageuploader.OnUploadImageListener;
import com.raltevo.Views.Widgets.CustomButton;

import java.io.File;

/**
 * Shows the cropped photo and, on save, uploads it as it is through ImageUploader as the user's
 * avatar, stores the refreshed user, then reopens the edit-profile screen so the new photo shows.
 */
public class EditImageResult extends BaseActivity implements OnUploadImageListener {

    @BindView(R.id.imgEditImageResult)
    ImageView imgEditImageResult;
    @BindView(R.id.btnEditImageResultSave)
    CustomButton btnEditImageResultSave;
    @BindView(R.id.prgEditImageResult)
    ProgressBar prgEditImageResult;

    /**
     * The Uri travels as the Intent's data. onSaveClicked later opens its path as a local File, so
     * the Uri should point to a file on disk.
     */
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
        // Every crop is written to the same file, so the preview skips Glide's caches.
        Glide.with(this).load(getIntent().getData()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imgEditImageResult);
    }

    @OnClick(R.id.btnEditImageResultSave)
    public void onSaveClicked() {
        btnEditImageResultSave.setVisibility(View.GONE);
        prgEditImageResult.setVisibility(View.VISIBLE);
        // If the activity was started without a data Uri, getData() is null and this throws
        // NullPointerException. "avatar" is passed to the uploader unchanged.
        new ImageUploader(this, this).uploadFile(new File(getIntent().getData().getPath()), "avatar");
    }

    @OnClick(R.id.btnEditImageResultCancel)
    public void onCancelClicked() {
        finish();
    }

    /**
     * The code argument is not read; the user sees only a short toast, and the save button comes
     * back.
     */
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
        // Fetches the whole user again, by the signed-in id, so the copy UserManager stores
        // includes the new photo. This needs a signed-in user in UserManager.
        UserDataRepo.getUserData(this, UserManager.getUserData(this).getId())
                .subscribe(userData -> {
                    UserManager.putUserData(this, userData);
                    Intent intent = new Intent(this, EditProfileActivity.class);
                    // With CLEAR_TOP and no SINGLE_TOP, an existing EditProfileActivity in the
                    // task is finished and created again, along with everything above it. The
                    // profile therefore reloads with the new photo.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }, throwable -> {
                    // In this path only the token handler runs and no toast is shown, unlike a
                    // failed upload.
                    networkErrorHandler.handleUserAccessToken(throwable);
                    runOnUiThread(() -> {
                        prgEditImageResult.setVisibility(View.GONE);
                        btnEditImageResultSave.setVisibility(View.VISIBLE);
                    });
                });
    }
}
