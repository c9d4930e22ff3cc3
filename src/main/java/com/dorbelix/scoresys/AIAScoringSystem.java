/*
 * Builds a six-axis scorer from coach data and streams user sensor readings into it. The
 * constructor passes the coach's millisecond workout segments to ScoringSystem. It then decodes
 * the coach accelerometer and gyroscope series and hands them to the native delegate, together
 * with the sampling rate and the DTW window settings. Each feed method runs raw readings through
 * the shared preprocessor, which can return several processed readings for one call, and forwards
 * each accelerometer and gyroscope pair to feed6Impl.
 */
package com.dorbelix.scoresys;

import com.dorbelix.scoresys.data.CoachData;
import com.dorbelix.scoresys.data.ProcessedData;
import com.dorbelix.scoresys.data.Record;
import com.dorbelix.scoresys.device.DeviceProfile;
import com.dorbelix.scoresys.device.DeviceType;
import com.dorbelix.scoresys.parameter.DataWindowParameter;

class AIAScoringSystem extends ScoringSystem {


    AIAScoringSystem(CoachData coachData, DeviceType coachDeviceType, DeviceProfile deviceProfile, boolean isMirrored) {
        super(deviceProfile, WorkoutSegment.buildSegmentsfromIntArray(coachData.video.workout_segments_ms), isMirrored);
        initDelegateByCoachData(coachData, coachDeviceType);
    }

    protected void initDelegateByCoachData(CoachData coachData, DeviceType coachDeviceType) {
        int samplingRate = coachData.sensor.data_rate_hz;
        CoachData.DTWConfigs dtwConfig = coachData.dtw;
        // The coach device type goes to the decoder along with the coach data; the factory swaps
        // it to the opposite side when mirrored.
        CoachData.CoachFlattenData data = CoachData.decodeCoachData(coachData, coachDeviceType);
        DataWindowParameter dataWindowParameter = new DataWindowParameter(dtwConfig.window_size, dtwConfig.sliding_step, dtwConfig.lookbackward, dtwConfig.lookforward);
        initDelegate(data.getAccelerometer(), data.getGyroscope(), samplingRate, dataWindowParameter);
    }

    @Override
    public void feedRaw(int[] accelerometerReading) {
        // Accelerometer-only input is rejected with UnsupportedOperationException, because this
        // scorer needs gyroscope readings as well.
        throw new UnsupportedOperationException("This scoring system is for multi-axis band. Only providing getAccelerometer reading is not enough");
    }

    @Override
    public void feedRaw(int[] accelerometerReading, int[] gyroscopeReading) {
        ProcessedData[] processedReadings = mPreprocessor.process(accelerometerReading, gyroscopeReading);
        for (ProcessedData processedReading : processedReadings) {
            feed6Impl(processedReading.getAccelerometer(), processedReading.getGyroscope());
        }
    }

    @Override
    public void feedRaw(int[] accelerometerReading, int[] gyroscopeReading, int[] magnetometerReading) {
        // The magnetometer reading is dropped, so only accelerometer and gyroscope reach the
        // scorer.
        feedRaw(accelerometerReading, gyroscopeReading);
    }

    @Override
    public void feedRawAndRecord(int[] accelerometerReading, int[] gyroscopeReading, int[] magnetometerReading, Record.Band band) {
        // The magnetometer is preprocessed here so that it can be recorded, though only the other
        // two sensors are scored. band is dereferenced for each reading and so must not be null.
        ProcessedData[] processedReadings = mPreprocessor.process(accelerometerReading, gyroscopeReading, magnetometerReading);
        for (ProcessedData processedReading : processedReadings) {
            feed6Impl(processedReading.getAccelerometer(), processedReading.getGyroscope());
            band.recordData(processedReading.getAccelerometer(), processedReading.getGyroscope(), processedReading.getMagnetometer());
        }
    }

    private native void initDelegate(double[] accelerometer, double[] gyroscope, int samplingRate, DataWindowParameter dataWindowParameter);

    @Deprecated
    private static int[] parseWorkoutSegmentsAsFlatten(CoachData coachData, boolean isWorkoutSegmented) {
        int result[];

        int[][] segments = coachData.video.workout_segments_ms;
        if (isWorkoutSegmented) {
            result = new int[segments.length * 2];

            for (int i = 0; i < segments.length; i++) {
                final int[] converted = convertMsRangeToDataFrame(segments[i][0], segments[i][1], coachData.sensor.data_rate_hz);
                result[i * 2] = converted[0];
                result[i * 2 + 1] = converted[1];
            }
        } else {
            final int workoutBegin = coachData.video.workout_start_ms;
            final int workoutEnd = segments[segments.length - 1][1];
            result = convertMsRangeToDataFrame(workoutBegin, workoutEnd, coachData.sensor.data_rate_hz);
        }
        return result;
    }

    @Deprecated
    private static int[] convertMsRangeToDataFrame(int begin, int end, float fps) {
        // Samples per millisecond: at 25 Hz the coefficient is 0.025, so a 1234 ms bound maps to
        // round(30.85) = 31.
        float coefficient = fps / 1000;
        return new int[]{Math.round(begin * coefficient), Math.round(end * coefficient)};
    }

}
