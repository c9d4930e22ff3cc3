// Stand-in for the Apollo client's fetch policy type (the real client is not served).
package com.apollographql.apollo.fetcher;

public interface ResponseFetcher {
}
