/*
 * Adapts an Apollo GraphQL callback to an RxJava SingleEmitter for a training feedback entity.
 * Success emits that entity's training history id, and failure emits the ApolloException.
 */
package com.dorbelix.accountkit.data.db;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.dorbelix.accountkit.data.entity.TrainingFeedbackEntity;

import io.reactivex.SingleEmitter;

import javax.annotation.Nonnull;

class CreateTrainingFeedbackCallback extends GraphQLCall.Callback {
    final DefaultTrainingHandler handler;
    final SingleEmitter emitter;
    final TrainingFeedbackEntity trainingFeedbackEntity;

    CreateTrainingFeedbackCallback(DefaultTrainingHandler handler, SingleEmitter emitter, TrainingFeedbackEntity trainingFeedbackEntity) {
        this.handler = handler;
        this.emitter = emitter;
        this.trainingFeedbackEntity = trainingFeedbackEntity;
    }

    @Override
    public void onResponse(@Nonnull Response response) {
        // The id comes from the entity passed in at construction, not from the response, which is
        // never read.
        emitter.onSuccess(trainingFeedbackEntity.getTrainingHistoryId());
    }

    @Override
    public void onFailure(@Nonnull ApolloException e) {
        // tryOnError does nothing once the Single is disposed.
        emitter.tryOnError(e);
    }
}
