// Stand-in for the AppSync client's fetch policies (the real client is not served).
package com.amazonaws.mobileconnectors.appsync.fetcher;

import com.apollographql.apollo.fetcher.ResponseFetcher;

public final class AppSyncResponseFetchers {
    /** The store only; a query it does not hold answers with no data. */
    public static final ResponseFetcher CACHE_ONLY = new ResponseFetcher() { };
    /** The server only; the answer is written to the store. */
    public static final ResponseFetcher NETWORK_ONLY = new ResponseFetcher() { };
    /** The store, else the server (whose answer is written to the store). */
    public static final ResponseFetcher CACHE_FIRST = new ResponseFetcher() { };

    private AppSyncResponseFetchers() {
    }
}
