/*
 * Reads, writes, deletes and summarizes a member's training records through an AppSync GraphQL
 * client and its local normalized cache; the records are main sessions, heart-rate samples,
 * scores, course trainings, histories and feedback. Reads page through a query by nextToken inside
 * Single.create and block on each page, then map the generated query items into entity objects
 * that some callers filter or sort. Writes branch on the sign of mEnvironment. Above zero they
 * signal from a cache write, below zero they signal on the server's mutation response, and at zero
 * they do both, with the cache write settling the result first. Each cache write reads the cached
 * query result, appends the new item and writes the whole result back under the same query, inside
 * synchronized methods of this handler. The analysis methods fold main sessions into day, week or
 * month buckets and average training rate and heart rate only over the records that carry them.
 */
package com.dorbelix.accountkit.data.db;

import com.amazonaws.amplify.generated.graphql.CreateCourseTrainingMutation;
import com.amazonaws.amplify.generated.graphql.CreateTrainingFeedbackMutation;
import com.amazonaws.amplify.generated.graphql.CreateTrainingHeartRateMutation;
import com.amazonaws.amplify.generated.graphql.CreateTrainingHistoryMutation;
import com.amazonaws.amplify.generated.graphql.CreateTrainingMainMutation;
import com.amazonaws.amplify.generated.graphql.CreateTrainingScoreMutation;
import com.amazonaws.amplify.generated.graphql.DeleteCourseTrainingMutation;
import com.amazonaws.amplify.generated.graphql.DeleteTrainingFeedbackMutation;
import com.amazonaws.amplify.generated.graphql.DeleteTrainingHeartRateMutation;
import com.amazonaws.amplify.generated.graphql.DeleteTrainingHistoryMutation;
import com.amazonaws.amplify.generated.graphql.DeleteTrainingMainMutation;
import com.amazonaws.amplify.generated.graphql.DeleteTrainingScoreMutation;
import com.amazonaws.amplify.generated.graphql.QueryCourseTrainingsByMemberIdQuery;
import com.amazonaws.amplify.generated.graphql.QueryTrainingFeedbackByMemberIdQuery;
import com.amazonaws.amplify.generated.graphql.QueryTrainingHeartRatesByMemberIdIndexQuery;
import com.amazonaws.amplify.generated.graphql.QueryTrainingHeartRatesByTrainingMainIdQuery;
import com.amazonaws.amplify.generated.graphql.QueryTrainingHistoriesByMemberIdQuery;
import com.amazonaws.amplify.generated.graphql.QueryTrainingMainsByMemberIdIndexQuery;
import com.amazonaws.amplify.generated.graphql.QueryTrainingScoresByMemberIdIndexQuery;
import com.amazonaws.amplify.generated.graphql.QueryTrainingScoresByTrainingMainIdQuery;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import com.dorbelix.accountkit.data.NumberOfDays;
import com.dorbelix.accountkit.data.NumberOfMonths;
import com.dorbelix.accountkit.data.NumberOfWeeks;
import com.dorbelix.accountkit.data.TrainingHandler;
import com.dorbelix.accountkit.data.entity.CourseTrainingEntity;
import com.dorbelix.accountkit.data.entity.TrainingAnalysisEntity;
import com.dorbelix.accountkit.data.entity.TrainingFeedbackEntity;
import com.dorbelix.accountkit.data.entity.TrainingHeartRateEntity;
import com.dorbelix.accountkit.data.entity.TrainingHistoryEntity;
import com.dorbelix.accountkit.data.entity.TrainingHistoryRecordType;
import com.dorbelix.accountkit.data.entity.TrainingMainEntity;
import com.dorbelix.accountkit.data.entity.TrainingScoreEntity;
import com.dorbelix.accountkit.data.entity.VideoTrainingEntity;
import com.dorbelix.utils.DateUtils;
import com.dorbelix.utils.LogUtil;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;

import type.VideoTrainingInput;

/**
 * The client comes from DatabaseBaseHandler through getAWSAppSyncClient(), and most network and
 * fetcher-based calls here hand their GraphQLCall and callback to the inherited post method. The
 * methods that read the cache directly call enqueue on the query themselves.
 */
public class DefaultTrainingHandler extends DatabaseBaseHandler implements TrainingHandler {

    /**
     * The sign of this value picks the write and fetch paths. Positive values use the cache,
     * negative values use the network, and zero uses both. clearAll treats the exact value 1
     * apart. The one-argument constructor leaves it at 0.
     */
    private int mEnvironment = 0;

    /**
     * This is the fetch mode for the lookup and analysis methods that call
     * getAllTrainingMainEntities or getAllCourseTrainingEntities without a flag of their own. true
     * selects CACHE_ONLY and false selects NETWORK_ONLY.
     */
    private boolean isCacheOnly = true;

    /**
     * mEnvironment stays 0 and isCacheOnly stays true. Writes therefore go to both the cache and
     * the server, and lookups read only the cache.
     */
    public DefaultTrainingHandler(AWSAppSyncClient AWSAppSyncClient) {
        super(AWSAppSyncClient);
    }

    /**
     * Only the exact value -1 turns cache-only lookups off. A value such as -2 still gives
     * CACHE_ONLY lookups, while the write methods take the network path because they test only the
     * sign.
     */
    public DefaultTrainingHandler(AWSAppSyncClient AWSAppSyncClient, int environment) {
        super(AWSAppSyncClient);
        mEnvironment = environment;
        if (mEnvironment != -1) {
            isCacheOnly = true;
        } else {
            isCacheOnly = false;
        }
    }

    /**
     * The flag parameter shadows the field and picks the fetcher for every page. The result holds
     * all pages merged and sorted by dateTime ascending.
     */
    @Override
    public Single<ArrayList<TrainingMainEntity>> getAllTrainingMainEntities(final boolean isCacheOnly) {
        // The body runs on the subscribing thread and blocks there once per page. Subscribe on a
        // background scheduler to keep it off the main thread.
        return Single.create(e -> {
            ArrayList<TrainingMainEntity> trainingMainEntities = new ArrayList<>();
            String nextToken = null;
            try {
                while (true) {
                    // blockingGet waits until the callback signals. A transport failure is
                    // rethrown here, and the catch below hands it to the emitter, so one failed
                    // page fails the whole read and no partial list is emitted.
                    Response<QueryTrainingMainsByMemberIdIndexQuery.Data> response = postTrainingMain(nextToken, isCacheOnly).blockingGet();
                    QueryTrainingMainsByMemberIdIndexQuery.Data data = response.data();
                    boolean hasError = response.hasErrors();
                    // A response without data ends paging but still emits whatever earlier pages
                    // gathered. An empty cache under CACHE_ONLY therefore yields an empty list
                    // rather than an error.
                    if (data == null) {
                        break;
                    }
                    LogUtil.dd(data.queryTrainingMainsByMemberIdIndex().items());
                    appendTrainingMainEntity(trainingMainEntities, data.queryTrainingMainsByMemberIdIndex().items());
                    // A null token marks the last page. For example, pages requested with tokens
                    // null, t1 and t2, where the third returns a null token, stop after three
                    // calls.
                    if (data.queryTrainingMainsByMemberIdIndex().nextToken() == null) {
                        break;
                    } else {
                        nextToken = data.queryTrainingMainsByMemberIdIndex().nextToken();
                    }
                }

                // The merged list is sorted in place before it is emitted. If an entity's dateTime
                // is null, the comparison throws, and the catch turns that into an error of the
                // Single.
                e.onSuccess(sortListByDateASC(trainingMainEntities));
            } catch (Exception ex) {
                e.tryOnError(ex);
            }
        });
    }

