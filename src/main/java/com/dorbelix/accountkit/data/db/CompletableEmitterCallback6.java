/*
 * Wraps a CompletableEmitter so an Apollo GraphQL call can drive an RxJava Completable.
 */
package com.dorbelix.accountkit.data.db;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import io.reactivex.CompletableEmitter;

import javax.annotation.Nonnull;

class CompletableEmitterCallback6 extends GraphQLCall.Callback {
    final DefaultTrainingHandler handler;
    final CompletableEmitter emitter;

    CompletableEmitterCallback6(DefaultTrainingHandler handler, CompletableEmitter emitter) {
        this.handler = handler;
        this.emitter = emitter;
    }

    @Override
    public void onResponse(@Nonnull Response response) {
        // Any response completes, whatever it holds, including GraphQL errors in its body.
        emitter.onComplete();
    }

    @Override
    public void onFailure(@Nonnull ApolloException e) {
        // The ApolloException reaches subscribers via tryOnError, which does nothing once the
        // subscriber has disposed.
        emitter.tryOnError(e);
    }
}
