/*
 * Moves sensor feeding and the stop call off the caller's thread by queuing each call as a task on
 * one single-thread executor, so the wrapped scoring system receives them one at a time in
 * submission order. After release the executor accepts no new tasks, but tasks already queued
 * still run.
 */
package com.dorbelix.develop.scoresys;

import com.dorbelix.scoresys.ScoringSystem;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncFeedDelegate {
    private final ScoringSystem mScoringSystem;
    /**
     * One worker thread keeps feeds and the stop call in the order they were submitted, and it
     * keeps the scoring system from being called by two feed tasks at once.
     */
    private ExecutorService mFeedExecutorService = Executors.newSingleThreadExecutor();

    public AsyncFeedDelegate(ScoringSystem scoringSystem) {
        mScoringSystem = scoringSystem;
    }

    public void feedRaw(int[] accelerometerReading) {
        async(() -> mScoringSystem.feedRaw(accelerometerReading));
    }

    public void feedRaw(int[] accelerometerReading, int[] gyroscopeReading) {
        async(() -> mScoringSystem.feedRaw(accelerometerReading, gyroscopeReading));
    }

    public void feedRaw(int[] accelerometerReading, int[] gyroscopeReading, int[] magnetometerReading) {
        async(() -> mScoringSystem.feedRaw(accelerometerReading, gyroscopeReading, magnetometerReading));
    }

    /**
     * Queued behind any pending feeds, so the scoring system stops only after every earlier
     * reading has been fed.
     */
    public void stopFeeding() {
        async(() -> mScoringSystem.stopFeeding());
    }

    public void async(Runnable runnable) {
        mFeedExecutorService.submit(runnable);
    }

    public void release() {
        mFeedExecutorService.shutdown();
    }
}
