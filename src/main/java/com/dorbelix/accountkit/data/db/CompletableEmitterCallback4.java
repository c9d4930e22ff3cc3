/*
 * Adapts Apollo's callback to a CompletableEmitter, completing on a response and erroring on
 * failure.
 */
package com.dorbelix.accountkit.data.db;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import io.reactivex.CompletableEmitter;

import javax.annotation.Nonnull;

class CompletableEmitterCallback4 extends GraphQLCall.Callback {
    final DefaultTrainingHandler handler;
    final CompletableEmitter emitter;

    CompletableEmitterCallback4(DefaultTrainingHandler handler, CompletableEmitter emitter) {
        this.handler = handler;
        this.emitter = emitter;
    }

    @Override
    public void onResponse(@Nonnull Response response) {
        // Response contents are ignored; any reply, even one with GraphQL errors, counts as
        // success.
        emitter.onComplete();
    }

    @Override
    public void onFailure(@Nonnull ApolloException e) {
        // tryOnError avoids RxJava's global error handler if the subscriber has already disposed.
        emitter.tryOnError(e);
    }
}
