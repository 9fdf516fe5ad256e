/*
 * Exposes the wallet endpoints of WalletServer as static methods. Each method gets the service
 * from RaltevoRepository.using with the given Context and returns an Observable that runs the
 * request on the IO scheduler and delivers its result on the Android main thread. No request is
 * made until the returned Observable is subscribed. WalletRepo itself keeps no fields, so its
 * methods have no required call order.
 */
package com.raltevo.Networks.wallet;

import android.content.Context;

import com.raltevo.Managers.RaltevoRepository;
import com.raltevo.Models.GETServices.payment.PaymentRespone;
import com.raltevo.Models.GETServices.wallet.creditcard.CreditCardRespone;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.wallet.ChargeAccountModel;
import com.raltevo.Models.POSTServices.wallet.ChargeAccountResponse;
import com.raltevo.Models.POSTServices.wallet.PromotionModel;
import com.raltevo.Models.POSTServices.wallet.PromotionResponseModel;
import com.raltevo.Models.POSTServices.wallet.RedeemRequestModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WalletRepo {

    /**
     * Posts the charge model to /payment, the same path that getPayments reads with GET.
     */
    public static Observable<ChargeAccountResponse> chargeAccount(Context context, ChargeAccountModel chargeAccountModel) {

        return RaltevoRepository.using(WalletServer.class, context)
                .chargeAccount(chargeAccountModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Lists payments with GET /payment and takes no request arguments.
     */
    public static Observable<PaymentRespone> getPayments(Context context) {

        return RaltevoRepository.using(WalletServer.class, context)
                .getPayments().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the redeem model to /redeem and returns the generic response.
     */
    public static Observable<GlobalRespone> redeem(Context context, RedeemRequestModel redeemRequestModel) {

        return RaltevoRepository.using(WalletServer.class, context)
                .redeem(redeemRequestModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public static Observable<CreditCardRespone> getUserCards(Context context) {

        return  RaltevoRepository.using(WalletServer.class, context)
                .getUserCards().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * cardId fills the {cardId} segment of DELETE /debit-card/{cardId}.
     */
    public static Observable<GlobalRespone> removeCard(Context context, String cardId) {

        return  RaltevoRepository.using(WalletServer.class, context)
                .removeCard(cardId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the promotion model to /promotion-code and returns its typed response.
     */
    public static Observable<PromotionResponseModel> sendPromotionCode(Context context, PromotionModel promotionModel) {

        return RaltevoRepository.using(WalletServer.class, context)
                .sendPromotionCode(promotionModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

}
