package com.raltevo.adapters.MyRidesAndMyRequestsResult.MyRidesResultCards;

/**
 * Callbacks from ride cards. Only payment and card selection carry ride data; fairAmount is a
 * boxed Double, so unboxing it needs a null check.
 */
public interface OnMyRidesResultCardListener {

    //On get or pay fair selected
    void onMyRidesGetOrPayFairSelected(String driverId, String driverName, String driverImage, Double fairAmount, boolean isTripFinished);

    //On finish selected
    void onMyRidesFinisshSelected();

    //On delete selected
    void onMyRidesDeleteSelected();

    //On selected
    void onMyRidesResultCardsSelected(String rideId);
}
