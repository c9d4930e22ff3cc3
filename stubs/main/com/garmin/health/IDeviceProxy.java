package com.garmin.health;

// Stand-in for the watch SDK type IDeviceProxy, which the tree lacks (watch transport, see README): members as its callers use them.
public interface IDeviceProxy extends android.os.IInterface {

    /** The local side of the device proxy binder. */
    abstract class DeviceProxyStub extends android.os.Binder implements IDeviceProxy {
        public static final String DESCRIPTOR = "com.garmin.health.IDeviceProxy";

        public DeviceProxyStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The proxy held in this process, or null (no remote proxies here). */
        public static IDeviceProxy asInterface(android.os.IBinder binder) {
            if (binder == null) {
                return null;
            }
            android.os.IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IDeviceProxy ? (IDeviceProxy) local : null;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }

    // What the service's device wrapper answers for one device.
    String address() throws android.os.RemoteException;

    DeviceModel model() throws android.os.RemoteException;

    CommandResult getError() throws android.os.RemoteException;

    int firmwareVersion() throws android.os.RemoteException;

    long unitId() throws android.os.RemoteException;

    int image() throws android.os.RemoteException;

    String friendlyName() throws android.os.RemoteException;

    void batteryPercentage(IResultCallback callback) throws android.os.RemoteException;

    com.garmin.health.settings.SupportStatus batteryPercentageSupportStatus() throws android.os.RemoteException;

    SetupState setupState() throws android.os.RemoteException;

    ConnectionState connectionState() throws android.os.RemoteException;

    com.garmin.health.settings.SupportStatus dataLoggingSupportStatus() throws android.os.RemoteException;

    java.util.List<com.garmin.health.customlog.DataSource> supportedLoggingTypes() throws android.os.RemoteException;

    com.garmin.health.settings.SupportStatus notificationSupportStatus() throws android.os.RemoteException;

    com.garmin.health.settings.SupportStatus connectIqLaunchSupportStatus() throws android.os.RemoteException;

    void getLaunchableConnectIqApps(IResultCallback callback) throws android.os.RemoteException;

    void launchConnectIqApp(IResultCallback callback, com.garmin.health.settings.ConnectIqItem app) throws android.os.RemoteException;

    void samplingFrequency(com.garmin.device.realtime.AccelerometerSamplingRate rate) throws android.os.RemoteException;

    void downloadLoggedData() throws android.os.RemoteException;

    boolean isDownloadingLoggedData() throws android.os.RemoteException;

    java.util.List<com.garmin.device.realtime.RealTimeDataType> supportedRealTimeTypes() throws android.os.RemoteException;

    void downloadLoggedDataWithListener(com.garmin.health.sync.SyncListener listener) throws android.os.RemoteException;

    /** The stub under the name the service's device wrapper extends. */
    abstract class Stub extends DeviceProxyStub {
    }
}
