/*
 * Gathers the data for creating a vehicle: insurance and plate numbers, color, year, a vehicle id,
 * and the URLs of insurance and driving-license photos. All are strings set through setters, and
 * nothing here checks that any of them is present or well formed.
 */
package com.raltevo.Models.POSTServices.car;

public class CreateVehicleModel {

    private String insurance_number;
    private String color;
    private String plate_number;
    /**
     * Year is a String, so no numeric range is checked here.
     */
    private String year;
    private String vehicle_id;
    /**
     * These two hold URL strings, not image bytes; a mapper that goes by field names sends the
     * mixed-case URL suffix unchanged.
     */
    private String car_insurance_photoURL;
    private String driving_license_photoURL;

    public String getDriving_license_photoURL() {
        return driving_license_photoURL;
    }

    public void setDriving_license_photoURL(String driving_license_photoURL) {
        this.driving_license_photoURL = driving_license_photoURL;
    }

    public String getCar_insurance_photoURL() {
        return car_insurance_photoURL;
    }

    public void setCar_insurance_photoURL(String car_insurance_photoURL) {
        this.car_insurance_photoURL = car_insurance_photoURL;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getInsurance_number() {
        return insurance_number;
    }

    public void setInsurance_number(String insurance_number) {
        this.insurance_number = insurance_number;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
