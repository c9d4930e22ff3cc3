// Stand-in for the watch SDK's paired-device interface (not in the vendored tree): the members the app and the tree call.
package com.garmin.health;

import androidx.annotation.DrawableRes;

import com.garmin.device.realtime.AccelerometerSamplingRate;

public interface Device extends Device2, CoreDevice {
    String address();

    String friendlyName();

    long unitId();

    DeviceModel model();

    @DrawableRes
    int image();

    ConnectionState connectionState();

    /** Sets the accelerometer rate used by later real-time subscriptions; false if refused. */
    boolean samplingFrequency(AccelerometerSamplingRate samplingRate);

    /** Product number the device reports; none by default. */
    default String productNumber() {
        return null;
    }
}
