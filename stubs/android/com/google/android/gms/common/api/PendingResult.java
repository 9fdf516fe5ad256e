/*
 * Stand-in for play-services-base's PendingResult (the Play services app can't be had here): a
 * result that is delivered to the callback on the main thread, later, as a real client does.
 */
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {

    public abstract void setResultCallback(ResultCallback<? super R> callback);

    public abstract void cancel();
}
