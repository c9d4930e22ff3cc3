/*
 * Produces a VideosApi service the same way: each build makes a new ApiClient, adds the stored
 * interceptor only when it is non-null, then creates the service.
 */
package com.dorbelix.sdk.webapi;

import com.dorbelix.sdk.webapi.api.VideosApi;

import okhttp3.Interceptor;

public class VideosApiBuilder {

    private Interceptor mInterceptor;

    public VideosApiBuilder setHttpBasicAuthInterceptor(Interceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public VideosApi build() {
        ApiClient apiClient = new ApiClient();
        if (mInterceptor != null) {
            apiClient.getOkBuilder().addInterceptor(mInterceptor);
        }
        return apiClient.createService(VideosApi.class);
    }
}
