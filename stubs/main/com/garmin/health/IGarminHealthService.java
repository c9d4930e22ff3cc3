/*
 * Declares the health service's binder calls, and its default methods map each name the client
 * uses onto one the service implements, so an implementer writes only the abstract methods;
 * getPairedDeviceIds copies the address list into an array. Stub attaches itself under DESCRIPTOR,
 * and asInterface yields only an implementation in the same process. Unlike AIDL-generated stubs,
 * Stub has no onTransact override, so calls arriving from another process are not dispatched to
 * these methods.
 */
package com.garmin.health;

// Stand-in for the watch SDK type IGarminHealthService, which the tree lacks (watch transport, see README): members as its callers use them.
// The health service's binder, under the names the service implements; the client's names hand on to them.
public interface IGarminHealthService extends android.os.IInterface {
    boolean isInitialized() throws android.os.RemoteException;

    java.util.List<String> getPairedDeviceAddresses() throws android.os.RemoteException;

    boolean forget(String uniqueId) throws android.os.RemoteException;

    IDeviceProxy getDevice(String unitId) throws android.os.RemoteException;

    boolean addPairedStateListener(IPairedStateListener listener) throws android.os.RemoteException;

    boolean removePairedStateListener(IPairedStateListener listener) throws android.os.RemoteException;

    boolean addConnectionStateListener(IConnectionStateListener listener) throws android.os.RemoteException;

    boolean removeConnectionStateListener(IConnectionStateListener listener) throws android.os.RemoteException;

    boolean addLoggingSyncListener(com.garmin.health.sync.SyncListener listener) throws android.os.RemoteException;

    boolean removeLoggingSyncListener(com.garmin.health.sync.SyncListener listener) throws android.os.RemoteException;

    void getLoggedDataForDevice(String deviceId, long startDate, long endDate, IResultCallback callback) throws android.os.RemoteException;

    void hasLoggedData(String deviceId, IResultCallback callback) throws android.os.RemoteException;

    void hasLoggedDataInRange(String deviceId, long startDate, long endDate, IResultCallback callback) throws android.os.RemoteException;

    void getLoggingState(String deviceId, com.garmin.health.customlog.DataSource source, IResultCallback callback) throws android.os.RemoteException;

    void setLoggingState(String deviceId, com.garmin.health.customlog.DataSource source, boolean enable,
            IResultCallback callback) throws android.os.RemoteException;

    void setLoggingStateWithInterval(String deviceId, com.garmin.health.customlog.DataSource source, boolean enable,
            int samplePeriodMs, IResultCallback callback) throws android.os.RemoteException;

    CommandResult enableRealTimeData(String macAddress, java.util.List<com.garmin.device.realtime.RealTimeDataType> types) throws android.os.RemoteException;

    CommandResult disableRealTimeData(String macAddress, java.util.List<com.garmin.device.realtime.RealTimeDataType> types) throws android.os.RemoteException;

    CommandResult addRealTimeDataListener(com.garmin.device.realtime.listeners.IRealTimeDataListener listener,
            java.util.List<com.garmin.device.realtime.RealTimeDataType> types) throws android.os.RemoteException;

    CommandResult removeRealTimeDataListener(com.garmin.device.realtime.listeners.IRealTimeDataListener listener,
            java.util.List<com.garmin.device.realtime.RealTimeDataType> types) throws android.os.RemoteException;

    IFutureProxy pair(IPairingCallback callback, ScannedBleDevice scannedDevice) throws android.os.RemoteException;

    // The names DeviceServiceManager calls them by.
    default boolean forgetDevice(String uniqueId) throws android.os.RemoteException {
        return forget(uniqueId);
    }

    default String[] getPairedDeviceIds() throws android.os.RemoteException {
        return getPairedDeviceAddresses().toArray(new String[0]);
    }

    default void getLoggedData(String deviceId, long startDate, long endDate, IResultCallback callback) throws android.os.RemoteException {
        getLoggedDataForDevice(deviceId, startDate, endDate, callback);
    }

    default boolean registerConnectionCallback(IConnectionStateListener listener) throws android.os.RemoteException {
        return addConnectionStateListener(listener);
    }

    default boolean unregisterConnectionCallback(IConnectionStateListener listener) throws android.os.RemoteException {
        return removeConnectionStateListener(listener);
    }

    default boolean registerPairedStateCallback(IPairedStateListener listener) throws android.os.RemoteException {
        return addPairedStateListener(listener);
    }

    default boolean unregisterPairedStateCallback(IPairedStateListener listener) throws android.os.RemoteException {
        return removePairedStateListener(listener);
    }

    default boolean registerLoggingSyncCallback(com.garmin.health.sync.SyncListener listener) throws android.os.RemoteException {
        return addLoggingSyncListener(listener);
    }

    default boolean unregisterLoggingSyncCallback(com.garmin.health.sync.SyncListener listener) throws android.os.RemoteException {
        return removeLoggingSyncListener(listener);
    }

    /** The local side of the binder; in this process the interface is the binder itself. */
    abstract class Stub extends android.os.Binder implements IGarminHealthService {
        public static final String DESCRIPTOR = "com.garmin.health.IGarminHealthService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service held in this process, or null (no remote proxies here). */
        public static IGarminHealthService asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IGarminHealthService ? (IGarminHealthService) local : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }

    /** The binder under the name AbstractGarminHealth uses. */
    abstract class HealthServiceStub extends Stub {
    }
}
