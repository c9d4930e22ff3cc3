package com.garmin.health;

// Stand-in for the watch SDK type IPairedStateListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface IPairedStateListener extends android.os.IInterface {
    long getIdentifier() throws android.os.RemoteException;

    void onDevicePaired(IDeviceProxy device) throws android.os.RemoteException;

    void onDeviceSetupComplete(IDeviceProxy device) throws android.os.RemoteException;

    void onDeviceUnpaired(String deviceId) throws android.os.RemoteException;
}
