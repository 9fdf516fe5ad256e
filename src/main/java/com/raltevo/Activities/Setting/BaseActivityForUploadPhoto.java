package com.raltevo.Activities.Setting;

import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

import com.raltevo.Activities.BaseActivity;

/**
 * Base of the screens that pick a photo: asks for a permission, first showing the rationale when
 * the user has refused it before.
 */
public abstract class BaseActivityForUploadPhoto extends BaseActivity {

    protected void requestPermission(final String permission, String rationale, final int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle("اجازه دسترسی")
                    .setMessage(rationale)
                    .setPositiveButton("باشه", (dialog, which) ->
                            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode))
                    .setNegativeButton("انصراف", null)
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }
}
