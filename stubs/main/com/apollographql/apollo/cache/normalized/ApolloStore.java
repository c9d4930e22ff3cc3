// Stand-in for the Apollo client's normalized store (the real client is not served): in memory, the
// query root's fields keyed by field name and arguments, each holding the answer tree under it.
package com.apollographql.apollo.cache.normalized;

import com.apollographql.apollo.api.Operation;

import java.util.LinkedHashMap;
import java.util.Map;

public class ApolloStore {
    private final Map<String, Object> queryRoot = new LinkedHashMap<>();

    /** Writes the operation's data as if the server had answered it. */
    public <D extends Operation.Data, T, V extends Operation.Variables> ApolloStoreOperation<Boolean> write(
            final Operation<D, T, V> operation, final D data) {
        return () -> {
            merge(StoreRecords.write(data, operation.variables()));
            return Boolean.TRUE;
        };
    }

    public ApolloStoreOperation<Boolean> clearAll() {
        return () -> {
            synchronized (queryRoot) {
                queryRoot.clear();
            }
            return Boolean.TRUE;
        };
    }

    /** Puts the given root fields in, replacing the same keys. */
    public void merge(Map<String, Object> fields) {
        synchronized (queryRoot) {
            queryRoot.putAll(fields);
        }
    }

    /** The operation's data read from the store, or null when a field it needs is not there. */
    public <D extends Operation.Data> D read(Operation<D, ?, ?> operation) {
        Map<String, Object> snapshot;
        synchronized (queryRoot) {
            snapshot = new LinkedHashMap<>(queryRoot);
        }
        try {
            return operation.responseFieldMapper().map(new StoreRecords.Reader(snapshot, operation.variables(), true));
        } catch (StoreRecords.Missing e) {
            return null;
        }
    }
}
