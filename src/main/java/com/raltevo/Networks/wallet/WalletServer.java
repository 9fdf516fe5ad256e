/*
 * Declares the Retrofit wallet routes that WalletRepo uses: debit cards under /debit-card,
 * payments under /payment, and posts for redeem and promotion codes. The path strings are
 * interface constants so the annotations can reference them, and each method returns an RxJava 1
 * Observable.
 */
package com.raltevo.Networks.wallet;

import com.raltevo.Models.GETServices.payment.PaymentRespone;
import com.raltevo.Models.GETServices.wallet.creditcard.CreditCardRespone;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.wallet.ChargeAccountModel;
import com.raltevo.Models.POSTServices.wallet.ChargeAccountResponse;
import com.raltevo.Models.POSTServices.wallet.PromotionModel;
import com.raltevo.Models.POSTServices.wallet.PromotionResponseModel;
import com.raltevo.Models.POSTServices.wallet.RedeemRequestModel;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface WalletServer {

    /**
     * Two methods use this path, POST to charge and GET to list, and only the HTTP method tells
     * them apart.
     */
    String payment = "/payment";
    String redeem = "/redeem";
    String promotionCode = "/promotion-code";
    String getCard = "/debit-card";
    String removeCard = "/debit-card/{cardId}";

    @DELETE(WalletServer.removeCard)
    Observable<GlobalRespone> removeCard(@Path("cardId") String cardId);

    @POST(WalletServer.promotionCode)
    Observable<PromotionResponseModel> sendPromotionCode(@Body PromotionModel promotionModel);

    @POST(WalletServer.payment)
    Observable<ChargeAccountResponse> chargeAccount(@Body ChargeAccountModel chargeAccountModel);

    @GET(WalletServer.payment)
    Observable<PaymentRespone> getPayments();

    @POST(WalletServer.redeem)
    Observable<GlobalRespone> redeem(@Body RedeemRequestModel redeemRequestModel);

    @GET(WalletServer.getCard)
    Observable<CreditCardRespone> getUserCards();

}
