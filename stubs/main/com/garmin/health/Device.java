// Stand-in for the watch SDK's paired-device interface (not in the vendored tree): the members the app and the tree call.
package com.garmin.health;

import androidx.annotation.DrawableRes;

import com.garmin.device.realtime.AccelerometerSamplingRate;

public interface Device extends CompanionApplicationDevice, CoreDevice {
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

    /** The real-time types the watch offers; empty when none is known. */
    default java.util.Set<com.garmin.device.realtime.RealTimeDataType> supportedRealTimeTypes() {
        return java.util.Collections.emptySet();
    }

    /** Starts fetching the data the watch has logged; nothing to fetch by default. */
    default void downloadLoggedData() {
    }

    default void downloadLoggedData(com.garmin.health.customlog.LoggingSyncListener listener) {
    }

    default boolean isDownloadingLoggedData() {
        return false;
    }
}
