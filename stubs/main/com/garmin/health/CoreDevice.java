package com.garmin.health;

// Stand-in for the watch SDK type CoreDevice, which the tree lacks (watch transport, see README): members as its callers use them.
public interface CoreDevice {

    ConnectionState connectionState();

    DeviceModel model();

    /** The logging data sources the device offers; none known by default. */
    default java.util.Set<com.garmin.health.customlog.DataSource> supportedLoggingTypes() {
        return java.util.Collections.emptySet();
    }

    String address();

    String friendlyName();

    long unitId();

    int image();

    // What a paired watch reports once its session is set up; a device without one reports none.
    default int firmwareVersion() {
        return 0;
    }

    default SetupState setupState() {
        return SetupState.WAITING_UNFINISHED;
    }

    default com.google.common.util.concurrent.ListenableFuture<Integer> batteryPercentage() {
        return com.google.common.util.concurrent.Futures.immediateFailedFuture(
                new IllegalStateException("Battery percentage not supported."));
    }

    default com.garmin.health.settings.SupportStatus batteryPercentageSupportStatus() {
        return com.garmin.health.settings.SupportStatus.NOT_SUPPORTED;
    }

    default com.garmin.health.settings.SupportStatus connectIqLaunchSupportStatus() {
        return com.garmin.health.settings.SupportStatus.NOT_SUPPORTED;
    }

    default com.garmin.health.settings.SupportStatus dataLoggingSupportStatus() {
        return com.garmin.health.settings.SupportStatus.NOT_SUPPORTED;
    }

    default com.garmin.health.settings.SupportStatus notificationSupportStatus() {
        return com.garmin.health.settings.SupportStatus.NOT_SUPPORTED;
    }

    default com.google.common.util.concurrent.ListenableFuture<java.util.List<com.garmin.health.settings.ConnectIqItem>> getLaunchableConnectIqApps() {
        return com.google.common.util.concurrent.Futures.immediateFuture(java.util.Collections.emptyList());
    }

    default com.google.common.util.concurrent.ListenableFuture<Boolean> launchConnectIqApp(com.garmin.health.settings.ConnectIqItem app) {
        return com.google.common.util.concurrent.Futures.immediateFuture(false);
    }
}
