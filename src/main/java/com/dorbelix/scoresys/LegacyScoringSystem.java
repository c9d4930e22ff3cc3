/*
 * Scores a user against legacy, accelerometer-only coach data. The constructor takes workout
 * segments from the coach data or derives one from the first motion. It then scales that motion's
 * samples and hands them to the native delegate, with its skip count and the default legacy
 * parameters. feedRaw is the main path: it applies the pause limit and the alignment offset kept
 * in ScoringSystem, and it advances the feed counter that resumeFeeding later uses to fill paused
 * time.
 */
package com.dorbelix.scoresys;

import com.dorbelix.scoresys.data.LegacyCoachData;
import com.dorbelix.scoresys.data.ProcessedData;
import com.dorbelix.scoresys.data.Record;
import com.dorbelix.scoresys.device.DeviceProfile;
import com.dorbelix.scoresys.parameter.LegacyScoringSystemParameter;
import com.dorbelix.scoresys.parameter.Parameter;

public class LegacyScoringSystem extends ScoringSystem {

    LegacyScoringSystem(LegacyCoachData legacyCoachData, DeviceProfile deviceProfile, boolean isMirror) {
        super(deviceProfile, buildWorkoutSegments(legacyCoachData), isMirror);
        initDelegateByCoachData(legacyCoachData);
    }

    private void initDelegateByCoachData(LegacyCoachData legacyCoachData) {
        // Only the first motion is used; an empty motions array throws here.
        LegacyCoachData.Motion motion = legacyCoachData.motions[0];
        double coachConcatenatedAccels[] = processCoachData(motion.data);
        initDelegate(coachConcatenatedAccels, motion.skip, LegacyScoringSystemParameter.getDefault());
    }

    @Override
    public void feedRaw(int[] accelerometerReading) {
        ProcessedData[] processedReadings = mPreprocessor.process(accelerometerReading);
        for (ProcessedData processedReading : processedReadings) {
            if (mVideoPauseTimeInMilliseconds != null) {
                // At 25 Hz a frame lasts 1000 / 25 = 40 ms, so a 2000 ms pause allows 50 frames.
                // Once that many have been fed, the call returns and the rest of its readings are
                // dropped.
                final long count = mVideoPauseTimeInMilliseconds / (1000 / ScoringSystem.SAMPLING_RATE);
                if (mFeedingCount >= count) {
                    return;
                }
            }
            if (this.mAlignCount != null) {
                // A negative alignment count drops input. Each call moves the count one step
                // toward zero and returns without scoring, so -3 discards the readings of three
                // calls before the count is cleared.
                if (this.mAlignCount < 0) {
                    this.mAlignCount++;
                    if (this.mAlignCount == 0) {
                        this.mAlignCount = null;
                    }
                    return;
                } else if (this.mAlignCount > 0) {
                    // A positive count feeds the current reading that many extra times before the
                    // normal feed below, shifting the user stream later by that many frames.
                    for (int i = 0; i < this.mAlignCount; i++) {
                        feed6Impl(processedReading.getAccelerometer(), processedReading.getGyroscope());
                        increaseFeedingCount(processedReading);
                    }
                    this.mAlignCount = null;
                } else {
                    this.mAlignCount = null;
                }
            }
            feed6Impl(processedReading.getAccelerometer(), processedReading.getGyroscope());
            increaseFeedingCount(processedReading);

        }
    }

    @Override
    public void feedRaw(int[] accelerometerReading, int[] gyroscopeReading) {
        // Gyroscope and magnetometer readings are ignored, since this scorer uses only the
        // accelerometer.
        feedRaw(accelerometerReading);
    }

    @Override
    public void feedRaw(int[] accelerometerReading, int[] gyroscopeReading, int[] magnetometerReading) {
        feedRaw(accelerometerReading);
    }

    @Override
    public void feedRawAndRecord(int[] accelerometerReading, int[] gyroscopeReading, int[] magnetometerReading, Record.Band band) {
        // Without a band this falls back to plain feeding. With a band, every processed reading is
        // recorded and scored, skipping the pause and alignment checks of feedRaw.
        if (band == null) {
            feedRaw(accelerometerReading, gyroscopeReading, magnetometerReading);
            return;
        }
        ProcessedData[] processedReadings = mPreprocessor.process(accelerometerReading, gyroscopeReading, magnetometerReading);
        for (ProcessedData processedReading : processedReadings) {
            band.recordData(processedReading.getAccelerometer(), processedReading.getGyroscope(), processedReading.getMagnetometer());
            feed6Impl(processedReading.getAccelerometer(), processedReading.getGyroscope());
        }
    }

    /**
     * Scales raw counts by 1/256 and flips the sign of the second value in each interleaved
     * triple, so [256, 512, -128] becomes [1.0, -2.0, -0.5].
     */
    private static double[] processCoachData(int flattenCoachData[]) {
        double[] outArray = new double[flattenCoachData.length];
        for (int i = 0; i < flattenCoachData.length; i++) {
            final double normedReading = flattenCoachData[i] / 256.0;
            outArray[i] = (i % 3) == 1 ? -normedReading : normedReading;
        }
        return outArray;
    }

    private static WorkoutSegment[] buildWorkoutSegments(LegacyCoachData legacyCoachData) {

        int[][] rawWorkoutSegments = legacyCoachData.workout_segments_ms;

        // Without explicit segments, one segment runs from the skipped frames to the end of the
        // motion, whose data holds three values per frame.
        if (rawWorkoutSegments == null) {
            LegacyCoachData.Motion motion = legacyCoachData.motions[0];
            rawWorkoutSegments = new int[][]
                    {
                            {
                                    sensorFramesToMilliseconds(motion.skip),
                                    sensorFramesToMilliseconds((motion.data.length / 3))
                            }
                    };
        }

        return WorkoutSegment.buildSegmentsfromIntArray(rawWorkoutSegments);
    }

    private static int sensorFramesToMilliseconds(int sensorFrames) {
        // Each frame counts as 40 ms, so 25 skipped frames become 1000 ms. The int product
        // overflows for frame counts above about 2.1 million.
        return (int) Math.floor((sensorFrames * 1000) * (0.04));
    }

    private native void initDelegate(double[] coachConcatenatedAccels, int skip, Parameter parameter);
}
