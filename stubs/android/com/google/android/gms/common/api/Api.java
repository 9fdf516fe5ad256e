/*
 * Stand-in for play-services-base's Api (the Play services app can't be had here): an API that
 * GoogleApiClient.Builder.addApi takes.
 */
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {

    public interface ApiOptions {
        interface NotRequiredOptions extends ApiOptions {
        }

        final class NoOptions implements NotRequiredOptions {
            private NoOptions() {
            }
        }
    }
}
