// Stand-in for the watch SDK's real-time reading (not in the vendored tree): heart rate and accelerometer samples as the app reads them.
package com.garmin.device.realtime;

import java.util.Collections;
import java.util.List;

public class RealTimeResult {

    private final RealTimeHeartRate heartRate;
    private final RealTimeAccelerometer accelerometer;

    public RealTimeResult(RealTimeHeartRate heartRate, RealTimeAccelerometer accelerometer) {
        this.heartRate = heartRate;
        this.accelerometer = accelerometer;
    }

    public RealTimeHeartRate getHeartRate() {
        return heartRate;
    }

    public RealTimeAccelerometer getAccelerometer() {
        return accelerometer;
    }

    /** A heart-rate reading; -1 when the watch has none. */
    public static class RealTimeHeartRate {
        private final int currentHeartRate;

        public RealTimeHeartRate(int currentHeartRate) {
            this.currentHeartRate = currentHeartRate;
        }

        public int getCurrentHeartRate() {
            return currentHeartRate;
        }
    }

    /** A batch of accelerometer samples in the order the watch sent them. */
    public static class RealTimeAccelerometer {
        private final List<AccelerometerSample> accelerometerSamples;

        public RealTimeAccelerometer(List<AccelerometerSample> accelerometerSamples) {
            this.accelerometerSamples = Collections.unmodifiableList(accelerometerSamples);
        }

        public List<AccelerometerSample> getAccelerometerSamples() {
            return accelerometerSamples;
        }
    }

    public static class AccelerometerSample {
        private final int x;
        private final int y;
        private final int z;

        public AccelerometerSample(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getZ() {
            return z;
        }
    }
}
