// Stand-in for the Apollo store's deferred operation (the real client is not served).
package com.apollographql.apollo.cache.normalized;

import com.apollographql.apollo.exception.ApolloException;

public interface ApolloStoreOperation<T> {
    T execute() throws ApolloException;
}
