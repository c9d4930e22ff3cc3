/*
 * Base for the scorers. A static block loads the native library, the constructor builds the
 * preprocessor, and native methods drive a scorer held on the native side. Subclasses turn raw
 * readings into processed ones and pass them to feed6Impl. Pausing, resuming and alignment share
 * state here: pauseFeeding records a time at which feeding stops, resumeFeeding fills the gap with
 * the last reading, and addDiffTime turns six timing samples into an alignment count that feeding
 * then consumes. Results and events come back through getScoringResults and a
 * ScoringSystemListener.
 */
package com.dorbelix.scoresys;

import android.util.Log;

import com.dorbelix.scoresys.data.ProcessedData;
import com.dorbelix.scoresys.data.Record;
import com.dorbelix.scoresys.device.DeviceProfile;
import com.dorbelix.scoresys.preprocess.UserDataPreprocessor;

import java.util.ArrayList;
import java.util.List;

public abstract class ScoringSystem {

    static {
        System.loadLibrary("dorbelix_score_native");
    }

    protected UserDataPreprocessor mPreprocessor;
    /**
     * Samples per second assumed by the pause and alignment math, which gives 40 ms per frame.
     */
    static int SAMPLING_RATE = 25;
    /**
     * Frames fed so far; compared against the pause time converted to frames.
     */
    long mFeedingCount = 0;
    private ProcessedData mLastProcessedData;
    /**
     * Pause time in milliseconds, or null when not paused.
     */
    Long mVideoPauseTimeInMilliseconds;
    /**
     * Alignment offset in frames: positive repeats input, negative drops it, and null means none
     * is pending.
     */
    Long mAlignCount;
    /**
     * Collected timing samples. Set to null once an alignment count is derived, and recreated by
     * resumeFeeding.
     */
    private ArrayList<Long> diffTimeList = new ArrayList<>();
    protected long mNativeDelegatePointer;
    protected WorkoutSegment[] mWorkoutSegments;

    protected ScoringSystem(DeviceProfile deviceProfile, WorkoutSegment[] workoutSegments, boolean isMirror) {
        mPreprocessor = new UserDataPreprocessor(deviceProfile, isMirror);
        mWorkoutSegments = workoutSegments;
    }

    protected native void feed6Impl(double[] accelerometerReading, double[] gyroscopeReading);

    public abstract void feedRaw(int[] accelerometerReading);

    public abstract void feedRaw(int[] accelerometerReading, int[] gyroscopeReading);

    public abstract void feedRaw(int[] accelerometerReading, int[] gyroscopeReading, int[] magnetometerReading);

    public abstract void feedRawAndRecord(int[] accelerometerReading, int[] gyroscopeReading, int[] magnetometerReading, Record.Band band);

    public void pauseFeeding(long videoPauseTimeInMilliseconds) {
        mVideoPauseTimeInMilliseconds = videoPauseTimeInMilliseconds;
    }

    public void resumeFeeding() {
        diffTimeList = new ArrayList<>();
        final Long videoPauseTimeInMilliseconds = mVideoPauseTimeInMilliseconds;
        final ProcessedData processedData = mLastProcessedData;

        if (videoPauseTimeInMilliseconds != null && processedData != null) {
            // Frames still missing up to the pause point. A 2000 ms pause is 50 frames, so after
            // 45 frames have been fed the last reading is repeated 5 times; a zero or negative
            // count feeds nothing. Filling also needs a last reading, which is set only through
            // increaseFeedingCount.
            final long count = videoPauseTimeInMilliseconds / (1000 / SAMPLING_RATE) - mFeedingCount;
            for (int i = 0; i < count; i++) {
                feed6Impl(processedData.getAccelerometer(), processedData.getGyroscope());
                mFeedingCount++;
            }
        }
        // Clearing the pause lifts the frame limit during feeding.
        mVideoPauseTimeInMilliseconds = null;
    }


    /**
     * Collects time differences; once six are gathered, their average
     * (minus 500 ms, in 40 ms steps) becomes the alignment count.
     */
    public void addDiffTime(long time) {
        // Null once an alignment count has been set, so later samples are ignored until
        // resumeFeeding makes a new list.
        if (diffTimeList == null) {
            return;
        }
        diffTimeList.add(time);
        if (diffTimeList.size() >= 6) {
            final Long average = getAverage(diffTimeList);
            if (average == null) {
                return;
            }
            // Integer division truncates toward zero. An average of 740 gives (740 - 500) / 40 =
            // 6, 380 gives -3, and 520 gives 0, which feeding then clears with no effect.
            long alignCount = (average - 500) / 40;
            mAlignCount = alignCount;
            diffTimeList = null;
        }
    }


