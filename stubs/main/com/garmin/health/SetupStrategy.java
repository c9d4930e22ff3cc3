package com.garmin.health;

// Stand-in for the watch SDK type SetupStrategy, which the tree lacks (watch transport, see README): members as its callers use them.
public interface SetupStrategy {
    void initialize(PairingSession pairingSession, android.content.Context context, DeviceEventHandler callback, BaseCallback resultHandler);

    void startDeviceSetup();

    void cancel(boolean requestedByUser);

    void onActivityStart(BaseCallback handler);

    void onActivityStop();

    void handleStartIntent(android.content.Intent intent);

    void handleStopIntent(android.content.Intent intent);
}
