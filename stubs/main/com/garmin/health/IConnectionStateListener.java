package com.garmin.health;

// Stand-in for the watch SDK type IConnectionStateListener, which the tree lacks (watch transport, see README): members as its callers use them.
public interface IConnectionStateListener extends android.os.IInterface {
    long getIdentifier() throws android.os.RemoteException;

    void onDeviceConnected(IDeviceProxy device) throws android.os.RemoteException;

    void onDeviceConnectionFailed(IDeviceProxy device, com.garmin.health.bluetooth.FailureCode failureCode) throws android.os.RemoteException;

    void onDeviceDisconnected(IDeviceProxy device) throws android.os.RemoteException;
}
