package com.garmin.health;

import java.util.Set;

// Stand-in for the watch SDK type ConnectivitySettings, which the tree lacks (watch transport, see README): members as its callers use them.
// What FitStateManager reports to the device about this phone: its features and the services switched on. This app
// switches none of the services on.
public interface ConnectivitySettings {
    Set<ConfigFlag> getSupportedFeatures();

    default boolean isLiveTrackEnabled() { return false; }

    default boolean isWeatherConditionsEnabled() { return false; }

    default boolean isWeatherAlertsEnabled() { return false; }

    default boolean isLiveTrackAutoStartEnabled() { return false; }

    default boolean isAutoUploadEnabled() { return false; }
}
