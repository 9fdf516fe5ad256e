/*
 * Callback that a card item calls with the request id when its card is tapped.
 */
package com.raltevo.adapters.RidesAndRequestsSearchResult.RequestSearchResultCard;

public interface OnRequestSearchResultCardsListener {
    void onRequestSearchResultCardsSelected(String requestId);
}
