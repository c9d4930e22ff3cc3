/*
 * Contract for storing and reading training records and analysis through RxJava types. Single
 * delivers exactly one value or an error, Maybe may finish with no value, and Completable signals
 * only success or failure. Several reads come in two overloads, one taking a cache flag and one a
 * record id. The analysis queries take a start date plus an enum-limited count.
 */
package com.dorbelix.accountkit.data;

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

public interface TrainingHandler {

    Single<ArrayList<TrainingMainEntity>> getAllTrainingMainEntities(boolean isCacheOnly);

    /**
     * Completable: reports only whether clearing finished or failed, with no count of what was
     * removed.
     */
    Completable clearAll();

    Single<ArrayList<TrainingHeartRateEntity>> getAllTrainingHeartRateEntities(boolean isCacheOnly);

    Single<ArrayList<TrainingScoreEntity>> getAllTrainingScoreEntities(boolean isCacheOnly);

    Single<ArrayList<TrainingHeartRateEntity>> getAllTrainingHeartRateEntities(String trainingMainId);

    Single<ArrayList<TrainingScoreEntity>> getAllTrainingScoreEntities(String trainingMainId);

    Single<List<CourseTrainingEntity>> getAllCourseTrainingEntities(boolean isCacheOnly);

    Single<List<TrainingHistoryEntity>> getAllTrainingHistoryEntities(boolean isCacheOnly);

    /**
     * Each single add emits one String, while the list adds below emit nothing but completion.
     */
    Single<String> addTrainingMainEntity(TrainingMainEntity trainingMainEntity);

    Single<String> addTrainingHeartRateEntity(TrainingHeartRateEntity trainingHeartRateEntity);

    Single<String> addTrainingScoreEntity(TrainingScoreEntity trainingScoreEntity);

    Single<String> addCourseTrainingEntity(CourseTrainingEntity courseTrainingEntity);

    Single<String> addTrainingHistoryEntity(TrainingHistoryEntity trainingHistoryEntity);

    Completable addTrainingHeartRateEntities(List<TrainingHeartRateEntity> trainingHeartRateEntities);

    Completable addTrainingScoreEntities(List<TrainingScoreEntity> trainingScoreEntities);

    /**
     * Maybe where the other lookups use Single, so an absent record can be signalled by completing
     * empty.
     */
    Maybe<TrainingMainEntity> getTrainingMainEntity(String trainingMainId);

    Single<List<TrainingMainEntity>> getTrainingMainEntities(List<String> trainingMainIds);

    Single<CourseTrainingEntity> getCourseTrainingEntity(String courseTrainingId);

    Single<ArrayList<TrainingMainEntity>> getTrainingMainEntities(int videoId);

    /**
     * Unlike the list queries below, this takes no count and yields at most one analysis entity.
     */
    Maybe<TrainingAnalysisEntity> getWeeklyTrainingAnalysisEntity(Date startDate);

    /**
     * The count types make spans fixed: seven days, five weeks or five months, since each enum has
     * a single constant.
     */
    Single<ArrayList<TrainingAnalysisEntity>> getDailyTrainingAnalysisEntities(Date startDate, NumberOfDays count);

    Single<ArrayList<TrainingAnalysisEntity>> getWeeklyTrainingAnalysisEntities(Date startDate, NumberOfWeeks count);

    Single<ArrayList<TrainingAnalysisEntity>> getMonthlyTrainingAnalysisEntities(Date startDate, NumberOfMonths count);

    Single<String> addTrainingFeedbackEntity(TrainingFeedbackEntity trainingFeedbackEntity);

    Single<List<TrainingFeedbackEntity>> getAllTrainingFeedbackEntities(boolean isCacheOnly);
}
