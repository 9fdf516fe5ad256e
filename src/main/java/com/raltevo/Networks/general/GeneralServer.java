/*
 * Declares the Retrofit endpoint that posts a SupportRequest as the request body to /support and
 * returns a GlobalRespone observable.
 */
package com.raltevo.Networks.general;

import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.support.SupportRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface GeneralServer {
    String support = "/support";

    @POST(support)
    Observable<GlobalRespone> sendSupportMessage(@Body SupportRequest supportRequest);
}
