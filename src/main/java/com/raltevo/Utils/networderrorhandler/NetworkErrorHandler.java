/*
 * Turns errors from network calls into feedback shown on the given context. showError passes an
 * HttpException to getErrorBodyAsGlobalResponse. That method logs the user out on a 401 outside
 * the login and registration screens, shows a fixed dialog on any 5xx, and otherwise parses the
 * error body JSON into a GlobalRespone. showError then displays that response in a WarningDialog.
 * An IOException gets a snackbar instead. handleUserAccessToken applies only the 401 and 5xx
 * rules, and errorCode reduces any throwable to a status number.
 */
package com.raltevo.Utils.networderrorhandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.raltevo.Activities.authentication.AuthenticationActivity;
import com.raltevo.Activities.authentication.login.LoginActivity;
import com.raltevo.Activities.authentication.registration.organization.OrganizationRegisterActivity;
import com.raltevo.Activities.authentication.registration.publicregistration.PublicRegistrationActivity;
import com.raltevo.Managers.DatabaseHandler;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.R;
import com.raltevo.RSApplication;
import com.raltevo.Utils.UserManager;
import com.raltevo.Views.Widgets.CustomSnackBar;
import com.raltevo.WarningDialog;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

public class NetworkErrorHandler {
    Context context;

    public NetworkErrorHandler(Context context) {
        this.context = context;
    }

    /**
     * Throwables that are neither HttpException nor IOException are ignored, and a null result
     * (401 logout, 5xx, unreadable body) adds no second dialog.
     */
    public void showError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            final GlobalRespone globalRespone = getErrorBodyAsGlobalResponse(throwable);
            if (globalRespone != null) {
                showErrorDialog(globalRespone);
            }
        }else if (throwable instanceof IOException) {
            showNoNetworkError();
        }
    }

    /**
     * On these screens a 401 does not log out; it falls through to body parsing, so its server
     * message is shown.
     */
    private boolean isContextInsteadOfAuthenticationActivity() {
        return context instanceof LoginActivity
                || context instanceof PublicRegistrationActivity
                || context instanceof OrganizationRegisterActivity;
    }
    /**
     * Returns null for non-HTTP errors, a missing error body, a 401 logout or any 5xx. Example: a
     * 422 whose body is {"title":..,"detail":..} comes back parsed, and so does a 401 on a login
     * screen.
     */
    public GlobalRespone getErrorBodyAsGlobalResponse(Throwable throwable){
        GlobalRespone globalRespone = null;
        if (throwable instanceof HttpException){
            if (((HttpException) throwable).response() != null
                    && ((HttpException) throwable).response().errorBody() != null){
                if (((HttpException) throwable).code() == 401 && !isContextInsteadOfAuthenticationActivity()) {
                    shootOutUserFromApp();
                } else if (((HttpException) throwable).code() >= 500) {
                    GlobalRespone serverError = new GlobalRespone();
                    serverError.setTitle("خطای سرویس دهنده");
                    serverError.setDetail("سرویس دهنده هم اکنون توانایی پاسخ به این در خواست را ندارد");
                    showErrorDialog(serverError);

                } else {
                    try {
                        // An OkHttp error body can be read only once, so a later call for the same
                        // exception will not get this JSON again.
                        String errorJson = ((HttpException) throwable).response().errorBody().string();
                        globalRespone = new Gson().fromJson(errorJson, GlobalRespone.class);
                    } catch (IOException | JsonParseException e) {
                        // unreadable error body: no response to return
                    }
                }
            }
        }
        return globalRespone;

    }

    /**
     * The dialog needs a context that can show windows, normally an Activity.
     */
    private void showErrorDialog(GlobalRespone globalRespone) {
        WarningDialog warningDialog = new WarningDialog(context,
                globalRespone.getTitle(),
                globalRespone.getDetail(),
                context.getString(R.string.ok),
                null);
        warningDialog.show();

    }

    private void showNoNetworkError() {
        CustomSnackBar.showSnackbar(context, "خطا در اتصال به اینترنت!!");
    }

    /**
     * Returns 0 for anything that is not an HttpException, including network failures.
     */
    public int errorCode(Throwable throwable){
        if (throwable  instanceof HttpException){
            return ((HttpException) throwable).code();
        }else {
            return 0;
        }
    }

    /**
     * Clears the route, place and notice tables and the stored user data before opening the
     * authentication screen.
     */
    private void shootOutUserFromApp() {
        DatabaseHandler databaseHandler = new DatabaseHandler(context);
        databaseHandler.deleteRouteInfoRecords();
        databaseHandler.deletePlacesInfoRecords();
        RSApplication.getInstance().getDbHandler().getNoticeTable().deleteAll();
        UserManager.clearAll(context);

        Intent passengerIntent = new Intent(context, AuthenticationActivity.class);
        // NEW_TASK with CLEAR_TASK removes the existing back stack, so Back cannot return to
        // screens of the logged-out user.
        passengerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(passengerIntent);
        // A non-Activity context has nothing to finish.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Unlike showError, this shows no message for 4xx codes other than a 401, and a 401 on login
     * or registration screens does nothing here.
     */
    public void handleUserAccessToken(Throwable throwable) {
        if (throwable instanceof HttpException) {
            if (((HttpException) throwable).code() == 401 && !isContextInsteadOfAuthenticationActivity()) {
                shootOutUserFromApp();
            }
            if (((HttpException) throwable).code() >= 500) {
                GlobalRespone globalRespone = new GlobalRespone();
                globalRespone.setTitle("خطای سرویس دهنده");
                globalRespone.setDetail("سرویس دهنده هم اکنون توانایی پاسخ به این در خواست را ندارد");
                showErrorDialog(globalRespone);
            }
        }
    }
}
