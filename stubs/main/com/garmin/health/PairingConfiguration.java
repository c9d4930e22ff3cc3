package com.garmin.health;

// Stand-in for the watch SDK's pairing configuration (PairingInitializer.getConfiguration()), which the tree lacks: members as its callers use them.
// The BLE setup flow listens to the device service's pairing broadcasts; no analytics client is set.
public class PairingConfiguration {
    public boolean isBroadcastReceiverEnabled() {
        return true;
    }

    public Object getAnalyticsClient() {
        return null;
    }
}
