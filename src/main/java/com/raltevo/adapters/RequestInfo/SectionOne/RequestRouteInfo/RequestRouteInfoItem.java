/*
 * Route row for the core adapter. It copies the origin and destination strings into their text
 * views, and exposes the destination as its data.
 */
package com.raltevo.adapters.RequestInfo.SectionOne.RequestRouteInfo;

import com.raltevo.R;

import ir.draberex.coreadapter.CoreItem;

public class RequestRouteInfoItem implements CoreItem<RequestRouteInfoHolder, String> {

    private String requestOrigin;
    private String requestDestination;

    public RequestRouteInfoItem() {
    }

    public RequestRouteInfoItem(String requestOrigin, String requestDestination) {
        this.requestOrigin = requestOrigin;
        this.requestDestination = requestDestination;
    }

    /**
     * The no-argument constructor leaves both strings null, and those nulls are passed to setText
     * as they are.
     */
    @Override
    public void bind(RequestRouteInfoHolder viewHolder) {
        viewHolder.tvRequestInfoOrigin.setText(requestOrigin);
        viewHolder.tvRequestInfoDestination.setText(requestDestination);
    }

    @Override
    public int getLayout() {
        return R.layout.content_request_route;
    }

    /**
     * The destination alone serves as the data value, not the origin.
     */
    @Override
    public String getData() {
        return requestDestination;
    }
}
