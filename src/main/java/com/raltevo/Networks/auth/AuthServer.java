/*
 * Retrofit declarations for registration, login, password reset, identity and mobile checks,
 * organization lookup and device-info updates. String constants hold the relative paths shared by
 * the annotations.
 */
package com.raltevo.Networks.auth;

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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

import rx.Observable;

public interface AuthServer {

    /**
     * None of these has a leading slash, so each is resolved under the base URL's path.
     */
    String register = "register";
    String checkEmail = "register/{userEmail}";
    String login = "authenticate";
    String resetPassword = "reset-password";
    String organization = "organization";
    String checkIdentity = "check-identity";
    String verifyMobile = "verify-mobile";

    /**
     * A Void response type means the reply body is discarded, and callers learn only success or
     * failure.
     */
    @POST(register)
    Observable<Void> registerUser(@Body RegistrationRequestModel registrationRequestModel);

    /**
     * Same register path as registerUser, differing only in the body model.
     */
    @POST(register)
    Observable<Void> registerUserPublic(@Body PublicRegistrationRequestModel registrationRequestModel);

    /**
     * The email becomes a path segment, which Retrofit percent-encodes as needed.
     */
    @GET(checkEmail)
    Observable<GlobalRespone> checkIsEmailExist(@Path("userEmail") String email);


    @POST(login)
    Observable<LoginResponseModel> login(@Body LoginRequestModel loginRequestModel);

    @POST(resetPassword)
    Observable<GlobalRespone> resetPassword(@Body ResetPasswordRequestModel resetPasswordRequestModel);

    @GET(organization)
    Observable<OrganizationResponse> getOrganizationList();

    /**
     * The given string replaces the whole relative path, so a full next-page address is used as is
     * while a relative one is resolved against the base URL.
     */
    @GET
    Observable<OrganizationResponse> getOrganizationList(@Url String nextPage);

    @POST(checkIdentity)
    Observable<GlobalRespone> checkIdentity(@Body CheckIdentityRequestModel checkIdentityRequestModel);

    @POST(verifyMobile)
    Observable<GlobalRespone> verifyMobile(@Body VerifyMobileRequest verifyMobileRequest);

    /**
     * Posts to the same authenticate path as login, but maps the reply to a separate response
     * model.
     */
    @POST(login)
    Observable<AccessTokenForRegistrationResponseModel> getAccessTokenForRegistration(@Body AccessTokenForRegistrationRequestModel accessTokenForRegistrationRequestModel);

    /**
     * The body comes first in the signature, and this works because Retrofit matches arguments by
     * annotation, not by position.
     */
    @PATCH("user/{userId}")
    Observable<GlobalRespone> updateDeviceInfo(@Body DeviceInfo deviceInfo, @Path("userId") String userId);
}
