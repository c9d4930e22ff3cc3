/*
 * Concrete TrainingHelper that hands every TrainingHandler operation, unchanged, to a
 * DefaultTrainingHandler built from the given AppSync client. Arguments pass straight through, and
 * the handler's Single, Maybe or Completable is returned as is. Threading, caching and error
 * behaviour therefore come entirely from that handler. Nothing is subscribed here, so work begins
 * only when the caller subscribes to the returned value.
 */
package com.dorbelix.accountkit.data;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.dorbelix.accountkit.data.db.DefaultTrainingHandler;
import com.dorbelix.accountkit.data.entity.CourseTrainingEntity;
import com.dorbelix.accountkit.data.entity.TrainingAnalysisEntity;
import com.dorbelix.accountkit.data.entity.TrainingFeedbackEntity;
import com.dorbelix.accountkit.data.entity.TrainingHeartRateEntity;
import com.dorbelix.accountkit.data.entity.TrainingHistoryEntity;
import com.dorbelix.accountkit.data.entity.TrainingMainEntity;
import com.dorbelix.accountkit.data.entity.TrainingScoreEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DefaultTrainingHelper extends TrainingHelper {

    /**
     * The only collaborator; it is set once in the constructor and used by every method, so its
     * behaviour is this class's behaviour.
     */
    private TrainingHandler mTrainingHandler;

    /**
     * Each helper gets its own DefaultTrainingHandler, even when several helpers are given the
     * same client.
     */
    public DefaultTrainingHelper(AWSAppSyncClient awsAppSyncClient) {
        mTrainingHandler = new DefaultTrainingHandler(awsAppSyncClient);
    }

    /**
     * isCacheOnly is forwarded as given; this class does not interpret it.
     */
    @Override
    public Single<ArrayList<TrainingMainEntity>> getAllTrainingMainEntities(boolean isCacheOnly) {
        return mTrainingHandler.getAllTrainingMainEntities(isCacheOnly);
    }

    /**
     * Returns the handler's Completable without subscribing, so nothing is cleared until the
     * caller subscribes.
     */
    @Override
    public Completable clearAll() {
        return mTrainingHandler.clearAll();
    }

    @Override
    public Single<ArrayList<TrainingHeartRateEntity>> getAllTrainingHeartRateEntities(boolean isCacheOnly) {
        return mTrainingHandler.getAllTrainingHeartRateEntities(isCacheOnly);
    }

    @Override
    public Single<ArrayList<TrainingScoreEntity>> getAllTrainingScoreEntities(boolean isCacheOnly) {
        return mTrainingHandler.getAllTrainingScoreEntities(isCacheOnly);
    }

    /**
     * Overload keyed by a training main id; a null argument resolves here, since a boolean cannot
     * be null.
     */
    @Override
    public Single<ArrayList<TrainingHeartRateEntity>> getAllTrainingHeartRateEntities(String trainingMainId) {
        return mTrainingHandler.getAllTrainingHeartRateEntities(trainingMainId);
    }

    /**
     * Same overload rule as the heart-rate lookup: a String id selects this version, a boolean
     * selects the cache-flag one.
     */
    @Override
    public Single<ArrayList<TrainingScoreEntity>> getAllTrainingScoreEntities(String trainingMainId) {
        return mTrainingHandler.getAllTrainingScoreEntities(trainingMainId);
    }

    @Override
    public Single<List<CourseTrainingEntity>> getAllCourseTrainingEntities(boolean isCacheOnly) {
        return mTrainingHandler.getAllCourseTrainingEntities(isCacheOnly);
    }

    @Override
    public Single<List<TrainingHistoryEntity>> getAllTrainingHistoryEntities(boolean isCacheOnly) {
        return mTrainingHandler.getAllTrainingHistoryEntities(isCacheOnly);
    }

    /**
     * Each single add returns the handler's String result; the batch adds further down return only
     * a Completable.
     */
    @Override
    public Single<String> addTrainingMainEntity(TrainingMainEntity trainingMainEntity) {
        return mTrainingHandler.addTrainingMainEntity(trainingMainEntity);
    }

    @Override
    public Single<String> addTrainingHeartRateEntity(TrainingHeartRateEntity trainingHeartRateEntity) {
        return mTrainingHandler.addTrainingHeartRateEntity(trainingHeartRateEntity);
    }

    @Override
    public Single<String> addTrainingScoreEntity(TrainingScoreEntity trainingScoreEntity) {
        return mTrainingHandler.addTrainingScoreEntity(trainingScoreEntity);
    }

    @Override
    public Single<String> addCourseTrainingEntity(CourseTrainingEntity courseTrainingEntity) {
        return mTrainingHandler.addCourseTrainingEntity(courseTrainingEntity);
    }

    @Override
    public Single<String> addTrainingHistoryEntity(TrainingHistoryEntity trainingHistoryEntity) {
        return mTrainingHandler.addTrainingHistoryEntity(trainingHistoryEntity);
    }

    /**
     * The batch form gives no per-item result; one Completable covers the whole list.
     */
    @Override
    public Completable addTrainingHeartRateEntities(List<TrainingHeartRateEntity> trainingHeartRateEntities) {
        return mTrainingHandler.addTrainingHeartRateEntities(trainingHeartRateEntities);
    }

    @Override
    public Completable addTrainingScoreEntities(List<TrainingScoreEntity> trainingScoreEntities) {
        return mTrainingHandler.addTrainingScoreEntities(trainingScoreEntities);
    }

    /**
     * Returns a Maybe, which may complete without a value, whereas getCourseTrainingEntity returns
     * a Single that must emit one or fail.
     */
    @Override
    public Maybe<TrainingMainEntity> getTrainingMainEntity(String trainingMainId) {
        return mTrainingHandler.getTrainingMainEntity(trainingMainId);
    }

    /**
     * Overloaded with the int videoId version; a null list argument selects this one, and an
     * Integer argument unboxes to the int version.
     */
    @Override
    public Single<List<TrainingMainEntity>> getTrainingMainEntities(List<String> trainingMainIds) {
        return mTrainingHandler.getTrainingMainEntities(trainingMainIds);
    }

    @Override
    public Single<CourseTrainingEntity> getCourseTrainingEntity(String courseTrainingId) {
        return mTrainingHandler.getCourseTrainingEntity(courseTrainingId);
    }

    @Override
    public Single<ArrayList<TrainingMainEntity>> getTrainingMainEntities(int videoId) {
        return mTrainingHandler.getTrainingMainEntities(videoId);
    }

    /**
     * A single-week lookup as a Maybe, beside the list-returning weekly query that also takes a
     * count.
     */
    @Override
    public Maybe<TrainingAnalysisEntity> getWeeklyTrainingAnalysisEntity(Date startDate) {
        return mTrainingHandler.getWeeklyTrainingAnalysisEntity(startDate);
    }

    /**
     * The count enums fix the span: NumberOfDays allows only SEVEN (7), and the weekly and monthly
     * variants below allow only FIVE (5).
     */
    @Override
    public Single<ArrayList<TrainingAnalysisEntity>> getDailyTrainingAnalysisEntities(Date startDate, NumberOfDays count) {
        return mTrainingHandler.getDailyTrainingAnalysisEntities(startDate, count);
    }

    @Override
    public Single<ArrayList<TrainingAnalysisEntity>> getWeeklyTrainingAnalysisEntities(Date startDate, NumberOfWeeks count) {
        return mTrainingHandler.getWeeklyTrainingAnalysisEntities(startDate, count);
    }

    @Override
    public Single<ArrayList<TrainingAnalysisEntity>> getMonthlyTrainingAnalysisEntities(Date startDate, NumberOfMonths count) {
        return mTrainingHandler.getMonthlyTrainingAnalysisEntities(startDate, count);
    }

    /**
     * The String result is whatever the handler emits; it is returned untouched.
     */
    @Override
    public Single<String> addTrainingFeedbackEntity(TrainingFeedbackEntity trainingFeedbackEntity) {
        return mTrainingHandler.addTrainingFeedbackEntity(trainingFeedbackEntity);
    }

    @Override
    public Single<List<TrainingFeedbackEntity>> getAllTrainingFeedbackEntities(boolean isCacheOnly) {
        return mTrainingHandler.getAllTrainingFeedbackEntities(isCacheOnly);
    }
}
