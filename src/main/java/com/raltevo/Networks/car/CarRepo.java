/*
 * Gives screens static calls to create, update and remove a vehicle. Each one obtains a CarServer
 * instance from RaltevoRepository with the caller's context, runs the request on the Rx IO
 * scheduler and delivers the GlobalRespone on the Android main thread.
 */
package com.raltevo.Networks.car;

import android.content.Context;

import com.raltevo.Managers.RaltevoRepository;
import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.car.CreateVehicleModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarRepo {
    //Create a vehicle
    public static Observable<GlobalRespone> createVehicle(Context context, CreateVehicleModel createVehicleModel) {
        return RaltevoRepository.using(CarServer.class, context).createVehicle(createVehicleModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //Update vehicle data
    public static Observable<GlobalRespone> updateVehicle(Context context, String vehicleId, CreateVehicleModel createVehicleModel) {
        // The service method takes the body first and the id second, the reverse of this method's
        // parameters; the id fills the {vehicleId} path segment.
        return RaltevoRepository.using(CarServer.class, context).updateVehicle(createVehicleModel, vehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //Remove a vehicle
    public static Observable<GlobalRespone> removeVehicle(Context context, String vehicleId) {
        return RaltevoRepository.using(CarServer.class, context).removeVehicle(vehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