    protected static Long getAverage(List<Long> list) {
        int count = list.size();
        if (count == 0) {
            return null;
        }
        long sum = 0;
        for (Long i : list) {
            sum += i;
        }
        // Long division truncates, so the samples 1 and 2 average to 1.
        return sum / count;
    }

    void increaseFeedingCount(ProcessedData processedData) {
        // Kept so that resumeFeeding can repeat it to fill paused time.
        mLastProcessedData = processedData;
        mFeedingCount++;
    }

    private native void resetDelegate();

    public native void release();

    public native void stopFeeding();

    public native ScoringResult[] getScoringResults();

    public native void setScoringSystemListener(ScoringSystemListener listener);

    public WorkoutSegment[] getWorkoutSegments() {
        return mWorkoutSegments;
    }

    /**
     * Clears the feed counter, the last reading and the pause, and resets the preprocessor and the
     * native scorer; the alignment count and timing samples keep their state.
     */
    public void reset() {
        mFeedingCount = 0;
        mLastProcessedData = null;
        mVideoPauseTimeInMilliseconds = null;
        mPreprocessor.reset();
        resetDelegate();
    }

    @Override
    public void finalize() throws Throwable {
        Log.d("JNI DEBUG", "finalized");
        // Frees the native scorer when the object is garbage collected.
        release();
        super.finalize();
    }

    public static class ScoringResult {
        public final int score;
        public final long beginTimeInMilliseconds;
        public final long endTimeInMilliseconds;

        private ScoringResult(int score, long beginTimeInMilliseconds, long endTimeInMilliseconds) {
            this.score = score;
            this.beginTimeInMilliseconds = beginTimeInMilliseconds;
            this.endTimeInMilliseconds = endTimeInMilliseconds;
        }

        @Override
        public String toString() {
            return "ScoringResult{" +
                    "score=" + score +
                    ", beginTimeInMilliseconds=" + beginTimeInMilliseconds +
                    ", endTimeInMilliseconds=" + endTimeInMilliseconds +
                    '}';
        }
    }

    public interface ScoringSystemListener {
        void onFeedingStopped();

        void onScoringResultUpdated(ScoringResult result);

        void onCoachDataEnded(long timestampInMilliseconds);
    }

    public static class WorkoutSegment {
        public long beginTimeInMilliseconds;
        public long endTimeInMilliseconds;

        protected WorkoutSegment(long beginTimeInMilliseconds, long endTimeInMilliseconds) {
            this.beginTimeInMilliseconds = beginTimeInMilliseconds;
            this.endTimeInMilliseconds = endTimeInMilliseconds;
        }

        public boolean contains(long milliseconds) {
            // Both bounds are inclusive.
            return beginTimeInMilliseconds <= milliseconds && milliseconds <= endTimeInMilliseconds;
        }

        public boolean contains(long beginTimeInMilliseconds, long endTimeInMilliseconds) {
            return this.beginTimeInMilliseconds <= beginTimeInMilliseconds && endTimeInMilliseconds <= this.endTimeInMilliseconds;
        }

        public boolean overlaps(long beginTimeInMilliseconds, long endTimeInMilliseconds) {
            // Inclusive at both ends, so ranges that only touch, such as 1000–2000 and 2000–3000,
            // count as overlapping.
            return this.beginTimeInMilliseconds <= endTimeInMilliseconds && beginTimeInMilliseconds <= this.endTimeInMilliseconds;
        }

        protected static WorkoutSegment[] buildSegmentsfromIntArray(int[][] rawWorkoutSegments) {
            // Each row is [begin, end] in milliseconds. Further columns are ignored, and a shorter
            // row throws.
            final WorkoutSegment[] workoutSegments = new WorkoutSegment[rawWorkoutSegments.length];
            for (int i = 0; i < workoutSegments.length; i++) {
                workoutSegments[i] = new WorkoutSegment(rawWorkoutSegments[i][0], rawWorkoutSegments[i][1]);
            }
            return workoutSegments;
        }

        @Override
        public String toString() {
            return "WorkoutSegment{" +
                    "beginTimeInMilliseconds=" + beginTimeInMilliseconds +
                    ", endTimeInMilliseconds=" + endTimeInMilliseconds +
                    '}';
        }
    }
}
