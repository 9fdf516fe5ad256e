/*
 * Callback fired when a request card is tapped, with its request id.
 */
package com.raltevo.adapters.MyRidesAndMyRequestsResult.MyRequestsResultCards;

public interface OnMyRequestsResultCardListener {
    void onMyRequestsResultCardsSelected(String requestId);
}
