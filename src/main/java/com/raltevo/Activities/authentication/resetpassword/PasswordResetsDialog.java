/*
 * Shows the password-reset confirmation layout as a dialog with no title bar and closes it when
 * its OK button is tapped. In onCreate, the window feature is requested, the content view is set,
 * the window is sized and ButterKnife is bound, in that order. ButterKnife's generated binding
 * then finds btnOk in the decor view and routes its clicks to btnOkClicked, so binding has to
 * follow setContentView.
 */
package com.raltevo.Activities.authentication.resetpassword;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltevo.R;
import com.raltevo.Utils.ScreenUtils;

public class PasswordResetsDialog extends Dialog {

    public PasswordResetsDialog(@NonNull Context context) {
        super(context);
    }

    public PasswordResetsDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected PasswordResetsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Android only accepts window features before content is added, so this has to stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_password_resets);

        //set width and height
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            getWindow().setLayout(
                    ScreenUtils.getScreenWidth(getContext()) / 2
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            getWindow().setLayout(
                    ScreenUtils.getScreenHeight(getContext()) / 2
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Binding here finds btnOk in the content set above and attaches the click handler.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnOk)
    void btnOkClicked() {
        this.dismiss();
    }
}
