/*
 * Declares the Retrofit endpoints for vehicles, each returning an Observable of GlobalRespone.
 */
package com.raltevo.Networks.car;

import com.raltevo.Models.GlobalRespone;
import com.raltevo.Models.POSTServices.car.CreateVehicleModel;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface CarServer {
    String createVehicle = "/vehicle";
    String updateVehicle = "/vehicle/{vehicleId}";

    @POST(createVehicle)
    Observable<GlobalRespone> createVehicle(@Body CreateVehicleModel createVehicleModel);

    @PATCH(updateVehicle)
    Observable<GlobalRespone> updateVehicle(@Body CreateVehicleModel createVehicleModel, @Path("vehicleId") String vehicleId);

    /**
     * Same path as the update; removal differs only by HTTP method.
     */
    @DELETE(updateVehicle)
    Observable<GlobalRespone> removeVehicle(@Path("vehicleId") String vehicleId);


}
