package com.garmin.health;

// Stand-in for the watch SDK type ServiceListener, which the tree lacks (watch transport, see README): members as its callers use them.
// Told how a sync with the device went.
public interface ServiceListener {
    void notifySyncState(com.garmin.android.deviceinterface.DataListener state);
}
