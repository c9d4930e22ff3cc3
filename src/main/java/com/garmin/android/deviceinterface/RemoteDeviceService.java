package com.garmin.android.deviceinterface;

import android.os.RemoteException;

import java.util.List;

/**
 * Device-scoped methods take the device ID string as their first argument. Methods declaring
 * android.os.RemoteException can fail at the binder boundary, and callers must handle that checked
 * exception.
 */
public interface RemoteDeviceService extends m
{
    /**
     * Start a live track session on the Garmin device
     *
     * @param GarminDeviceId Garmin Device Id
     */
    public void startLiveTrack(String GarminDeviceId) throws RemoteException;

    /**
     * Stop a live track session on the Garmin device
     *
     * @param GarminDeviceId Garmin Device Id
     */
    public void stopLiveTrack(String GarminDeviceId) throws RemoteException;

    /**
     * Triggers querying a specific device for sync data
     *
     * @param GarminDeviceId Garmin Device Id
     * @param syncOptions sync options
     */
    public void startSync(String GarminDeviceId, SyncOptions syncOptions) throws RemoteException;

    /**
     * cancelRequest takes the same device ID and ResponseCallback types, so a caller that keeps
     * the callback instance can pass it back there.
     */
    public void sendRequest(String GarminDeviceId, ResponseCallback event) throws RemoteException;

    /**
     * @param GarminDeviceId Garmin Device Id
     * @param callback callback for the request
     */
    public void sendRequestWithCallback(String GarminDeviceId, RemoteDeviceCallback callback) throws RemoteException;

    /**
     * Key types differ: setIntSetting and hasSetting take an int key, getIntSetting takes a
     * String, and getStringSetting takes a byte. The keys are not interchangeable between these
     * methods.
     */
    public void setIntSetting(String GarminDeviceId, int key) throws RemoteException;

    public int getIntSetting(String GarminDeviceId, String key) throws RemoteException;

    public String getStringSetting(String GarminDeviceId, byte key) throws RemoteException;

    public void setBooleanSetting(String GarminDeviceId, boolean key) throws RemoteException;

    public int hasCapabilityCount(String GarminDeviceId) throws RemoteException;

    public boolean isSupported(String GarminDeviceId) throws RemoteException;

    /**
     * Unlike its neighbours, this takes only a boolean and no device ID string.
     */
    public void setEnabled(boolean GarminDeviceId) throws RemoteException;

    /**
     * Register a connection status listener to this API
     *
     * @param callback new connection callback to be set
     */
    public void addConnectionListener(ConnectionListener callback) throws RemoteException;

   	/**
	 * Add a listener for pairing status information
	 *
	 * @param listener listener to set
	 */
	void addStatusListener(PairingInfo listener) throws RemoteException;

	/**
     * Fetches the collection of {@code RemoteDeviceProfile} objects that represents all devices
     * visible to this service.
     * 
     * @return device profile collection
     */
    public List<RemoteDeviceProfile> getDevices() throws RemoteException;

    /**
     * Fetches the {@code RemoteDeviceProfile} object that represents a particular device visible to this service.
     *
     * @param GarminDeviceId the remote device ID to lookup
     */
    public RemoteDeviceProfile getDevice(String GarminDeviceId) throws RemoteException;

    public void startDownload(String GarminDeviceId) throws RemoteException;

    public boolean hasSetting(String GarminDeviceId, int key) throws RemoteException;

    /**
     * @param GarminDeviceId the remote device ID
     * @param passkey the passkey to be used
     */
    public void setDevicePasskey(String GarminDeviceId, String passkey) throws RemoteException;

    /**
     * @param GarminDeviceId the remote device ID
     * @param passkey the passkey to be used
     */
    public void pairDevice(String GarminDeviceId, String passkey) throws RemoteException;

    /**
     * Adds a callback to the list of current callbacks
     *
     * @param callback {@code RemoteDeviceCallback} callback to be added
     */
    public void addCallback(RemoteDeviceCallback callback) throws RemoteException;

    /**
     * Connects to a paired device
     *
     * @param GarminDeviceId the remote device ID to connect to
     */
    public void connectDevice(String GarminDeviceId) throws RemoteException;

    /**
     * Disconnects from a paired device
     *
     * @param GarminDeviceId the remote device ID to disconnect from
     */
    public void disconnectDevice(String GarminDeviceId) throws RemoteException;

	/**
	 * Enables/Disables status info on pairing
	 */
    public void setStatusListener(PairingInfo listener, boolean enabled) throws RemoteException;

