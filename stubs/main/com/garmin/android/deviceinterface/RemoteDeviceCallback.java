package com.garmin.android.deviceinterface;

// Stand-in for the watch SDK type RemoteDeviceCallback, which the tree lacks (watch transport, see README): members as its callers use them.
public interface RemoteDeviceCallback {
    void onCurrentTimeSet(RemoteDeviceProfile profile) throws android.os.RemoteException;

    void onCurrentTimeSetFailure(RemoteDeviceProfile profile, String detail) throws android.os.RemoteException;

    void sendFitDefinition(long uptime, String deviceName, byte[] payload) throws android.os.RemoteException;

    void sendFitData(long uptime, String deviceName, byte[] payload) throws android.os.RemoteException;

    void sendFitRecordResponse(long uptime, String deviceName, byte[] payload) throws android.os.RemoteException;

    void onGpsEphemerisRequest(RemoteDeviceProfile profile, String mid, String userName, String password) throws android.os.RemoteException;

    void onGpsEpoRequest(RemoteDeviceProfile profile, byte[] data) throws android.os.RemoteException;
}
