// Stand-in for the watch SDK's accelerometer sampling rates (not in the vendored tree): the rates the app asks for.
package com.garmin.device.realtime;

public enum AccelerometerSamplingRate {
    TWENTY_FIVE_HERTZ(25),
    ONE_HUNDRED_HERTZ(100);

    private final int value;

    AccelerometerSamplingRate(int value) {
        this.value = value;
    }

    /** Samples per second. */
    public int getValue() {
        return value;
    }
}
