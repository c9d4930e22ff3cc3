/*
 * Pushes each score into a PublishSubject and, for a subscriber, groups them into fixed time
 * windows that each yield one averaged result. Scores pushed while nobody is subscribed are not
 * replayed. Each call to fetchAsObservable builds its own buffered stream with its own window
 * timer.
 */
package com.dorbelix.develop.scoresys;

import com.dorbelix.scoresys.ScoringSystem;
import com.dorbelix.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ScoringResultsFetcher {
    private static LogUtil Log = LogUtil.newInstance(false);

    private float mFetchTimeIntervalInSeconds;

    private PublishSubject<FetchedScoringResult> mPublishSubject = PublishSubject.create();

    public ScoringResultsFetcher(float fetchTimeIntervalInSeconds) {
        mFetchTimeIntervalInSeconds = fetchTimeIntervalInSeconds;
    }

    public Observable<FetchedScoringResult> fetchAsObservable() {
        // Seconds are turned into whole milliseconds by truncation, for example 1.5f becomes 1500
        // ms.
        return mPublishSubject.buffer((int) (mFetchTimeIntervalInSeconds * 1000f), TimeUnit.MILLISECONDS).map((fetchedScoringResultList) -> getFetchedScoringResult(fetchedScoringResultList));
    }

    private FetchedScoringResult getFetchedScoringResult(List<FetchedScoringResult> fetchedScoringResultList) {
        Log.d("fetchedScoringResultList", fetchedScoringResultList.size());
        // A window with no scores still emits a result with all fields null, so subscribers get
        // one item per window.
        if (fetchedScoringResultList.size() == 0) {
            return new FetchedScoringResult();
        }
        Integer score = null;
        try {
            // Averages the window's non-null scores with getAverageInteger. On an exception the
            // score stays null, but the timestamp and index are still filled in.
            score = Observable.fromIterable(fetchedScoringResultList).map(fetchedScoringResult -> fetchedScoringResult.score).toList().map(AsyncScoringSystem::getAverageInteger).blockingGet();
        } catch (Exception e) {
            Log.d(e.getMessage());
        }
        // Timestamp and segment index come from the last result in the window, not from the first.
        FetchedScoringResult lastFetchedScoringResult = fetchedScoringResultList.get(fetchedScoringResultList.size() - 1);
        return new FetchedScoringResult(score, lastFetchedScoringResult.timestampInMilliseconds, lastFetchedScoringResult.workoutSegmentIndex);
    }

    public void onScoringResultUpdated(ScoringSystem.ScoringResult scoringResult, Integer workoutSegmentIndex) {
        // The result's end time is used as its timestamp.
        mPublishSubject.onNext(new FetchedScoringResult(scoringResult.score, scoringResult.endTimeInMilliseconds, workoutSegmentIndex));
    }

    public static class FetchedScoringResult {
        public Long timestampInMilliseconds;
        public Integer score;
        public Integer workoutSegmentIndex;

        public FetchedScoringResult() {
        }

        public FetchedScoringResult(Integer score, Long timestampInMilliseconds, Integer workoutSegmentIndex) {
            this.timestampInMilliseconds = timestampInMilliseconds;
            this.score = score;
            this.workoutSegmentIndex = workoutSegmentIndex;
        }

        @Override
        public String toString() {
            return "FetchedScoringResult{" +
                    "timestampInMilliseconds=" + timestampInMilliseconds +
                    ", score=" + score +
                    ", workoutSegmentIndex=" + workoutSegmentIndex +
                    '}';
        }
    }

}