    /**
     * Each generated item is copied field by field into a new entity and appended in page order.
     * The caller's list is the accumulator that grows across pages.
     */
    private void appendTrainingMainEntity(ArrayList<TrainingMainEntity> trainingMainEntities, List<QueryTrainingMainsByMemberIdIndexQuery.Item> items) {
        for (QueryTrainingMainsByMemberIdIndexQuery.Item item : items) {
            TrainingMainEntity trainingMainEntity = new TrainingMainEntity();
            trainingMainEntity.setTrainingMainId(item.trainingMainId());
            trainingMainEntity.setMemberDeviceMappingId(item.memberDeviceMappingId());
            trainingMainEntity.setVideoId(item.videoId());
            trainingMainEntity.setCalories(item.calories());
            trainingMainEntity.setAverageHeartRate(item.averageHeartRate());
            trainingMainEntity.setTrainingRate(item.trainingRate());
            trainingMainEntity.setTrainingTimeInSeconds(item.trainingTimeInSeconds());
            trainingMainEntity.setFinished(item.isFinished());
            // fileLengthInSeconds and strength are set only when the item carries them. Otherwise
            // the entity keeps its own default for those fields.
            if (item.fileLengthInSeconds() != null) {
                trainingMainEntity.setFileLengthInSeconds(item.fileLengthInSeconds());
            }
            trainingMainEntity.setImageUrl(item.imageUrl());
            trainingMainEntity.setName(item.name());
            if (item.strength() != null) {
                trainingMainEntity.setStrength(item.strength());
            }
            trainingMainEntity.setChannelImageUrl(item.channelImageUrl());
            trainingMainEntity.setOrdinalTrainingTimes(item.ordinalTrainingTimes());
            // Both dates are parsed in one try block. If dateTime fails to parse, createDateTime
            // is not set either, but the entity is still added after the failure is logged.
            try {
                trainingMainEntity.setDateTime(parseISO8601StringToDateTime(item.dateTime()));
                trainingMainEntity.setCreateDateTime(parseISO8601StringToDateTime(item.createDateTime()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            trainingMainEntities.add(trainingMainEntity);
        }
    }

    /**
     * A null nextToken asks for the first page. The flag maps true to CACHE_ONLY and false to
     * NETWORK_ONLY, with no cache-then-network mix.
     */
    private Single<Response<QueryTrainingMainsByMemberIdIndexQuery.Data>> postTrainingMain(final String nextToken, final boolean isCacheOnly) {
        return Single.create(e -> {
            post(getAWSAppSyncClient().query(QueryTrainingMainsByMemberIdIndexQuery.builder()
                    .nextToken(nextToken)
                    .build())
                    .responseFetcher(isCacheOnly ? AppSyncResponseFetchers.CACHE_ONLY :
                            AppSyncResponseFetchers.NETWORK_ONLY),
                    new GraphQLCall.Callback<QueryTrainingMainsByMemberIdIndexQuery.Data>() {
                        @Override
                        public void onResponse(@Nonnull Response<QueryTrainingMainsByMemberIdIndexQuery.Data> response) {
                            // Responses that carry GraphQL errors still arrive as success here.
                            // Callers look only at data() and the nextToken.
                            e.onSuccess(response);
                        }

                        @Override
                        public void onFailure(@Nonnull ApolloException exception) {
                            e.tryOnError(exception);
                        }
                    });
        });
    }

    /**
     * When mEnvironment is exactly 1, only the local store is wiped. Every other value, including
     * 0 and 2, deletes the server records of each type one type after another and leaves the local
     * store as it is.
     */
    @Override
    public Completable clearAll() {
        if (mEnvironment == 1) {
            try {
                // The store clear runs synchronously when clearAll is called, not when the
                // returned Completable is subscribed. A failure is returned as an already failed
                // Completable.
                getAWSAppSyncClient().getStore().clearAll().execute();
            } catch (ApolloException e) {
                e.printStackTrace();
                return Completable.error(e);
            }
            return Completable.complete();
        } else {
            // andThen subscribes each step only after the previous one completes, so each type's
            // list is fetched from the network just before its own deletions. An error stops the
            // remaining types. Scores and heart rates, which the deletes address by
            // trainingMainId, go before the main records.
            return clearOnlineAllTrainingScoreEntities()
                    .andThen(clearOnlineAllTrainingHeartRateEntities())
                    .andThen(clearOnlineAllTrainingMainEntities())
                    .andThen(clearOnlineAllCourseTrainingEntities())
                    .andThen(clearOnlineAllTrainingHistoryEntities())
                    .andThen(clearOnlineAllFeedbackEntities());
        }
    }

    /**
     * All scores are fetched with NETWORK_ONLY and then deleted one after another, because
     * concatMapCompletable starts the next delete only when the previous one completes.
     */
    private Completable clearOnlineAllTrainingScoreEntities() {
        return getAllTrainingScoreEntities(false).flatMapObservable(trainingScoreEntities -> Observable.fromIterable(trainingScoreEntities))
                .concatMapCompletable(trainingScoreEntity -> Completable.create(e -> {
                    // The delete names a score by the pair of trainingMainId and trainingScoreId,
                    // so both must be present on the fetched entity.
                    DeleteTrainingScoreMutation mutation = DeleteTrainingScoreMutation.builder()
                            .trainingMainId(trainingScoreEntity.getTrainingMainId())
                            .trainingScoreId(trainingScoreEntity.getTrainingScoreId())
                            .build();
                    post(getAWSAppSyncClient().mutate(mutation), new GraphQLCall.Callback<DeleteTrainingScoreMutation.Data>() {
                        @Override
                        public void onResponse(@Nonnull Response<DeleteTrainingScoreMutation.Data> response) {
                            // Completion does not check response.hasErrors(), so a server-side
                            // GraphQL error still lets the chain move on. Only onFailure stops it.
                            e.onComplete();
                        }

                        @Override
                        public void onFailure(@Nonnull ApolloException exception) {
                            e.tryOnError(exception);
                        }
                    });
                }));
    }

    /**
     * Heart-rate samples are cleared the same way as scores: fetched from the network and then
     * deleted sequentially by trainingMainId and trainingHeartRateId.
     */
    private Completable clearOnlineAllTrainingHeartRateEntities() {
        return getAllTrainingHeartRateEntities(false).flatMapObservable(trainingHeartRateEntities -> Observable.fromIterable(trainingHeartRateEntities))
                .concatMapCompletable(trainingHeartRateEntity -> Completable.create(e -> {
                    DeleteTrainingHeartRateMutation mutation = DeleteTrainingHeartRateMutation.builder()
                            .trainingMainId(trainingHeartRateEntity.getTrainingMainId())
                            .trainingHeartRateId(trainingHeartRateEntity.getTrainingHeartRateId())
                            .build();
                    post(getAWSAppSyncClient().mutate(mutation), new GraphQLCall.Callback<DeleteTrainingHeartRateMutation.Data>() {
                        @Override
                        public void onResponse(@Nonnull Response<DeleteTrainingHeartRateMutation.Data> response) {
                            e.onComplete();
                        }

                        @Override
                        public void onFailure(@Nonnull ApolloException exception) {
                            e.tryOnError(exception);
                        }
                    });
                }));
    }

    /**
     * Main records are removed by trainingMainId alone. The list comes from
     * getAllTrainingMainEntities(false), so it is a network read sorted by date.
     */
    private Completable clearOnlineAllTrainingMainEntities() {
        return getAllTrainingMainEntities(false).flatMapObservable(trainingMainEntities -> Observable.fromIterable(trainingMainEntities))
                .concatMapCompletable(trainingMainEntity -> Completable.create(e -> {
                    DeleteTrainingMainMutation mutation = DeleteTrainingMainMutation.builder()
                            .trainingMainId(trainingMainEntity.getTrainingMainId())
                            .build();
                    post(getAWSAppSyncClient().mutate(mutation), new GraphQLCall.Callback<DeleteTrainingMainMutation.Data>() {
                        @Override
                        public void onResponse(@Nonnull Response<DeleteTrainingMainMutation.Data> response) {
                            e.onComplete();
                        }

                        @Override
                        public void onFailure(@Nonnull ApolloException exception) {
                            e.tryOnError(exception);
                        }
                    });
                }));
    }

    /**
     * Course trainings are deleted one at a time by courseTrainingId, from a network fetch of all
     * course trainings.
     */
    private Completable clearOnlineAllCourseTrainingEntities() {
        return getAllCourseTrainingEntities(false).flatMapObservable(courseTrainingEntities -> Observable.fromIterable(courseTrainingEntities))
                .concatMapCompletable(courseTrainingEntity -> Completable.create(e -> {
                    DeleteCourseTrainingMutation mutation = DeleteCourseTrainingMutation.builder()
                            .courseTrainingId(courseTrainingEntity.getCourseTrainingId())
                            .build();
                    post(getAWSAppSyncClient().mutate(mutation), new GraphQLCall.Callback<DeleteCourseTrainingMutation.Data>() {
                        @Override
                        public void onResponse(@Nonnull Response<DeleteCourseTrainingMutation.Data> response) {
                            e.onComplete();
                        }

                        @Override
                        public void onFailure(@Nonnull ApolloException exception) {
                            e.tryOnError(exception);
                        }
                    });
                }));
    }

    /**
     * History records are deleted sequentially by trainingHistoryId after a network fetch.
     */
    private Completable clearOnlineAllTrainingHistoryEntities() {
        return getAllTrainingHistoryEntities(false).flatMapObservable(trainingHistoryEntities -> Observable.fromIterable(trainingHistoryEntities))
                .concatMapCompletable(trainingHistoryEntity -> Completable.create(e -> {
                    DeleteTrainingHistoryMutation mutation = DeleteTrainingHistoryMutation.builder()
                            .trainingHistoryId(trainingHistoryEntity.getTrainingHistoryId())
                            .build();
                    post(getAWSAppSyncClient().mutate(mutation), new GraphQLCall.Callback<DeleteTrainingHistoryMutation.Data>() {
                        @Override
                        public void onResponse(@Nonnull Response<DeleteTrainingHistoryMutation.Data> response) {
                            e.onComplete();
                        }

                        @Override
                        public void onFailure(@Nonnull ApolloException exception) {
                            e.tryOnError(exception);
                        }
                    });
                }));
    }

    /**
     * Feedback deletions use flatMapCompletable, which subscribes to every inner delete at once.
     * They are all in flight together, unlike the sequential deletes above. The step completes
     * when all of them complete and errors on the first failure.
     */
    private Completable clearOnlineAllFeedbackEntities() {
        return getAllTrainingFeedbackEntities(false).flatMapObservable(trainingFeedbackEntities -> Observable.fromIterable(trainingFeedbackEntities))
                .flatMapCompletable(trainingFeedbackEntity -> Completable.create(e -> {
                    // Feedback is addressed only by its trainingHistoryId, so two feedback
                    // entities with the same history id map to the same delete.
                    DeleteTrainingFeedbackMutation mutation = DeleteTrainingFeedbackMutation.builder()
                            .trainingHistoryId(trainingFeedbackEntity.getTrainingHistoryId())
                            .build();
                    post(getAWSAppSyncClient().mutate(mutation), new GraphQLCall.Callback<DeleteTrainingFeedbackMutation.Data>() {
                        @Override
                        public void onResponse(@Nonnull Response<DeleteTrainingFeedbackMutation.Data> response) {
                            e.onComplete();
                        }

                        @Override
                        public void onFailure(@Nonnull ApolloException exception) {
                            e.tryOnError(exception);
                        }
                    });
                }));
    }


    /**
     * This read is member-wide. Samples come back in page order without sorting, across all
     * trainingMainIds.
     */
    @Override
    public Single<ArrayList<TrainingHeartRateEntity>> getAllTrainingHeartRateEntities(final boolean isCacheOnly) {
        return Single.create(
                e -> {
                    ArrayList<TrainingHeartRateEntity> trainingHeartRateEntities = new ArrayList<>();
                    String nextToken = null;
                    try {
                        while (true) {
                            Response<QueryTrainingHeartRatesByMemberIdIndexQuery.Data> response = postHeartRate(nextToken, isCacheOnly).blockingGet();
                            QueryTrainingHeartRatesByMemberIdIndexQuery.Data data = response.data();
                            boolean hasError = response.hasErrors();
                            if (data == null) {
                                break;
                            }

                            LogUtil.dd(data.queryTrainingHeartRatesByMemberIdIndex().items());
                            appendTrainingHeartRateEntity(trainingHeartRateEntities, data.queryTrainingHeartRatesByMemberIdIndex().items());
                            if (data.queryTrainingHeartRatesByMemberIdIndex().nextToken() == null) {
                                break;
                            } else {
                                nextToken = data.queryTrainingHeartRatesByMemberIdIndex().nextToken();
                            }
                        }


                        e.onSuccess(trainingHeartRateEntities);
                    } catch (Exception ex) {
                        e.tryOnError(ex);
                    }
                }
        );
    }

    /**
     * The flag maps to CACHE_ONLY or NETWORK_ONLY exactly as in the other member-wide readers.
     */
    private Single<Response<QueryTrainingHeartRatesByMemberIdIndexQuery.Data>> postHeartRate(final String nextToken, final boolean isCacheOnly) {
        return Single.create(e -> {
            post(getAWSAppSyncClient().query(QueryTrainingHeartRatesByMemberIdIndexQuery.builder()
                    .nextToken(nextToken)
                    .build())
                    .responseFetcher(isCacheOnly ? AppSyncResponseFetchers.CACHE_ONLY :
                            AppSyncResponseFetchers.NETWORK_ONLY),
                    new GraphQLCall.Callback<QueryTrainingHeartRatesByMemberIdIndexQuery.Data>() {
                        @Override
                        public void onResponse(@Nonnull Response<QueryTrainingHeartRatesByMemberIdIndexQuery.Data> response) {
                            e.onSuccess(response);
                        }

                        @Override
                        public void onFailure(@Nonnull ApolloException exception) {
                            e.tryOnError(exception);
                        }
                    });
        });
    }

    /**
     * The fetcher comes from mEnvironment, not from the flag. A positive value gives CACHE_ONLY, a
     * negative value gives NETWORK_ONLY, and zero gives CACHE_FIRST, which answers from the cache
     * when it holds the result and otherwise goes to the network.
     */
    private Single<Response<QueryTrainingHeartRatesByTrainingMainIdQuery.Data>> postHeartRateByTrainingMainId(final String trainingMainId, final String nextToken, final boolean isCacheOnly) {
        return Single.create(e -> {
            ResponseFetcher responseFetcher = AppSyncResponseFetchers.CACHE_FIRST;
            if (mEnvironment > 0) {
                responseFetcher = AppSyncResponseFetchers.CACHE_ONLY;
            }
            if (mEnvironment < 0) {
                responseFetcher = AppSyncResponseFetchers.NETWORK_ONLY;
            }
            post(getAWSAppSyncClient().query(QueryTrainingHeartRatesByTrainingMainIdQuery.builder()
                    .trainingMainId(trainingMainId)
                    .nextToken(nextToken)
                    .build())
                    .responseFetcher(responseFetcher),
                    new GraphQLCall.Callback<QueryTrainingHeartRatesByTrainingMainIdQuery.Data>() {
                        @Override
                        public void onResponse(@Nonnull Response<QueryTrainingHeartRatesByTrainingMainIdQuery.Data> response) {
                            e.onSuccess(response);
                        }

                        @Override
                        public void onFailure(@Nonnull ApolloException exception) {
                            e.tryOnError(exception);
                        }
                    });
        });
    }

    /**
     * The item type of the member-wide query is mapped into entities. A failed createDateTime
     * parse leaves that field unset but keeps the sample.
     */
    private void appendTrainingHeartRateEntity(ArrayList<TrainingHeartRateEntity> trainingHeartRateEntities, List<QueryTrainingHeartRatesByMemberIdIndexQuery.Item> items) {
        for (QueryTrainingHeartRatesByMemberIdIndexQuery.Item item : items) {
            TrainingHeartRateEntity trainingHeartRateEntity = new TrainingHeartRateEntity();
            trainingHeartRateEntity.setTrainingHeartRateId(item.trainingHeartRateId());
            trainingHeartRateEntity.setTrainingMainId(item.trainingMainId());
            trainingHeartRateEntity.setOrder(item.order());
            trainingHeartRateEntity.setHeartRate(item.heartRate());
            trainingHeartRateEntity.setOffsetInSeconds(item.offsetInSeconds());

            try {
                trainingHeartRateEntity.setCreateDateTime(parseISO8601StringToDateTime(item.createDateTime()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            trainingHeartRateEntities.add(trainingHeartRateEntity);
        }
    }

    /**
     * The same mapping is applied to the per-session query's item type, which is a distinct
     * generated class even though its fields match.
     */
    private void appendTrainingHeartRateEntityByTrainingMainId(ArrayList<TrainingHeartRateEntity> trainingHeartRateEntities, List<QueryTrainingHeartRatesByTrainingMainIdQuery.Item> items) {
        for (QueryTrainingHeartRatesByTrainingMainIdQuery.Item item : items) {
            TrainingHeartRateEntity trainingHeartRateEntity = new TrainingHeartRateEntity();
            trainingHeartRateEntity.setTrainingHeartRateId(item.trainingHeartRateId());
            trainingHeartRateEntity.setTrainingMainId(item.trainingMainId());
            trainingHeartRateEntity.setOrder(item.order());
            trainingHeartRateEntity.setHeartRate(item.heartRate());
            trainingHeartRateEntity.setOffsetInSeconds(item.offsetInSeconds());

            try {
                trainingHeartRateEntity.setCreateDateTime(parseISO8601StringToDateTime(item.createDateTime()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            trainingHeartRateEntities.add(trainingHeartRateEntity);
        }
    }

    /**
     * Scores are gathered from all pages and returned unsorted in page order. Unlike some
     * siblings, this method does not read response.hasErrors().
     */
    @Override
    public Single<ArrayList<TrainingScoreEntity>> getAllTrainingScoreEntities(final boolean isCacheOnly) {
        return Single.create(e -> {
            ArrayList<TrainingScoreEntity> trainingScoreEntities = new ArrayList<>();
            String nextToken = null;
            try {
                while (true) {
                    // The response, not just its items, is passed to the appender, which reads
                    // data() again. This is safe because the null check below runs first.
                    Response<QueryTrainingScoresByMemberIdIndexQuery.Data> response = postScore(nextToken, isCacheOnly).blockingGet();

                    QueryTrainingScoresByMemberIdIndexQuery.Data data = response.data();
                    if (data == null) {
                        break;
                    }
                    LogUtil.dd(data.queryTrainingScoresByMemberIdIndex().items());
                    appendTrainingScoreEntity(trainingScoreEntities, response);
                    if (data.queryTrainingScoresByMemberIdIndex().nextToken() == null) {
                        break;
                    } else {
                        nextToken = data.queryTrainingScoresByMemberIdIndex().nextToken();
                    }
                }

                e.onSuccess(trainingScoreEntities);
            } catch (Exception ex) {
                e.tryOnError(ex);
            }
        });
    }

    /**
     * The caller has already checked that data() is non-null. This method dereferences it again to
     * reach the items.
     */
    private void appendTrainingScoreEntity(ArrayList<TrainingScoreEntity> trainingScoreEntities, Response<QueryTrainingScoresByMemberIdIndexQuery.Data> response) {
        for (QueryTrainingScoresByMemberIdIndexQuery.Item item : response.data().queryTrainingScoresByMemberIdIndex().items()) {
            TrainingScoreEntity trainingScoreEntity = new TrainingScoreEntity();
            trainingScoreEntity.setTrainingScoreId(item.trainingScoreId());
            trainingScoreEntity.setTrainingMainId(item.trainingMainId());
            trainingScoreEntity.setOrder(item.order());
            trainingScoreEntity.setScore(item.score());

            // A missing offset becomes 0, so every score entity carries a number even when the
            // server left the field out.
            if (item.offsetInSeconds() != null) {
                trainingScoreEntity.setOffsetInSeconds(item.offsetInSeconds());
            } else {
                trainingScoreEntity.setOffsetInSeconds(0);
            }

            try {
                trainingScoreEntity.setCreateDateTime(parseISO8601StringToDateTime(item.createDateTime()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            trainingScoreEntities.add(trainingScoreEntity);
        }
    }

    /**
     * This mirrors the member-wide score mapping, including the 0 default for a missing offset,
     * for the per-session query's item type.
     */
    private void appendTrainingScoreEntityByTrainingMainId(ArrayList<TrainingScoreEntity> trainingScoreEntities, Response<QueryTrainingScoresByTrainingMainIdQuery.Data> response) {
        for (QueryTrainingScoresByTrainingMainIdQuery.Item item : response.data().queryTrainingScoresByTrainingMainId().items()) {
            TrainingScoreEntity trainingScoreEntity = new TrainingScoreEntity();
            trainingScoreEntity.setTrainingScoreId(item.trainingScoreId());
            trainingScoreEntity.setTrainingMainId(item.trainingMainId());
            trainingScoreEntity.setOrder(item.order());
            trainingScoreEntity.setScore(item.score());

            if (item.offsetInSeconds() != null) {
                trainingScoreEntity.setOffsetInSeconds(item.offsetInSeconds());
            } else {
                trainingScoreEntity.setOffsetInSeconds(0);
            }

            try {
                trainingScoreEntity.setCreateDateTime(parseISO8601StringToDateTime(item.createDateTime()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            trainingScoreEntities.add(trainingScoreEntity);
        }
    }

    /**
     * Member-wide score pages are fetched with CACHE_ONLY or NETWORK_ONLY according to the flag.
     */
    private Single<Response<QueryTrainingScoresByMemberIdIndexQuery.Data>> postScore(final String nextToken, final boolean isCacheOnly) {
        return Single.create(e -> {
            post(getAWSAppSyncClient().query(QueryTrainingScoresByMemberIdIndexQuery.builder()
                    .nextToken(nextToken)
                    .build())
                    .responseFetcher(isCacheOnly ? AppSyncResponseFetchers.CACHE_ONLY :
                            AppSyncResponseFetchers.NETWORK_ONLY),
                    new GraphQLCall.Callback<QueryTrainingScoresByMemberIdIndexQuery.Data>() {
                        @Override
                        public void onResponse(@Nonnull Response<QueryTrainingScoresByMemberIdIndexQuery.Data> response) {
                            e.onSuccess(response);
                        }

                        @Override
                        public void onFailure(@Nonnull ApolloException exception) {
                            e.tryOnError(exception);
                        }
                    });
        });
    }

    /**
     * As with heart rates, mEnvironment's sign alone decides between CACHE_ONLY, NETWORK_ONLY and
     * CACHE_FIRST.
     */
    private Single<Response<QueryTrainingScoresByTrainingMainIdQuery.Data>> postScoreByTrainingMainId(final String trainingMainId, final String nextToken, final boolean isCacheOnly) {
        return Single.create(e -> {
            ResponseFetcher responseFetcher = AppSyncResponseFetchers.CACHE_FIRST;
            if (mEnvironment > 0) {
                responseFetcher = AppSyncResponseFetchers.CACHE_ONLY;
            }
            if (mEnvironment < 0) {
                responseFetcher = AppSyncResponseFetchers.NETWORK_ONLY;
            }
            post(getAWSAppSyncClient().query(QueryTrainingScoresByTrainingMainIdQuery.builder()
                    .trainingMainId(trainingMainId)
                    .nextToken(nextToken)
                    .build())
                    .responseFetcher(responseFetcher),
                    new GraphQLCall.Callback<QueryTrainingScoresByTrainingMainIdQuery.Data>() {
                        @Override
                        public void onResponse(@Nonnull Response<QueryTrainingScoresByTrainingMainIdQuery.Data> response) {
                            e.onSuccess(response);
                        }

                        @Override
                        public void onFailure(@Nonnull ApolloException exception) {
                            e.tryOnError(exception);
                        }
                    });
        });
    }

    /**
     * The field isCacheOnly is passed along, but the fetcher for these pages is chosen inside
     * postHeartRateByTrainingMainId from mEnvironment.
     */
    @Override
    public Single<ArrayList<TrainingHeartRateEntity>> getAllTrainingHeartRateEntities(final String trainingMainId) {
        return Single.create(e -> {
            ArrayList<TrainingHeartRateEntity> trainingHeartRateEntities = new ArrayList<>();

            String nextToken = null;
            try {
                while (true) {
                    Response<QueryTrainingHeartRatesByTrainingMainIdQuery.Data> response = postHeartRateByTrainingMainId(trainingMainId, nextToken, isCacheOnly).blockingGet();
                    QueryTrainingHeartRatesByTrainingMainIdQuery.Data data = response.data();
                    if (data == null) {
                        break;
                    }

                    LogUtil.dd(data.queryTrainingHeartRatesByTrainingMainId().items());
                    appendTrainingHeartRateEntityByTrainingMainId(trainingHeartRateEntities, data.queryTrainingHeartRatesByTrainingMainId().items());
                    if (data.queryTrainingHeartRatesByTrainingMainId().nextToken() == null) {
                        break;
                    } else {
                        nextToken = data.queryTrainingHeartRatesByTrainingMainId().nextToken();
                    }
                }

                // The samples are copied into a new list and sorted by order ascending.
                // Collections.sort is stable, so samples with equal order keep their page order,
                // for example orders 2, 1, 2 become 1, 2, 2 with the two 2s unswapped.
                e.onSuccess(sortTrainingHeartRateList(new ArrayList<>(trainingHeartRateEntities)));
            } catch (Exception ex) {
                e.tryOnError(ex);
            }
        });
    }

    /**
     * Scores of one session are read page by page and returned sorted by order, with the same
     * stable tie handling as heart rates.
     */
    @Override
    public Single<ArrayList<TrainingScoreEntity>> getAllTrainingScoreEntities(final String trainingMainId) {
        return Single.create(e -> {
            ArrayList<TrainingScoreEntity> trainingScoreEntities = new ArrayList<>();

            String nextToken = null;
            try {
                while (true) {
                    Response<QueryTrainingScoresByTrainingMainIdQuery.Data> response = postScoreByTrainingMainId(trainingMainId, nextToken, isCacheOnly).blockingGet();

                    QueryTrainingScoresByTrainingMainIdQuery.Data data = response.data();
                    boolean hasError = response.hasErrors();
                    if (data == null) {
                        break;
                    }

                    LogUtil.dd(data.queryTrainingScoresByTrainingMainId().items());
                    appendTrainingScoreEntityByTrainingMainId(trainingScoreEntities, response);
                    if (data.queryTrainingScoresByTrainingMainId().nextToken() == null) {
                        break;
                    } else {
                        nextToken = data.queryTrainingScoresByTrainingMainId().nextToken();
                    }
                }

                e.onSuccess(sortTrainingScoreList(new ArrayList<>(trainingScoreEntities)));
            } catch (Exception ex) {
                e.tryOnError(ex);
            }
        });
    }

    /**
     * Course trainings are gathered across pages without sorting. The returned type is List, not
     * ArrayList.
     */
    @Override
    public Single<List<CourseTrainingEntity>> getAllCourseTrainingEntities(final boolean isCacheOnly) {
        return Single.create(e -> {
            List<CourseTrainingEntity> courseTrainingEntities = new ArrayList<>();
            String nextToken = null;
            try {
                while (true) {
                    Response<QueryCourseTrainingsByMemberIdQuery.Data> response = postCourseTraining(nextToken, isCacheOnly).blockingGet();
                    QueryCourseTrainingsByMemberIdQuery.Data data = response.data();
                    boolean hasError = response.hasErrors();
                    if (data == null) {
                        break;
                    }
                    // The whole response goes to the appender, which catches a
                    // NullPointerException raised while walking the items.
                    appendCourseTrainingEntity(courseTrainingEntities, response);
                    if (data.queryCourseTrainingsByMemberId().nextToken() == null) {
                        break;
                    } else {
                        nextToken = data.queryCourseTrainingsByMemberId().nextToken();
                    }
                }
                e.onSuccess(courseTrainingEntities);
            } catch (Exception ex) {
                e.tryOnError(ex);
            }
        });
    }

    /**
     * This follows the same flag-to-fetcher mapping as the other member-wide readers.
     */
    private Single<Response<QueryCourseTrainingsByMemberIdQuery.Data>> postCourseTraining(final String nextToken, final boolean isCacheOnly) {
        return Single.create(e -> {
            post(getAWSAppSyncClient().query(QueryCourseTrainingsByMemberIdQuery.builder()
                    .nextToken(nextToken)
                    .build())
                    .responseFetcher(isCacheOnly ? AppSyncResponseFetchers.CACHE_ONLY :
                            AppSyncResponseFetchers.NETWORK_ONLY),
                    new GraphQLCall.Callback<QueryCourseTrainingsByMemberIdQuery.Data>() {
                        @Override
                        public void onResponse(@Nonnull Response<QueryCourseTrainingsByMemberIdQuery.Data> response) {
                            e.onSuccess(response);
                        }

                        @Override
                        public void onFailure(@Nonnull ApolloException exception) {
                            e.tryOnError(exception);
                        }
                    });
        });
    }

    /**
     * The outer catch stops only this page. Entities added before a NullPointerException stay in
     * the list, the remaining items of that page are dropped, and the caller goes on to the next
     * page.
     */
    private void appendCourseTrainingEntity(List<CourseTrainingEntity> courseTrainingEntities, Response<QueryCourseTrainingsByMemberIdQuery.Data> response) {
        try {
            for (QueryCourseTrainingsByMemberIdQuery.Item item : response.data().queryCourseTrainingsByMemberId().items()) {
                CourseTrainingEntity courseTrainingEntity = new CourseTrainingEntity();
                courseTrainingEntity.setCourseId(item.courseId());
                courseTrainingEntity.setCourseTrainingId(item.courseTrainingId());
                courseTrainingEntity.setCourseLengthInSeconds(item.courseLengthInSeconds());
                courseTrainingEntity.setImageUrl(item.imageUrl());
                courseTrainingEntity.setName(item.name());
                courseTrainingEntity.setOfficial(item.isOfficial());
                courseTrainingEntity.setOrdinalTrainingTimes(item.ordinalTrainingTimes());
                courseTrainingEntity.setTrainingRate(item.trainingRate());
                // If the date parse fails, both dates are left unset on this entity, which is
                // still added.
                try {
                    courseTrainingEntity.setDateTime(parseISO8601StringToDateTime(item.dateTime()));
                    courseTrainingEntity.setCreateDateTime(parseISO8601StringToDateTime(item.createDateTime()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // A NullPointerException thrown while setting strength is logged and the entity is
                // kept without a strength value.
                try {
                    courseTrainingEntity.setStrength(item.strength());
                } catch (NullPointerException ex) {
                    ex.printStackTrace();
                }

                // When the item has no video trainings, setVideoTrainings is not called and the
                // entity keeps its own default list value.
                if (item.videoTrainings() != null) {
                    List<VideoTrainingEntity> videoTrainingEntities = new ArrayList<>();
                    for (QueryCourseTrainingsByMemberIdQuery.VideoTraining videoTraining : item.videoTrainings()) {
                        VideoTrainingEntity videoTrainingEntity = new VideoTrainingEntity();
                        videoTrainingEntity.setVideoId(videoTraining.videoId());
                        videoTrainingEntity.setVideoName(videoTraining.videoName());
                        videoTrainingEntity.setTrainingMainId(videoTraining.trainingMainId());
                        videoTrainingEntities.add(videoTrainingEntity);
                    }

                    courseTrainingEntity.setVideoTrainings(videoTrainingEntities);
                }

                courseTrainingEntity.setPlanHistoryId(item.planHistoryId());
                courseTrainingEntities.add(courseTrainingEntity);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Single<List<TrainingHistoryEntity>> getAllTrainingHistoryEntities(final boolean isCacheOnly) {
        return Single.create(e -> {
            List<TrainingHistoryEntity> trainingHistoryEntities = new ArrayList<>();

            String nextToken = null;
            try {
                while (true) {
                    Response<QueryTrainingHistoriesByMemberIdQuery.Data> response = postTrainingHistory(nextToken, isCacheOnly).blockingGet();
                    QueryTrainingHistoriesByMemberIdQuery.Data data = response.data();
                    boolean hasError = response.hasErrors();
                    if (data == null) {
                        break;
                    }
                    LogUtil.dd(data.queryTrainingHistoriesByMemberId().items());
                    appendTrainingHistoryEntity(trainingHistoryEntities, data.queryTrainingHistoriesByMemberId().items());
                    if (data.queryTrainingHistoriesByMemberId().nextToken() == null) {
                        break;
                    } else {
                        nextToken = data.queryTrainingHistoriesByMemberId().nextToken();
                    }
                }
                e.onSuccess(trainingHistoryEntities);
            } catch (Exception ex) {
                e.tryOnError(ex);
            }
        });
    }

    private Single<Response<QueryTrainingHistoriesByMemberIdQuery.Data>> postTrainingHistory(final String nextToken, final boolean isCacheOnly) {
        return Single.create(e -> {
            post(getAWSAppSyncClient().query(QueryTrainingHistoriesByMemberIdQuery.builder()
                    .nextToken(nextToken)
                    .build())
                    .responseFetcher(isCacheOnly ? AppSyncResponseFetchers.CACHE_ONLY :
                            AppSyncResponseFetchers.NETWORK_ONLY),
                    new GraphQLCall.Callback<QueryTrainingHistoriesByMemberIdQuery.Data>() {
                        @Override
                        public void onResponse(@Nonnull Response<QueryTrainingHistoriesByMemberIdQuery.Data> response) {
                            e.onSuccess(response);
                        }

                        @Override
                        public void onFailure(@Nonnull ApolloException exception) {
                            e.tryOnError(exception);
                        }
                    });
        });
    }

    /**
     * The raw recordType value is converted through TrainingHistoryRecordType.fromValue. The two
     * dates share one try block, as in the other appenders.
     */
    private void appendTrainingHistoryEntity(List<TrainingHistoryEntity> trainingHistoryEntities, List<QueryTrainingHistoriesByMemberIdQuery.Item> items) {
        for (QueryTrainingHistoriesByMemberIdQuery.Item item : items) {
            TrainingHistoryEntity trainingHistoryEntity = new TrainingHistoryEntity();
            trainingHistoryEntity.setTrainingHistoryId(item.trainingHistoryId());
            trainingHistoryEntity.setRecordId(item.recordId());
            trainingHistoryEntity.setImageUrl(item.imageUrl());
            trainingHistoryEntity.setName(item.name());
            trainingHistoryEntity.setRecordType(TrainingHistoryRecordType.fromValue(item.recordType()));
            trainingHistoryEntity.setTrainingRate(item.trainingRate());
            try {
                trainingHistoryEntity.setDateTime(parseISO8601StringToDateTime(item.dateTime()));
                trainingHistoryEntity.setCreateDateTime(parseISO8601StringToDateTime(item.createDateTime()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            trainingHistoryEntities.add(trainingHistoryEntity);
        }
    }

    /**
     * With mEnvironment above 0, only the cache write runs and it emits the id. At 0 the cache
     * write emits the id and the mutation is still posted, with its outcome dropped. Below 0 the
     * cache is written without signalling and the id is emitted when the mutation responds.
     */
    @Override
    public Single<String> addTrainingMainEntity(final TrainingMainEntity trainingMainEntity) {
        return Single.create(e -> {
            LogUtil.dd("addTrainingMainEntity");
            // The cache write runs in every environment. It returns the same entity with
            // ordinalTrainingTimes filled in, or null when the write failed.
            TrainingMainEntity newTrainingMainEntity = optimisticWrite(trainingMainEntity, e);
            // The mutation is posted only when mEnvironment is at most 0 and the cache write
            // returned an entity.
            if (mEnvironment <= 0 && newTrainingMainEntity != null) {
                CreateTrainingMainMutation mutation = CreateTrainingMainMutation.builder()
                        .trainingMainId(newTrainingMainEntity.getTrainingMainId())
                        .memberDeviceMappingId(newTrainingMainEntity.getMemberDeviceMappingId())
                        .videoId(newTrainingMainEntity.getVideoId())
                        .dateTime(formatDateTimeToISO8601String(newTrainingMainEntity.getDateTime()))
                        .calories(newTrainingMainEntity.getCalories())
                        .averageHeartRate(newTrainingMainEntity.getAverageHeartRate())
                        .trainingRate(newTrainingMainEntity.getTrainingRate())
                        .trainingTimeInSeconds(newTrainingMainEntity.getTrainingTimeInSeconds())
                        .isFinished(newTrainingMainEntity.isFinished())
                        .fileLengthInSeconds(newTrainingMainEntity.getFileLengthInSeconds())
                        .imageUrl(newTrainingMainEntity.getImageUrl())
                        .name(newTrainingMainEntity.getName())
                        .strength(newTrainingMainEntity.getStrength())
                        .channelImageUrl(newTrainingMainEntity.getChannelImageUrl())
                        .ordinalTrainingTimes(newTrainingMainEntity.getOrdinalTrainingTimes())
                        .build();
                post(getAWSAppSyncClient().mutate(mutation), new GraphQLCall.Callback() {
                    @Override
                    public void onResponse(@Nonnull Response response) {
                        // Only negative environments signal here, because at 0 the cache write has
                        // already settled the Single. A response with GraphQL errors still counts
                        // as success.
                        if (mEnvironment < 0) {
                            e.onSuccess(trainingMainEntity.getTrainingMainId());
                        }
                    }

                    @Override
                    public void onFailure(@Nonnull ApolloException exception) {
                        // At 0 this failure arrives after the Single has already succeeded, and
                        // tryOnError drops it.
                        e.tryOnError(exception);
                    }
                });
            }
        });
    }

    /**
     * The cache write runs when mEnvironment is at least 0 and the mutation when it is at most 0,
     * so 0 does both. The mutation is built first in every case.
     */
    @Override
    public Single<String> addTrainingHeartRateEntity(final TrainingHeartRateEntity trainingHeartRateEntity) {
        return Single.create(e -> {
            LogUtil.dd("addTrainingHeartRateEntity");
            CreateTrainingHeartRateMutation mutation = CreateTrainingHeartRateMutation.builder()
                    .trainingHeartRateId(trainingHeartRateEntity.getTrainingHeartRateId())
                    .trainingMainId(trainingHeartRateEntity.getTrainingMainId())
                    .order(trainingHeartRateEntity.getOrder())
                    .heartRate(trainingHeartRateEntity.getHeartRate())
                    .offsetInSeconds(trainingHeartRateEntity.getOffsetInSeconds())
                    .build();

            if (mEnvironment >= 0) {
                optimisticWriteTrainingHeartRateEntity(trainingHeartRateEntity, e);
            }

            if (mEnvironment <= 0) {
                post(getAWSAppSyncClient().mutate(mutation), new GraphQLCall.Callback() {
                    @Override
                    public void onResponse(@Nonnull Response response) {
                        // At 0 this success comes after the cache write's success and is ignored
                        // by the already terminated emitter. Below 0 it is the only signal.
                        e.onSuccess(trainingHeartRateEntity.getTrainingHeartRateId());
                    }

                    @Override
                    public void onFailure(@Nonnull ApolloException exception) {
                        e.tryOnError(exception);
                    }
                });
            }
        });
    }

    /**
     * This uses the same split as heart rates, except that the mutation's response emits only in
     * negative environments.
     */
    @Override
    public Single<String> addTrainingScoreEntity(final TrainingScoreEntity trainingScoreEntity) {
        return Single.create(e -> {
            CreateTrainingScoreMutation mutation = CreateTrainingScoreMutation.builder()
                    .trainingScoreId(trainingScoreEntity.getTrainingScoreId())
                    .trainingMainId(trainingScoreEntity.getTrainingMainId())
                    .score(trainingScoreEntity.getScore())
                    .order(trainingScoreEntity.getOrder())
                    .offsetInSeconds(trainingScoreEntity.getOffsetInSeconds())
                    .build();
            if (mEnvironment >= 0) {
                optimisticWriteTrainingScoreEntity(trainingScoreEntity, e);
            }

            if (mEnvironment <= 0) {
                post(getAWSAppSyncClient().mutate(mutation), new GraphQLCall.Callback() {
                    @Override
                    public void onResponse(@Nonnull Response response) {
                        // The response is not checked for GraphQL errors, so a rejected score
                        // still emits its id when mEnvironment is below 0.
                        if (mEnvironment < 0) {
                            e.onSuccess(trainingScoreEntity.getTrainingScoreId());
                        }
                    }

                    @Override
                    public void onFailure(@Nonnull ApolloException exception) {
                        e.tryOnError(exception);
                    }
                });
            }
        });
    }

    /**
     * The cache is written in every environment and the mutation only when mEnvironment is at most
     * 0. The Single succeeds from the cache write when the value is at least 0 and from the server
     * response when it is below 0.
     */
    @Override
    public Single<String> addCourseTrainingEntity(final CourseTrainingEntity courseTrainingEntity) {
        return Single.create(e -> {
            // The entity's video trainings are converted into mutation inputs. A null list leaves
            // the inputs empty rather than null.
            List<VideoTrainingInput> videoTrainingInputs = new ArrayList<>();
            if (courseTrainingEntity.getVideoTrainings() != null) {
                for (VideoTrainingEntity videoTrainingEntity : courseTrainingEntity.getVideoTrainings()) {
                    VideoTrainingInput videoTrainingInput = VideoTrainingInput.builder()
                            .trainingMainId(videoTrainingEntity.getTrainingMainId())
                            .videoId(videoTrainingEntity.getVideoId())
                            .videoName(videoTrainingEntity.getVideoName())
                            .build();
                    videoTrainingInputs.add(videoTrainingInput);
                }
            }
            // For a non-null courseId, the cache write computes the ordinal and stores it on this
            // same entity before the mutation reads it.
            CourseTrainingEntity newCourseTrainingEntity = optimisticWriteCourseTraining(courseTrainingEntity, e);
            // The returned entity is the argument itself, so this copy keeps the value the cache
            // write already set. When the write fails, the result is null and the copy is skipped,
            // but the mutation below is still posted.
            if (newCourseTrainingEntity != null) {
                courseTrainingEntity.setOrdinalTrainingTimes(newCourseTrainingEntity.getOrdinalTrainingTimes());
            }

            if (mEnvironment <= 0) {
                CreateCourseTrainingMutation mutation = CreateCourseTrainingMutation.builder()
                        .courseId(courseTrainingEntity.getCourseId())
                        .courseTrainingId(courseTrainingEntity.getCourseTrainingId())
                        .courseLengthInSeconds(courseTrainingEntity.getCourseLengthInSeconds())
                        .imageUrl(courseTrainingEntity.getImageUrl())
                        .name(courseTrainingEntity.getName())
                        .isOfficial(courseTrainingEntity.isOfficial())
                        .strength(courseTrainingEntity.getStrength())
                        .trainingRate(courseTrainingEntity.getTrainingRate())
                        .videoTrainings(videoTrainingInputs)
                        .dateTime(formatDateTimeToISO8601String(courseTrainingEntity.getDateTime()))
                        .ordinalTrainingTimes(courseTrainingEntity.getOrdinalTrainingTimes())
                        .planHistoryId(courseTrainingEntity.getPlanHistoryId())
                        .build();
                post(getAWSAppSyncClient().mutate(mutation), new GraphQLCall.Callback() {
                    @Override
                    public void onResponse(@Nonnull Response response) {
                        if (mEnvironment < 0) {
                            // Unlike heart rates and scores, a response carrying GraphQL errors
                            // fails the Single here with an IllegalStateException, but only in
                            // negative environments.
                            if (response.hasErrors()) {
                                e.tryOnError(new IllegalStateException());
                            } else {
                                e.onSuccess(courseTrainingEntity.getCourseTrainingId());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@Nonnull ApolloException exception) {
                        e.tryOnError(exception);
                    }
                });
            }
        });
    }

    /**
     * History writes follow the heart-rate split: the cache when mEnvironment is at least 0 and
     * the mutation when it is at most 0.
     */
    @Override
    public Single<String> addTrainingHistoryEntity(final TrainingHistoryEntity trainingHistoryEntity) {
        return Single.create(e -> {
            CreateTrainingHistoryMutation mutation = CreateTrainingHistoryMutation.builder()
                    .trainingHistoryId(trainingHistoryEntity.getTrainingHistoryId())
                    .dateTime(formatDateTimeToISO8601String(trainingHistoryEntity.getDateTime()))
                    .imageUrl(trainingHistoryEntity.getImageUrl())
                    .name(trainingHistoryEntity.getName())
                    .trainingRate(trainingHistoryEntity.getTrainingRate())
                    .recordId(trainingHistoryEntity.getRecordId())
                    .recordType(trainingHistoryEntity.getRecordType().getValue())
                    .build();
            if (mEnvironment >= 0) {
                optimisticWriteTrainingHistoryEntity(trainingHistoryEntity, e);
            }

            if (mEnvironment <= 0) {
                post(getAWSAppSyncClient().mutate(mutation), new GraphQLCall.Callback() {
                    @Override
                    public void onResponse(@Nonnull Response response) {
                        if (mEnvironment < 0) {
                            // In negative environments a response with GraphQL errors becomes an
                            // IllegalStateException instead of a success.
                            if (response.hasErrors()) {
                                e.tryOnError(new IllegalStateException());
                            } else {
                                e.onSuccess(trainingHistoryEntity.getTrainingHistoryId());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@Nonnull ApolloException exception) {
                        e.tryOnError(exception);
                    }
                });
            }
        });
    }

    /**
     * With mEnvironment at least 0, all samples are added to the cache in one store write and the
     * Completable completes. With mEnvironment at most 0, one mutation is posted per sample. The
     * Completable completes once every mutation has responded, or errors at the first failure. An
     * empty list errors whenever the cache write runs, because
     * that write reads the first element.
     */
    @Override
    public Completable addTrainingHeartRateEntities(final List<TrainingHeartRateEntity> trainingHeartRateEntities) {
        return Completable.create(e -> {
            LogUtil.dd("addTrainingHeartRateEntities");

            // At 0 the cache write completes the Completable before any mutation is posted. The
            // mutations still go out, and their later callbacks find the emitter already
            // terminated.
            if (mEnvironment >= 0) {
                optimisticWriteTrainingHeartRateEntities(trainingHeartRateEntities, e);
            }

            if (mEnvironment <= 0) {
                // The counter starts at the list size and each response takes one off, in any
                // order and from whichever thread delivers it. For example, three samples complete
                // on the third response to arrive, whichever sample it belongs to.
                final AtomicInteger pending = new AtomicInteger(trainingHeartRateEntities.size());
                for (TrainingHeartRateEntity trainingHeartRateEntity : trainingHeartRateEntities) {
                    CreateTrainingHeartRateMutation mutation = CreateTrainingHeartRateMutation.builder()
                            .trainingHeartRateId(trainingHeartRateEntity.getTrainingHeartRateId())
                            .trainingMainId(trainingHeartRateEntity.getTrainingMainId())
                            .order(trainingHeartRateEntity.getOrder())
                            .heartRate(trainingHeartRateEntity.getHeartRate())
                            .offsetInSeconds(trainingHeartRateEntity.getOffsetInSeconds())
                            .build();
                    post(getAWSAppSyncClient().mutate(mutation), new GraphQLCall.Callback() {
                        @Override
                        public void onResponse(@Nonnull Response response) {
                            // Responses that carry GraphQL errors still decrement the counter, so
                            // the Completable can complete even when the server rejected some
                            // samples.
                            if (pending.decrementAndGet() == 0) {
                                e.onComplete();
                            }
                        }

                        @Override
                        public void onFailure(@Nonnull ApolloException exception) {
                            // The first transport failure terminates the Completable. The
                            // remaining responses still decrement the counter, but onComplete on a
                            // terminated emitter has no effect.
                            e.tryOnError(exception);
                        }
                    });
                }
            }
        });
    }

    /**
     * Same split for scores: one cache write for the whole list when mEnvironment is at least 0,
     * and one mutation per score when it is at most 0. The Completable completes once every
     * mutation has responded.
     */
    @Override
    public Completable addTrainingScoreEntities(final List<TrainingScoreEntity> trainingScoreEntities) {
        return Completable.create(e -> {
            // At 0 the single cache write completes the Completable, and then every score is still
            // posted as a mutation.
            if (mEnvironment >= 0) {
                optimisticWriteTrainingScoreEntities(trainingScoreEntities, e);
            }

            if (mEnvironment <= 0) {
                // Completion waits for as many responses as there are scores. For example, five
                // scores complete when the fifth response arrives.
                final AtomicInteger pending = new AtomicInteger(trainingScoreEntities.size());
                for (TrainingScoreEntity trainingScoreEntity : trainingScoreEntities) {
                    CreateTrainingScoreMutation mutation = CreateTrainingScoreMutation.builder()
                            .trainingScoreId(trainingScoreEntity.getTrainingScoreId())
                            .trainingMainId(trainingScoreEntity.getTrainingMainId())
                            .order(trainingScoreEntity.getOrder())
                            .score(trainingScoreEntity.getScore())
                            .offsetInSeconds(trainingScoreEntity.getOffsetInSeconds())
                            .build();
                    // The mutation call is created before being handed to post, with the same
                    // effect as creating it inline as the heart-rate loop does.
                    GraphQLCall call = getAWSAppSyncClient().mutate(mutation);

                    post(call, new GraphQLCall.Callback() {
                        @Override
                        public void onResponse(@Nonnull Response response) {
                            if (pending.decrementAndGet() == 0) {
                                e.onComplete();
                            }
                        }

                        @Override
                        public void onFailure(@Nonnull ApolloException exception) {
                            e.tryOnError(exception);
                        }
                    });
                }

            }
        });
    }

    /**
     * This scans the date-sorted list read with the field's fetch mode and emits the first entity
     * whose id matches. When nothing matches, the Maybe is empty.
     */
    @Override
    public Maybe<TrainingMainEntity> getTrainingMainEntity(final String trainingMainId) {
        return getAllTrainingMainEntities(isCacheOnly)
                .flatMapObservable(new Function<ArrayList<TrainingMainEntity>, ObservableSource<TrainingMainEntity>>() {
                    @Override
                    public ObservableSource<TrainingMainEntity> apply(ArrayList<TrainingMainEntity> trainingMainEntities) throws Exception {
                        return Observable.fromIterable(trainingMainEntities);
                    }
                })
                .filter(new Predicate<TrainingMainEntity>() {
                    @Override
                    public boolean test(TrainingMainEntity trainingMainEntity) throws Exception {
                        // An entity whose trainingMainId is null throws here. The resume step
                        // below turns that error, like any fetch error, into an empty result.
                        return trainingMainEntity.getTrainingMainId().equals(trainingMainId);
                    }
                })
                .firstElement()
                .flatMap(new Function<TrainingMainEntity, MaybeSource<TrainingMainEntity>>() {
                    @Override
                    public MaybeSource<TrainingMainEntity> apply(TrainingMainEntity trainingMainEntity) throws Exception {
                        return Maybe.just(trainingMainEntity);
                    }
                }).onErrorResumeNext(new Function<Throwable, MaybeSource<? extends TrainingMainEntity>>() {
                    @Override
                    public MaybeSource<? extends TrainingMainEntity> apply(Throwable throwable) throws Exception {
                        return Maybe.empty();
                    }
                });
    }

    /**
     * The result keeps the date-ascending order of the stored list, not the order of the requested
     * ids. Repeated ids do not repeat an entity, and an empty id list gives an empty list.
     */
    @Override
    public Single<List<TrainingMainEntity>> getTrainingMainEntities(final List<String> trainingMainIds) {
        return getAllTrainingMainEntities(isCacheOnly)
                .flatMapObservable(new Function<ArrayList<TrainingMainEntity>, ObservableSource<TrainingMainEntity>>() {
                    @Override
                    public ObservableSource<TrainingMainEntity> apply(ArrayList<TrainingMainEntity> trainingMainEntities) throws Exception {
                        return Observable.fromIterable(trainingMainEntities);
                    }
                })
                .filter(new Predicate<TrainingMainEntity>() {
                    @Override
                    public boolean test(TrainingMainEntity trainingMainEntity) throws Exception {
                        // A linear scan of the ids runs for each entity. For example, 50 sessions
                        // checked against 4 ids make at most 200 equals calls.
                        for (String id : trainingMainIds) {
                            if (trainingMainEntity.getTrainingMainId().equals(id)) {
                                return true;
                            }
                        }
                        return false;
                    }
                })
                .toList();
    }

    /**
     * The course trainings come back unsorted, so "first" means the first match in page order.
     * When none matches, firstOrError fails with NoSuchElementException.
     */
    @Override
    public Single<CourseTrainingEntity> getCourseTrainingEntity(final String courseTrainingId) {
        return getAllCourseTrainingEntities(isCacheOnly)
                .flatMapObservable(new Function<List<CourseTrainingEntity>, ObservableSource<CourseTrainingEntity>>() {
                    @Override
                    public ObservableSource<CourseTrainingEntity> apply(List<CourseTrainingEntity> courseTrainingEntities) throws Exception {
                        return Observable.fromIterable(courseTrainingEntities);
                    }
                })
                .filter(new Predicate<CourseTrainingEntity>() {
                    @Override
                    public boolean test(CourseTrainingEntity courseTrainingEntity) throws Exception {
                        return courseTrainingEntity.getCourseTrainingId().equals(courseTrainingId);
                    }
                })
                .firstOrError();
    }

    /**
     * Sessions are kept when their videoId equals the given one and are then sorted again by
     * dateTime ascending.
     */
    @Override
    public Single<ArrayList<TrainingMainEntity>> getTrainingMainEntities(final int videoId) {
        return getAllTrainingMainEntities(isCacheOnly)
                .flatMapObservable(new Function<ArrayList<TrainingMainEntity>, ObservableSource<TrainingMainEntity>>() {
                    @Override
                    public ObservableSource<TrainingMainEntity> apply(ArrayList<TrainingMainEntity> trainingMainEntities) throws Exception {
                        return Observable.fromIterable(trainingMainEntities);
                    }
                })
                .filter(new Predicate<TrainingMainEntity>() {
                    @Override
                    public boolean test(TrainingMainEntity trainingMainEntity) throws Exception {
                        // This compares the ids as values with ==, which works when getVideoId
                        // returns a primitive int.
                        return trainingMainEntity.getVideoId() == videoId;
                    }
                }).toList()
                .map(new Function<List<TrainingMainEntity>, ArrayList<TrainingMainEntity>>() {
                    @Override
                    public ArrayList<TrainingMainEntity> apply(List<TrainingMainEntity> trainingMainEntities) throws Exception {
                        // toList keeps the filtered elements in the sorted source order, so
                        // sorting the copy again leaves that order as it is.
                        return sortListByDateASC(new ArrayList<>(trainingMainEntities));
                    }
                });
    }

    /**
     * Sessions for which DateUtils.isWithinWeeksFuture(date, startDate, 1) holds are folded into
     * one summary. For example, training rates 80 and 60 from band sessions plus a session with
     * mapping id 0 give an average rate of 70, and heart rates 120, 0 and 130 give an average of
     * 125.
     */
    @Override
    public Maybe<TrainingAnalysisEntity> getWeeklyTrainingAnalysisEntity(final Date startDate) {

        return getAllTrainingMainEntities(isCacheOnly)
                .flatMapObservable(new Function<ArrayList<TrainingMainEntity>, ObservableSource<TrainingMainEntity>>() {
                    @Override
                    public ObservableSource<TrainingMainEntity> apply(ArrayList<TrainingMainEntity> trainingMainEntities) throws Exception {
                        return Observable.fromIterable(trainingMainEntities);
                    }
                })
                .filter(new Predicate<TrainingMainEntity>() {
                    @Override
                    public boolean test(TrainingMainEntity trainingMainEntity) throws Exception {
                        return DateUtils.isWithinWeeksFuture(trainingMainEntity.getDateTime(), startDate, 1);
                    }
                })
                .toList()
                .flatMapMaybe(new Function<List<TrainingMainEntity>, MaybeSource<? extends TrainingAnalysisEntity>>() {
                    @Override
                    public MaybeSource<? extends TrainingAnalysisEntity> apply(List<TrainingMainEntity> trainingMainEntities) throws Exception {
                        // When no session matches, the result is an empty Maybe, not a summary
                        // with zero totals.
                        if (trainingMainEntities.size() > 0) {
                            int haveBandCount = 0;
                            int validHeartRateCount = 0;
                            TrainingAnalysisEntity trainingAnalysisEntity = new TrainingAnalysisEntity();
                            // The summary is dated with DateUtils.getFirstDateOfWeek(startDate),
                            // not with startDate itself.
                            trainingAnalysisEntity.setDate(DateUtils.getFirstDateOfWeek(startDate));

                            for (TrainingMainEntity trainingMainEntity : trainingMainEntities) {
                                // The training rate is summed only for sessions with a nonzero
                                // memberDeviceMappingId, and the heart rate only for positive
                                // values. Time and calories are summed over every session.
                                if (trainingMainEntity.getMemberDeviceMappingId() != 0) {
                                    haveBandCount++;
                                    trainingAnalysisEntity.setAverageTrainingRate(trainingAnalysisEntity.getAverageTrainingRate() + trainingMainEntity.getTrainingRate());
                                }
                                if (trainingMainEntity.getAverageHeartRate() > 0) {
                                    validHeartRateCount++;
                                    trainingAnalysisEntity.setAverageHeartRate(trainingAnalysisEntity.getAverageHeartRate() + trainingMainEntity.getAverageHeartRate());
                                }
                                trainingAnalysisEntity.setTotalTrainingTimeInSeconds(trainingAnalysisEntity.getTotalTrainingTimeInSeconds() + trainingMainEntity.getTrainingTimeInSeconds());
                                trainingAnalysisEntity.setTotalCalories(trainingAnalysisEntity.getTotalCalories() + trainingMainEntity.getCalories());
                            }

                            // Each sum is divided only when its count is positive, so a week with
                            // no band sessions keeps a rate of 0 instead of dividing by zero.
                            if (haveBandCount > 0) {
                                trainingAnalysisEntity.setAverageTrainingRate(trainingAnalysisEntity.getAverageTrainingRate() / haveBandCount);
                            }
                            if (validHeartRateCount > 0) {
                                trainingAnalysisEntity.setAverageHeartRate(trainingAnalysisEntity.getAverageHeartRate() / validHeartRateCount);
                            }
                            return Maybe.just(trainingAnalysisEntity);
                        } else {
                            return Maybe.empty();
                        }
                    }
                });
    }

    @Override
    public Single<ArrayList<TrainingAnalysisEntity>> getDailyTrainingAnalysisEntities(final Date startDate, NumberOfDays count) {
        return Single.defer(() -> {
        // These buckets and counters are created on each subscribe, so every subscription to the
        // returned Single adds into its own objects.
        final ArrayList<TrainingAnalysisEntity> trainingAnalysisEntities = new ArrayList<>();
        // There is one pair of counters per bucket, indexed like the bucket list, so that each
        // bucket's sums can be turned into averages after the fold.
        final int[] haveBandCountArray = new int[count.getValue()];
        final int[] validHeartRateCountArray = new int[count.getValue()];

        // The buckets start at DateUtils.clearTime(startDate) and go forward one day each.
        // Calendar.add carries across month and year ends, so a start of 31 December gives a
        // second bucket dated 1 January.
        Calendar startDay = Calendar.getInstance();
        startDay.setTime(DateUtils.clearTime(startDate));

        for (int i = 0; i < count.getValue(); i++) {
            TrainingAnalysisEntity trainingAnalysisEntity = new TrainingAnalysisEntity();
            trainingAnalysisEntity.setDate(startDay.getTime());
            trainingAnalysisEntities.add(trainingAnalysisEntity);
            startDay.add(Calendar.DAY_OF_YEAR, 1);
            haveBandCountArray[i] = 0;
            validHeartRateCountArray[i] = 0;
        }
        return getAllTrainingMainEntities(isCacheOnly)
                .flatMapObservable(new Function<ArrayList<TrainingMainEntity>, ObservableSource<TrainingMainEntity>>() {
                    @Override
                    public ObservableSource<TrainingMainEntity> apply(ArrayList<TrainingMainEntity> trainingMainEntities) throws Exception {
                        return Observable.fromIterable(trainingMainEntities);
                    }
                })
                .filter(new Predicate<TrainingMainEntity>() {
                    @Override
                    public boolean test(TrainingMainEntity trainingMainEntity) throws Exception {
                        // Only day differences from 0 to count - 1 are kept, so the index used in
                        // the reducer is always in range. For example, with seven buckets a
                        // difference of 7 is dropped.
                        int diffDays = DateUtils.getDiffDays(trainingMainEntity.getDateTime(), DateUtils.clearTime(startDate));
                        return (diffDays >= 0 && diffDays < count.getValue());
                    }
                })
                .reduce(trainingAnalysisEntities, new BiFunction<ArrayList<TrainingAnalysisEntity>, TrainingMainEntity, ArrayList<TrainingAnalysisEntity>>() {
                    @Override
                    public ArrayList<TrainingAnalysisEntity> apply(ArrayList<TrainingAnalysisEntity> trainingAnalysisEntities, TrainingMainEntity trainingMainEntity) throws Exception {
                        // The same day difference the filter checked becomes the bucket index, so
                        // a session with difference 2 adds into the third bucket.
                        int index = DateUtils.getDiffDays(trainingMainEntity.getDateTime(), DateUtils.clearTime(startDate));

                        TrainingAnalysisEntity trainingAnalysisEntity = trainingAnalysisEntities.get(index);
                        if (trainingMainEntity.getMemberDeviceMappingId() != 0) {
                            haveBandCountArray[index]++;
                            trainingAnalysisEntity.setAverageTrainingRate(trainingAnalysisEntity.getAverageTrainingRate() + trainingMainEntity.getTrainingRate());
                        }
                        if (trainingMainEntity.getAverageHeartRate() > 0) {
                            validHeartRateCountArray[index]++;
                            trainingAnalysisEntity.setAverageHeartRate(trainingAnalysisEntity.getAverageHeartRate() + trainingMainEntity.getAverageHeartRate());
                        }
                        trainingAnalysisEntity.setTotalTrainingTimeInSeconds(trainingAnalysisEntity.getTotalTrainingTimeInSeconds() + trainingMainEntity.getTrainingTimeInSeconds());
                        trainingAnalysisEntity.setTotalCalories(trainingAnalysisEntity.getTotalCalories() + trainingMainEntity.getCalories());
                        trainingAnalysisEntities.set(index, trainingAnalysisEntity);

                        return trainingAnalysisEntities;
                    }
                })
                .map(new Function<ArrayList<TrainingAnalysisEntity>, ArrayList<TrainingAnalysisEntity>>() {
                    @Override
                    public ArrayList<TrainingAnalysisEntity> apply(ArrayList<TrainingAnalysisEntity> trainingAnalysisEntities) throws Exception {
                        // The sums are turned into averages bucket by bucket, using that bucket's
                        // counters. Buckets with zero counts keep their zero sums.
                        for (int index = 0; index < trainingAnalysisEntities.size(); index++) {
                            TrainingAnalysisEntity trainingAnalysisEntity = trainingAnalysisEntities.get(index);
                            if (haveBandCountArray[index] > 0) {
                                trainingAnalysisEntity.setAverageTrainingRate(trainingAnalysisEntity.getAverageTrainingRate() / haveBandCountArray[index]);
                            }
                            if (validHeartRateCountArray[index] > 0) {
                                trainingAnalysisEntity.setAverageHeartRate(trainingAnalysisEntity.getAverageHeartRate() / validHeartRateCountArray[index]);
                            }
                            trainingAnalysisEntities.set(index, trainingAnalysisEntity);
                        }
                        return trainingAnalysisEntities;
                    }
                });
        });
    }

    @Override
    public Single<ArrayList<TrainingAnalysisEntity>> getWeeklyTrainingAnalysisEntities(final Date startDate, NumberOfWeeks count) {
        return Single.defer(() -> {
        Calendar startDay = Calendar.getInstance();
        // The buckets begin at DateUtils.getFirstDateOfWeek(startDate) and step seven days each.
        startDay.setTime(DateUtils.getFirstDateOfWeek(startDate));
        final ArrayList<TrainingAnalysisEntity> trainingAnalysisEntities = new ArrayList<>();
        // Created on each subscribe, so subscriptions to the returned Single do not share them,
        // like the daily buckets.
        final int[] haveBandCountArray = new int[count.getValue()];
        final int[] validHeartRateCountArray = new int[count.getValue()];
        for (int i = 0; i < count.getValue(); i++) {
            TrainingAnalysisEntity trainingAnalysisEntity = new TrainingAnalysisEntity();
            trainingAnalysisEntity.setDate(startDay.getTime());
            trainingAnalysisEntities.add(trainingAnalysisEntity);
            startDay.add(Calendar.DAY_OF_YEAR, 7);
            haveBandCountArray[i] = 0;
            validHeartRateCountArray[i] = 0;
        }

        return getAllTrainingMainEntities(isCacheOnly)
                .flatMapObservable(new Function<ArrayList<TrainingMainEntity>, ObservableSource<TrainingMainEntity>>() {
                    @Override
                    public ObservableSource<TrainingMainEntity> apply(ArrayList<TrainingMainEntity> trainingMainEntities) throws Exception {
                        return Observable.fromIterable(trainingMainEntities);
                    }
                })
                .filter(new Predicate<TrainingMainEntity>() {
                    @Override
                    public boolean test(TrainingMainEntity trainingMainEntity) throws Exception {
                        int diffDays = DateUtils.getDiffDays(trainingMainEntity.getDateTime(), DateUtils.getFirstDateOfWeek(startDate));
                        // The filter keeps day differences from 0 to count * 7 - 1. For example,
                        // four weeks keep 0 through 27.
                        return (diffDays >= 0 && diffDays < count.getValue() * 7);
                    }
                })
                .reduce(trainingAnalysisEntities, new BiFunction<ArrayList<TrainingAnalysisEntity>, TrainingMainEntity, ArrayList<TrainingAnalysisEntity>>() {
                    @Override
                    public ArrayList<TrainingAnalysisEntity> apply(ArrayList<TrainingAnalysisEntity> trainingAnalysisEntities, TrainingMainEntity trainingMainEntity) throws Exception {
                        // Integer division by 7 maps a day difference to its week. A difference of
                        // 10 goes to bucket 1 and a difference of 27 to bucket 3.
                        int index = DateUtils.getDiffDays(trainingMainEntity.getDateTime(), DateUtils.getFirstDateOfWeek(startDate)) / 7;

                        TrainingAnalysisEntity trainingAnalysisEntity = trainingAnalysisEntities.get(index);
                        if (trainingMainEntity.getMemberDeviceMappingId() != 0) {
                            haveBandCountArray[index]++;
                            trainingAnalysisEntity.setAverageTrainingRate(trainingAnalysisEntity.getAverageTrainingRate() + trainingMainEntity.getTrainingRate());
                        }
                        if (trainingMainEntity.getAverageHeartRate() > 0) {
                            validHeartRateCountArray[index]++;
                            trainingAnalysisEntity.setAverageHeartRate(trainingAnalysisEntity.getAverageHeartRate() + trainingMainEntity.getAverageHeartRate());
                        }
                        trainingAnalysisEntity.setTotalTrainingTimeInSeconds(trainingAnalysisEntity.getTotalTrainingTimeInSeconds() + trainingMainEntity.getTrainingTimeInSeconds());
                        trainingAnalysisEntity.setTotalCalories(trainingAnalysisEntity.getTotalCalories() + trainingMainEntity.getCalories());
                        trainingAnalysisEntities.set(index, trainingAnalysisEntity);
                        return trainingAnalysisEntities;
                    }
                })
                .map(new Function<ArrayList<TrainingAnalysisEntity>, ArrayList<TrainingAnalysisEntity>>() {
                    @Override
                    public ArrayList<TrainingAnalysisEntity> apply(ArrayList<TrainingAnalysisEntity> trainingAnalysisEntities) throws Exception {
                        for (int index = 0; index < trainingAnalysisEntities.size(); index++) {
                            TrainingAnalysisEntity trainingAnalysisEntity = trainingAnalysisEntities.get(index);
                            if (haveBandCountArray[index] > 0) {
                                trainingAnalysisEntity.setAverageTrainingRate(trainingAnalysisEntity.getAverageTrainingRate() / haveBandCountArray[index]);
                            }
                            if (validHeartRateCountArray[index] > 0) {
                                trainingAnalysisEntity.setAverageHeartRate(trainingAnalysisEntity.getAverageHeartRate() / validHeartRateCountArray[index]);
                            }
                            trainingAnalysisEntities.set(index, trainingAnalysisEntity);
                        }
                        return trainingAnalysisEntities;
                    }
                });
        });
    }

    @Override
    public Single<ArrayList<TrainingAnalysisEntity>> getMonthlyTrainingAnalysisEntities(final Date startDate, NumberOfMonths count) {
        return Single.defer(() -> {
        Calendar startDay = Calendar.getInstance();
        // The buckets begin at DateUtils.getFirstDateOfMonth(startDate) and step one calendar
        // month each.
        startDay.setTime(DateUtils.getFirstDateOfMonth(startDate));

        final ArrayList<TrainingAnalysisEntity> trainingAnalysisEntities = new ArrayList<>();


        final int[] haveBandCountArray = new int[count.getValue()];
        final int[] validHeartRateCountArray = new int[count.getValue()];
        for (int i = 0; i < count.getValue(); i++) {
            TrainingAnalysisEntity trainingAnalysisEntity = new TrainingAnalysisEntity();
            trainingAnalysisEntity.setDate(startDay.getTime());
            trainingAnalysisEntities.add(trainingAnalysisEntity);
            if (startDay.get(Calendar.MONTH) > 11) {
                startDay.set(startDay.get(Calendar.YEAR) + 1, 0, 1);
            } else {
                // Calendar.add carries into the year, so a December bucket is followed by January
                // of the next year.
                startDay.add(Calendar.MONTH, 1);
            }
            haveBandCountArray[i] = 0;
            validHeartRateCountArray[i] = 0;
        }

        return getAllTrainingMainEntities(isCacheOnly)
                .flatMapObservable(new Function<ArrayList<TrainingMainEntity>, ObservableSource<TrainingMainEntity>>() {
                    @Override
                    public ObservableSource<TrainingMainEntity> apply(ArrayList<TrainingMainEntity> trainingMainEntities) throws Exception {
                        return Observable.fromIterable(trainingMainEntities);
                    }
                })
                .filter(new Predicate<TrainingMainEntity>() {
                    @Override
                    public boolean test(TrainingMainEntity trainingMainEntity) throws Exception {
                        int diffDays = DateUtils.getDiffDays(trainingMainEntity.getDateTime(), DateUtils.getFirstDateOfMonth(startDate));
                        // The filter drops only sessions before the first month. Sessions past the
                        // last bucket are screened in the reducer instead.
                        return (diffDays >= 0);
                    }
                })
                .reduce(trainingAnalysisEntities, new BiFunction<ArrayList<TrainingAnalysisEntity>, TrainingMainEntity, ArrayList<TrainingAnalysisEntity>>() {
                    @Override
                    public ArrayList<TrainingAnalysisEntity> apply(ArrayList<TrainingAnalysisEntity> trainingAnalysisEntities, TrainingMainEntity trainingMainEntity) throws Exception {
                        // The month index comes from DateUtils.getDiffMonth. Sessions whose index
                        // falls outside 0 to count - 1 pass through the reducer without touching
                        // any bucket.
                        int index = DateUtils.getDiffMonth(trainingMainEntity.getDateTime(), DateUtils.getFirstDateOfMonth(startDate));
                        if (index >= 0 && index < count.getValue()) {
                            TrainingAnalysisEntity trainingAnalysisEntity = trainingAnalysisEntities.get(index);
                            if (trainingMainEntity.getMemberDeviceMappingId() != 0) {
                                haveBandCountArray[index]++;
                                trainingAnalysisEntity.setAverageTrainingRate(trainingAnalysisEntity.getAverageTrainingRate() + trainingMainEntity.getTrainingRate());
                            }
                            if (trainingMainEntity.getAverageHeartRate() > 0) {
                                validHeartRateCountArray[index]++;
                                trainingAnalysisEntity.setAverageHeartRate(trainingAnalysisEntity.getAverageHeartRate() + trainingMainEntity.getAverageHeartRate());
                            }
                            trainingAnalysisEntity.setTotalTrainingTimeInSeconds(trainingAnalysisEntity.getTotalTrainingTimeInSeconds() + trainingMainEntity.getTrainingTimeInSeconds());
                            trainingAnalysisEntity.setTotalCalories(trainingAnalysisEntity.getTotalCalories() + trainingMainEntity.getCalories());
                            trainingAnalysisEntities.set(index, trainingAnalysisEntity);
                        }
                        return trainingAnalysisEntities;
                    }
                })
                .map(new Function<ArrayList<TrainingAnalysisEntity>, ArrayList<TrainingAnalysisEntity>>() {
                    @Override
                    public ArrayList<TrainingAnalysisEntity> apply(ArrayList<TrainingAnalysisEntity> trainingAnalysisEntities) throws Exception {
                        // Each month's sums are divided by that month's counters when they are
                        // positive, as in the daily and weekly summaries.
                        for (int index = 0; index < trainingAnalysisEntities.size(); index++) {
                            TrainingAnalysisEntity trainingAnalysisEntity = trainingAnalysisEntities.get(index);
                            if (haveBandCountArray[index] > 0) {
                                trainingAnalysisEntity.setAverageTrainingRate(trainingAnalysisEntity.getAverageTrainingRate() / haveBandCountArray[index]);
                            }
                            if (validHeartRateCountArray[index] > 0) {
                                trainingAnalysisEntity.setAverageHeartRate(trainingAnalysisEntity.getAverageHeartRate() / validHeartRateCountArray[index]);
                            }
                            trainingAnalysisEntities.set(index, trainingAnalysisEntity);
                        }

                        return trainingAnalysisEntities;
                    }
                });
        });
    }

    /**
     * The samples are sorted in place by order ascending and the same list is returned. The sort
     * is stable for equal orders.
     */
    private ArrayList<TrainingHeartRateEntity> sortTrainingHeartRateList(ArrayList<TrainingHeartRateEntity> list) {
        Collections.sort(list, new Comparator<TrainingHeartRateEntity>() {
            @Override
            public int compare(TrainingHeartRateEntity s1, TrainingHeartRateEntity s2) {
                return Integer.valueOf(s1.getOrder()).compareTo(s2.getOrder());
            }
        });
        return list;
    }

    /**
     * The scores are sorted in place by order ascending, with a stable sort, and the same list is
     * returned.
     */
    private ArrayList<TrainingScoreEntity> sortTrainingScoreList(ArrayList<TrainingScoreEntity> list) {
        Collections.sort(list, new Comparator<TrainingScoreEntity>() {
            @Override
            public int compare(TrainingScoreEntity s1, TrainingScoreEntity s2) {
                return Integer.valueOf(s1.getOrder()).compareTo(s2.getOrder());
            }
        });
        return list;
    }

    /**
     * The sessions are sorted in place by dateTime ascending. A null dateTime on either side of a
     * comparison throws a NullPointerException.
     */
    private ArrayList<TrainingMainEntity> sortListByDateASC(ArrayList<TrainingMainEntity> list) {
        Collections.sort(list, new Comparator<TrainingMainEntity>() {
            @Override
            public int compare(TrainingMainEntity s1, TrainingMainEntity s2) {
                return s1.getDateTime().compareTo(s2.getDateTime());
            }
        });
        return list;
    }

    /**
     * This always reads with CACHE_ONLY and enqueues the call directly instead of going through
     * post. The cache writers use it to read the stored list before appending to it.
     */
    private Single<Response<QueryTrainingMainsByMemberIdIndexQuery.Data>> singleQueryTrainingMainsByMemberIdIndexQuery(final QueryTrainingMainsByMemberIdIndexQuery queryTrainingMainsByMemberIdIndexQuery) {
        return Single.create(e -> {
            getAWSAppSyncClient().query(queryTrainingMainsByMemberIdIndexQuery).responseFetcher(AppSyncResponseFetchers.CACHE_ONLY).enqueue(new GraphQLCall.Callback<QueryTrainingMainsByMemberIdIndexQuery.Data>() {
                @Override
                public void onResponse(@Nonnull Response<QueryTrainingMainsByMemberIdIndexQuery.Data> response) {
                    e.onSuccess(response);
                }

                @Override
                public void onFailure(@Nonnull ApolloException t) {
                    e.tryOnError(t);
                }
            });
        });
    }

    /**
     * The method appends one session to the cached member-wide list and computes its ordinal.
     * synchronized keeps two adds on this handler from reading the same list and overwriting each
     * other's append. It emits only when mEnvironment is at least 0.
     */
    private synchronized TrainingMainEntity optimisticWrite(TrainingMainEntity trainingMainEntity, SingleEmitter<String> e) {
        // The query is built without a nextToken, and the same query object keys both the read and
        // the write below, so the append lands in the entry that was read.
        QueryTrainingMainsByMemberIdIndexQuery queryTrainingMainsByMemberIdIndexQuery = QueryTrainingMainsByMemberIdIndexQuery.builder().build();

        try {

            // blockingGet runs while the lock is held, so other cache writers on this handler wait
            // until this read and write finish.
            Response<QueryTrainingMainsByMemberIdIndexQuery.Data> response = singleQueryTrainingMainsByMemberIdIndexQuery(queryTrainingMainsByMemberIdIndexQuery).blockingGet();
            List<QueryTrainingMainsByMemberIdIndexQuery.Item> items = new ArrayList<>();
            String nexToken = null;
            int scannedCount = 0;
            int ordinalTrainingTime = 0;
            if (response.data() != null) {
                items.addAll(response.data().queryTrainingMainsByMemberIdIndex().items());
                response.data().queryTrainingMainsByMemberIdIndex().__typename();
                nexToken = response.data().queryTrainingMainsByMemberIdIndex().nextToken();
                scannedCount = response.data().queryTrainingMainsByMemberIdIndex().scannedCount();

                // Cached sessions with the same videoId are counted, and the new one is counted as
                // well. For example, cached videoIds 5, 7 and 5 and a new session for video 5 give
                // an ordinal of 3.
                for (QueryTrainingMainsByMemberIdIndexQuery.Item item : response.data().queryTrainingMainsByMemberIdIndex().items()) {
                    if (item.videoId() == trainingMainEntity.getVideoId()) {
                        ordinalTrainingTime++;
                    }
                }
                ordinalTrainingTime++;
            } else {
                // With nothing cached, the new session is the first for its video.
                ordinalTrainingTime = 1;
            }

            QueryTrainingMainsByMemberIdIndexQuery.Item newItem = new QueryTrainingMainsByMemberIdIndexQuery.Item("",
                    trainingMainEntity.getTrainingMainId(),
                    trainingMainEntity.getMemberDeviceMappingId(),
                    trainingMainEntity.getVideoId(),
                    formatDateTimeToISO8601String(trainingMainEntity.getDateTime()),
                    trainingMainEntity.getCalories(),
                    trainingMainEntity.getAverageHeartRate(),
                    trainingMainEntity.getTrainingRate(),
                    trainingMainEntity.getTrainingTimeInSeconds(),
                    trainingMainEntity.isFinished(),
                    trainingMainEntity.getFileLengthInSeconds(),
                    trainingMainEntity.getImageUrl(),
                    trainingMainEntity.getName(),
                    trainingMainEntity.getStrength(),
                    trainingMainEntity.getChannelImageUrl(),
                    ordinalTrainingTime,
                    ""
            );

            // The new item goes at the end of the cached items. The nextToken and scannedCount
            // read from the cache are written back unchanged.
            items.add(newItem);

            QueryTrainingMainsByMemberIdIndexQuery.QueryTrainingMainsByMemberIdIndex queryMain =
                    new QueryTrainingMainsByMemberIdIndexQuery.QueryTrainingMainsByMemberIdIndex("",
                            items,
                            nexToken,
                            scannedCount);

            QueryTrainingMainsByMemberIdIndexQuery.Data data = new QueryTrainingMainsByMemberIdIndexQuery.Data(queryMain);
            try {
                getAWSAppSyncClient().getStore().write(queryTrainingMainsByMemberIdIndexQuery, data).execute();
                // The ordinal is set on the caller's entity only after the store write succeeds.
                trainingMainEntity.setOrdinalTrainingTimes(ordinalTrainingTime);
                // In negative environments the signal is left to the mutation callback. This
                // method then only returns the entity.
                if (mEnvironment >= 0) {
                    e.onSuccess(trainingMainEntity.getTrainingMainId());
                }
                return trainingMainEntity;
            } catch (ApolloException ex) {
                ex.printStackTrace();
                if (mEnvironment >= 0) {
                    e.tryOnError(ex);
                }
                // The null return tells addTrainingMainEntity that the write failed, which stops
                // it from posting the mutation.
                return null;
            }

        } catch (Exception ex) {
            // An exception from the cache read or from building the item ends here. Like a failed
            // write, it returns null and signals only when mEnvironment is at least 0.
            ex.printStackTrace();
            if (mEnvironment >= 0) {
                e.tryOnError(ex);
            }
        }
        return null;
    }

    /**
     * Every sample is appended under the cached list of the first sample's trainingMainId. Samples
     * from another session in the same batch would be stored in that first session's list.
     */
    private synchronized void optimisticWriteTrainingHeartRateEntities(List<TrainingHeartRateEntity> trainingHeartRateEntities, CompletableEmitter e) {
        QueryTrainingHeartRatesByTrainingMainIdQuery queryTrainingHeartRatesByTrainingMainIdQuery = QueryTrainingHeartRatesByTrainingMainIdQuery
                .builder()
                .trainingMainId(trainingHeartRateEntities.get(0).getTrainingMainId())
                .build();
        try {
            Response<QueryTrainingHeartRatesByTrainingMainIdQuery.Data> response = singleQueryTrainingHeartRatesByTrainingMainidQuery(queryTrainingHeartRatesByTrainingMainIdQuery).blockingGet();
            List<QueryTrainingHeartRatesByTrainingMainIdQuery.Item> items = new ArrayList<>();
            String nexToken = null;
            int scannedCount = 0;
            if (response.data() != null) {
                items.addAll(response.data().queryTrainingHeartRatesByTrainingMainId().items());
                response.data().queryTrainingHeartRatesByTrainingMainId().__typename();
                nexToken = response.data().queryTrainingHeartRatesByTrainingMainId().nextToken();
                scannedCount = response.data().queryTrainingHeartRatesByTrainingMainId().scannedCount();
            }
            // The samples are appended in list order after the items already cached, without
            // checking for ids that are already there.
            for (TrainingHeartRateEntity trainingHeartRateEntity : trainingHeartRateEntities) {
                QueryTrainingHeartRatesByTrainingMainIdQuery.Item newItem =
                        new QueryTrainingHeartRatesByTrainingMainIdQuery.Item("",
                                trainingHeartRateEntity.getTrainingMainId(),
                                trainingHeartRateEntity.getTrainingHeartRateId(),
                                trainingHeartRateEntity.getOrder(),
                                trainingHeartRateEntity.getHeartRate(),
                                trainingHeartRateEntity.getOffsetInSeconds(),
                                ""
                        );
                items.add(newItem);
            }
            QueryTrainingHeartRatesByTrainingMainIdQuery
                    .QueryTrainingHeartRatesByTrainingMainId queryMain =
                    new QueryTrainingHeartRatesByTrainingMainIdQuery
                            .QueryTrainingHeartRatesByTrainingMainId("", items, nexToken, scannedCount);
            QueryTrainingHeartRatesByTrainingMainIdQuery.Data data =
                    new QueryTrainingHeartRatesByTrainingMainIdQuery.Data(queryMain);
            // One store write covers the whole batch, and the Completable completes right after
            // it.
            getAWSAppSyncClient().getStore().write(queryTrainingHeartRatesByTrainingMainIdQuery, data).execute();
            e.onComplete();
        } catch (Exception ex) {
            ex.printStackTrace();
            e.tryOnError(ex);
        }
    }

    /**
     * This is a cache-only read of the member-wide heart-rate query, enqueued directly rather than
     * through post.
     */
    private Single<Response<QueryTrainingHeartRatesByMemberIdIndexQuery.Data>> singleQueryTrainingHeartRatesByMemberIdIndexQuery
            (final QueryTrainingHeartRatesByMemberIdIndexQuery queryTrainingHeartRatesByMemberIdIndexQuery) {
        return Single.create(e -> {
            getAWSAppSyncClient().query(queryTrainingHeartRatesByMemberIdIndexQuery)
                    .responseFetcher(AppSyncResponseFetchers.CACHE_ONLY).
                    enqueue(new GraphQLCall.Callback<QueryTrainingHeartRatesByMemberIdIndexQuery.Data>() {
                        @Override
                        public void onResponse(@Nonnull Response<QueryTrainingHeartRatesByMemberIdIndexQuery.Data> response) {
                            e.onSuccess(response);
                        }

                        @Override
                        public void onFailure(@Nonnull ApolloException t) {
                            e.tryOnError(t);
                        }
                    });
        });
    }

    /**
     * This is a cache-only read of one session's heart-rate list. It behaves the same as
     * singleQueryTrainingHeartRatesByTrainingMainIdQuery further down, and the batch writer calls
     * this one.
     */
    private Single<Response<QueryTrainingHeartRatesByTrainingMainIdQuery.Data>> singleQueryTrainingHeartRatesByTrainingMainidQuery
            (final QueryTrainingHeartRatesByTrainingMainIdQuery queryTrainingHeartRatesByTrainingMainIdQuery) {
        return Single.create(e -> {
            getAWSAppSyncClient().query(queryTrainingHeartRatesByTrainingMainIdQuery)
                    .responseFetcher(AppSyncResponseFetchers.CACHE_ONLY).
                    enqueue(new GraphQLCall.Callback<QueryTrainingHeartRatesByTrainingMainIdQuery.Data>() {
                        @Override
                        public void onResponse(@Nonnull Response<QueryTrainingHeartRatesByTrainingMainIdQuery.Data> response) {
                            e.onSuccess(response);
                        }

                        @Override
                        public void onFailure(@Nonnull ApolloException t) {
                            e.tryOnError(t);
                        }
                    });
        });
    }

    /**
     * The query key comes from the first score's trainingMainId, inside the try block, so an empty
     * list ends in the catch below and errors the Completable.
     */
    private synchronized void optimisticWriteTrainingScoreEntities(List<TrainingScoreEntity> trainingScoreEntities, CompletableEmitter e) {
        LogUtil.dd("optimisticWrite");

        try {
            QueryTrainingScoresByTrainingMainIdQuery queryTrainingScoresByTrainingMainIdQuery = QueryTrainingScoresByTrainingMainIdQuery.builder()
                    .trainingMainId(trainingScoreEntities.get(0).getTrainingMainId())
                    .build();
            Response<QueryTrainingScoresByTrainingMainIdQuery.Data> response = singleQueryTrainingScoresByTrainingMainIdQuery(queryTrainingScoresByTrainingMainIdQuery).blockingGet();
            List<QueryTrainingScoresByTrainingMainIdQuery.Item> items = new ArrayList<>();
            String nexToken = null;
            int scannedCount = 0;
            if (response.data() != null) {
                items.addAll(response.data().queryTrainingScoresByTrainingMainId().items());
                response.data().queryTrainingScoresByTrainingMainId().__typename();
                nexToken = response.data().queryTrainingScoresByTrainingMainId().nextToken();
                scannedCount = response.data().queryTrainingScoresByTrainingMainId().scannedCount();
            }
            // Each score is appended with its own trainingMainId field, but all of them are stored
            // under the first score's session key.
            for (TrainingScoreEntity trainingScoreEntity : trainingScoreEntities) {
                QueryTrainingScoresByTrainingMainIdQuery.Item newItem =
                        new QueryTrainingScoresByTrainingMainIdQuery.Item("",
                                trainingScoreEntity.getTrainingMainId(),
                                trainingScoreEntity.getTrainingScoreId(),
                                trainingScoreEntity.getOrder(),
                                trainingScoreEntity.getScore(),
                                trainingScoreEntity.getOffsetInSeconds(),
                                ""
                        );
                items.add(newItem);
            }
            LogUtil.dd("optimisticWrite score size", items.size());
            QueryTrainingScoresByTrainingMainIdQuery.QueryTrainingScoresByTrainingMainId queryMain =
                    new QueryTrainingScoresByTrainingMainIdQuery.QueryTrainingScoresByTrainingMainId("", items, nexToken, scannedCount);
            QueryTrainingScoresByTrainingMainIdQuery.Data data = new QueryTrainingScoresByTrainingMainIdQuery.Data(queryMain);
            // A failed store write is reported here, while read and build failures fall through to
            // the outer catch.
            try {
                getAWSAppSyncClient().getStore().write(queryTrainingScoresByTrainingMainIdQuery, data).execute();
                e.onComplete();
            } catch (ApolloException ex) {
                ex.printStackTrace();
                e.tryOnError(ex);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            e.tryOnError(ex);
        }
    }

    /**
     * This is a cache-only read of the member-wide score query, enqueued directly.
     */
    private Single<Response<QueryTrainingScoresByMemberIdIndexQuery.Data>> singleQueryTrainingScoresByMemberIdIndexQuery(final QueryTrainingScoresByMemberIdIndexQuery queryTrainingScoresByMemberIdIndexQuery) {
        return Single.create(e -> {
            getAWSAppSyncClient().query(queryTrainingScoresByMemberIdIndexQuery).responseFetcher(AppSyncResponseFetchers.CACHE_ONLY).enqueue(new GraphQLCall.Callback<QueryTrainingScoresByMemberIdIndexQuery.Data>() {
                @Override
                public void onResponse(@Nonnull Response<QueryTrainingScoresByMemberIdIndexQuery.Data> response) {
                    e.onSuccess(response);
                }

                @Override
                public void onFailure(@Nonnull ApolloException t) {
                    e.tryOnError(t);
                }
            });
        });
    }

    /**
     * This is a cache-only read of one session's scores, which the score writers use before
     * appending.
     */
    private Single<Response<QueryTrainingScoresByTrainingMainIdQuery.Data>> singleQueryTrainingScoresByTrainingMainIdQuery(final QueryTrainingScoresByTrainingMainIdQuery queryTrainingScoresByTrainingMainIdQuery) {
        return Single.create(e -> {
            getAWSAppSyncClient().query(queryTrainingScoresByTrainingMainIdQuery).responseFetcher(AppSyncResponseFetchers.CACHE_ONLY).enqueue(new GraphQLCall.Callback<QueryTrainingScoresByTrainingMainIdQuery.Data>() {
                @Override
                public void onResponse(@Nonnull Response<QueryTrainingScoresByTrainingMainIdQuery.Data> response) {
                    e.onSuccess(response);
                }

                @Override
                public void onFailure(@Nonnull ApolloException t) {
                    e.tryOnError(t);
                }
            });
        });
    }

    /**
     * The method appends one course training to the cached member-wide list. It signals success or
     * failure only when mEnvironment is at least 0, and it returns the updated argument, or null
     * on failure.
     */
    private synchronized CourseTrainingEntity optimisticWriteCourseTraining(CourseTrainingEntity courseTrainingEntity, SingleEmitter<String> e) {
        QueryCourseTrainingsByMemberIdQuery queryCourseTrainingsByMemberIdQuery = QueryCourseTrainingsByMemberIdQuery.builder().build();

        try {
            Response<QueryCourseTrainingsByMemberIdQuery.Data> response = singleQueryCourseTrainingsByMemberIdQuery(queryCourseTrainingsByMemberIdQuery).blockingGet();
            List<QueryCourseTrainingsByMemberIdQuery.Item> items = new ArrayList<>();
            String nextToken = null;
            int scannedCount = 0;
            // The count starts at 1 for the new entry and rises once for each cached entry with
            // the same courseId. For example, cached courseIds A, B and A and a new A give 3.
            int ordinalTrainingTimes = 1;
            if (response.data() != null) {
                items.addAll(response.data().queryCourseTrainingsByMemberId().items());
                nextToken = response.data().queryCourseTrainingsByMemberId().nextToken();
                scannedCount = response.data().queryCourseTrainingsByMemberId().scannedCount();
                if (courseTrainingEntity.getCourseId() != null) {
                    for (QueryCourseTrainingsByMemberIdQuery.Item item : response.data().queryCourseTrainingsByMemberId().items()) {
                        if (item.courseId() != null && item.courseId().equals(courseTrainingEntity.getCourseId())) {
                            ordinalTrainingTimes++;
                        }
                    }
                }
            }
            // When courseId is null, the ordinal the caller already set on the entity is kept and
            // written as it is.
            if (courseTrainingEntity.getCourseId() != null) {
                courseTrainingEntity.setOrdinalTrainingTimes(ordinalTrainingTimes);
            }
            List<QueryCourseTrainingsByMemberIdQuery.VideoTraining> videoTrainings = new ArrayList<>();
            // A null or empty video list is stored as an empty list in the cached item.
            if (courseTrainingEntity.getVideoTrainings() != null && courseTrainingEntity.getVideoTrainings().size() > 0) {
                for (VideoTrainingEntity videoTrainingEntity : courseTrainingEntity.getVideoTrainings()) {
                    QueryCourseTrainingsByMemberIdQuery.VideoTraining videoTraining =
                            new QueryCourseTrainingsByMemberIdQuery.VideoTraining(
                                    "",
                                    videoTrainingEntity.getVideoId(),
                                    videoTrainingEntity.getVideoName(),
                                    videoTrainingEntity.getTrainingMainId());
                    videoTrainings.add(videoTraining);
                }
            }

            LogUtil.dd(courseTrainingEntity);
            QueryCourseTrainingsByMemberIdQuery.Item newItem =
                    new QueryCourseTrainingsByMemberIdQuery.Item(
                            "",
                            courseTrainingEntity.getCourseTrainingId(),
                            courseTrainingEntity.getImageUrl(),
                            courseTrainingEntity.getCourseId(),
                            courseTrainingEntity.getName(),
                            courseTrainingEntity.isOfficial(),
                            courseTrainingEntity.getStrength(),
                            courseTrainingEntity.getCourseLengthInSeconds(),
                            formatDateTimeToISO8601String(courseTrainingEntity.getDateTime()),
                            courseTrainingEntity.getTrainingRate(),
                            videoTrainings,
                            courseTrainingEntity.getOrdinalTrainingTimes(),
                            courseTrainingEntity.getPlanHistoryId(),
                            ""
                    );
            items.add(newItem);

            QueryCourseTrainingsByMemberIdQuery.QueryCourseTrainingsByMemberId queryMain =
                    new QueryCourseTrainingsByMemberIdQuery.QueryCourseTrainingsByMemberId(
                            "", items, nextToken, scannedCount);

            QueryCourseTrainingsByMemberIdQuery.Data data = new QueryCourseTrainingsByMemberIdQuery.Data(queryMain);
            // The whole list, with the new item at its end, replaces the cached entry for this
            // query.
            getAWSAppSyncClient().getStore().write(queryCourseTrainingsByMemberIdQuery, data).execute();
            if (mEnvironment >= 0) {
                e.onSuccess(courseTrainingEntity.getCourseTrainingId());
            }
            return courseTrainingEntity;
        } catch (Exception ex) {
            ex.printStackTrace();
            if (mEnvironment >= 0) {
                e.tryOnError(ex);
            }
            // The caller only skips copying the ordinal on null. It still posts the mutation when
            // mEnvironment is at most 0.
            return null;
        }
    }

    /**
     * This does the same append as optimisticWriteCourseTraining but keeps the entity's ordinal as
     * given. It signals on the emitter in every environment.
     */
    private synchronized void optimisticWriteCourseTrainingEntity(CourseTrainingEntity courseTrainingEntity, SingleEmitter<String> e) {
        QueryCourseTrainingsByMemberIdQuery queryCourseTrainingsByMemberIdQuery = QueryCourseTrainingsByMemberIdQuery.builder().build();

        try {
            Response<QueryCourseTrainingsByMemberIdQuery.Data> response = singleQueryCourseTrainingsByMemberIdQuery(queryCourseTrainingsByMemberIdQuery).blockingGet();
            List<QueryCourseTrainingsByMemberIdQuery.Item> items = new ArrayList<>();
            String nextToken = null;
            int scannedCount = 0;
            if (response.data() != null) {
                items.addAll(response.data().queryCourseTrainingsByMemberId().items());
                nextToken = response.data().queryCourseTrainingsByMemberId().nextToken();
                scannedCount = response.data().queryCourseTrainingsByMemberId().scannedCount();
            }

            List<QueryCourseTrainingsByMemberIdQuery.VideoTraining> videoTrainings = new ArrayList<>();
            if (courseTrainingEntity.getVideoTrainings() != null && courseTrainingEntity.getVideoTrainings().size() > 0) {
                for (VideoTrainingEntity videoTrainingEntity : courseTrainingEntity.getVideoTrainings()) {
                    QueryCourseTrainingsByMemberIdQuery.VideoTraining videoTraining =
                            new QueryCourseTrainingsByMemberIdQuery.VideoTraining(
                                    "",
                                    videoTrainingEntity.getVideoId(),
                                    videoTrainingEntity.getVideoName(),
                                    videoTrainingEntity.getTrainingMainId());
                    videoTrainings.add(videoTraining);
                }
            }


            QueryCourseTrainingsByMemberIdQuery.Item newItem =
                    new QueryCourseTrainingsByMemberIdQuery.Item(
                            "",
                            courseTrainingEntity.getCourseTrainingId(),
                            courseTrainingEntity.getImageUrl(),
                            courseTrainingEntity.getCourseId(),
                            courseTrainingEntity.getName(),
                            courseTrainingEntity.isOfficial(),
                            courseTrainingEntity.getStrength(),
                            courseTrainingEntity.getCourseLengthInSeconds(),
                            formatDateTimeToISO8601String(courseTrainingEntity.getDateTime()),
                            courseTrainingEntity.getTrainingRate(),
                            videoTrainings,
                            courseTrainingEntity.getOrdinalTrainingTimes(),
                            courseTrainingEntity.getPlanHistoryId(),
                            ""
                    );
            items.add(newItem);

            QueryCourseTrainingsByMemberIdQuery.QueryCourseTrainingsByMemberId queryMain =
                    new QueryCourseTrainingsByMemberIdQuery.QueryCourseTrainingsByMemberId(
                            "", items, nextToken, scannedCount);

            QueryCourseTrainingsByMemberIdQuery.Data data = new QueryCourseTrainingsByMemberIdQuery.Data(queryMain);
            getAWSAppSyncClient().getStore().write(queryCourseTrainingsByMemberIdQuery, data).execute();
            e.onSuccess(courseTrainingEntity.getCourseTrainingId());
        } catch (Exception ex) {
            ex.printStackTrace();
            e.tryOnError(ex);
        }
    }

    /**
     * This is a cache-only read of the member-wide course-training query, enqueued directly.
     */
    private Single<Response<QueryCourseTrainingsByMemberIdQuery.Data>> singleQueryCourseTrainingsByMemberIdQuery(final QueryCourseTrainingsByMemberIdQuery queryCourseTrainingsByMemberIdQuery) {
        return Single.create(e -> {
            getAWSAppSyncClient().query(queryCourseTrainingsByMemberIdQuery).responseFetcher(AppSyncResponseFetchers.CACHE_ONLY).enqueue(new GraphQLCall.Callback<QueryCourseTrainingsByMemberIdQuery.Data>() {
                @Override
                public void onResponse(@Nonnull Response<QueryCourseTrainingsByMemberIdQuery.Data> response) {
                    e.onSuccess(response);
                }

                @Override
                public void onFailure(@Nonnull ApolloException t) {
                    e.tryOnError(t);
                }
            });
        });
    }

    /**
     * The method appends one sample to its session's cached list and emits the sample id. It
     * signals in every environment, and the caller invokes it only when mEnvironment is at least
     * 0.
     */
    private synchronized void optimisticWriteTrainingHeartRateEntity(TrainingHeartRateEntity trainingHeartRateEntity, SingleEmitter<String> e) {
        QueryTrainingHeartRatesByTrainingMainIdQuery queryTrainingHeartRatesByTrainingMainIdQuery = QueryTrainingHeartRatesByTrainingMainIdQuery
                .builder()
                .trainingMainId(trainingHeartRateEntity.getTrainingMainId())
                .build();
        try {
            Response<QueryTrainingHeartRatesByTrainingMainIdQuery.Data> response = singleQueryTrainingHeartRatesByTrainingMainIdQuery(queryTrainingHeartRatesByTrainingMainIdQuery).blockingGet();
            List<QueryTrainingHeartRatesByTrainingMainIdQuery.Item> items = new ArrayList<>();
            String nexToken = null;
            int scannedCount = 0;

            if (response.data() != null) {
                items.addAll(response.data().queryTrainingHeartRatesByTrainingMainId().items());
                nexToken = response.data().queryTrainingHeartRatesByTrainingMainId().nextToken();
                scannedCount = response.data().queryTrainingHeartRatesByTrainingMainId().scannedCount();
            }

            QueryTrainingHeartRatesByTrainingMainIdQuery.Item newItem =
                    new QueryTrainingHeartRatesByTrainingMainIdQuery.Item("",
                            trainingHeartRateEntity.getTrainingMainId(),
                            trainingHeartRateEntity.getTrainingHeartRateId(),
                            trainingHeartRateEntity.getOrder(),
                            trainingHeartRateEntity.getHeartRate(),
                            trainingHeartRateEntity.getOffsetInSeconds(),
                            ""
                    );

            items.add(newItem);

            QueryTrainingHeartRatesByTrainingMainIdQuery.QueryTrainingHeartRatesByTrainingMainId queryMain =
                    new QueryTrainingHeartRatesByTrainingMainIdQuery
                            .QueryTrainingHeartRatesByTrainingMainId(
                            "", items, nexToken, scannedCount);

            QueryTrainingHeartRatesByTrainingMainIdQuery.Data data = new QueryTrainingHeartRatesByTrainingMainIdQuery.Data(queryMain);

            getAWSAppSyncClient().getStore().write(queryTrainingHeartRatesByTrainingMainIdQuery, data).execute();
            e.onSuccess(trainingHeartRateEntity.getTrainingHeartRateId());

        } catch (Exception ex) {
            // Failures from the read, the build or the write all go to the emitter. Unlike the
            // batch writer, this method does not log them.
            e.tryOnError(ex);
        }
    }

    /**
     * This is a cache-only read of one session's heart rates, which the single-sample writer uses.
     */
    private Single<Response<QueryTrainingHeartRatesByTrainingMainIdQuery.Data>> singleQueryTrainingHeartRatesByTrainingMainIdQuery(final QueryTrainingHeartRatesByTrainingMainIdQuery queryTrainingHeartRatesByTrainingMainIdQuery) {
        return Single.create(e -> {
            getAWSAppSyncClient().query(queryTrainingHeartRatesByTrainingMainIdQuery).responseFetcher(AppSyncResponseFetchers.CACHE_ONLY).enqueue(new GraphQLCall.Callback<QueryTrainingHeartRatesByTrainingMainIdQuery.Data>() {
                @Override
                public void onResponse(@Nonnull Response<QueryTrainingHeartRatesByTrainingMainIdQuery.Data> response) {
                    e.onSuccess(response);
                }

                @Override
                public void onFailure(@Nonnull ApolloException t) {
                    e.tryOnError(t);
                }
            });
        });
    }

    /**
     * The method appends one score to its session's cached list and emits the score id. The caller
     * invokes it only when mEnvironment is at least 0.
     */
    private synchronized void optimisticWriteTrainingScoreEntity(TrainingScoreEntity trainingScoreEntity, SingleEmitter<String> e) {
        QueryTrainingScoresByTrainingMainIdQuery queryTrainingScoresByTrainingMainIdQuery = QueryTrainingScoresByTrainingMainIdQuery.builder()
                .trainingMainId(trainingScoreEntity.getTrainingMainId())
                .build();
        try {
            Response<QueryTrainingScoresByTrainingMainIdQuery.Data> response = singleQueryTrainingScoresByTrainingMainIdQuery(queryTrainingScoresByTrainingMainIdQuery).blockingGet();
            List<QueryTrainingScoresByTrainingMainIdQuery.Item> items = new ArrayList<>();
            String nexToken = null;
            int scannedCount = 0;
            if (response.data() != null) {
                items.addAll(response.data().queryTrainingScoresByTrainingMainId().items());
                nexToken = response.data().queryTrainingScoresByTrainingMainId().nextToken();
                scannedCount = response.data().queryTrainingScoresByTrainingMainId().scannedCount();
            }
            QueryTrainingScoresByTrainingMainIdQuery.Item newItem =
                    new QueryTrainingScoresByTrainingMainIdQuery.Item(
                            "",
                            trainingScoreEntity.getTrainingMainId(),
                            trainingScoreEntity.getTrainingScoreId(),
                            trainingScoreEntity.getOrder(),
                            trainingScoreEntity.getScore(),
                            trainingScoreEntity.getOffsetInSeconds(),
                            ""
                    );

            items.add(newItem);
            QueryTrainingScoresByTrainingMainIdQuery.QueryTrainingScoresByTrainingMainId queryMain =
                    new QueryTrainingScoresByTrainingMainIdQuery.QueryTrainingScoresByTrainingMainId("", items, nexToken, scannedCount);
            QueryTrainingScoresByTrainingMainIdQuery.Data data = new QueryTrainingScoresByTrainingMainIdQuery.Data(queryMain);
            getAWSAppSyncClient().getStore().write(queryTrainingScoresByTrainingMainIdQuery, data).execute();
            e.onSuccess(trainingScoreEntity.getTrainingScoreId());
        } catch (Exception ex) {
            e.tryOnError(ex);
        }
    }

    /**
     * The method appends one history record to the member-wide cached list. A null record type
     * throws while the item is built, and that error goes to the emitter.
     */
    private synchronized void optimisticWriteTrainingHistoryEntity(TrainingHistoryEntity trainingHistoryEntity, SingleEmitter<String> e) {
        QueryTrainingHistoriesByMemberIdQuery queryTrainingHistoriesByMemberIdQuery =
                QueryTrainingHistoriesByMemberIdQuery.builder().build();
        try {
            Response<QueryTrainingHistoriesByMemberIdQuery.Data> response = singleQueryTrainingHistoriesByMemberIdQuery(queryTrainingHistoriesByMemberIdQuery).blockingGet();
            List<QueryTrainingHistoriesByMemberIdQuery.Item> items = new ArrayList<>();
            String nexToken = null;
            int scannedCount = 0;
            if (response.data() != null) {
                items.addAll(response.data().queryTrainingHistoriesByMemberId().items());
                nexToken = response.data().queryTrainingHistoriesByMemberId().nextToken();
                scannedCount = response.data().queryTrainingHistoriesByMemberId().scannedCount();
            }
            QueryTrainingHistoriesByMemberIdQuery.Item newItem =
                    new QueryTrainingHistoriesByMemberIdQuery.Item("",
                            trainingHistoryEntity.getTrainingHistoryId(),
                            trainingHistoryEntity.getRecordId(),
                            trainingHistoryEntity.getImageUrl(),
                            trainingHistoryEntity.getName(),
                            trainingHistoryEntity.getRecordType().getValue(),
                            formatDateTimeToISO8601String(trainingHistoryEntity.getDateTime()),
                            trainingHistoryEntity.getTrainingRate(),
                            ""
                    );

            items.add(newItem);

            QueryTrainingHistoriesByMemberIdQuery.QueryTrainingHistoriesByMemberId queryMain =
                    new QueryTrainingHistoriesByMemberIdQuery.QueryTrainingHistoriesByMemberId("", items, nexToken, scannedCount);

            QueryTrainingHistoriesByMemberIdQuery.Data data = new QueryTrainingHistoriesByMemberIdQuery.Data(queryMain);
            getAWSAppSyncClient().getStore().write(queryTrainingHistoriesByMemberIdQuery, data).execute();
            e.onSuccess(trainingHistoryEntity.getTrainingHistoryId());

        } catch (Exception ex) {
            e.tryOnError(ex);
        }
    }

    /**
     * This is a cache-only read of the member-wide history query, written as an anonymous
     * SingleOnSubscribe with the same behaviour as the lambda-based readers.
     */
    private Single<Response<QueryTrainingHistoriesByMemberIdQuery.Data>> singleQueryTrainingHistoriesByMemberIdQuery(final QueryTrainingHistoriesByMemberIdQuery queryTrainingHistoriesByMemberIdQuery) {
        return Single.create(new SingleOnSubscribe<Response<QueryTrainingHistoriesByMemberIdQuery.Data>>() {
            @Override
            public void subscribe(SingleEmitter<Response<QueryTrainingHistoriesByMemberIdQuery.Data>> e) throws Exception {
                getAWSAppSyncClient().query(queryTrainingHistoriesByMemberIdQuery)
                        .responseFetcher(AppSyncResponseFetchers.CACHE_ONLY)
                        .enqueue(new GraphQLCall.Callback<QueryTrainingHistoriesByMemberIdQuery.Data>() {
                            @Override
                            public void onResponse(@Nonnull Response<QueryTrainingHistoriesByMemberIdQuery.Data> response) {
                                e.onSuccess(response);
                            }

                            @Override
                            public void onFailure(@Nonnull ApolloException t) {
                                e.tryOnError(t);
                            }
                        });
            }
        });
    }

    /**
     * Feedback is written only to the server. When mEnvironment is positive, the Single fails at
     * once with IllegalArgumentException.
     */
    @Override
    public Single<String> addTrainingFeedbackEntity(TrainingFeedbackEntity trainingFeedbackEntity) {
        return Single.create(e -> {
            if (mEnvironment <= 0) {
                CreateTrainingFeedbackMutation mutation = CreateTrainingFeedbackMutation.builder()
                        .trainingHistoryId(trainingFeedbackEntity.getTrainingHistoryId())
                        .courseId(trainingFeedbackEntity.getCourseId())
                        .videoId(trainingFeedbackEntity.getVideoId())
                        .feedback(trainingFeedbackEntity.getFeedback())
                        .build();
                post(getAWSAppSyncClient().mutate(mutation), new GraphQLCall.Callback<CreateTrainingFeedbackMutation.Data>() {

                    @Override
                    public void onResponse(@Nonnull Response<CreateTrainingFeedbackMutation.Data> response) {
                        // Success carries the trainingHistoryId and does not check the response
                        // for GraphQL errors.
                        e.onSuccess(trainingFeedbackEntity.getTrainingHistoryId());
                    }

                    @Override
                    public void onFailure(@Nonnull ApolloException exception) {
                        e.tryOnError(exception);
                    }
                });
            } else {
                e.tryOnError(new IllegalArgumentException());
            }
        });
    }

    /**
     * Feedback records are gathered across pages in page order, with the fetcher chosen by the
     * flag.
     */
    @Override
    public Single<List<TrainingFeedbackEntity>> getAllTrainingFeedbackEntities(final boolean isCacheOnly) {
        return Single.create(e -> {
            List<TrainingFeedbackEntity> trainingFeedbackEntities = new ArrayList<>();
            String nextToken = null;
            try {
                while (true) {
                    Response<QueryTrainingFeedbackByMemberIdQuery.Data> response = postTrainingFeedback(nextToken, isCacheOnly).blockingGet();
                    QueryTrainingFeedbackByMemberIdQuery.Data data = response.data();
                    boolean hasError = response.hasErrors();
                    if (data == null) {
                        break;
                    }
                    LogUtil.dd(data.queryTrainingFeedbackByMemberId().items());
                    appendTrainingFeedbackEntity(trainingFeedbackEntities, data.queryTrainingFeedbackByMemberId().items());
                    if (data.queryTrainingFeedbackByMemberId().nextToken() == null) {
                        break;
                    } else {
                        nextToken = data.queryTrainingFeedbackByMemberId().nextToken();
                    }
                }

                e.onSuccess(trainingFeedbackEntities);
            } catch (Exception ex) {
                e.tryOnError(ex);
            }
        });
    }

    /**
     * The flag maps to CACHE_ONLY or NETWORK_ONLY, and a null nextToken asks for the first page.
     */
    private Single<Response<QueryTrainingFeedbackByMemberIdQuery.Data>> postTrainingFeedback(final String nextToken, final boolean isCacheOnly) {
        return Single.create(e -> {
            post(getAWSAppSyncClient().query(QueryTrainingFeedbackByMemberIdQuery.builder()
                    .nextToken(nextToken)
                    .build())
                    .responseFetcher(isCacheOnly ? AppSyncResponseFetchers.CACHE_ONLY :
                            AppSyncResponseFetchers.NETWORK_ONLY),
                    new GraphQLCall.Callback<QueryTrainingFeedbackByMemberIdQuery.Data>() {
                        @Override
                        public void onResponse(@Nonnull Response<QueryTrainingFeedbackByMemberIdQuery.Data> response) {
                            e.onSuccess(response);
                        }

                        @Override
                        public void onFailure(@Nonnull ApolloException exception) {
                            e.tryOnError(exception);
                        }
                    });
        });
    }

    /**
     * Each item is copied into a feedback entity. A createDateTime that fails to parse is logged
     * and left unset while the entity is still added.
     */
    private void appendTrainingFeedbackEntity(List<TrainingFeedbackEntity> trainingFeedbackEntities, List<QueryTrainingFeedbackByMemberIdQuery.Item> items) {
        for (QueryTrainingFeedbackByMemberIdQuery.Item item : items) {
            TrainingFeedbackEntity trainingFeedbackEntity = new TrainingFeedbackEntity();
            trainingFeedbackEntity.setTrainingHistoryId(item.trainingHistoryId());
            trainingFeedbackEntity.setCourseId(item.courseId());
            trainingFeedbackEntity.setVideoId(item.videoId());
            trainingFeedbackEntity.setFeedback(item.feedback());
            try {
                trainingFeedbackEntity.setCreateDateTime(parseISO8601StringToDateTime(item.createDateTime()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            trainingFeedbackEntities.add(trainingFeedbackEntity);
        }
    }
}
