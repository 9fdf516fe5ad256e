/*
 * Part of the stand-in for the Play-services Places SDK (play-services-places is not served here):
 * what PlaceBuffer and AutocompletePredictionBuffer share, a successful result holding a list.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.List;

abstract class ResultBuffer<T> implements Result, Releasable {

    private final List<T> items;

    ResultBuffer(List<T> items) {
        this.items = items;
    }

    @Override
    public Status getStatus() {
        return Status.RESULT_SUCCESS;
    }

    public int getCount() {
        return items.size();
    }

    public T get(int position) {
        return items.get(position);
    }

    @Override
    public void release() {
    }
}
