package com.garmin.health;

// Stand-in for the watch SDK type DeviceService, which the tree lacks (watch transport, see README): members as its callers use them.
public class DeviceService implements Broadcaster, com.garmin.android.deviceinterface.GarminDevice, SessionState {
    // The app side's callback for the watch apps' connections; none is set until an app sets one.
    private static com.garmin.android.deviceinterface.RemoteMonkeybrainsCallback remoteMonkeybrainsCallback;

    public static com.garmin.android.deviceinterface.RemoteMonkeybrainsCallback getRemoteMonkeybrainsCallback() {
        return remoteMonkeybrainsCallback;
    }

    public static void setRemoteMonkeybrainsCallback(com.garmin.android.deviceinterface.RemoteMonkeybrainsCallback callback) {
        remoteMonkeybrainsCallback = callback;
    }

    public static com.garmin.android.deviceinterface.RemoteMonkeybrainsCallback getCallback() {
        return getRemoteMonkeybrainsCallback();
    }

    // The device proxy a subscriber registers for a watch's address: it holds the subscribers that attach to it and the
    // listeners; nothing is connected on these machines, so the state reads as disconnected.
    private final android.content.Context context;
    private final String macAddress;
    private final int softwareVersion;
    private final java.util.Set<DeviceEventListener> stateListeners = new java.util.concurrent.CopyOnWriteArraySet<>();
    private final java.util.Set<DeviceEventListener> eventListeners = new java.util.concurrent.CopyOnWriteArraySet<>();
    private final java.util.Set<com.garmin.android.deviceinterface.DataListener> messageListeners = new java.util.concurrent.CopyOnWriteArraySet<>();
    private RealTimeSubscriber settings;
    private RawLinkSubscriber downloadController;
    private boolean autoReconnect;

    public DeviceService(android.content.Context context, String macAddress, int softwareVersion) {
        this.context = context;
        this.macAddress = macAddress;
        this.softwareVersion = softwareVersion;
    }

    public String getMacAddress() { return macAddress; }

    public RealTimeSubscriber getSettings() { return settings; }

    public RawLinkSubscriber getDownloadController() { return downloadController; }

    /** A real-time subscriber that attaches to this device becomes its settings holder. */
    public void addEventListener(RealTimeSubscriber subscriber) { settings = subscriber; }

    /** A raw-link subscriber that attaches to this device becomes its download controller. */
    public void addEventListener(RawLinkSubscriber subscriber) { downloadController = subscriber; }

    @Override public int getRetryCount() { return 0; }
    @Override public int getState() { return 0; }
    @Override public boolean isAuthenticated() { return false; }
    @Override public void disconnect() { }
    @Override public void setAutoReconnect(boolean autoReconnect) { this.autoReconnect = autoReconnect; }
    @Override public void addStateListener(DeviceEventListener listener) { stateListeners.add(listener); }
    @Override public void removeStateListener(DeviceEventListener listener) { stateListeners.remove(listener); }
    @Override public void addEventListener(DeviceEventListener listener) { eventListeners.add(listener); }
    @Override public void removeEventListener(DeviceEventListener listener) { eventListeners.remove(listener); }
    @Override public void addMessageListener(com.garmin.android.deviceinterface.DataListener listener) { messageListeners.add(listener); }
    @Override public void removeMessageListener(com.garmin.android.deviceinterface.DataListener listener) { messageListeners.remove(listener); }
    @Override public String getSerialNumber() { return null; }
    @Override public int getProductId() { return 0; }
    @Override public boolean isPaired() { return false; }
    @Override public String getDisplayName() { return macAddress; }
    @Override public String getFirmwareVersion() { return null; }
    @Override public int getBatteryLevel() { return 0; }
    @Override public boolean isConnected() { return false; }
    @Override public com.garmin.android.deviceinterface.DeviceProfile2 getProfile() { return null; }
    @Override public boolean isSyncing() { return false; }
    @Override public <T> T getService(Class<T> serviceClass) { return serviceClass.isInstance(this) ? serviceClass.cast(this) : null; }
    @Override public long getUptime() { return 0; }

    // The session of one address as the GFDI and Multi-Link subscribers use it: one per address, kept in the registry of
    // connected devices until it is released.
    private volatile boolean syncActive;
    private volatile boolean terminated;

    public static DeviceService getOrCreate(android.content.Context context, String macAddress, int softwareVersion) {
        com.garmin.android.deviceinterface.GdiRegistry registry = com.garmin.android.deviceinterface.GdiRegistry.getInstance();
        com.garmin.android.deviceinterface.GarminDevice device = registry.getDevice(macAddress);
        if (device instanceof DeviceService) {
            return (DeviceService) device;
        }
        if (device != null) {
            return null;
        }
        DeviceService session = new DeviceService(context, macAddress, softwareVersion);
        registry.addDevice(macAddress, session);
        return session;
    }

    public void setSyncActive(boolean active) { syncActive = active; }

    public boolean isSyncActive() { return syncActive; }

    public void terminate() {
        terminated = true;
        syncActive = false;
    }

    public boolean isTerminated() { return terminated; }
    /** A Connect IQ session that finds this device registered at its address; nothing more is done. */
    public void handleIgnoredEvent(DeviceConnection event) { }

    // The keys of the authenticated session, as the GFDI auth exchange stores them.
    private volatile byte[] sessionKey;
    private volatile byte[] outOfBandPasskey;

    @Override public byte[] getSessionKey() { return sessionKey; }

    @Override public void setSessionKey(byte[] key) { sessionKey = key; }

    @Override public void setOutOfBandPasskey(byte[] passkey) { outOfBandPasskey = passkey; }

    // The GFDI message handlers of the session, set up by the GFDI subscriber once its channel is open.
    private volatile MessageHandlerContainer deviceConfig;

    public void initializeServices(MessageHandlerContainer handlers) { deviceConfig = handlers; }

    public MessageHandlerContainer getDeviceConfig() { return deviceConfig; }

    /** Sends the action with the extras to this app's receivers. */
    @Override
    public void broadcastAction(String action, android.os.Bundle extras) {
        android.content.Intent intent = new android.content.Intent(action).setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.sendBroadcast(intent);
    }

    @Override
    public void broadcastSilently(String action, android.os.Bundle extras) {
        broadcastAction(action, extras);
    }
}
