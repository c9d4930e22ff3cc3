// Stand-in for the AppSync/Apollo client's call type (the real client is not served): one operation, run once.
package com.apollographql.apollo;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloHttpException;

import javax.annotation.Nonnull;

public interface GraphQLCall<T> {

    /** Runs the operation off the calling thread; the callback answers on a worker thread. */
    void enqueue(Callback<T> callback);

    abstract class Callback<T> {
        public abstract void onResponse(@Nonnull Response<T> response);

        public abstract void onFailure(@Nonnull ApolloException e);

        /** A non-2xx answer of the server; by default it is a failure like any other. */
        public void onHttpError(@Nonnull ApolloHttpException e) {
            onFailure(e);
        }
    }
}
