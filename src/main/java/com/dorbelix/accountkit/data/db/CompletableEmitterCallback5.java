/*
 * Signals a Completable from an Apollo GraphQL callback: completion on a response, an error on
 * failure.
 */
package com.dorbelix.accountkit.data.db;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import io.reactivex.CompletableEmitter;

import javax.annotation.Nonnull;

class CompletableEmitterCallback5 extends GraphQLCall.Callback {
    final DefaultTrainingHandler handler;
    final CompletableEmitter emitter;

    CompletableEmitterCallback5(DefaultTrainingHandler handler, CompletableEmitter emitter) {
        this.handler = handler;
        this.emitter = emitter;
    }

    @Override
    public void onResponse(@Nonnull Response response) {
        // Completion needs only that a response arrived; its data and errors are not checked.
        emitter.onComplete();
    }

    @Override
    public void onFailure(@Nonnull ApolloException e) {
        // Errors after disposal are dropped by tryOnError rather than sent to RxJava's global
        // handler.
        emitter.tryOnError(e);
    }
}
