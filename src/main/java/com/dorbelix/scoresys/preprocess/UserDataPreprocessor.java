/*
 * Converts raw integer sensor triples into normalized readings, one ProcessedData per call. It can
 * also insert an extra averaged sample at a fixed interval of calls. The device profile supplies
 * the sensors and the optional interval. A call counter and the readings saved on the previous
 * call are the only state that carries over between calls. reset clears that state.
 */
package com.dorbelix.scoresys.preprocess;

import com.dorbelix.scoresys.data.ProcessedData;
import com.dorbelix.scoresys.device.DeviceProfile;
import com.dorbelix.scoresys.sensor.InertialMeasurementSensor;

/**
 * Supports multi-sensor readings data.
 **/
public class UserDataPreprocessor {
    public static final int DATA_COMPLEMENT_COUNT = 150;

    /**
     * The slots are ordered accelerometer, gyroscope, magnetometer. process matches the input
     * arrays to sensors by position, so the input order must follow this order.
     */
    private final InertialMeasurementSensor[] mIMSensors;
    private AverageFilter[] mAverageFilters;
    private DeviceProfile mDeviceProfile;
    private final boolean mIsMirrored;

    /**
     * Counts process calls since construction or the last reset. It decides when readings are
     * saved and when the extra sample is inserted.
     */
    private int mComplementCounter = 0;
    /**
     * Holds the normalized readings from the call just before an interpolation call; it is null
     * until the first save.
     */
    private double[][] mPreviousReadings;

    /**
     * The device profile must be non-null, because its three sensors are read here.
     */
    public UserDataPreprocessor(DeviceProfile deviceProfile, boolean isMirrored) {
        mIMSensors = new InertialMeasurementSensor[3];
        mAverageFilters = null;
        mDeviceProfile = deviceProfile;
        mIsMirrored = isMirrored;

        mIMSensors[0] = mDeviceProfile.accelerometer;
        mIMSensors[1] = mDeviceProfile.gyroscope;
        mIMSensors[2] = mDeviceProfile.magnetometer;
    }

    public ProcessedData[] process(int[] accRaw, int[] gyroRaw, int[] magRaw) {
        return process(new int[][]{accRaw, gyroRaw, magRaw});
    }

    public ProcessedData[] process(int[] accRaw, int[] gyroRaw) {
        return process(new int[][]{accRaw, gyroRaw});
    }

    public ProcessedData[] process(int[] accRaw) {
        return process(new int[][]{accRaw});
    }

    /**
     * Each input array is normalized by the sensor at the same index, so passing one array uses
     * only the accelerometer.
     */
    private ProcessedData[] process(int[][] readings) {
        double[][] normedReadings = new double[readings.length][];
        // The mirrored path gives each sensor a coefficient of -1 instead of 1.
        if (mIsMirrored) {
            for (int i = 0; i < readings.length; i++) {
                normedReadings[i] = mIMSensors[i].processMirroredRaw(readings[i]);
            }
        } else {
            for (int i = 0; i < readings.length; i++) {
                normedReadings[i] = mIMSensors[i].processRaw(readings[i]);
            }
        }

        // The counter is incremented before the checks, so the first call sees a counter of 1.
        mComplementCounter++;
        //null-safe
        Integer complementCount = mDeviceProfile.userDataPreprocessorDataComplementCount;

        // If the interval is null, interpolation is skipped and each call returns one
        // ProcessedData. An interval of zero makes the modulo below throw ArithmeticException.
        if (complementCount != null) {
            // Example with an interval of 150: call 149 saves its readings, and call 150 returns
            // the average of calls 149 and 150 followed by call 150's readings. The null check
            // skips interpolation until a save has happened.
            if (mComplementCounter % complementCount == 0 && mPreviousReadings != null) {
                double[][] interpolatedReadings = new double[readings.length][];
                for (int i = 0; i < readings.length; i++) {
                    interpolatedReadings[i] = interpolate(normedReadings[i], mPreviousReadings[i]);
                }
                // With an interval of 1, the branch below is never reached once a save exists, so
                // the readings are saved here. As a result, every call after the first returns two
                // entries.
                if (complementCount == 1) {
                    mPreviousReadings = normedReadings;
                }
                return new ProcessedData[]{new ProcessedData(interpolatedReadings),
                        new ProcessedData(normedReadings)};
            } else if ((mComplementCounter + 1) % complementCount == 0) {
                // The readings are saved on the call just before the next multiple of the
                // interval, so the interpolation call can average against them.
                mPreviousReadings = normedReadings;
            }
        }

        return new ProcessedData[]{new ProcessedData(normedReadings)};
    }


    private void filterInplace(double[] reading) {
        for (int i = 0; i < mAverageFilters.length; ++i) {
            reading[i] = mAverageFilters[i].filter(reading[i]);
        }
    }


    /**
     * After reset, no interpolation happens until a new save has taken place.
     */
    public void reset() {
        mComplementCounter = 0;
        mAverageFilters = null;
        mPreviousReadings = null;
    }

    /**
     * Averages only the first three components of each reading; both arrays must have at least
     * three elements.
     */
    private static final double[] interpolate(double[] data, double[] previous) {
        return new double[]{
                (data[0] + previous[0]) / 2f,
                (data[1] + previous[1]) / 2f,
                (data[2] + previous[2]) / 2f,
        };
    }
}
