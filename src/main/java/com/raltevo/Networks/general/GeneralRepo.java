/*
 * Sends a support request through the GeneralServer service obtained from RaltevoRepository. The
 * call runs on the IO scheduler and the GlobalRespone is emitted on the Android main thread, so
 * subscribers can update views directly.
 */
package com.raltevo.Networks.general;

import android.content.Context;

import com.raltevo.Managers.RaltevoRepository;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.support.SupportRequest;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GeneralRepo {
    public static Observable<GlobalRespone> sendSupportMessage(Context context, SupportRequest supportRequest) {
        return RaltevoRepository.using(GeneralServer.class, context).sendSupportMessage(supportRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