    public boolean isBonded(String GarminDeviceId) throws RemoteException;

    public void setDeviceName(String GarminDeviceId, String passkey) throws RemoteException;

    /**
     *  Initiates a reset of the device
     *
     * @param GarminDeviceId the remote device ID
     */
    public void resetDevice(String GarminDeviceId) throws RemoteException;

    public boolean isConnected(String GarminDeviceId) throws RemoteException;

    /**
     * @param GarminDeviceId the remote device ID
     */
    public void removeDevice(String GarminDeviceId) throws RemoteException;

    /**
     * @param fileaId the file ID
     * @param data file bytes
     */
    public void sendFileData(String GarminDeviceId, int fileaId, byte[] data) throws RemoteException;


    public void suspendTransfer(String GarminDeviceId) throws RemoteException;

    public void resumeTransfer(String GarminDeviceId) throws RemoteException;

    /**
     * This declares no RemoteException, so implementations cannot throw that checked exception to
     * callers. The same holds for logDeviceEvent, acknowledgeEvent and cancelPendingOperation.
     */
    public void requestShutdown(String GarminDeviceId);

    /**
     * @param GarminDeviceId unit identifier to check
     * @return timestamp of the last sync
     */
    public long getLastSyncTime(String GarminDeviceId) throws RemoteException;

    public void deleteFile(String GarminDeviceId) throws RemoteException;

    public void cancelRequest(String GarminDeviceId, ResponseCallback event) throws RemoteException;

    public byte[] readFileBytes(String GarminDeviceId) throws RemoteException;

    public void logDeviceEvent(String GarminDeviceId);

    public void sendFileChunk(String GarminDeviceId, int fileId, byte[] data) throws RemoteException;

    /**
     * Argument order matters. data, subType and fileName are all String, and fileSubType and
     * dataRequestOption are both byte, so swapped arguments still compile.
     */
    public void sendFileRequest(String GarminDeviceId, int fileId, String data, String subType, byte fileSubType,
                                byte dataRequestOption, String fileName, long itemId, ResponseCallback event) throws RemoteException;

    public void sendPayload(String GarminDeviceId, byte[] message, ResponseCallback event) throws RemoteException;

    /**
     * fileDataType, fileDataSubType and itemId are all String here, whereas itemId is a long in
     * sendFileRequest. The compiler will not catch a swap among them.
     */
    public void sendPayloadWithOptions(String GarminDeviceId, byte[] activationCommand, String fileDataType,
                                       String fileDataSubType, byte flags, String itemId, ResponseCallback event) throws RemoteException;

    public void sendTextRequestWithTag(String GarminDeviceId, String notification, String tag, ResponseCallback event) throws RemoteException;

    public void sendTextRequest(String GarminDeviceId, String notification, ResponseCallback event) throws RemoteException;

    public void requestFileInfo(String GarminDeviceId, int fileId, String commandId, String fileinfoId, ResponseCallback event) throws RemoteException;

    /**
     * key, value, type and reqId are all String, and dataType and operationType are both byte, so
     * keep the declared order because swaps compile silently.
     */
    public void sendSettingsRequest(String GarminDeviceId, String key, String value, String type, byte dataType, byte operationType, String reqId, ResponseCallback event) throws RemoteException;

    public void acknowledgeEvent(String GarminDeviceId) ;

    /**
     * This is the only disconnect here that is not scoped to a single device ID.
     */
    void disconnectAll() throws RemoteException;

    public int getQueueSize(String GarminDeviceId) throws RemoteException;

    public void clearQueue(String GarminDeviceId) throws RemoteException;

    void cancelPendingOperation(String GarminDeviceId);

    // The names the device managers use for the calls above.
    default void unpairDevice(String GarminDeviceId) throws RemoteException { removeDevice(GarminDeviceId); }
    default void registerDevice(PairingInfo info) throws RemoteException { setStatusListener(info, true); }
    default void reportPairingStatus(String GarminDeviceId, String milestone) throws RemoteException { pairDevice(GarminDeviceId, milestone); }
    default void requestConnection(String GarminDeviceId) throws RemoteException { connectDevice(GarminDeviceId); }
    // Called by the device managers with no counterpart above: the remote side answers nothing.
    default byte[] getCapabilityBytes(String GarminDeviceId) throws RemoteException { return new byte[0]; }
    default void completePairing(String GarminDeviceId) throws RemoteException { }
}
