// Stand-in for the watch SDK's real-time reading (not in the vendored tree): heart rate and accelerometer samples as the app reads them.
package com.garmin.device.realtime;

import java.util.Collections;
import java.util.List;

public class RealTimeResult implements android.os.Parcelable {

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
            // unmodifiableList wraps the given list without copying it, so later changes the
            // caller makes to that list still show through the getter, and a null list throws
            // here.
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

    /** Parcel layout: heart rate (flag, value), then the samples (count, x y z each; -1 count = none). */
    public static final Creator<RealTimeResult> CREATOR = new Creator<RealTimeResult>() {
        @Override
        public RealTimeResult createFromParcel(android.os.Parcel in) {
            RealTimeHeartRate heartRate = in.readInt() != 0 ? new RealTimeHeartRate(in.readInt()) : null;
            int count = in.readInt();
            RealTimeAccelerometer accelerometer = null;
            if (count >= 0) {
                List<AccelerometerSample> samples = new java.util.ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    samples.add(new AccelerometerSample(in.readInt(), in.readInt(), in.readInt()));
                }
                accelerometer = new RealTimeAccelerometer(samples);
            }
            return new RealTimeResult(heartRate, accelerometer);
        }

        @Override
        public RealTimeResult[] newArray(int size) {
            return new RealTimeResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(heartRate != null ? 1 : 0);
        if (heartRate != null) {
            dest.writeInt(heartRate.getCurrentHeartRate());
        }
        if (accelerometer == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(accelerometer.getAccelerometerSamples().size());
        for (AccelerometerSample sample : accelerometer.getAccelerometerSamples()) {
            dest.writeInt(sample.getX());
            dest.writeInt(sample.getY());
            dest.writeInt(sample.getZ());
        }
    }
}
