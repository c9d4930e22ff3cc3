package com.garmin.health;

// Stand-in for the watch SDK type CoreDevice, which the tree lacks (watch transport, see README): members as its callers use them.
public interface CoreDevice {

    ConnectionState connectionState();

    DeviceModel model();

    /** The logging data sources the device offers; none known by default. */
    default java.util.Set<com.garmin.health.customlog.DataSource> supportedLoggingTypes() {
        return java.util.Collections.emptySet();
    }
}
