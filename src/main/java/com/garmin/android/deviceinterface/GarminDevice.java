/*
 * Describes a connected device: state and identity getters, disconnect and auto-reconnect control,
 * add and remove pairs for state, event and message listeners, and a lookup for typed services.
 * The default methods at the end map other call names onto these methods, so an implementer only
 * supplies the abstract ones.
 */
package com.garmin.android.deviceinterface;

public interface GarminDevice  {

    int getRetryCount();

    // 1. State management

    public int getState();

    public boolean isAuthenticated();

    public void disconnect();

    public void setAutoReconnect(boolean autoReconnect);

    // 2. The listeners

    void addStateListener(GarminDevice.DeviceEventListener listener);

    void removeStateListener(GarminDevice.DeviceEventListener listener);

    void addEventListener(GarminDevice.DeviceEventListener listener);

    void removeEventListener(GarminDevice.DeviceEventListener listener);

    void addMessageListener(DataListener listener);

    void removeMessageListener(DataListener listener);

    String getSerialNumber();

    int getProductId();

    boolean isPaired();

    String getDisplayName();

    String getFirmwareVersion();

    int getBatteryLevel();

    boolean isConnected();

    RemoteDeviceProfile getProfile();

    boolean isSyncing();

    <T> T getService(Class<T> serviceClass);

    long getUptime();

    /**
     * RdpListenerImpl implements this interface. Each method stands for one outcome, so success
     * and failure are separate calls rather than one call with a flag.
     */
    public interface DeviceEventListener {

        void onCurrentTimeSetFailed();

        void onSoftwareUpdateInitiateFailed();

        void onFactoryResetRequestFailed();

        void onFactoryResetRequested();

        void onDisconnectionRequestFailed();

        void onDisconnectionRequested();

        void onCurrentTimeSet();

        void onSoftwareUpdateInitiated();

    }

    // The names GdiService uses: a pairing milestone goes through addMessageListener, an RDP
    // listener is an event listener, and enabling is auto-reconnect.
    default void applyMilestone(DataListener milestone) { addMessageListener(milestone); }
    /**
     * This does the same as applyMilestone. Both only add, so the milestone stays registered until
     * removeMessageListener is called.
     */
    default void setMilestone(DataListener milestone) { addMessageListener(milestone); }
    default void setRdpListener(DeviceEventListener listener) { addEventListener(listener); }
    /**
     * This changes only auto-reconnect. setEnabled(false) does not call disconnect, so a device
     * that is connected stays connected.
     */
    default void setEnabled(boolean enabled) { setAutoReconnect(enabled); }
    // The Connect IQ handlers read the device's unit id as its timestamp.
    default long getTimestamp() { return getUptime(); }
}
