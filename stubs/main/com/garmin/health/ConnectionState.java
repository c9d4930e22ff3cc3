// Stand-in for the watch SDK's connection states (not in the vendored tree).
package com.garmin.health;

public enum ConnectionState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED
}
