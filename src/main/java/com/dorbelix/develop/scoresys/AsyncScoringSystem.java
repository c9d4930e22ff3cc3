/*
 * Wraps a scoring system. Feeding and stopping go through the async delegate, while pause, resume
 * and reset go straight to the scoring system. Each scoring result passes through the listener
 * callback in a fixed order. The client listener's returned time difference goes back into the
 * scoring system. The result's time span is then mapped to the segment that holds it, the score
 * goes to the segment handler, and the result is published to the fetcher. When the handler closes
 * a segment, its scores are appended into mScoreUnits at that segment's index, and
 * getTrainingResult reduces those lists to per-segment scores and an overall rate.
 */
package com.dorbelix.develop.scoresys;

import com.dorbelix.scoresys.ScoringSystem;
import com.dorbelix.utils.LogUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AsyncScoringSystem {
    private static LogUtil Log = LogUtil.newInstance(false);
    private final ScoringSystem mScoringSystem;
    /**
     * Read once at construction. The search loops below stop at the first segment that begins
     * after the queried time, so they find a match only if the segments are ordered by begin time.
     */
    private final ScoringSystem.WorkoutSegment[] mWorkoutSegments;

    private AsyncScoringSystemListener mAsyncScoringSystemListener;

    private final ScoringResultsFetcher mScoringResultsFetcher;
    private final AsyncFeedDelegate mAsyncFeedDelegate;

    /**
     * Outer index is the segment index and each inner list holds that segment's scores. Segments
     * with no scores yet stay as empty lists.
     */
    private List<List<Integer>> mScoreUnits;
    private WorkoutSegmentHandler mWorkoutSegmentHandler;

    public AsyncScoringSystem(ScoringSystem scoringSystem, float fetchTimeIntervalInSeconds) {
        mScoringSystem = scoringSystem;
        mAsyncFeedDelegate = new AsyncFeedDelegate(scoringSystem);
        mWorkoutSegments = scoringSystem.getWorkoutSegments();
        mScoringResultsFetcher = new ScoringResultsFetcher(fetchTimeIntervalInSeconds);
        mScoreUnits = new ArrayList<>();
        mWorkoutSegmentHandler = new WorkoutSegmentHandler();
        // Closed segments flow back into mScoreUnits through this listener.
        mWorkoutSegmentHandler.setWorkoutSegmentStateListener((index, scoreUnitList) -> addWorkoutSegmentScoreList(index, scoreUnitList));

        mScoringSystem.setScoringSystemListener(new ScoringSystem.ScoringSystemListener() {
            @Override
            public void onScoringResultUpdated(ScoringSystem.ScoringResult scoringResult) {
                if (mAsyncScoringSystemListener != null) {
                    // Runs only when a client listener is set. The value it returns is passed to
                    // addDiffTime before the score is routed to a segment.
                    long diffTime = mAsyncScoringSystemListener.onScore(scoringResult.score, scoringResult.endTimeInMilliseconds);
                    mScoringSystem.addDiffTime(diffTime);
                }

                // A result whose span lies in a gap or straddles two segments gets null. The
                // handler then closes any open segment and the score is left out of every
                // per-segment list, but the fetcher still publishes it with a null index.
                Integer containingWorkoutSegmentIndex = getContainingWorkoutSegmentIndex(scoringResult.beginTimeInMilliseconds, scoringResult.endTimeInMilliseconds);
                mWorkoutSegmentHandler.addScoringResult(containingWorkoutSegmentIndex, scoringResult.score);
                mScoringResultsFetcher.onScoringResultUpdated(scoringResult, containingWorkoutSegmentIndex);
            }

            @Override
            public void onCoachDataEnded(long timestampInMilliseconds) {
                Log.d("onCoachDataEnded", timestampInMilliseconds);
                // The open segment is closed before onEnded is called, so a getTrainingResult call
                // made from onEnded already includes the last segment's scores.
                mWorkoutSegmentHandler.endWorkoutSegment();
                if (mAsyncScoringSystemListener != null) {
                    mAsyncScoringSystemListener.onEnded();
                }
            }

            @Override
            public void onFeedingStopped() {
                Log.d("onFeedingStopped");
                mWorkoutSegmentHandler.endWorkoutSegment();
                if (mAsyncScoringSystemListener != null) {
                    mAsyncScoringSystemListener.onEnded();
                }
            }
        });

        Log.d("mWorkoutSegments.length", mWorkoutSegments.length);
    }

    public void setAsyncScoringSystemListener(AsyncScoringSystemListener asyncScoringSystemListener) {
        mAsyncScoringSystemListener = asyncScoringSystemListener;
    }

    public Observable<ScoringResultsFetcher.FetchedScoringResult> fetchScoringResultAsObservable() {
        return mScoringResultsFetcher.fetchAsObservable();
    }

    public void feedRaw(int[] accelerometerReading) {
        mAsyncFeedDelegate.feedRaw(accelerometerReading);
    }

    public void feedRaw(int[] accelerometerReading, int[] gyroscopeReading) {
        mAsyncFeedDelegate.feedRaw(accelerometerReading, gyroscopeReading);
    }

    public void feedRaw(int[] accelerometerReading, int[] gyroscopeReading, int[] magnetometerReading) {
        mAsyncFeedDelegate.feedRaw(accelerometerReading, gyroscopeReading, magnetometerReading);
    }

    public void stopFeeding() {
        mAsyncFeedDelegate.stopFeeding();
    }

    /**
     * Calls the scoring system directly rather than through the executor, so it can take effect
     * before feed tasks still waiting in the queue.
     */
    public void pauseFeeding(long videoPauseTimeInMilliseconds) {
        mScoringSystem.pauseFeeding(videoPauseTimeInMilliseconds);
    }

    public void resumeFeeding() {
        mScoringSystem.resumeFeeding();
    }

    private Integer getContainingWorkoutSegmentIndex(long beginTimeInMilliseconds, long endTimeInMilliseconds) {
        return getContainingWorkoutSegmentIndex(beginTimeInMilliseconds, endTimeInMilliseconds, mWorkoutSegments, 0);
    }

    private Integer getOverlappingWorkoutSegmentIndex(long beginTimeInMilliseconds, long endTimeInMilliseconds) {
        return getOverlappingWorkoutSegmentIndex(beginTimeInMilliseconds, endTimeInMilliseconds, mWorkoutSegments, 0);
    }

    /**
     * Single-timestamp lookup with inclusive bounds. The overload with a start index skips earlier
     * segments.
     */
    public Integer getWorkoutSegmentIndex(long timestampInMilliseconds) {
        return getWorkoutSegmentIndex(timestampInMilliseconds, mWorkoutSegments, 0);
    }

    public Integer getWorkoutSegmentIndex(long timestampInMilliseconds, int workoutSegmentStartIndex) {
        return getWorkoutSegmentIndex(timestampInMilliseconds, mWorkoutSegments, workoutSegmentStartIndex);
    }

    /**
     * Only closed segments are in mScoreUnits, so scores of a segment still open are not counted
     * until it is closed.
     */
    public TrainingResult getTrainingResult() {
        return TrainingResult.getTrainingResult(mWorkoutSegments, mScoreUnits);
    }

    /**
     * Clears the collected lists and drops the handler's open segment without reporting it, then
     * resets the scoring system.
     */
    public void reset() {
        mScoreUnits = new ArrayList<>();
        mWorkoutSegmentHandler.reset();
        mScoringSystem.reset();
    }

    /**
     * mScoreUnits becomes null here, so getTrainingResult and addWorkoutSegmentScoreList must not
     * be called after release.
     */
    public void release() {
        mScoreUnits = null;
        mWorkoutSegmentHandler.reset();
        mAsyncFeedDelegate.release();
        mScoringSystem.release();
    }

    private void addWorkoutSegmentScoreList(int index, List<Integer> scoreUnitList) {
        // Kept at the segment's index, since TrainingResult pairs the i-th list with the i-th
        // segment; a segment closed and reopened adds to its earlier list.
        while (mScoreUnits.size() <= index) mScoreUnits.add(new ArrayList<>());
        // Example: with mScoreUnits empty and index 2, the loop adds lists for 0, 1 and 2 and only
        // list 2 gets the scores. Lists 0 and 1 stay empty and later score null.
        mScoreUnits.get(index).addAll(scoreUnitList);
    }

    /**
     * Null entries are dropped and the integer division truncates, for example [70, null, 85]
     * gives 155 / 2 = 77. An empty or all-null list gives null.
     */
    protected static Integer getAverageInteger(List<Integer> integerList) {
        List<Integer> list = Observable.fromIterable(integerList)
                .filter(integer -> integer != null)
                .toList()
                .blockingGet();
        int count = list.size();
        if (count == 0) {
            return null;
        }
        // The list is known to be non-empty here, so the reduce always has a value to return.
        Integer sum = Observable.fromIterable(list).reduce((total, score) -> total + score).blockingGet();
        return sum / count;
    }

    /**
     * onScore's return value is fed back to the scoring system as a time difference. onEnded fires
     * on both coach-data end and feeding stop.
     */
    public interface AsyncScoringSystemListener {
        long onScore(int score, long timestampInMilliseconds);

        void onEnded();
    }

    /**
     * Returns the first segment from the start index whose inclusive begin-to-end range holds the
     * timestamp, or null for invalid input or no match. Example: with segments 0–1000 and
     * 2000–3000 and a timestamp of 1500, segment 0 ends too early and segment 1 begins after 1500,
     * so the loop breaks and returns null.
     */
    private static Integer getWorkoutSegmentIndex(long timestampInMilliseconds, ScoringSystem.WorkoutSegment[] workoutSegments, int workoutSegmentStartIndex) {
        if (timestampInMilliseconds < 0 || workoutSegments == null || workoutSegmentStartIndex < 0 || workoutSegments.length == 0 || workoutSegments.length <= workoutSegmentStartIndex) {
            return null;
        }
        for (int i = workoutSegmentStartIndex; i < workoutSegments.length; i++) {
            ScoringSystem.WorkoutSegment workoutSegment = workoutSegments[i];
            if (timestampInMilliseconds < workoutSegment.beginTimeInMilliseconds) {
                break;
            }
            if (timestampInMilliseconds <= workoutSegment.endTimeInMilliseconds) {
                return i;
            }
        }
        return null;
    }

    /**
     * Same scan as the timestamp lookup, but it matches a segment whose contains check accepts the
     * whole span. It stops once a segment begins after the span's end.
     */
    private static Integer getContainingWorkoutSegmentIndex(long beginTimeInMilliseconds, long endTimeInMilliseconds, ScoringSystem.WorkoutSegment[] workoutSegments, int workoutSegmentStartIndex) {
        if (beginTimeInMilliseconds < 0 || endTimeInMilliseconds < 0 || workoutSegments == null || workoutSegmentStartIndex < 0 || workoutSegments.length == 0 || workoutSegments.length <= workoutSegmentStartIndex) {
            return null;
        }
        for (int i = workoutSegmentStartIndex; i < workoutSegments.length; i++) {
            ScoringSystem.WorkoutSegment workoutSegment = workoutSegments[i];
            if (endTimeInMilliseconds < workoutSegment.beginTimeInMilliseconds) {
                break;
            }
            if (workoutSegment.contains(beginTimeInMilliseconds, endTimeInMilliseconds)) {
                return i;
            }
        }
        return null;
    }

    /**
     * Same scan as the containing lookup, but it accepts the first segment whose overlaps check
     * passes for the span.
     */
    private static Integer getOverlappingWorkoutSegmentIndex(long beginTimeInMilliseconds, long endTimeInMilliseconds, ScoringSystem.WorkoutSegment[] workoutSegments, int workoutSegmentStartIndex) {
        if (beginTimeInMilliseconds < 0 || endTimeInMilliseconds < 0 || workoutSegments == null || workoutSegmentStartIndex < 0 || workoutSegments.length == 0 || workoutSegments.length <= workoutSegmentStartIndex) {
            return null;
        }
        for (int i = workoutSegmentStartIndex; i < workoutSegments.length; i++) {
            ScoringSystem.WorkoutSegment workoutSegment = workoutSegments[i];
            if (endTimeInMilliseconds < workoutSegment.beginTimeInMilliseconds) {
                break;
            }
            if (workoutSegment.overlaps(beginTimeInMilliseconds, endTimeInMilliseconds)) {
                return i;
            }
        }
        return null;
    }
}
