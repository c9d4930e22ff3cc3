/*
 * When the device reports no connection, rewrites each outgoing request so OkHttp answers it only
 * from its cache, accepting a cached answer up to seven days stale.
 */
package com.dorbelix.accountkit.webapi;

import com.dorbelix.develop.App;
import com.dorbelix.utils.Utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Application interceptor: with no network, answers from the HTTP cache (up to a week old).
 */
public class NoNetworkCacheInterceptor implements Interceptor {
    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With onlyIfCached and no usable cache entry, OkHttp returns a 504 response instead of
        // going to the network.
        if (!Utils.isNetworkConnected(App.getInstance())) {
            request = request.newBuilder()
                    .cacheControl(new CacheControl.Builder().onlyIfCached().maxStale(7, TimeUnit.DAYS).build())
                    .build();
        }
        // While connected, the request passes through unchanged.
        return chain.proceed(request);
    }
}
