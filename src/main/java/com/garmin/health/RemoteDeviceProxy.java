/*
 * Bridges one remote device, keyed by MAC address, between a set of message handlers and the app
 * side, which receives Android broadcasts and calls on static remote callbacks. getOrCreate keeps
 * one proxy per MAC in DeviceRegistry, and initializeServices then caches the handlers from a
 * MessageHandlerContainer and subscribes this proxy as an Observer to them. Incoming messages
 * arrive through update: FIT payloads go to the remote callback, sessions and device information
 * are stored, and other message types become broadcasts that carry the profile, MAC and unit id as
 * extras. Outgoing interface calls turn into system events, file-transfer requests or handler
 * calls. The monitor `lock` guards most shared state, and every lookup by tag reads the stored
 * container, so initializeServices must run before any of them.
 */
package com.garmin.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.garmin.android.deviceinterface.DataListener;
import com.garmin.android.deviceinterface.DeviceNotifier;
import com.garmin.android.deviceinterface.RemoteDeviceProfile;
import com.garmin.android.deviceinterface.DeviceRegistry;
import com.garmin.android.deviceinterface.GarminDevice;
import com.garmin.android.deviceinterface.RemoteDeviceCallback;

import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.primitives.Bytes;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;

public final class RemoteDeviceProxy implements GarminDevice, Observer, DeviceEventSink, FileOperations, FileTransferClient,
        FileTransferService, ServiceListener, NotificationTarget, ProtobufCapability, SessionState, ServiceHost {
	/**
	 * Returned by the unit id, product number and software version getters while no
	 * DeviceInformation is stored; buildDeviceLabel also compares unit ids against it.
	 */
	private static final int INVALID_ID = -1;
	private final Logger logger;
	private final Context context;
	private final String macAddress;
	private final int softwareVersion;
	/**
	 * Maps an interface type to the object that serves it. The constructor maps ten interfaces to
	 * this proxy, while registerService and initializeServices add or replace entries.
	 * getService(Class) reads it under `lock`.
	 */
	private final HashMap<Class<?>, Object> servicesByType = new HashMap<>();
	/**
	 * Set from a DeviceInformation update and cleared by terminate. Most identity getters read it
	 * and fall back to a default while it is null.
	 */
	private DeviceInformation deviceInfo = null;
	private MessageHandlerContainer deviceConfig = null;
	private RealTimeSubscriber settings = null; 
	private RawLinkSubscriber downloadController = null;
	private GarminDevice.DeviceEventListener connectionCallback = null; 
	/**
	 * Holds -1 until a NotifyEvent stores a mask, and terminate sets it back to -1; getBytesSent
	 * exposes it.
	 */
	private long remoteDeviceDownloadBitMask = -1;
	/**
	 * Maps file subtype bytes to type names. initSupportedFileTypes fills it with defaults, a
	 * non-empty SupportedFileTypesResponse replaces it, and terminate empties it.
	 */
	private final Map<Byte, String> supportedFileTypes = new ConcurrentHashMap<>();
	/**
	 * Holds STARTED, SKIPPED or null. addMessageListener resets it to null on either finished
	 * state, and isPaired reports true only for STARTED.
	 */
	private DataListener pairingState = null;
	/**
	 * close sets it to false and removeEventListener(FileTransferListener) sets it to true;
	 * isReady returns it. It is read and written without `lock`.
	 */
	private boolean autoUploadEnabled;
	private boolean syncActive = false;
	/**
	 * An empty array used only as a monitor object for the synchronized blocks.
	 */
	private final byte[] lock = new byte[]{};
	/**
	 * Non-null only after a FitSession has been accepted; isAuthenticated and getProfile depend on
	 * it, and terminate clears it.
	 */
	private FitSession session;
	/**
	 * This and the following handler fields stay null until initializeServices looks them up, so
	 * the methods that use them do nothing before that.
	 */
	private DeviceRequestHandler systemEventSender;
	private FitStateManager fitMessageSource;
	private FileDownloadStateManager fileTransferService;
	private FileUploadManager fileUploader;
	private DeviceSettingsStateManager uploadController;
	private AuthStateManager fitSyncController;
	/**
	 * A one-slot cache that pairs the last download adapter with the listener it wraps; see
	 * createCallbackAdapter.
	 */
	private CallbackAdapter syncCallbackWrapper = null;
	private FileTransferClient.FileTransferListener syncCallbackListener = null;
	/**
	 * Static, so all proxies share one callback, and the last setter call wins.
	 */
	private static RemoteDeviceCallback remoteGdiServiceCallback;
	private static com.garmin.android.deviceinterface.RemoteMonkeybrainsCallback remoteMonkeybrainsCallback;
	private byte[] payload = null;
	/**
	 * Stores the application context rather than the given one because the registry keeps proxies
	 * alive for as long as the process runs.
	 */
	public RemoteDeviceProxy(Context context, String macAddress, int softwareVersion) {
		this.context = context.getApplicationContext();
		this.macAddress = macAddress;
		this.softwareVersion = softwareVersion;
		// At this point no device information exists, so the unit id part of the logger name is
		// -1.
		logger = AppLoggerFactory.getNamedLogger(buildLoggerName());
		// Defaults are present from construction on, so hasFileType and getName answer before the
		// device reports its own types.
		initSupportedFileTypes();

		// Each of these entries points back to this proxy, so getService(Class) hands out the
		// proxy itself for these interfaces.
		servicesByType.put(DeviceEventSink.class, this);
		servicesByType.put(FileTransferClient.class, this);
		servicesByType.put(FileTransferService.class, this);
		servicesByType.put(DeviceStatusListener.class, this);
		servicesByType.put(ConnectivityListener.class, this);
		servicesByType.put(ServiceListener.class, this);
		servicesByType.put(NotificationTarget.class, this);
		servicesByType.put(ProtobufCapability.class, this);
		servicesByType.put(DeviceEventListener2.class, this);
		servicesByType.put(SessionState.class, this);
	}

	/**
	 * Picks the BTC MAC address when getProductId (the constructor's softwareVersion) equals 1,
	 * otherwise the BLE one. Returns null before device information arrives. The profile built by
	 * getProfile carries this value.
	 */
	private String getVersionString() {
		DeviceInformation deviceInformation = getDeviceInfo();
		if (deviceInformation == null) return null;
		return (getProductId() == 1) ? deviceInformation.getBtcMacAddress() : deviceInformation.getBleMacAddress();
	}

	public static RemoteDeviceCallback getRemoteGdiServiceCallback() {
		return remoteGdiServiceCallback;
	}

	public static com.garmin.android.deviceinterface.RemoteMonkeybrainsCallback getRemoteMonkeybrainsCallback() {
		return remoteMonkeybrainsCallback;
	}
	
	/**
	 * Rebuilt on every broadcast, so a name built after device information arrives contains the
	 * real unit id instead of -1.
	 */
	private String buildLoggerName() {
		return LogTagFactory.create("GDI#", "DeviceManager", this, getDisplayName(), getUptime());
	}

	/**
	 * Clears the map and then inserts five default subtype entries. The constructor calls it, and
	 * so does processFitSession for each newly accepted session.
	 */
	private void initSupportedFileTypes() {
		supportedFileTypes.clear();
		supportedFileTypes.put(FitFileTypes.FitFileKind.ACTIVITY.toByte(), "FIT_TYPE_4");
		supportedFileTypes.put(FitFileTypes.FitFileKind.WEIGHT.toByte(), "FIT_TYPE_9");
		supportedFileTypes.put(FitFileTypes.FitFileKind.MONITORING_DAILY.toByte(), "FIT_TYPE_28");
		supportedFileTypes.put(FitFileTypes.FitFileKind.MONITORING_B.toByte(), "FIT_TYPE_32");
		supportedFileTypes.put(FitFileTypes.FitFileKind.SEGMENT_LIST.toByte(), "FIT_TYPE_35");
	}

	/**
	 * Asks the device for its file types. A SupportedFileTypesResponse that later reaches update
	 * replaces the defaults. Nothing is sent if the container has no dispatcher.
	 */
	private void requestSupportedFileTypes() {
		logger.debug("sendSupportedFileTypesRequest");
		DispatcherObserver dispatcher = getService(DispatcherObserver.CLASS_NAME);
		if (dispatcher != null) {
			dispatcher.sendSupportedFileTypesRequest();
		}
	}

	@Override
	public String getFirmwareVersion() {
		// Returns the device name from the stored information, or an empty string before it
		// arrives.
		return getDeviceInfo() != null ? getDeviceInfo().getDeviceName() : "";
	}

	@Override
	public String getSerialNumber() {
		// Returns the device model name, or null before device information arrives.
		return getDeviceInfo() != null ? getDeviceInfo().getDeviceModelName() : null;
	}

	@Override
	public int getProductId() {
		// Returns the softwareVersion passed to the constructor. getVersionString tests it against
		// 1.
		return softwareVersion;
	}

	/**
	 * Returns true if pairing is started but it's not finished.
	 */
	@Override
	public boolean isPaired() {
		// Read under the same lock that addMessageListener writes under.
		synchronized (lock) {
			return pairingState == DataListener.STARTED;
		}
	}

	@Override
	public String getDisplayName() {
		return this.macAddress;
	}

	@Override
	public int getBatteryLevel() {
		// Returns the stored information's getLimitation value, or 0 when there is none.
		return getDeviceInfo() != null ? getDeviceInfo().getLimitation() : 0;
	}

	@Override
	public boolean isConnected() {
		// True only when device information is stored and it reports a BLE MAC address.
		return getDeviceInfo() != null && getDeviceInfo().hasBleMacAddress();
	}

	@Override
	public RemoteDeviceProfile getProfile() {
		// Returns null until a FitSession is stored. Broadcasts then leave out the profile extra,
		// and GPS requests pass a null profile on.
		if (!isAuthenticated()) return null;

		// Builds a new profile on every call from the current getters, so callers get a snapshot
		// of the current values.
		return new RemoteDeviceProfile(getUptime(), getState(), getFirmwareVersion(), getSerialNumber(), getRetryCount(),
				getDisplayName(), getProductId(), session, getVersionString(), isSyncing(), getBatteryLevel());
	}

	@Override
	public boolean isSyncing() {
		synchronized (lock) {
			return syncActive;
		}
	}

	@Override
	public boolean isAuthenticated() {
		synchronized (lock) {
			return session != null;
		}
	}

	@Override
	public int getRetryCount() {
		// Returns the software version from device information, or INVALID_ID (-1).
		return getDeviceInfo() != null ? getDeviceInfo().getSoftwareVersion() : INVALID_ID;
	}

	@Override
	public void disconnect() {
		// Only sends the TUTORIAL_COMPLETE system event
		if (systemEventSender != null) {
			systemEventSender.sendRequest(SystemEventMessage.SystemEventType.TUTORIAL_COMPLETE);
		}
	}

	@Override
	public int getState() {
		// Returns the product number from device information, or INVALID_ID (-1).
		return getDeviceInfo() != null ? getDeviceInfo().getProductNumber() : INVALID_ID;
	}

	public void setSyncActive(boolean active) {
		synchronized (lock) {
			syncActive = active;
		}
	}

	/**
	 * Looks the byte up in the current map, so the answer changes when defaults are replaced by
	 * the device's response or emptied by terminate.
	 */
	public boolean hasFileType(byte type) {
		return supportedFileTypes.get(type) != null;
	}

	@Override
	public byte[] getData() {
		// Copies the subtype keys into a byte array. The order follows ConcurrentHashMap
		// iteration, not insertion order.
		ArrayList<Byte> supportedTypesList = new ArrayList<>(supportedFileTypes.keySet());
		Iterables.removeIf(supportedTypesList, Predicates.isNull());
		return Bytes.toArray(supportedTypesList);
	}

	@Override
	public void close() {
		// Does nothing before a session exists, so the auto-upload flag is left unchanged.
		if (session == null) {
			return;
		}

		autoUploadEnabled = false;

		// Turns auto-upload off through the settings manager when the session supports it.
		// Otherwise it resends the connectivity state through the FIT state manager.
		if (session.isAutoUploadSupported() && uploadController != null) {
			uploadController.setAutoUploadEnabled(false);
		}
		else {
			if (fitMessageSource != null) {
				fitMessageSource.sendConnectivityState();
			}
		}

		// Logged even when neither handler was present, as long as a session exists.
		logger.debug("Changed AutoUploadState state to FALSE");
	}

	@Override
	public void pause() {
		if (systemEventSender != null) {
			// Sends NEW_DOWNLOAD_AVAILABLE, and only when the system event sender has been looked
			// up.
			SystemEventMessage.SystemEventType systemEvent = SystemEventMessage.SystemEventType.NEW_DOWNLOAD_AVAILABLE;
			logger.info("newDownloadItemAvailable: Sending " + systemEvent);
			systemEventSender.sendRequest(systemEvent);
		}
	}

	@Override
	public void resume() {
		if (systemEventSender != null) {
			// Sends SYNC_READY, and only when the system event sender has been looked up.
			SystemEventMessage.SystemEventType systemEvent = SystemEventMessage.SystemEventType.SYNC_READY;
			logger.info("sendSyncReady: Sending " + systemEvent);
			systemEventSender.sendRequest(systemEvent);
		}
	}

	@Override
	public void resumeFileTransfer() {
		if (fitSyncController != null) {
			// Forwards to the auth state manager's sendPairingStart; nothing happens before
			// initializeServices.
			fitSyncController.sendPairingStart();
		}
	}

	@Override
	public void pauseFileTransfer() {
		if (fitSyncController != null) {
			// Forwards to the auth state manager's sendNoLongTermKeyRequest.
			fitSyncController.sendNoLongTermKeyRequest();
		}
	}

	/**
	 * This and the following getters read under `lock`, so they see values written by the
	 * synchronized setters.
	 */
	public DeviceInformation getDeviceInfo() {
		synchronized (lock) {
			return deviceInfo;
		}
	}

	public MessageHandlerContainer getDeviceConfig() {
		synchronized (lock) {
			return deviceConfig;
		}
	}

	public RawLinkSubscriber getDownloadController() {
		synchronized (lock) {
			return downloadController;
		}
	}

	public RealTimeSubscriber getSettings() {
		synchronized (lock) {
			return settings;
		}
	}

	public GarminDevice.DeviceEventListener getConnectionCallback() {
		synchronized (lock) {
			return connectionCallback;
		}
	}

	@Override
	public String toString() {
		// Positional arguments fill the labels in order: unitId gets getUptime, productNumber gets
		// getState, deviceName gets getFirmwareVersion, softwareVersion gets getRetryCount and
		// connectionType gets getProductId. The deprecated slot is always null, which %2$s prints
		// as "null". Before device information arrives, the numeric slots print -1.
		return String.format(Locale.getDefault(),
						"[remote device proxy (device manager)] " +
						"macAddress: %1$s, deprecated: %2$s, unitId: %3$d, productNumber: %4$d, " +
						"deviceName: %5$s, deviceModelName: %6$s, softwareVersion: %7$d, connectionType: %8$s, " +
						"getSupportedFitSubTypes: %9$s, isAutoUploadEnabled: %10$s, " +
						"downloadBitMask: %11$d, isDualBluetoothConnection: %12$s",
				getDisplayName(), null, getUptime(), getState(),
				getFirmwareVersion(), getSerialNumber(), getRetryCount(), getProductId(),
				Arrays.toString(getData()), isReady(),
				getBytesSent(), isConnected());
	}
	
    /**
     * Resets per-connection state under `lock`. After it, isAuthenticated is false, so the next
     * FitSession is processed again, and the file type map stays empty until that happens.
     */
    public void terminate() {
        synchronized (lock) {
            logger.debug("Terminating RemoteDeviceProxy (DeviceManager)");
            if (fitMessageSource != null) {
                // Detaches only from the FIT state manager; the other observers added in
                // initializeServices are left in place.
                fitMessageSource.deleteObserver(this);
            }
            // Uses -1, the same value the field starts with.
            setDownloadBitMask(-1);
            supportedFileTypes.clear();
            setDeviceInfo(null);

            session = null;
        }
    }

	@Override
	public void update(Observable observable, Object data) {
        // A null source or payload is dropped before any of the steps run.
        if (observable == null || data == null) {
            return;
        }

        // A RemoteException from the remote callback is logged, and processing continues with the
        // type branches below.
        if (observable instanceof FitStateManager) {
            try {
                if (getRemoteGdiServiceCallback() != null) {
                    if (data instanceof FitDefinitionMessage) {
                        byte[] fitDefinitionMessagePayload;

						fitDefinitionMessagePayload = ((FitDefinitionMessage) data).getPayload();

						logger.trace("update(): Sending FitDefinitionMessage payload=" + HexDump.bytesToString(fitDefinitionMessagePayload));

						// Passes the unit id (getUptime) and the MAC (getDisplayName) so the
						// receiver can tell which device sent the payload.
						getRemoteGdiServiceCallback().sendFitDefinition(getUptime(), getDisplayName(), fitDefinitionMessagePayload);

                    } else if (data instanceof FitDataMessage) {
                        byte[] fitDataMessagePayload;

						fitDataMessagePayload = ((FitDataMessage) data).getPayload();

						logger.trace("update(): Sending FitDataMessage payload=" + HexDump.bytesToString(fitDataMessagePayload));

                        getRemoteGdiServiceCallback().sendFitData(getUptime(), getDisplayName(), fitDataMessagePayload);

                    } else if (data instanceof FitRecordRequestResponse) {
                        byte[] fitRecordRequestResponsePayload;

						fitRecordRequestResponsePayload = ((FitRecordRequestResponse) data).getPayload();

						logger.trace("update(): Sending FitRecordRequestResponseMessage payload=" + HexDump.bytesToString(fitRecordRequestResponsePayload));

						getRemoteGdiServiceCallback().sendFitRecordResponse(getUptime(), getDisplayName(), fitRecordRequestResponsePayload);
                    }
                } else {
					logger.warn("update(): REMOTE DEVICE CALLBACK IS NULL?!?");
                }
            } catch (RemoteException e) {
				logger.error(e.getMessage());
            }
        }

        // The first matching instanceof wins, so the order of these branches matters only if a
        // payload type extends another one in the list.
        if (data instanceof GpsEphemerisRequestMessage) {
            processGpsEphemerisRequest((GpsEphemerisRequestMessage) data);

        } else if (data instanceof EphemerisRequest) {
            processGpsEpoRequest((EphemerisRequest) data);

        } else if (data instanceof FitSession) {
			// Sessions reported by the HandshakeManager get the LiveTrack connection status handling
			boolean isCurrentTimeSetInHandshake = (observable instanceof HandshakeManager);
			processFitSession((FitSession) data, isCurrentTimeSetInHandshake);

        } else if (data instanceof DeviceInformation) {
            DeviceInformation information = (DeviceInformation) data;
            // Stored before the label is built, so the label and the log already show the new unit
            // id and name.
            setDeviceInfo(information);

			String remoteDeviceLabel = buildDeviceLabel(getDisplayName(), getUptime(), getFirmwareVersion());
            String info = String.valueOf(information);

            logger.info("\n**********************************************************************" + 
					    "\n** Device information received! ["+ remoteDeviceLabel + "]" +
					    "\n**********************************************************************" +
					    "\n" + info + "\n");

            // set file transfer service id now that we have the device information
            if (fileTransferService != null) {
				fileTransferService.setDeviceId(information.getUnitId());
            }
            
        } else if (data instanceof NotifyEvent) {
        	// Stores the mask and broadcasts it once a session exists; see processQueuedDownload.
        	processQueuedDownload((NotifyEvent) data);

        } else if (data instanceof SyncRequestMessage) {
        	SyncRequestMessage syncRequest = (SyncRequestMessage) data;
			// The option is sent as its enum name string, and the mask is passed through unchanged
			// as a long.
			String option = syncRequest.getOption().name();
			long downloadBitMask = syncRequest.getDownloadMask();

            Bundle extras = new Bundle();
			extras.putString("com.garmin.health.sdk.EXTRA_SYNC_REQUEST_OPTION", option);
			extras.putLong("com.garmin.health.sdk.EXTRA_DOWNLOAD_BIT_MASK", downloadBitMask);
			
			this.broadcastAction("com.garmin.health.sdk.ACTION_ON_SYNC_REQUEST_MESSAGE_RECEIVED", extras);

		} else if (data instanceof SupportedFileTypesResponse) {
			processSupportedFileTypesResponse((SupportedFileTypesResponse) data);

		} else if (data instanceof BatteryStatusMessage) {
            BatteryStatusMessage message = (BatteryStatusMessage) data;
			// The log level uses an inclusive threshold of 15: capacity 15 logs at error and 16 at
			// info. The broadcasts below depend only on the message's low and good flags. If
			// neither flag is set, nothing is broadcast.
			logger.trace("Received: " + message);

			//
			// Battery <= 15%
			//
            if (message.getCapacity() <= 15) {
            	logger.error("Got battery status message. Capacity is " + message.getCapacity());

			//
			// Battery > 15%
			//
			} else {
            	logger.info("Got battery status message. Capacity is " + message.getCapacity());
            }

			//
			// Battery LOW
			//
            if (message.isBatteryLow()) {
            	// Goes through broadcastSilently with logging off.
            	this.sendLocalBroadcast("com.garmin.health.sdk.ACTION_ON_REMOTE_DEVICE_BATTERY_LOW");

			//
			// Battery GOOD
			//
            } else if (message.isBatteryGood()) {
            	this.sendLocalBroadcast("com.garmin.health.sdk.ACTION_ON_REMOTE_DEVICE_BATTERY_GOOD");
            }

        } else if (data instanceof VectorPedalStatus) {
            VectorPedalStatus status = (VectorPedalStatus) data;
            Bundle extras = new Bundle();

            // Each sensor id other than -1 becomes a key holding its pairing status; for example,
            // sensor 12345 is stored under the key "12345".
            for (int i = 0; i < status.getCount(); i++) {
                long sensorId = status.getSensorId(i);
                if (sensorId != -1) {
                    extras.putBoolean(String.valueOf(sensorId), status.getPairingStatus(i));
                }
            }

            // Sent without logging, unlike the broadcastAction calls around it.
            this.broadcastSilently("com.garmin.health.sdk.ACTION_ON_VECTOR_PEDAL_PAIRING_STATUS_RECEIVED", extras);

		} else if (data instanceof DataResponse) {
			DataResponse message = (DataResponse) data;

			Bundle extras = new Bundle();
			// Passes the message's duration unchanged as an int extra.
			extras.putInt("com.garmin.health.sdk.EXTRA_FIND_MY_PHONE_AUDIBLE_DURATION", message.getDuration());

			this.broadcastAction("com.garmin.health.sdk.ACTION_ON_FIND_MY_PHONE_MESSAGE_RECEIVED", extras);

		} else if (data instanceof DeviceStatusRequest) {
			// DeviceStatusRequest produces the cancel broadcast. With null extras it carries only
			// the standard device extras.
			this.broadcastAction("com.garmin.health.sdk.ACTION_ON_CANCEL_FIND_MY_PHONE_MESSAGE_RECEIVED", null);

		} else if (data instanceof WeatherRequest) {
			WeatherRequest message = (WeatherRequest) data;

			Bundle extras = new Bundle();
			// The whole request message is attached as a Parcelable.
			extras.putParcelable("com.garmin.health.sdk.EXTRA_WEATHER_REQUEST_MESSAGE", message);

			this.broadcastAction("com.garmin.health.sdk.ACTION_ON_WEATHER_MESSAGE_RECEIVED", extras);

		} else if (data instanceof NotificationSubscriptionMessage) {
			NotificationSubscriptionMessage subMessage = (NotificationSubscriptionMessage) data;
			// A subscription carries the phone-number feature flag, while an unsubscription is
			// broadcast without extras of its own.
			if (subMessage.isSubscribed()) {
				Bundle extras = new Bundle();
				extras.putBoolean("com.garmin.health.sdk.EXTRA_NOTIFICATION_SERVICE_SUBSCRIBE_PHONE_NUMBER_FLAG", subMessage.isFeatureAvailable());

				this.broadcastAction("com.garmin.health.sdk.ACTION_NOTIFICATION_SERVICE_SUBSCRIBE", extras);

			} else {
				this.broadcastAction("com.garmin.health.sdk.ACTION_NOTIFICATION_SERVICE_UNSUBSCRIBE", null);
			}

		} else if (data instanceof DataChunkMessage) {
			DataChunkMessage message = (DataChunkMessage) data;

			// The chunk's raw bytes are forwarded as-is in the ANCS payload extra.
			byte[] gncsPayload = message.getData();

			Bundle extras = new Bundle();
			extras.putByteArray("com.garmin.health.sdk.EXTRA_ANCS_PAYLOAD", gncsPayload);

			this.broadcastAction("com.garmin.health.sdk.ACTION_ON_GNCS_CONTROL_POINT_MESSAGE_RECEIVED", extras);

		} else if (data instanceof AdvancedMusicControlsMessage) {
			AdvancedMusicControlsMessage message = (AdvancedMusicControlsMessage) data;

			byte capabilities = message.getCapabilities();

			// A capabilities byte of 0 produces no broadcast.
			if (capabilities != 0) {
				Bundle extras = new Bundle();
				extras.putByte("com.garmin.health.sdk.EXTRA_ADVANCED_MUSIC_CONTROLS_CAPABILITIES", capabilities);
				this.broadcastAction("com.garmin.health.sdk.ACTION_ADVANCED_MUSIC_CONTROLS_SUBSCRIBE", extras);
			}

		} else if (data instanceof MusicControlMessage) {
			MusicControlMessage message = (MusicControlMessage) data;

			// fromValue returning null for an unrecognised command value means nothing is
			// broadcast.
			MusicControlMessage.MusicCommand command = MusicControlMessage.MusicCommand.fromValue(message.getCommand());

			if (command != null) {
				Bundle extras = new Bundle();

				extras.putString("com.garmin.health.sdk.EXTRA_MUSIC_CONTROL_COMMAND", command.name());

				this.broadcastAction("com.garmin.health.sdk.ACTION_ON_MUSIC_CONTROL_MESSAGE_RECEIVED", extras);
			}

		} else if (data instanceof StopLiveTrack) {
			// This branch and the two after it each map one request type to one broadcast, with no
			// extras of their own.
			logger.trace("Stop live track requested");

			this.broadcastAction("com.garmin.health.sdk.ACTION_ON_STOP_LIVE_TRACK_REQUEST_RECEIVED", null);

		} else if (data instanceof AutoStartTrackingEvent) {
			logger.trace("Auto start live track requested");

			this.broadcastAction("com.garmin.health.sdk.ACTION_ON_START_LIVE_TRACK_REQUEST_RECEIVED", null);

		} else if (data instanceof CancelAutoStartTrackingEvent) {
			logger.trace("Cancel auto start live track requested");

			this.broadcastAction("com.garmin.health.sdk.ACTION_ON_CANCEL_START_LIVE_TRACK_REQUEST_RECEIVED", null);
		}

		// Any update from the time sync service reports the current time as set
		if (observable instanceof TimeSyncService) {
			// Checked after the type branches and for any non-null data. It calls onCurrentTimeSet
			// on the callback stored by addEventListener(DeviceEventListener).
			if (this.getConnectionCallback() != null) {
				this.getConnectionCallback().onCurrentTimeSet();
			}
		}
    }

	@Override
	public long getUptime() {
		// Returns the unit id from device information, or INVALID_ID (-1).
		return getDeviceInfo() != null ? getDeviceInfo().getUnitId() : INVALID_ID;
	}

    /**
     * Returns the registered proxy for the MAC, ignoring the context and softwareVersion passed
     * in. Only a missing entry leads to a new proxy built with these arguments. Throws
     * IllegalStateException if the registry holds a GarminDevice of another type under that MAC.
     */
    public static RemoteDeviceProxy getOrCreate(Context context, String macAddress, int softwareVersion) {
		GarminDevice device = DeviceRegistry.getInstance().get(macAddress);
		if (device == null) {
			device = new RemoteDeviceProxy(context, macAddress, softwareVersion);
			DeviceRegistry.getInstance().put(macAddress, device);
		} else {
			if (!(device instanceof RemoteDeviceProxy)) {
				throw new IllegalStateException("Registered RemoteDeviceProxy is not a DeviceManager");
			}
		}
		return (RemoteDeviceProxy) device;
    }
    
    /**
     * The adapter is reused while the same listener is passed in. A different listener gets a new
     * adapter, so file-transfer calls below report to the listener given with them.
     */
    private CallbackAdapter createCallbackAdapter(FileTransferClient.FileTransferListener listener) {
    	if (syncCallbackWrapper == null || syncCallbackListener != listener) {
			syncCallbackWrapper = new CallbackAdapter(listener);
			syncCallbackListener = listener;
		}
		return syncCallbackWrapper;
    }

	/**
	 * Only FAILED leads to onCurrentTimeSetFailed; any other result reports success. A null
	 * callback gets nothing.
	 */
	private static void notifyTimeSetResult(GarminDevice.DeviceEventListener callback, ResultCallback.Result result) {
		if (callback != null) {
			if (result == ResultCallback.Result.FAILED) {
				callback.onCurrentTimeSetFailed();
			}
			else {
				callback.onCurrentTimeSet();
			}
		}
	}

    @Override
	public void removeEventListener(FileTransferClient.FileTransferListener callback) {
		// Turns auto-upload on, the counterpart of close, and then installs the listener for
		// downloads. When the session lacks auto-upload support and there is no FIT state manager,
		// it returns early: the flag is already true, but no listener is installed and nothing is
		// logged.
		if (session == null) {
			return;
		}

		autoUploadEnabled = true;

		if (session.isAutoUploadSupported() && uploadController != null) {
			uploadController.setAutoUploadEnabled(true);
		}
		else {
			if (fitMessageSource == null) {
				return;
			}
			fitMessageSource.sendConnectivityState();
		}

		// A null listener leaves the download service's current callback in place.
		if (callback != null && fileTransferService != null) {
			fileTransferService.setCallback(createCallbackAdapter(callback));
		}

		logger.debug("Changed AutoUploadState state to TRUE");
	}

	@Override
	public boolean isReady() {
		// Reports the flag set by close and removeEventListener(FileTransferListener), not any
		// state read from the device.
		return autoUploadEnabled;
	}

	@Override
	public void addStateListener(GarminDevice.DeviceEventListener callback) {
		// Sends FACTORY_RESET. The callback must not be null here because onFactoryResetRequested
		// is called on it at once, right after the send and before any result. The later result
		// goes to handleSyncResult.
		if (systemEventSender != null) {
			SystemEventMessage.SystemEventType systemEvent = SystemEventMessage.SystemEventType.FACTORY_RESET;
			logger.info("requestFactoryReset: Sending " + systemEvent);
			systemEventSender.sendRequest(systemEvent, result -> handleSyncResult(callback, result));
			callback.onFactoryResetRequested();
		}
	}

	@Override
	public void removeStateListener(GarminDevice.DeviceEventListener callback) {
		// Sends DEVICE_SOFTWARE_UPDATE, and its result is reported through
		// notifyFactoryResetResult.
		if (systemEventSender != null) {
			SystemEventMessage.SystemEventType systemEvent = SystemEventMessage.SystemEventType.DEVICE_SOFTWARE_UPDATE;
			logger.info("initiateRemoteDeviceSoftwareUpdate: Sending " + systemEvent);
			systemEventSender.sendRequest(systemEvent, result -> notifyFactoryResetResult(callback, result));
		}
	}

	@Override
	public void sendFileData(byte[] options) {
		// Passes the bytes to the auth state manager's onOutOfBandPasskey; setOutOfBandPasskey
		// also goes through here.
		if (fitSyncController != null) {
			fitSyncController.onOutOfBandPasskey(options);
		}
	}

	@Override
	public void sendGncsDataSource(byte[] data) {
		// Both outcomes are reported only as broadcasts; the error and its cause are not passed
		// along.
		GncsTransferManager.TransferCallback callback = new GncsTransferManager.TransferCallback() {
			@Override
			public void onComplete() {
				RemoteDeviceProxy.this.broadcastAction("com.garmin.health.sdk.ACTION_GNCS_DATA_SOURCE_SENT", null);
			}

			@Override
			public void onError(GncsTransferManager.TransferError error, Exception cause) {
				RemoteDeviceProxy.this.broadcastAction("com.garmin.health.sdk.ACTION_GNCS_DATA_SOURCE_SENDING_FAILURE", null);
			}
		};

		// Reads the container directly, so this needs initializeServices to have run. Without a
		// transfer manager the data is dropped and no broadcast is sent.
		GncsTransferManager transferManager = (GncsTransferManager) this.getDeviceConfig().getHandler(GncsTransferManager.TAG);

		if (transferManager != null) {
			transferManager.enqueueTransfer(data, callback);
		}
	}

	/**
	 * Accepts a session only while none is stored; later sessions are ignored until terminate
	 * clears it. It resets file types to the defaults, asks the device for its own, starts the
	 * battery timer, marks the transfer manager ready and announces the connection. Exceptions
	 * from those steps are reported through DeviceNotifier instead of being thrown.
	 */
	private void processFitSession(FitSession session, boolean isCurrentTimeSetInHandshake) {
		if (!isAuthenticated()) {
			this.session = session;
			// The defaults are restored before the request, so a stale list from an earlier
			// session is not used while the reply is pending.
			initSupportedFileTypes();
			requestSupportedFileTypes();

			String remoteDeviceLabel = buildDeviceLabel(getDisplayName(), getUptime(), getFirmwareVersion());
	        logger.info("\n**********************************************************************" +
				        "\n** FIT information received! ["+ remoteDeviceLabel + "]" +
				        "\n**********************************************************************" + "\n");
            
            try {
                BatteryStatusManager bsm = getService(BatteryStatusManager.TAG);
				if(bsm != null) {
					bsm.resumeTimer();
				}

                GncsTransferManager gncsManager = getService(GncsTransferManager.TAG);
				if(gncsManager != null) {
					gncsManager.markReady();
				}

				// Runs after both handlers are started, so listeners of the connection see a proxy
				// whose getProfile is no longer null.
				DeviceNotifier.notifyConnected(this);

            } catch (Exception e) {
                String remoteDeviceDisplayName = this.getDisplayName();

				// An error is reported by MAC; with an empty MAC it is only logged.
				if (!TextUtils.isEmpty(remoteDeviceDisplayName)) {
					DeviceNotifier.notifyError(remoteDeviceDisplayName, e.getMessage());

				} else {
					logger.error("Empty remote device MAC address!!! WHY?!?");
				}
			}

			// When the firmware supports LiveTrack, the connection status message is sent here
			if (isCurrentTimeSetInHandshake && session.hasFlag(ConfigFlag.LIVETRACK)) {
				// This happens outside the try block, so it still runs after a failure in the
				// steps above.
				if (fitMessageSource != null) {
					fitMessageSource.sendConnectivityState();
				}
			}
		}
	}

	/**
	 * OK leads to onDisconnectionRequested, and any other result to onDisconnectionRequestFailed.
	 */
	private static void notifyDisconnectResult(GarminDevice.DeviceEventListener callback, ResultCallback.Result result) {
		if (callback != null) {
			if (result == ResultCallback.Result.OK) {
				callback.onDisconnectionRequested();
			}
			else {
				callback.onDisconnectionRequestFailed();
			}
		}
	}

	@Override
	public void sendGncsPayload(byte[] data) {
		// Sends through the transfer manager's sendPayload, with no completion callback.
		GncsTransferManager transferManager = (GncsTransferManager) this.getDeviceConfig().getHandler(GncsTransferManager.TAG);

		if (transferManager != null) {
			transferManager.sendPayload(data);
		}
	}

	/**
	 * The callback stored here is the one update calls when the time sync service reports.
	 */
	public void setConnectionCallback(GarminDevice.DeviceEventListener connectionCallback) {
		synchronized (lock) {
			this.connectionCallback = connectionCallback;
		}
	}

	/**
	 * Maps setup-wizard states to system events. FINISHED_WITH_FAILURE deliberately leaves
	 * systemEvent null, so nothing is sent for it. The null check also stops switch from throwing
	 * on a null enum.
	 */
	@Override
	public void removeMessageListener(DataListener state) {
		if (systemEventSender == null || state == null) {
			return;
		}

		SystemEventMessage.SystemEventType systemEvent = null;

		switch (state) {
			case STARTED:
				systemEvent = SystemEventMessage.SystemEventType.SETUP_WIZARD_START;
				break;
			case FINISHED_WITH_SUCCESS:
				systemEvent = SystemEventMessage.SystemEventType.SETUP_WIZARD_COMPLETE;
				break;
			case FINISHED_WITH_FAILURE:
				break;
			case SKIPPED:
				systemEvent = SystemEventMessage.SystemEventType.SETUP_WIZARD_SKIPPED;
				break;
		}

		if (systemEvent != null) {
			logger.info("sendSetupWizardState: Sending " + systemEvent);
			systemEventSender.sendRequest(systemEvent);
		}
	}

	@Override
	public void sendGncsCommand(byte cmd) {
		// The byte goes to the transfer manager's sendStatus.
		GncsTransferManager transferManager = (GncsTransferManager) this.getDeviceConfig().getHandler(GncsTransferManager.TAG);

		if (transferManager != null) {
			transferManager.sendStatus(cmd);
		}
	}

	@Override
	public void sendVectorPedalResponse(int reqId, byte[] data) {
		// Passes the request id back through the protobuf state manager's sendResponse;
		// sendVectorPedalData uses sendRequest instead.
		ProtobufStateManagerBase protobufStateManager = getService(ProtobufStateManagerBase.CLASS_NAME);

		if (protobufStateManager != null) {
			protobufStateManager.sendResponse(reqId, data);
		}
	}

	@Override
	public void ignoreData(byte[] data) {
		// No action
	}

	@Override
	public void notifySyncState(DataListener state) {
		if (systemEventSender == null || state == null) {
			return;
		}

		SystemEventMessage.SystemEventType systemEvent = null;

		switch (state) {
			case STARTED:
				break;
			case FINISHED_WITH_SUCCESS:
				systemEvent = SystemEventMessage.SystemEventType.SYNC_COMPLETE;
				break;
			case FINISHED_WITH_FAILURE:
				systemEvent = SystemEventMessage.SystemEventType.SYNC_FAIL;
				break;
			case SKIPPED:
				break;
		}

		if (systemEvent != null) {
			logger.info("sendSyncState: Sending " + systemEvent);
			systemEventSender.sendRequest(systemEvent);
		}
	}

	/**
	 * Adds the standard extras and sends without logging.
	 */
	private void sendLocalBroadcast(String action) {
		this.broadcastSilently(action, null, false);
	}

	/**
	 * This is the FACTORY_RESET result handler. OK sends a SYNC_FAIL system event through
	 * notifySyncState, and any other result calls onSoftwareUpdateInitiateFailed. With a null
	 * callback, neither happens, even for OK.
	 */
	private void handleSyncResult(GarminDevice.DeviceEventListener callback, ResultCallback.Result result) {
		if (callback != null) {
			if (result == ResultCallback.Result.OK) {
				notifySyncState(DataListener.FINISHED_WITH_FAILURE);
			}
			else {
				callback.onSoftwareUpdateInitiateFailed();
			}
		}
	}

	// GarminDevice and FileOperations both hand a milestone to addMessageListener.
	@Override
	public void setMilestone(DataListener milestone) { addMessageListener(milestone); }

	public void handleIgnoredEvent(DeviceConnection event) {
		// No action
	}

	/**
	 * Builds "name (mac/unit)". For example, name "Dev", mac "M" and unit 42 give "Dev (M/42)".
	 * Unit -1 gives "Dev (M)", and an empty name gives " (M)" with a leading space.
	 */
	private String buildDeviceLabel(String macAddress, long unitId, String deviceName) {
		StringBuilder label = new StringBuilder();

		if (!TextUtils.isEmpty(deviceName)) {
			label.append(deviceName);
		}

		label.append(" (");
		label.append(macAddress);

		if (unitId > INVALID_ID) {
			label.append("/");
			label.append(unitId);
		}

		label.append(")");

		return label.toString();
	}

	@Override
	public void removeEventListener(GarminDevice.DeviceEventListener callback) {
		if (systemEventSender != null) {
			SystemEventMessage.SystemEventType systemEvent = SystemEventMessage.SystemEventType.DEVICE_DISCONNECT;
			logger.info("requestRemoteDeviceDisconnection: Sending " + systemEvent);
			systemEventSender.sendRequest(systemEvent, result -> notifyDisconnectResult(callback, result));
		}
	}

	@Override
	public byte[] getPayload() {
		// Returns the array last passed to setPayload, or null if none was set.
		return payload;
	}

	@Override
	public void broadcastAction(final String action, Bundle extras) {
		broadcastSilently(action, extras, true);
	}

	@SuppressWarnings("unchecked")
	private <T> T getService(String tag) {
		return (T) this.getDeviceConfig().getHandler(tag);
	}

	/**
	 * Replaces the map only when the response has at least one entry, so an empty or null list
	 * keeps the current types. Null entries and null strings are skipped, and strings are trimmed:
	 * subtype 4 with " FIT_TYPE_4 " is stored as "FIT_TYPE_4".
	 */
	private void processSupportedFileTypesResponse(SupportedFileTypesResponse response) {
		logger.debug("processSupportedFileTypesResponse: " + response.toString());
		SupportedFileTypesResponse.FileTypeEntry[] fileTypes = response.getFileTypes();

		if (fileTypes != null && fileTypes.length > 0) {
			supportedFileTypes.clear();

			for (SupportedFileTypesResponse.FileTypeEntry entry : fileTypes) {
				if (entry == null) {
					continue;
				}

				String supportedTypeString = entry.getFileTypeString();
				if (supportedTypeString != null) {
					supportedFileTypes.put(entry.getFileSubType(), supportedTypeString.trim());
				}
			}
		}
	}

	@Override
	public String getName(byte type) {
		// Returns null for a subtype not in the current map.
		return supportedFileTypes.get(type);
	}

	/**
	 * The mask is stored even before authentication, but the broadcast is sent only once a session
	 * exists. The extra is read back through getBytesSent, which returns the mask just stored.
	 */
	private void processQueuedDownload(NotifyEvent queuedItem) {
		logger.debug("processRemoteDeviceQueuedDownload: " + queuedItem.toString());

		setDownloadBitMask(queuedItem.getDownloadMask());

		if (isAuthenticated()) {
            Bundle extras = new Bundle();
			extras.putLong("com.garmin.health.sdk.EXTRA_DOWNLOAD_BIT_MASK", getBytesSent());
			this.broadcastAction("com.garmin.health.sdk.ACTION_ON_QUEUED_DOWNLOAD_MESSAGE_RECEIVED", extras);
		}
	}

	/**
	 * Returns the download bit mask, or -1 when none has been stored.
	 */
	@Override
	public long getBytesSent() {
		synchronized (lock) {
			return remoteDeviceDownloadBitMask;
		}
	}

	private void setDownloadBitMask(long mask) {
		synchronized (lock) {
			remoteDeviceDownloadBitMask = mask;
		}
	}

	private void setDeviceInfo(DeviceInformation info) {
		synchronized (lock) {
			deviceInfo = info;
		}
	}

	/**
	 * Fixed variant of sendData that requests a directory with type 3. Nothing happens without
	 * both a listener and the download service.
	 */
	@Override
	public void sendBytes(byte[] options, FileTransferListener callback) {
        if (callback != null && fileTransferService != null) {
        	fileTransferService.setCallback(createCallbackAdapter(callback));
        	fileTransferService.requestDirectory((byte) 3, options);
        }
	}

	@Override
	public void sendData(byte dataType, byte[] options, FileTransferListener callback) {
		if (callback != null && fileTransferService != null) {
			fileTransferService.setCallback(createCallbackAdapter(callback));
	    	fileTransferService.requestDirectory(dataType, options);
		}
	}

	@Override
	public void uploadTo(String key, File path, FileTransferListener callback) {
        // The key must be a decimal file index, since Integer.parseInt throws
        // NumberFormatException otherwise. The file is extracted into the parent directory of the
        // given path, not to the path itself.
        if (!TextUtils.isEmpty(key) && callback != null && fileTransferService != null) {
        	int fileIndex = Integer.parseInt(key);
        	fileTransferService.setCallback(createCallbackAdapter(callback));
        	fileTransferService.extractFile(fileIndex, path.getParent());
        }
	}

	@Override
	public void uploadFile(int downloadId, File localPath, String remoteName, FileTransferListener callback) {
		if (callback != null && fileTransferService != null) {
			fileTransferService.setCallback(createCallbackAdapter(callback));
			fileTransferService.queueDownload(downloadId, localPath.getParent(), remoteName);
		}
	}

	@Override
	public void download(String key, FileTransferListener callback) {
        // Uses the same key rule as uploadTo, but asks the service to archive the file at that
        // index.
        if (!TextUtils.isEmpty(key) && callback != null && fileTransferService != null) {
        	int fileIndex = Integer.parseInt(key);
        	fileTransferService.setCallback(createCallbackAdapter(callback));
        	fileTransferService.archiveFile(fileIndex);
        }
	}

	@Override
	public void addEventListener(FileTransferListener callback) {
		// Installs the adapter before the request so the reply reaches this listener.
		if (callback != null && fileTransferService != null) {
			fileTransferService.setCallback(createCallbackAdapter(callback));
		    // request gdi.xml file from the remote device
			fileTransferService.requestGarminDeviceXml();
        }
	}

	@Override
	public boolean cancelTransfer(int id) {
		// Returns only whether the uploader knows a transfer with this id, and false when there is
		// no uploader; nothing else happens to the transfer here.
		return (fileUploader != null) && fileUploader.hasTransferWithId(id);
	}

	@Override
	public void startTransfer(String fileType, File transferPayload, byte downloadType, byte partition,
			String filename, long uploadId, FileTransferService.TransferListener callback) {
		// Each upload gets a new adapter, unlike the cached adapter used for downloads. Without a
		// listener or an uploader, nothing is queued.
		if (callback != null && fileUploader != null) {
			FileUploadManager.FileTransferCallback internal_callback = createUploadCallbackAdapter(callback);
			fileUploader.queueFileUploadWithOptions(fileType, transferPayload, downloadType, partition, filename, uploadId, internal_callback);
		}
	}

	@Override
	public void startTransferLegacy(String fileType, File folder, byte downloadType, byte partition,
									String filename, FileTransferService.TransferListener callback) {
		// The legacy form always passes upload id 0.
		startTransfer(fileType, folder, downloadType, partition, filename, 0L, callback);
	}

	@Override
	public void sendBytes(byte[] bytes, File folder, byte downloadType, String filename, TransferListener callback) {
		// Queues in-memory bytes instead of a file, under the same listener and uploader
		// conditions.
		if (callback != null && fileUploader != null) {
			FileUploadManager.FileTransferCallback internal_callback = createUploadCallbackAdapter(callback);
			fileUploader.queueFileUploadBytes(bytes, folder, downloadType, filename, internal_callback);
		}
	}

	/**
	 * Filters what reaches the listener. Success needs a non-empty id, failure needs a non-null
	 * error, and progress needs a non-empty id and a value above 0. A failure message is the
	 * error's name, followed by ": " and the exception message when there is one, for example "X:
	 * m".
	 */
	private FileUploadManager.FileTransferCallback createUploadCallbackAdapter(TransferListener callback) {
		return new FileUploadManager.FileTransferCallback() {
			@Override
			public void onSuccess(String transferId) {
				if (callback != null && !TextUtils.isEmpty(transferId)) {
					callback.onComplete(transferId);
				}
			}

			@Override
			public void onFailure(String transferId, FileUploadManager.FileTransferError error, Exception exception) {
				if (callback != null && error != null) {
					StringBuilder message = new StringBuilder(error.name());
					if (exception != null) message.append(": ").append(exception.getMessage());
					callback.onError(transferId, message.toString());
				}
			}

			@Override
			public void onProgress(String transferId, long progress) {
				if (callback != null && !TextUtils.isEmpty(transferId) && progress > 0) {
					callback.onProgress(transferId, progress);
				}
			}
		};
	}

	/**
	 * Only format 0 is delegated; other formats are dropped without a log line. Before a session
	 * exists, the profile passed on is null.
	 */
	private void processGpsEphemerisRequest(GpsEphemerisRequestMessage request) {
		if (request == null) return;
		logger.debug("processRemoteDeviceGpsEphemerisDataRequest: " + request.toString());

		if (getRemoteGdiServiceCallback() != null) {
			try {
				if (request.getFormat() == 0) {
					RemoteDeviceProfile deviceProfile = getProfile();
					//
	        		// Delegate the request to the remote callback
					//
					getRemoteGdiServiceCallback().onGpsEphemerisRequest(deviceProfile, request.getMid(),
	        															request.getUserName(), request.getPassword());
				}
			} catch (RemoteException e) {
				logger.error(e.getMessage());
			}
        }
	}

	/**
	 * Unlike the ephemeris request, every EPO request is delegated when the callback is set.
	 */
	private void processGpsEpoRequest(EphemerisRequest request) {
		if (request == null) return;
		logger.debug("processRemoteDeviceGpsEphemerisEpoDataRequest: " + request.toString());

        if (getRemoteGdiServiceCallback() != null) {
            try {
				//
				// Delegate the request to the remote callback
				//
	        	getRemoteGdiServiceCallback().onGpsEpoRequest(getProfile(), request.getData());

			} catch (RemoteException e) {
            	logger.error(e.getMessage());
            }
        }
	}

	@Override
	public void sendVectorPedalData(int reqId, byte[] data) {
		ProtobufStateManagerBase protobufStateManager = getService(ProtobufStateManagerBase.CLASS_NAME);

		if (protobufStateManager != null) {
			protobufStateManager.sendRequest(reqId, data);
		}
	}

	@Override
	public void setAutoReconnect(boolean enable) {
		if (systemEventSender == null) {
			return;
		}
		SystemEventMessage.SystemEventType systemEvent = enable ?
				SystemEventMessage.SystemEventType.HOST_DID_ENTER_FOREGROUND :
				SystemEventMessage.SystemEventType.HOST_DID_ENTER_BACKGROUND;
		logger.info("sendApplicationVisibility: Sending " + systemEvent);
		systemEventSender.sendRequest(systemEvent);
	}

	@Override
	public void addMessageListener(DataListener state) {
		if (systemEventSender == null || state == null) {
			return;
		}
		SystemEventMessage.SystemEventType systemEvent = null;
		synchronized (lock) {
			// Save whether pairing is started or not
			if (DataListener.FINISHED_WITH_SUCCESS == state || DataListener.FINISHED_WITH_FAILURE == state) {
				pairingState = null;
			}
			else {
				pairingState = state;
			}
		}
		switch (state) {
			case STARTED:
				systemEvent = SystemEventMessage.SystemEventType.PAIR_START;
				break;
			case FINISHED_WITH_SUCCESS:
				systemEvent = SystemEventMessage.SystemEventType.PAIR_COMPLETE;
				break;
			case FINISHED_WITH_FAILURE:
				systemEvent = SystemEventMessage.SystemEventType.PAIR_FAIL;
				break;
			case SKIPPED:
				break;
		}
		if (systemEvent != null) {
			logger.info("sendPairingState: Sending " + systemEvent);
			systemEventSender.sendRequest(systemEvent);
		}
	}

	@Override
	public void addEventListener(GarminDevice.DeviceEventListener callback) {
		logger.debug("setCurrentTime");
		if (getProfile() != null && getProfile().getConfiguration() != null &&
				getProfile().getConfiguration().hasFlag(ConfigFlag.CURRENT_TIME_REQUEST_SUPPORT)) {
			if (systemEventSender != null) {
				//
				// Device supports current time request, so send now!
				//
				this.setConnectionCallback(callback);
				systemEventSender.sendRequest(SystemEventMessage.SystemEventType.TIME_UPDATED);
				logger.debug("sending system event: TIME_UPDATED");

			} else {
				if (callback != null) {
					callback.onCurrentTimeSetFailed();
				}
			}
		} else {
			if (uploadController != null) {
				uploadController.synchronizeTime(result -> notifyTimeSetResult(callback, result));
			}
			else if (callback != null) {
				callback.onCurrentTimeSetFailed();
			}
		}
	}

	@Override
	public void setPriority(short fileId) {
		// Both the error and the send-failure paths broadcast the same failure action. Nothing is
		// sent when initializeServices() found no file uploader.
		ConnectionListener irqCallback = new ConnectionListener() {
			@Override
			public void onError(BaseMessage request) {
				RemoteDeviceProxy.this.sendLocalBroadcast("com.garmin.health.sdk.ACTION_DELETE_FILE_FAILED");
			}

			@Override
			public void onResponse(BaseMessage response) {
				Bundle extras = new Bundle();
				// Wraps the raw response in a DeleteFileResponse so it can be sent as a
				// Parcelable; the broadcast is sent without logging.
				DeleteFileResponse deleteFileResponse = new DeleteFileResponse(response);
				extras.putParcelable("com.garmin.health.sdk.EXTRA_DELETE_FILE_RESPONSE", deleteFileResponse);
				RemoteDeviceProxy.this.broadcastSilently("com.garmin.health.sdk.ACTION_DELETE_FILE", extras);
			}

			@Override
			public void onSendFailed(int requestId) {
				RemoteDeviceProxy.this.sendLocalBroadcast("com.garmin.health.sdk.ACTION_DELETE_FILE_FAILED");
			}
		};

		if (fileUploader != null) {
			fileUploader.sendStatusRequest(fileId, irqCallback);
		}

	}

	/**
	 * Result handler for DEVICE_SOFTWARE_UPDATE. OK calls onSoftwareUpdateInitiated, and any other
	 * result calls onFactoryResetRequestFailed.
	 */
	private static void notifyFactoryResetResult(GarminDevice.DeviceEventListener callback, ResultCallback.Result result) {
		if (callback != null) {
			if (result == ResultCallback.Result.OK) {
				callback.onSoftwareUpdateInitiated();
			}
			else {
				callback.onFactoryResetRequestFailed();
			}
		}
	}

	@Override
	public void handleIntentRequest(Intent intent) {
		if (intent != null) {
			String extra = intent.getStringExtra("com.com.garmin.android.deviceinterface.GdiService.EXTRA_NAME_INITIATE_REQUEST");
			if (TextUtils.isEmpty(extra)) {
				logger.error("Empty intent request. Request is ignored.");
				return;
			}

			if (extra.equals("com.com.garmin.android.deviceinterface.GdiService.CANCEL_FIND_MY_PHONE")) {
				FindMyPhoneHandler finder = (FindMyPhoneHandler) getDeviceConfig().getHandler(FindMyPhoneHandler.TAG);
				if(finder != null) {
					finder.sendSyncRequest();
				}

			} else if (extra.equals("com.com.garmin.android.deviceinterface.GdiService.REQUEST_MESSAGE")) {
				RequestResponseHandler requestHandler = (RequestResponseHandler) getDeviceConfig().getHandler(RequestResponseHandler.CLASS_NAME);
				if(requestHandler != null) {
					int messageId = intent.getIntExtra("com.com.garmin.android.deviceinterface.GdiService.MESSAGE_REQUEST_ID", -1);
					requestHandler.onRequest(messageId);
				}

			} else if (extra.equals("com.com.garmin.android.deviceinterface.GdiService.REQUEST_TIMEOUT")) {
				RequestResponseHandler handler = (RequestResponseHandler) getDeviceConfig().getHandler(RequestResponseHandler.CLASS_NAME);

				if (handler != null) {
					handler.onTimeout(intent.getIntExtra("com.com.garmin.android.deviceinterface.GdiService.MESSAGE_REQUEST_ID", -1));
				}

			} else if (extra.equals("com.com.garmin.android.deviceinterface.GdiService.VECTOR_PAIR_SENSOR")) {
				ObservableRequestSender requestSender = (ObservableRequestSender) getDeviceConfig().getHandler(ObservableRequestSender.CLASS_NAME);

				if(requestSender != null) {
					requestSender.sendRequest(this::notifyPairResult);
				}
			}
		}
	}

	/**
	 * Broadcasts a response action on OK and a send-failure action on any other result, both
	 * without logging.
	 */
	private void notifyPairResult(ResultCallback.Result result) {
		if (result == ResultCallback.Result.OK) {
			this.sendLocalBroadcast("com.garmin.health.sdk.ACTION_PAIR_SENSOR_REQUEST_RESPONSE");
		} else {
			this.sendLocalBroadcast("com.garmin.health.sdk.ACTION_PAIR_SENSOR_REQUEST_FAILED_TO_SEND");
		}
	}

	@Override
	public void sendFitRequest(String options) {
		if (fitSyncController != null) {
			fitSyncController.enterPasskey(options);
		}
	}

	@Override
	public void setPayload(byte[] payload) {
		this.payload = payload;
	}

	/**
	 * Caches the handlers and subscribes this proxy under `lock`. The FIT state, handshake,
	 * battery and vector sender handlers are dereferenced directly, so the container must contain
	 * them. The other handlers are optional and checked for null.
	 */
	public void initializeServices(MessageHandlerContainer handlers) {
		synchronized (lock) {
			deviceConfig = handlers;

			//
			// Initialize state managers
			//
			fitMessageSource = getService(FitStateManager.CLASS_NAME);
			fileTransferService = getService(FileDownloadStateManager.CLASS_NAME);
			fileUploader = getService(FileUploadManager.CLASS_NAME);
			uploadController = getService(DeviceSettingsStateManager.CLASS_NAME);
			systemEventSender = getService(DeviceRequestHandler.CLASS_NAME);
			fitSyncController = getService(AuthStateManager.TAG);

			fitMessageSource.addObserver(this);
			HandshakeManager handshakeManager = getService(HandshakeManager.TAG);
			handshakeManager.addObserver(this);

			BatteryStatusManager batteryStatusManager = getService(BatteryStatusManager.TAG);
			batteryStatusManager.addObserver(this);
			ObservableRequestSender vectorSender = getService(ObservableRequestSender.CLASS_NAME);
			vectorSender.addObserver(this);

			DispatcherObserver observer = getService(DispatcherObserver.CLASS_NAME);
			if (observer != null) {
				observer.addObserver(this);
			}

			GpsEphemerisManager gpsEphemerisManager = getService(GpsEphemerisManager.CLASS_NAME);
			if (gpsEphemerisManager != null) {
				gpsEphemerisManager.addObserver(this);
			}

			FindMyPhoneHandler findMyPhoneHandler = getService(FindMyPhoneHandler.TAG);
			if (findMyPhoneHandler != null) {
				findMyPhoneHandler.addObserver(this);
			}

			ActivityTracker activityTracker = getService(ActivityTracker.CLASS_NAME);
			if (activityTracker != null) {
				activityTracker.addObserver(this);
			}

			GncsTransferManager gncsTransferManager = getService(GncsTransferManager.TAG);
			if (gncsTransferManager != null) {
				gncsTransferManager.addObserver(this);
			}

			LiveTrackStateManager liveTrackManager = getService(LiveTrackStateManager.CLASS_NAME);
			if (liveTrackManager != null) {
				servicesByType.put(DeviceStatusListener.class, this);
				liveTrackManager.addObserver(this);
			}

			MediaControlObserver mediaControlManager = getService(MediaControlObserver.CLASS_NAME);
			if (mediaControlManager != null) {
				servicesByType.put(NotificationTarget.class, this);
				mediaControlManager.addObserver(this);
			}

			MessageRequestHandler requestHandler = getService(MessageRequestHandler.CLASS_NAME);
			if (requestHandler != null) {
				// Without a message request handler, no RequestSource entry is added, and
				// getService(Class) falls back to its usual rules.
				servicesByType.put(RequestSource.class, new RequestSourceAdapter(requestHandler, this));
			}

			ProtobufStateManagerBase protobufStateManager = getService(ProtobufStateManagerBase.CLASS_NAME);

			if (protobufStateManager != null) {
				servicesByType.put(ProtobufCapability.class, this);

				ProtobufManager protobufManager = ProtobufManager.getInstance();

				// The delegate is chosen once, from whether ProtobufManager is initialised at this
				// moment. A later initialisation does not switch an existing proxy over.
				protobufStateManager.setDelegate(protobufManager.isInitialized() ? new DeviceMessageHandler(
																					protobufManager,
																					context,
																					this,
																					handlers.features) :
												   new ProtobufBroadcastForwarder(this, handlers.features));

				// The time sync service is observed only when a protobuf state manager exists, so
				// the update branch that reports the current time depends on it.
				TimeSyncService timeSyncManager = getService(TimeSyncService.TAG);
				if (timeSyncManager != null) {
					timeSyncManager.addObserver(this);
				}
			}
        }
	}

	/**
	 * Replaces any earlier mapping for the type, including the ones to this proxy made in the
	 * constructor.
	 */
	public <T> void registerService(Class<T> service, T proxy) {
		synchronized (lock) {
			servicesByType.put(service, proxy);
		}
	}

	/**
	 * Replaces the previous holder; addEventListener(RawLinkSubscriber) routes here.
	 */
	public void setDownloadControllerHolder(RawLinkSubscriber downloadController) {
		synchronized (lock) {
			this.downloadController = downloadController;
		}
	}

	public void setSettingsHolder(RealTimeSubscriber settingsController) {
		synchronized (lock) {
			this.settings = settingsController;
		}
	}

	/**
	 * Logs with a fixed logger name because no instance is involved. The value is shared by every
	 * proxy.
	 */
	public static void setRemoteGdiServiceCallback(RemoteDeviceCallback remoteGdiServiceCallback) {
		AppLoggerFactory.getNamedLogger("GDI#DeviceManager").debug("setRemoteGdiServiceCallback=" + remoteGdiServiceCallback);
		RemoteDeviceProxy.remoteGdiServiceCallback = remoteGdiServiceCallback;
	}

	public static void setRemoteMonkeybrainsCallback(com.garmin.android.deviceinterface.RemoteMonkeybrainsCallback remoteMonkeybrainsCallback) {
		AppLoggerFactory.getNamedLogger("GDI#DeviceManager").debug("setRemoteMonkeybrainsCallback=" + remoteMonkeybrainsCallback);
		RemoteDeviceProxy.remoteMonkeybrainsCallback = remoteMonkeybrainsCallback;
	}

	@Override
	public void broadcastSilently(String action, Bundle extras) {
		this.broadcastSilently(action, extras, false);
	}

	/**
	 * Adds the profile (only when a session exists), the MAC (when not empty) and the unit id
	 * (only when it is 0 or more) into the caller's bundle, so that bundle is modified. For
	 * example, before device information arrives, the unit id is -1 and its extra is left out.
	 */
	private void broadcastSilently(final String action, Bundle extras, boolean logging) {
		if (extras == null) {
			extras = new Bundle();
		}

		RemoteDeviceProfile deviceProfile = this.getProfile();
		if (deviceProfile != null) {
			extras.putParcelable("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_PROFILE", deviceProfile);
		}

		String remoteDeviceDisplayName = this.getDisplayName();
		if (!TextUtils.isEmpty(remoteDeviceDisplayName)) {
			extras.putString("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_MAC_ADDRESS", remoteDeviceDisplayName);
		}

		long garminDeviceUnitId = this.getUptime();
		if (garminDeviceUnitId >= 0) {
			extras.putLong("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_UNIT_ID", garminDeviceUnitId);
		}

		if (logging) {
			BroadcastSender.sendAction(action, extras, buildLoggerName(), this.context);
		}
		else {
			BroadcastSender.sendSilently(action, extras, buildLoggerName(), this.context);
		}
	}

	@Override
	public void sendVectorPairList(ArrayList<NotificationPacket> unpairList) {
		MediaControlObserver mediaControlManager = (MediaControlObserver) getDeviceConfig().getHandler(MediaControlObserver.CLASS_NAME);
		if(mediaControlManager != null) {
			mediaControlManager.sendList(unpairList);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getService(Class<T> serviceType) {
		synchronized (lock) {
			Object service = servicesByType.get(serviceType);
			if(service == null && serviceType.isInstance(this)) {
				return (T)this;
			}
			return (T)service;
		}
	}

	// The names the subscribers and the Connect IQ handlers use: the callback, the holders they attach as, and the
	// session keys the GFDI auth exchange stores here (an out-of-band passkey goes to the auth manager).
	public static com.garmin.android.deviceinterface.RemoteMonkeybrainsCallback getCallback() { return getRemoteMonkeybrainsCallback(); }
	/**
	 * Stores the subscriber as the settings holder, replacing any earlier one.
	 */
	public void addEventListener(RealTimeSubscriber subscriber) { setSettingsHolder(subscriber); }
	public void addEventListener(RawLinkSubscriber subscriber) { setDownloadControllerHolder(subscriber); }
	/**
	 * Volatile and accessed without `lock`, so a key written on one thread is visible to readers
	 * on others.
	 */
	private volatile byte[] sessionKey;
	@Override public byte[] getSessionKey() { return sessionKey; }
	@Override public void setSessionKey(byte[] key) { sessionKey = key; }
	/**
	 * Goes through sendFileData, so the passkey is dropped when no auth state manager has been
	 * looked up.
	 */
	@Override public void setOutOfBandPasskey(byte[] passkey) { sendFileData(passkey); }
}
