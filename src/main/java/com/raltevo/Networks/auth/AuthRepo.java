package com.raltevo.Networks.auth;

import android.content.Context;

import com.raltevo.Managers.RaltevoRepository;
import com.raltevo.Models.DeviceInfo;
import com.raltevo.Models.GETServices.organization.OrganizationResponse;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.authentication.AccessTokenForRegistrationRequestModel;
import com.raltevo.Models.POSTServices.authentication.AccessTokenForRegistrationResponseModel;
import com.raltevo.Models.POSTServices.authentication.CheckIdentityRequestModel;
import com.raltevo.Models.POSTServices.authentication.LoginRequestModel;
import com.raltevo.Models.POSTServices.authentication.LoginResponseModel;
import com.raltevo.Models.POSTServices.authentication.PublicRegistrationRequestModel;
import com.raltevo.Models.POSTServices.authentication.RegistrationRequestModel;
import com.raltevo.Models.POSTServices.authentication.ResetPasswordRequestModel;
import com.raltevo.Models.POSTServices.authentication.VerifyMobileRequest;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every method wraps an AuthServer call the same way: a cold Observable, the request on the io
 * scheduler, and results on the main thread. Non-2xx responses arrive as onError rather than
 * onNext.
 */
public class AuthRepo {

    /**
     * Sends register user request to the server.
     *
     * @param context
     * @param registrationRequestModel is the information that needs to be sent to the server
     * @return
     */
    public static Observable<Void> registerUser(Context context, RegistrationRequestModel registrationRequestModel) {
        // With Observable<Void> the response body is not parsed, so callers only learn success or
        // failure.
        return RaltevoRepository.using(AuthServer.class, context)
                .registerUser(registrationRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * Sends register user request to the server.
     *
     * @param context
     * @param registrationRequestModel is the information that needs to be sent to the server
     * @return
     */
    public static Observable<Void> registerUserPublic(Context context, PublicRegistrationRequestModel registrationRequestModel) {
        // This uses the same register endpoint as registerUser. Only the request model differs.
        return RaltevoRepository.using(AuthServer.class, context)
                .registerUserPublic(registrationRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * Sending check email request to the server!
     *
     * @param context
     * @param userEmail
     * @return
     */
    public static Observable<GlobalRespone> checkEmail(Context context, String userEmail) {
        // The email goes into the path and is percent-encoded. A null email fails the call before
        // anything is sent.
        return RaltevoRepository.using(AuthServer.class, context)
                .checkIsEmailExist(userEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * Sending login request to the server!
     *
     * @param context
     * @param loginRequestModel
     * @return
     */
    public static Observable<LoginResponseModel> login(Context context, LoginRequestModel loginRequestModel) {
        // This posts to the same authenticate path as getAccessTokenForRegistration, but parses
        // the reply as LoginResponseModel.
        return RaltevoRepository.using(AuthServer.class, context)
                .login(loginRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }


    /**
     * Sending resetPassword request to the server!
     *
     * @param context
     * @param resetPasswordRequestModel
     * @return
     */
    public static Observable<GlobalRespone> resetPassword(Context context, ResetPasswordRequestModel resetPasswordRequestModel) {
        return RaltevoRepository.using(AuthServer.class, context)
                .resetPassword(resetPasswordRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * Sending getOrganizationList request to the server!
     *
     * @param context
     * @return
     */
    public static Observable<OrganizationResponse> getOrganizationList(Context context) {
        // This fetches the first page only. Later pages go through the overload that takes
        // nextPage.
        return RaltevoRepository.using(AuthServer.class, context)
                .getOrganizationList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * Sending getOrganizationList request to the server!
     *
     * @param context
     * @param nextPage
     * @return
     */
    public static Observable<OrganizationResponse> getOrganizationList(Context context, String nextPage) {
        // nextPage replaces the whole URL: an absolute URL is used as is, and a relative one
        // resolves against the base URL. Null is not accepted.
        return RaltevoRepository.using(AuthServer.class, context)
                .getOrganizationList(nextPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * Sending checkIdentity request to the server!
     *
     * @param context
     * @param checkIdentityRequestModel
     * @return
     */
    public static Observable<GlobalRespone> checkIdentity(Context context, CheckIdentityRequestModel checkIdentityRequestModel) {
        return RaltevoRepository.using(AuthServer.class, context)
                .checkIdentity(checkIdentityRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * Sending verify mobile request to the server!
     *
     * @param context
     * @param verifyMobileRequest
     * @return
     */
    public static Observable<GlobalRespone> verifyMobile(Context context, VerifyMobileRequest verifyMobileRequest) {
        return RaltevoRepository.using(AuthServer.class, context)
                .verifyMobile(verifyMobileRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }


    /**
     * Sending getAccessTockenForRegistration request to the server!
     *
     * @param context
     * @param accessTokenForRegistrationRequestModel
     * @return
     */
    public static Observable<AccessTokenForRegistrationResponseModel> getAccessTokenForRegistration(Context context, AccessTokenForRegistrationRequestModel accessTokenForRegistrationRequestModel) {
        // This sends to authenticate, the login path, with a different request and response model.
        return RaltevoRepository.using(AuthServer.class, context)
                .getAccessTokenForRegistration(accessTokenForRegistrationRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }


    /**
     * update device info
     *
     * @param context
     * @param deviceInfo
     * @param userID
     * @return
     */
    public static Observable<GlobalRespone> updateDeviceInfo(Context context, DeviceInfo deviceInfo, String userID) {
        // deviceInfo becomes the PATCH body and userID fills user/{userId}.
        return RaltevoRepository.using(AuthServer.class, context)
                .updateDeviceInfo(deviceInfo, userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }
}
