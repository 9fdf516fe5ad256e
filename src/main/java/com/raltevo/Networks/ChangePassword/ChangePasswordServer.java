/*
 * Retrofit service definition that backs ChangePasswordRepo.
 */
package com.raltevo.Networks.ChangePassword;

import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.ChangePassword.ChangePasswordModel;

import retrofit2.http.Body;
import retrofit2.http.PUT;

import rx.Observable;

public interface ChangePasswordServer {

    /**
     * The whole ChangePasswordModel is serialized as the PUT request body.
     */
    @PUT("user/change-password")
    Observable<GlobalRespone> changePassword(@Body ChangePasswordModel changePasswordModel);

}
