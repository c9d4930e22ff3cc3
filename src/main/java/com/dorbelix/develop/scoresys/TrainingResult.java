/*
 * Turns per-segment score lists into a result. Each segment's score is the truncated mean of its
 * highest 70% of scores, and the training rate is the truncated mean of the segment scores that
 * are not null. A segment with no list at its index, or with an empty list, scores null.
 */
package com.dorbelix.develop.scoresys;

import com.dorbelix.scoresys.ScoringSystem;
import com.dorbelix.utils.LogUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrainingResult {
    private static LogUtil Log = LogUtil.newInstance(false);
    private static final float WORKOUT_SEGMENT_TOP_PERCENT_AVERAGE = 0.7f;

    public List<WorkoutSegmentResult> workoutSegmentResultList;
    public Integer trainingRate;

    @Override
    public String toString() {
        return "TrainingResult{" +
                "trainingRate=" + trainingRate +
                ", workoutSegmentResultList=" + workoutSegmentResultList +
                '}';
    }

    public static TrainingResult getTrainingResult(ScoringSystem.WorkoutSegment[] workoutSegments, List<List<Integer>> scoreUnits) {
        TrainingResult trainingResult = new TrainingResult();
        List<WorkoutSegmentResult> workoutSegmentResultList = getWorkoutSegmentResultList(workoutSegments, scoreUnits);
        trainingResult.workoutSegmentResultList = workoutSegmentResultList;
        trainingResult.trainingRate = getTrainingRate(workoutSegmentResultList);
        return trainingResult;
    }

    /**
     * Example: segment scores 75, null and 80 give (75 + 80) / 2 = 77. With no non-null segment
     * scores, or on an exception, the rate is null.
     */
    private static Integer getTrainingRate(List<WorkoutSegmentResult> workoutSegmentResultList) {
        try {
            return Observable.fromIterable(workoutSegmentResultList)
                    .filter(workoutSegmentResult -> workoutSegmentResult.workoutSegmentScore != null)
                    .map(workoutSegmentResult -> workoutSegmentResult.workoutSegmentScore)
                    .toList()
                    .map(AsyncScoringSystem::getAverageInteger)
                    .blockingGet();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static List<WorkoutSegmentResult> getWorkoutSegmentResultList(ScoringSystem.WorkoutSegment[] workoutSegments, List<List<Integer>> scoreUnits) {
        List<WorkoutSegmentResult> resultList = new ArrayList<>();
        for (int i = 0; i < workoutSegments.length; i++) {
            WorkoutSegmentResult workoutSegmentResult = new WorkoutSegmentResult();
            workoutSegmentResult.workoutSegment = workoutSegments[i];
            // Segments beyond the end of scoreUnits keep a null score.
            if (i < scoreUnits.size()) {
                List<Integer> scoreListInWorkoutSegment = scoreUnits.get(i);
                Integer workoutSegmentScore = getWorkoutSegmentScore(scoreListInWorkoutSegment);
                workoutSegmentResult.workoutSegmentScore = workoutSegmentScore;
            }
            resultList.add(workoutSegmentResult);
        }
        return resultList;
    }

    public static Integer getWorkoutSegmentScore(List<Integer> scoreUnitList) {
        if (scoreUnitList == null || scoreUnitList.size() == 0) {
            return null;
        }
        // The count is rounded up, so at least one score is kept. Example: five scores 60, 90, 70,
        // 80, 50 give a count of 4. Sorted, the last four are 60, 70, 80 and 90, and the average
        // is 300 / 4 = 75.
        int topPercentCount = (int) Math.ceil(scoreUnitList.size() * WORKOUT_SEGMENT_TOP_PERCENT_AVERAGE);
        if (topPercentCount != scoreUnitList.size()) {
            // The sort is skipped when every score is kept, since order does not change the mean.
            // When it runs it reorders the caller's list in place.
            Collections.sort(scoreUnitList, Integer::compareTo);
        }
        // After the ascending sort, the tail of the list holds the highest scores.
        List<Integer> list = scoreUnitList.subList(scoreUnitList.size() - topPercentCount, scoreUnitList.size());
        return AsyncScoringSystem.getAverageInteger(list);
    }

    public static class WorkoutSegmentResult {
        public ScoringSystem.WorkoutSegment workoutSegment;
        public Integer workoutSegmentScore;

        @Override
        public String toString() {
            return "WorkoutSegmentResult{" +
                    "workoutSegmentScore=" + workoutSegmentScore +
                    ", workoutSegment=" + workoutSegment +
                    '}';
        }
    }
}
