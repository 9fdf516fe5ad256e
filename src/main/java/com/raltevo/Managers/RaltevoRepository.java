/*
 * Creates a Retrofit implementation of any API interface that talks to
 * NetworkConsts.RaltevoURLBeingUsed and sends bearer-token and Accept headers on every request.
 * Each using call derives a new client from baseClient and builds a new Retrofit, so nothing is
 * cached; callers decide whether to keep the returned service.
 */
package com.raltevo.Managers;

import android.content.Context;

import com.raltevo.Networks.NetworkConsts;
import com.raltevo.Utils.UserManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the Repos on NetworkConsts.RaltevoURLBeingUsed (read at each
 * call), sending the stored access token as ImageUploader does.
 */
public class RaltevoRepository {

    // one connection pool and dispatcher for every service
    private static final OkHttpClient baseClient = new OkHttpClient.Builder()
            .connectTimeout(NetworkConsts.timeOut, TimeUnit.MILLISECONDS)
            .readTimeout(NetworkConsts.timeOut, TimeUnit.MILLISECONDS)
            .writeTimeout(NetworkConsts.timeOut, TimeUnit.MILLISECONDS)
            .build();

    public static <T> T using(Class<T> service, Context context) {

        OkHttpClient client = baseClient.newBuilder()
                .addInterceptor(chain -> {
                    // Runs once per request, so the token is read again each time; header replaces
                    // any value of the same name that the service method already set.
                    Request request = chain.request().newBuilder()
                            .header("Authorization", "Bearer " + UserManager.getUserAccessToken(context))
                            .header("Accept", "application/vnd.raltevo-api.v4+json")
                            .build();
                    return chain.proceed(request);
                })
                .build();

        // Retrofit rejects a base URL whose path does not end in a slash, and the observables from
        // this call adapter run on whichever thread subscribes.
        return new Retrofit.Builder()
                .baseUrl(NetworkConsts.RaltevoURLBeingUsed)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }
}
