/*
 * Runs a device-interface layer on Android as a singleton. create() loads a configuration from
 * assets, optionally patches it by reflection, registers BLE service subscribers, starts a
 * background request handler, and builds the ConnectionManager that reports link events to
 * connectionListener. Connection events go to HandshakeManager, whose completed handshakes fill
 * connectedDevices and syncListeners and send broadcasts; disconnects empty those caches and
 * broadcast again. Clients drive devices through GdiServiceStub: most of its methods check the MAC
 * address, look the device up in GdiRegistry, and forward to one of that device's services.
 * create() must run before getInstance() returns anything and before any stub call that needs the
 * connection manager or blacklist.
 */
package com.garmin.android.deviceinterface;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.garmin.health.FileOperations;
import com.garmin.health.FileTransferService;
import com.garmin.health.FileSyncService;
import com.garmin.health.MultiLinkSubscriber;
import com.garmin.health.BroadcastSender;
import com.garmin.health.ConnectionManager;
import com.garmin.health.SessionState;
import com.garmin.health.ConnectionCallback;
import com.garmin.health.AuthRegistry;
import com.garmin.health.IntentRequestHandler;
import com.garmin.health.ConnectionFailure;
import com.garmin.health.LogTagFactory;
import com.garmin.health.GattStatus;
import com.garmin.health.LegacyBleManager;
import com.garmin.health.ProtobufCapability;
import com.garmin.health.DeviceEventService;
import com.garmin.health.DeviceRegistry;
import com.garmin.health.RealTimeSubscriber;
import com.garmin.health.ServiceUuids;
import com.garmin.health.ConfigFlag;
import com.garmin.health.ProbeConnectionCallback;
import com.garmin.health.CommunicationChannelType;
import com.garmin.health.MultiLinkUtils;
import com.garmin.health.GfdiSubscriber;
import com.garmin.health.ProtobufManager;
import com.garmin.health.AppLoggerFactory;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;

/**
 * Holds every piece of shared state for one running instance; the stub, the handshake listener and
 * the connection callback are inner objects that read and write these fields directly.
 */
public class GdiService {

	/**
	 * Assigned only by create(); null until then. Each later create() replaces it without stopping
	 * the object it held before.
	 */
	private static GdiService instance;
	/**
	 * Returns null until create() has run.
	 */
	public static GdiService getInstance() {
		return instance;
	}

	/**
	 * Built during field initialisation, so getLogTag() runs before the constructor body and
	 * before context is set.
	 */
	private final Logger log = AppLoggerFactory.getNamedLogger(getLogTag());
	/**
	 * Application context stored by start(); null before that. resetDevice, the handshake
	 * listener, broadcasts and every RdpListenerImpl built by the stub use it.
	 */
	private Context context = null;
	/**
	 * Keyed by the address a completed handshake reports (the device's display name) and removed
	 * on disconnect. An entry here is what onDisconnected uses to tell a real disconnect from a
	 * failed connection. The concurrent map lets stub calls and connection callbacks read and
	 * write it without a shared lock.
	 */
	private final Map<String, RemoteDeviceProfile> connectedDevices = new ConcurrentHashMap<String, RemoteDeviceProfile>();
	/**
	 * At most one DeviceSyncListener per address, created on a completed handshake when the device
	 * offers FileSyncService and dropped on disconnect. Transfer methods in the stub fetch it to
	 * attach the caller's ResponseCallback before starting the operation.
	 */
	private final ConcurrentHashMap<String, DeviceSyncListener> syncListeners = new ConcurrentHashMap<>();
	// manages device input (e.g. BT interface)
	private ConnectionManager deviceManager = null;
	/**
	 * Created in start(). startSync consults it, an incompatible probe result and
	 * BLE_NO_SERVICE_SUBSCRIBER add to it, and setStatusListener removes the address again before
	 * pairing.
	 */
	private DeviceBlacklist blacklist;

	/**
	 * Looper of the background thread created in start(); stop() quits it and sets this back to
	 * null so a second stop() skips the quit.
	 */
	private Looper handlerLooper = null;
	/**
	 * Handler bound to handlerLooper; it only handles messages whose obj is an Intent or null.
	 */
	private RequestHandler requestHandler = null;
	/**
	 * Prefix shared by every key in Extras, so all keys share one namespace string.
	 */
	private static final String ACTION_PREFIX = "com.com.garmin.android.deviceinterface.GdiService.";

	/**
	 * Sentinel for "no unit ID". describeDevice prints a unit ID only when it is greater than
	 * this, so 0 is printed and -1 is not. resolveDevice also uses it as the default when the
	 * intent lacks the unit-ID extra.
	 */
	private static final int NO_UNIT_ID = -1;

	/**
	 * Used to indicate the status of an initiate request.
	 */
	public enum InitiateResult {
		/**
		 * Stub methods return ordinal() of these constants as an int, so INITIATED is 0,
		 * INITIATE_FAILURE_OPERATION_NOT_SUPPORTED is 1 and
		 * INITIATE_FAILURE_REMOTE_DEVICE_DISCONNECTED is 2. Reordering or inserting constants
		 * changes the numbers callers receive.
		 */
		INITIATED,
		INITIATE_FAILURE_OPERATION_NOT_SUPPORTED,
		INITIATE_FAILURE_REMOTE_DEVICE_DISCONNECTED,
	}


	/**
	 * Intent extra keys built from ACTION_PREFIX. In this class only EXTRA_NAME_INITIATE_REQUEST
	 * is read, by RequestHandler.handleMessage.
	 */
	public final class Extras {

		/**
		 * Though deprecated, this key still decides whether RequestHandler passes an intent to the
		 * device's IntentRequestHandler.
		 */
		@Deprecated
		public static final String EXTRA_NAME_INITIATE_REQUEST = ACTION_PREFIX + "EXTRA_NAME_INITIATE_REQUEST";
		public static final String SEND_FIT_DEFINITION_MESSAGE = ACTION_PREFIX + "SEND_FIT_DEFINITION_MESSAGE";
		public static final String SEND_FIT_DATA_MESSAGE = ACTION_PREFIX + "SEND_FIT_DATA_MESSAGE";

		public static final String CANCEL_FIND_MY_PHONE = ACTION_PREFIX + "CANCEL_FIND_MY_PHONE";

		public static final String REQUEST_MESSAGE = ACTION_PREFIX + "REQUEST_MESSAGE";
		public static final String REQUEST_TIMEOUT = ACTION_PREFIX + "REQUEST_TIMEOUT";

		public static final String VECTOR_PAIR_SENSOR = ACTION_PREFIX + "VECTOR_PAIR_SENSOR";
		public static final String FIT_DEFINITION_MESSAGE = ACTION_PREFIX + "FIT_DEFINITION_MESSAGE";
		public static final String FIT_DATA_MESSAGE = ACTION_PREFIX + "FIT_DATA_MESSAGE";
		public static final String MESSAGE_REQUEST_ID = ACTION_PREFIX + "MESSAGE_REQUEST_ID";
	}

	static final String PREFERENCES_NAME = "com.com.garmin.android.deviceinterface.prefs";

	private ConnectionListener getRemoteMonkeybrainsCallback() {
		return remoteMonkeybrainsCallback;
	}

	private RemoteDeviceCallback getRemoteGdiServiceCallback() {
		return remoteGdiServiceCallback;
	}

	// binder(s) for callbacks to framework from GDI Service
	private RemoteDeviceCallback remoteGdiServiceCallback = null;
	/**
	 * Single slot: each addConnectionListener call replaces the previous listener, and the last
	 * one set wins.
	 */
	private ConnectionListener remoteMonkeybrainsCallback = null;

	/**
	 * The tag is built from a fixed prefix, a class label and this object, so separate instances
	 * log under separate tags. The same tag goes to BroadcastSender with every broadcast.
	 */
	private String getLogTag() {
		return LogTagFactory.create("GDI#", "GdiService", this);
	}

	/**
	 * This is the object that receives interactions from clients.
	 */
	class GdiServiceStub implements RemoteDeviceService {

		/**
		 * Returns null when GdiRegistry has no device for the address; otherwise it returns
		 * whatever the device's getService yields for the class. Callers treat null as "nothing to
		 * do" or as a reason to return a default.
		 */
		private <T> T findProxy(String remoteDeviceMacAddress, Class<T> serviceClass) {
			final GarminDevice proxy = GdiRegistry.getInstance().getDevice(remoteDeviceMacAddress);
			return (null == proxy) ? null : proxy.getService(serviceClass);
		}

		@Override
		@Deprecated
		public void setEnabled(boolean enabled) {
			// no-op
		}

		/**
		 * When either argument is empty, the exception text names each empty one. For example, an
		 * empty address with milestone "X" gives "Illegal argument(s): remote device mac address".
		 * When valid, the milestone is set on the device's FileOperations service, or nothing
		 * happens if that service is absent.
		 */
		@Override
		public void pairDevice(String remoteDeviceMacAddress, String newMilestone)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress) || TextUtils.isEmpty(newMilestone)) {
				StringBuilder sb = new StringBuilder("Illegal argument(s):");
				if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
					sb.append(" remote device mac address");
				}
				if (TextUtils.isEmpty(newMilestone)) {
					sb.append(" new milestone (").append(newMilestone).append(")");
				}
				throw new RemoteException(sb.toString());
			}

			final FileOperations proxy = findProxy(remoteDeviceMacAddress, FileOperations.class);
			if (proxy != null) {
				proxy.setMilestone(DataListener.valueOf(newMilestone));
			}
		}

		/**
		 * Removes the device from the connection manager by address; nothing here touches files.
		 */
		@Override
		public void deleteFile(String remoteDeviceMacAddress)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Empty remote device MAC address");
			}
			log.debug("disconnectDevice: " + remoteDeviceMacAddress);
			getDeviceManager().removeDevice(remoteDeviceMacAddress);
		}

		/**
		 * Asks Android to create a system-level bond only when the device is not yet bonded and
		 * its GATT link is connected. In any other state it only logs a warning. With no
		 * BluetoothManager or adapter the call does nothing. BluetoothAdapter.getRemoteDevice
		 * throws IllegalArgumentException for a malformed address.
		 */
		@Override
		public void resetDevice(String remoteDeviceMacAddress)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Empty remote device MAC address");
			}
			log.debug("changeConnectionToSystemLevelBond: " + remoteDeviceMacAddress);

			final BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
			final BluetoothAdapter adapter = (null == manager) ? null : manager.getAdapter();

			if (null != adapter) {
				final BluetoothDevice sppServer = adapter.getRemoteDevice(remoteDeviceMacAddress);
				// double check paired and connected states...
				final int bondState = sppServer.getBondState();
				final int connectedState = manager.getConnectionState(sppServer, BluetoothProfile.GATT);

				// Both conditions must hold: a device already bonded, or one not connected over
				// GATT, is left alone.
				if ((BluetoothDevice.BOND_NONE == bondState && BluetoothProfile.STATE_CONNECTED == connectedState)) {
					sppServer.createBond();
				} else {
					log.warn("Device not currently able to add system bonding.");
				}
			}
		}

		/**
		 * Unlike most stub methods, an empty address here is ignored instead of raising
		 * RemoteException. The same holds for the three event methods that follow.
		 */
		@Override
		public void logDeviceEvent(String remoteDeviceMacAddress) {
			if (!TextUtils.isEmpty(remoteDeviceMacAddress)) {
				final DeviceEventService proxy = findProxy(remoteDeviceMacAddress, DeviceEventService.class);
				if (proxy != null) {
					proxy.logEvent();
				}
			}
		}

		@Override
		public void acknowledgeEvent(String remoteDeviceMacAddress) {
			if (!TextUtils.isEmpty(remoteDeviceMacAddress)) {
				final DeviceEventService proxy = findProxy(remoteDeviceMacAddress, DeviceEventService.class);
				if (proxy != null) {
					proxy.acknowledge();
				}
			}
		}

		@Override
		public void cancelPendingOperation(String remoteDeviceMacAddress) {
			if (!TextUtils.isEmpty(remoteDeviceMacAddress)) {
				final DeviceEventService proxy = findProxy(remoteDeviceMacAddress, DeviceEventService.class);
				if (proxy != null) {
					proxy.cancelPending();
				}
			}
		}

		@Override
		public void requestShutdown(String remoteDeviceMacAddress) {
			if (!TextUtils.isEmpty(remoteDeviceMacAddress)) {
				final DeviceEventService proxy =
						findProxy(remoteDeviceMacAddress, DeviceEventService.class);
				if (proxy != null) {
					proxy.shutdown();
				}
			}
		}

		/**
		 * Answers from the connection manager's view of the link, not from GdiRegistry, so it can
		 * differ from isConnected, which checks authentication.
		 */
		@Override
		public boolean isSupported(String remoteDeviceMacAddress)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Empty remote device MAC address");
			}
			log.debug("refreshDeviceServiceCache: " + remoteDeviceMacAddress);
			return getDeviceManager().isDeviceConnected(remoteDeviceMacAddress);
		}

		/**
		 * A blacklisted address gets onIncompatible at once without any radio probe. Otherwise the
		 * probe runs, and its result reaches syncOptions later through the callback below.
		 */
		@Override
		public void startSync(final String remoteDeviceMacAddress,
                              final SyncOptions syncOptions) throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Empty remote device MAC address");
			}
			if (null == syncOptions) {
				throw new RemoteException("callback is null");
			}

			if (blacklist.isBlacklisted(remoteDeviceMacAddress)) {
				// device is blacklisted.  we're done
				syncOptions.onIncompatible();
			}
			else {
				log.debug("probeDevice: remoteDeviceMacAddress=" + remoteDeviceMacAddress);
				final ConnectionManager manager = getDeviceManager();
				manager.probeDevice(remoteDeviceMacAddress, new ProbeConnectionCallback() {

					@Override
					public void onDeviceFound(RemoteDeviceProfile profile) {
						// These callbacks run outside the client's call, so a RemoteException from
						// the client is only logged and never thrown back to the probe.
						try {
							syncOptions.onDeviceFound(profile);
						} catch (RemoteException re) {
							log.error(re.getMessage());
						}
					}

					@Override
					public void onIncompatible() {
						try {
							// The address is blacklisted before the client is told, so the next
							// startSync for it short-circuits without probing.
							blacklist.add(remoteDeviceMacAddress);
							syncOptions.onIncompatible();
						} catch (RemoteException re) {
							log.error(re.getMessage());
						}
					}

					@Override
					public void onFailure(ConnectionFailure reason) {
						try {
							syncOptions.onFailure(reason.name());
						} catch (RemoteException re) {
							log.error(re.getMessage());
						}
					}
				});
			}
		}

		@Override
		public long getLastSyncTime(String remoteDeviceMacAddress)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}
			final FileTransferService proxy = findProxy(remoteDeviceMacAddress, FileTransferService.class);
			// Returns 0 when the device or its FileTransferService is missing, which the caller
			// cannot tell apart from a real time of 0.
			return (null == proxy) ? 0 : proxy.getLastSyncTime();
		}

		@Override
		public void disconnectAll() {
			log.debug("disconnectAllDevices");
			// Stops the whole connection manager instead of disconnecting devices one by one; this
			// is the manager's stop(), not the shutdown() used by GdiService.stop().
			getDeviceManager().stop();
		}

		/**
		 * Detaches this device's sync listener from its FileSyncService. The listener may be null
		 * if no handshake created one.
		 */
		@Override
		public void startDownload(String remoteDeviceMacAddress)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}
			final FileSyncService proxy =
					findProxy(remoteDeviceMacAddress, FileSyncService.class);
			if (proxy != null) {
				final DeviceSyncListener syncListener =
						GdiService.this.getSyncListener(remoteDeviceMacAddress);
				proxy.removeEventListener(syncListener);
			}
		}

		/**
		 * The int result only says whether the status request was issued. Traced: unknown address
		 * gives 2; a device without SessionState gives 1; otherwise requestStatus() is sent and 0
		 * is returned.
		 */
		@Override
		public int hasCapabilityCount(String remoteDeviceMacAddress)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Empty remote device MAC address");
			}
			int initiateStatus = InitiateResult.INITIATE_FAILURE_REMOTE_DEVICE_DISCONNECTED.ordinal();
			final GarminDevice proxy = GdiRegistry.getInstance().getDevice(remoteDeviceMacAddress);
			if (null != proxy) {
				final SessionState sessionState = proxy.getService(SessionState.class);
				if (null != sessionState) {
					sessionState.requestStatus();
					initiateStatus = InitiateResult.INITIATED.ordinal();
				} else {
					initiateStatus = InitiateResult.INITIATE_FAILURE_OPERATION_NOT_SUPPORTED.ordinal();
				}
			}
			return initiateStatus;
		}

		/**
		 * Same status pattern as hasCapabilityCount. The return value is an InitiateResult ordinal
		 * (0, 1 or 2), not a queue size; the request itself goes through
		 * SessionState.requestQueueSize().
		 */
		@Override
		public int getQueueSize(String remoteDeviceMacAddress)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Empty remote device MAC address");
			}
			int initiateStatus = InitiateResult.INITIATE_FAILURE_REMOTE_DEVICE_DISCONNECTED.ordinal();
			final GarminDevice proxy = GdiRegistry.getInstance().getDevice(remoteDeviceMacAddress);
			if (null != proxy) {
				final SessionState sessionState = proxy.getService(SessionState.class);
				if (null != sessionState) {
					sessionState.requestQueueSize();
					initiateStatus = InitiateResult.INITIATED.ordinal();
				} else {
					initiateStatus = InitiateResult.INITIATE_FAILURE_OPERATION_NOT_SUPPORTED.ordinal();
				}
			}
			return initiateStatus;
		}

		/**
		 * Returns an InitiateResult ordinal, not the setting. settingId is passed to SessionState
		 * unchecked, so null or empty IDs reach requestSetting.
		 */
		@Override
		public int getIntSetting(String remoteDeviceMacAddress, String settingId)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Empty remote device MAC address");
			}
			int initiateStatus = InitiateResult.INITIATE_FAILURE_REMOTE_DEVICE_DISCONNECTED.ordinal();
			final GarminDevice proxy = GdiRegistry.getInstance().getDevice(remoteDeviceMacAddress);
			if (null != proxy) {
				final SessionState sessionState = proxy.getService(SessionState.class);
				if (null != sessionState) {
					sessionState.requestSetting(settingId);
					initiateStatus = InitiateResult.INITIATED.ordinal();
				} else {
					initiateStatus = InitiateResult.INITIATE_FAILURE_OPERATION_NOT_SUPPORTED.ordinal();
				}
			}
			return initiateStatus;
		}

		@Override
		public void setIntSetting(String remoteDeviceMacAddress, int settingInt)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}
			final FileTransferService proxy = findProxy(remoteDeviceMacAddress, FileTransferService.class);
			if (null != proxy) {
				// The int is narrowed to short, so values outside -32768..32767 wrap. For example,
				// 70000 becomes 70000 - 65536 = 4464.
				proxy.setIntSetting((short) settingInt);
			}
		}

		/**
		 * Validates both arguments the same way as pairDevice, with "new milestone" naming the
		 * empty name. It then applies the milestone to the device object itself, not to one of its
		 * services.
		 */
		@Override
		public void setDeviceName(String remoteDeviceMacAddress, String settingName)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress) || TextUtils.isEmpty(settingName)) {
				final StringBuilder sb = new StringBuilder("Illegal argument(s): ");
				if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
					sb.append(" remote device mac address");
				}
				if (TextUtils.isEmpty(settingName)) {
					sb.append(" new milestone (").append(settingName).append(")");
				}
				throw new RemoteException(sb.toString());
			}

			final GarminDevice proxy = GdiRegistry.getInstance().getDevice(remoteDeviceMacAddress);
			if (null != proxy) {
				proxy.applyMilestone(DataListener.valueOf(settingName));
			}
		}

		@Override
		public String getStringSetting(String remoteDeviceMacAddress, byte settingId)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}
			final FileSyncService proxy = findProxy(remoteDeviceMacAddress, FileSyncService.class);
			// Returns null when the device or its FileSyncService is missing.
			return null != proxy ? proxy.getString(settingId) : null;
		}

		/**
		 * The caller's callback is attached to the device's shared sync listener, so it replaces
		 * whatever callback an earlier transfer on the same device had set.
		 */
		@Override
		public void sendTextRequest(String remoteDeviceMacAddress, String messageText,
                                    ResponseCallback statusCallback) throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress) || TextUtils.isEmpty(messageText)) {
				final StringBuilder sb = new StringBuilder("Illegal argument(s):");
				if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
					sb.append(" remote device mac address");
				}
				if (TextUtils.isEmpty(messageText)) {
					sb.append(" item ID (").append(messageText).append(")");
				}
				throw new RemoteException(sb.toString());
			}
			final GarminDevice proxy = GdiRegistry.getInstance().getDevice(remoteDeviceMacAddress);
			final FileSyncService fileTransferProxy =
					null == proxy ? null : proxy.getService(FileSyncService.class);
			if (null != fileTransferProxy) {
				final DeviceSyncListener syncListener =
						GdiService.this.getSyncListener(remoteDeviceMacAddress);
				syncListener.setCallback(statusCallback);
				try {
					fileTransferProxy.archiveFile(messageText, syncListener);
				} catch (UnsupportedOperationException uoe) {
					throw new RemoteException("UnsupportedOperationException: archiveFile - "
							+ uoe.getMessage() + " (" + remoteDeviceMacAddress + ")");
				}
			}
		}

		/**
		 * Extracts the item with the given tag into the given destination directory.
		 */
		@Override
		public void sendTextRequestWithTag(String remoteDeviceMacAddress, String tag, String messageText,
				ResponseCallback statusCallback) throws RemoteException {
			// Validation names each empty argument. For an empty tag and directory the text reads
			// "Illegal argument(s): item ID () destination directory ()".
			if (TextUtils.isEmpty(remoteDeviceMacAddress) || TextUtils.isEmpty(tag)
					 || TextUtils.isEmpty(messageText)) {
				final StringBuilder sb = new StringBuilder("Illegal argument(s):");
				if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
					sb.append(" remote device mac address");
				}
				if (TextUtils.isEmpty(tag)) {
					sb.append(" item ID (").append(tag).append(")");
				}
				if (TextUtils.isEmpty(messageText)) {
					sb.append(" destination directory (").append(messageText).append(")");
				}
				throw new RemoteException(sb.toString());
			}
			final GarminDevice proxy = GdiRegistry.getInstance().getDevice(remoteDeviceMacAddress);
			final FileSyncService fileTransferProxy =
					null == proxy ? null : proxy.getService(FileSyncService.class);
			if (null != fileTransferProxy) {
				final DeviceSyncListener syncListener =
						GdiService.this.getSyncListener(remoteDeviceMacAddress);
				syncListener.setCallback(statusCallback);
				try {
					// messageText is used as the destination directory path here, turned into a
					// File, not sent as text.
					fileTransferProxy.extractFile(tag, new File(messageText), syncListener);
				} catch (UnsupportedOperationException uoe) {
					throw new RemoteException("UnsupportedOperationException: extractFile - "
							+ uoe.getMessage() + " (" + remoteDeviceMacAddress + ")");
				}
			}
		}

		/**
		 * The address is the only argument checked; payload is handed to listPendingUploadFiles as
		 * given.
		 */
		@Override
		public void sendPayload(String remoteDeviceMacAddress, byte[] payload,
                                ResponseCallback statusCallback) throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}
			final GarminDevice proxy = GdiRegistry.getInstance().getDevice(remoteDeviceMacAddress);
			final FileSyncService fileTransferProxy =
					null == proxy ? null : proxy.getService(FileSyncService.class);
			if (null != fileTransferProxy) {
				final DeviceSyncListener syncListener =
						GdiService.this.getSyncListener(remoteDeviceMacAddress);
				syncListener.setCallback(statusCallback);
				try {
					fileTransferProxy.listPendingUploadFiles(payload, syncListener);
				} catch (UnsupportedOperationException uoe) {
					throw new RemoteException("UnsupportedOperationException: listPendingUploadFiles - "
							+ uoe.getMessage() + " (" + remoteDeviceMacAddress + ")");
				}
			}
		}

		/**
		 * This is the one transfer method that keeps the listener's existing callback when
		 * statusCallback is null. It also raises an error when no sync listener exists, which
		 * happens until a handshake with FileSyncService has completed for this address.
		 */
		@Override
		public void sendRequest(String remoteDeviceMacAddress,
                                ResponseCallback statusCallback) throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}
			final FileSyncService proxy = findProxy(remoteDeviceMacAddress, FileSyncService.class);
			if (null != proxy) {
				final DeviceSyncListener syncListener =
						GdiService.this.getSyncListener(remoteDeviceMacAddress);
				if (null != syncListener) {
					if (null != statusCallback) {
						syncListener.setCallback(statusCallback);
					}
					proxy.requestSync(syncListener);
				} else {
					throw new RemoteException("SyncListenerImpl is null for device mac address ("
							+ remoteDeviceMacAddress + ")");
				}
			}
		}

		/**
		 * Unlike most queries here, a missing device or FileTransferService raises RemoteException
		 * instead of returning a default.
		 */
		@Override
		public boolean hasSetting(String remoteDeviceMacAddress, int capability)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}
			final FileTransferService proxy = findProxy(remoteDeviceMacAddress, FileTransferService.class);
			if (null != proxy) {
				return proxy.hasCapability(capability);
			} else {
				throw new RemoteException("RemoteDeviceProxy is null for mac address ["
						+ remoteDeviceMacAddress + "].");
			}
		}

		/**
		 * Asks the connection manager to connect the device by address.
		 */
		@Override
		public void suspendTransfer(String remoteDeviceMacAddress)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Empty remote device MAC address");
			}
			log.debug("resetConnection: " + remoteDeviceMacAddress);
			getDeviceManager().connectDevice(remoteDeviceMacAddress);
		}

		/**
		 * Builds a listener for the device's profile and the current GDI callback and removes it
		 * from the device's event listeners. It does nothing when the device or its profile is
		 * absent.
		 */
		@Override
		public void resumeTransfer(String remoteDeviceMacAddress)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}
			final GarminDevice parentProxy = GdiRegistry.getInstance().getDevice(remoteDeviceMacAddress);
			if (parentProxy != null) {
				if (parentProxy.getProfile() != null) {
					final RdpListenerImpl monitor = new RdpListenerImpl(context,
							parentProxy.getProfile(), getGdiServiceCallback());
					parentProxy.removeEventListener(monitor);
				}
			}
		}

		/**
		 * Adds a new listener, wrapping the GDI callback current at call time, to the device's
		 * event listeners. Each call adds one more instance.
		 */
		@Override
		public void clearQueue(String remoteDeviceMacAddress)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}
			final GarminDevice parentProxy = GdiRegistry.getInstance().getDevice(remoteDeviceMacAddress);
			if (parentProxy != null) {
				if (parentProxy.getProfile() != null) {
					final RdpListenerImpl monitor = new RdpListenerImpl(context,
							parentProxy.getProfile(), getGdiServiceCallback());
					parentProxy.addEventListener(monitor);
				}
			}
		}

		/**
		 * Disconnects the device object found in GdiRegistry; an unknown address is ignored.
		 */
		@Override
		public void startLiveTrack(String remoteDeviceMacAddress)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}

			final GarminDevice proxy = GdiRegistry.getInstance().getDevice(remoteDeviceMacAddress);
			if (proxy != null) {
				proxy.disconnect();
			}
		}

		/**
		 * Stops sync on the device's FileSyncService if it has one.
		 */
		@Override
		public void stopLiveTrack(String remoteDeviceMacAddress)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}
			final FileSyncService tp =
					findProxy(remoteDeviceMacAddress, FileSyncService.class);
			if (null != tp) {
				tp.stopSync();
			}
		}

		/**
		 * Returns a copy, so later handshakes or disconnects do not change the list the caller
		 * holds.
		 */
		@Override
		public List<RemoteDeviceProfile> getDevices() {
			return new ArrayList<RemoteDeviceProfile>(connectedDevices.values());
		}

		/**
		 * Restarts the device's FileTransferService; an unknown address or missing service is
		 * ignored.
		 */
		@Override
		public void removeDevice(String remoteDeviceMacAddress)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}
			final FileTransferService proxy = findProxy(remoteDeviceMacAddress, FileTransferService.class);
			if (proxy != null) {
				proxy.restart();
			}
		}

		@Override
		public byte[] readFileBytes(String remoteDeviceMacAddress)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}
			final FileSyncService proxy = findProxy(remoteDeviceMacAddress, FileSyncService.class);
			// Returns null when the device or its FileSyncService is missing.
			return (null == proxy) ? null : proxy.readData();
		}

		@Override
		public void requestFileInfo(String remoteDeviceMacAddress,
                                    int fileIndex, String destDir, String fileName,
                                    ResponseCallback statusCallback) throws RemoteException {
			// A negative index is rejected along with empty strings. For fileIndex -1 and destDir
			// "", the text is "Illegal argument(s): file index (-1) destination directory ()".
			if (TextUtils.isEmpty(remoteDeviceMacAddress)
					|| fileIndex < 0 || TextUtils.isEmpty(destDir)
					|| TextUtils.isEmpty(fileName)) {
				final StringBuilder sb = new StringBuilder("Illegal argument(s):");
				if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
					sb.append(" remote device mac address");
				}
				if (fileIndex < 0) {
					sb.append(" file index (").append(fileIndex).append(")");
				}
				if (TextUtils.isEmpty(destDir)) {
					sb.append(" destination directory (").append(destDir).append(")");
				}
				if (TextUtils.isEmpty(fileName)) {
					sb.append(" destination file name (").append(fileName).append(")");
				}
				throw new RemoteException(sb.toString());
			}
			final FileSyncService proxy = findProxy(remoteDeviceMacAddress, FileSyncService.class);
			if (proxy != null) {
				final DeviceSyncListener syncListener =
						GdiService.this.getSyncListener(remoteDeviceMacAddress);
				syncListener.setCallback(statusCallback);
				try {
					// Passes the index, destination directory and file name to the device, with
					// the shared sync listener carrying the caller's callback.
					proxy.extractFile(fileIndex, new File(destDir), fileName, syncListener);
				} catch (UnsupportedOperationException uoe) {
					throw new RemoteException("UnsupportedOperationException: extractFile - "
							+ uoe.getMessage() + " (" + remoteDeviceMacAddress + ")");
				}
			}
		}

		@Override
		public void sendFileData(String remoteDeviceMacAddress, int fileIndex, byte[] fileDataBytes)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}
			final ProtobufCapability parentProxy = findProxy(remoteDeviceMacAddress, ProtobufCapability.class);
			if (parentProxy != null) {
				// Both this and sendFileChunk forward the index and bytes to ProtobufCapability.
				// This one calls sendData and sendFileChunk calls sendResponse; neither checks the
				// byte array.
				parentProxy.sendData(fileIndex, fileDataBytes);
			}
		}

		@Override
		public void sendFileChunk(String remoteDeviceMacAddress, int fileIndex, byte[] fileDataBytes)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}
			final ProtobufCapability parentProxy = findProxy(remoteDeviceMacAddress, ProtobufCapability.class);
			if (parentProxy != null) {
				parentProxy.sendResponse(fileIndex, fileDataBytes);
			}
		}

		/**
		 * The int index becomes the string item ID, for example 7 becomes "7", and fileSize passes
		 * through to the sized saveFile path.
		 */
		@Override
		public void sendFileRequest(String remoteDeviceMacAddress, int fileIndex,
                                    String filePath, String fileName, byte newState, byte currentState,
                                    String deviceDestinationFolderPath, long fileSize,
                                    ResponseCallback statusCallback) throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}
			sendSettingsRequest(remoteDeviceMacAddress, Integer.toString(fileIndex), filePath,
                    fileName, newState, currentState, deviceDestinationFolderPath, fileSize,
                    statusCallback);
		}

		@Override
		public void sendSettingsRequest(String remoteDeviceMacAddress,
				String settingsServiceId, String filePath, String fileName, byte flags,
				byte version, String deviceDestinationFolderPath,
				ResponseCallback statusCallback) throws RemoteException {
			// Passing 0L as the size makes the shared overload take the saveFile variant without a
			// size.
			sendSettingsRequest(remoteDeviceMacAddress, settingsServiceId, filePath, fileName, flags,
					version, deviceDestinationFolderPath, 0L, statusCallback);
		}

		/**
		 * Unlike the other transfer methods, a missing device or FileTransferService raises
		 * RemoteException here. A size of 0 selects the unsized saveFile; any other size,
		 * including a negative one, selects the sized variant.
		 */
		public void sendSettingsRequest(String remoteDeviceMacAddress,
				String settingsServiceId, String filePath, String fileName, byte flags,
				byte version, String deviceDestinationFolderPath, long fileSize,
				ResponseCallback statusCallback) throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress) ||
					TextUtils.isEmpty(settingsServiceId) ||
					TextUtils.isEmpty(filePath) ||
					TextUtils.isEmpty(fileName)) {
				final StringBuilder sb = new StringBuilder("Illegal argument(s):");
				if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
					sb.append(" remote device mac address");
				}
				if (TextUtils.isEmpty(settingsServiceId)) {
					sb.append(" item ID (").append(settingsServiceId).append(")");
				}
				if (TextUtils.isEmpty(filePath)) {
					sb.append(" source file dir (").append(filePath).append(")");
				}
				if (TextUtils.isEmpty(fileName)) {
					sb.append(" source file name (").append(fileName).append(")");
				}
				throw new RemoteException(sb.toString());
			}
			final GarminDevice proxy = GdiRegistry.getInstance().getDevice(remoteDeviceMacAddress);
			final FileTransferService rdt =
					null == proxy ? null : proxy.getService(FileTransferService.class);
			if (rdt == null) {
				throw new RemoteException("RemoteDeviceProxy is null for mac address ["
						+ remoteDeviceMacAddress + "].");
			}
			final DeviceSyncListener syncListener =
					GdiService.this.getSyncListener(remoteDeviceMacAddress);
			syncListener.setCallback(statusCallback);

			// Joins the directory and name, so "/data/x" with "a.fit" gives /data/x/a.fit.
			final File source = new File(filePath, fileName);
			try {
				if (fileSize != 0) {
					rdt.saveFile(settingsServiceId, source, flags, version,
							deviceDestinationFolderPath, fileSize, syncListener);
				} else {
					rdt.saveFile(settingsServiceId, source, flags, version,
							deviceDestinationFolderPath, syncListener);
				}
			} catch (UnsupportedOperationException uoe) {
				throw new RemoteException("UnsupportedOperationException: saveFile - "
						+ uoe.getMessage() + " (" + remoteDeviceMacAddress + ")");
			} catch (AbstractMethodError ame) {
				// The service lacks the variant above, so fall back to the one without the file size.
				rdt.saveFile(settingsServiceId, source, flags, version,
						deviceDestinationFolderPath, syncListener);
			}
		}

		@Override
		public void sendPayloadWithOptions(String remoteDeviceMacAddress, byte[] remoteAddress,
				String filePath, String fileName, byte newState, String deviceDestinationFolderPath,
				ResponseCallback statusCallback) throws RemoteException {
			// The item ID must be exactly three bytes. A four-byte array {1,2,3,4} is reported as
			// " item ID ([1, 2, 3, 4])" in the message.
			final boolean addressIsValid = (3 == remoteAddress.length);
			if (TextUtils.isEmpty(remoteDeviceMacAddress) || !addressIsValid ||
					TextUtils.isEmpty(filePath) ||
					TextUtils.isEmpty(fileName)) {
				final StringBuilder sb = new StringBuilder("Illegal argument(s):");
				if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
					sb.append(" remote device MAC address");
				}
				if (!addressIsValid) {
					sb.append(" item ID (").append(Arrays.toString(remoteAddress)).append(")");
				}
				if (TextUtils.isEmpty(filePath)) {
					sb.append(" source file dir (").append(filePath).append(")");
				}
				if (TextUtils.isEmpty(fileName)) {
					sb.append(" source file name (").append(fileName).append(")");
				}
				throw new RemoteException(sb.toString());
			}

			final GarminDevice proxy = GdiRegistry.getInstance().getDevice(remoteDeviceMacAddress);
			final FileTransferService rdt =
					null == proxy ? null : proxy.getService(FileTransferService.class);
			// After validation, a device without FileTransferService is ignored instead of
			// reported.
			if (rdt != null) {
				final DeviceSyncListener syncListener =
						GdiService.this.getSyncListener(remoteDeviceMacAddress);
				syncListener.setCallback(statusCallback);

				final File source = new File(filePath, fileName);
				try {
					rdt.saveFile(remoteAddress, source, newState,
							deviceDestinationFolderPath, syncListener);
				} catch (UnsupportedOperationException uoe) {
					throw new RemoteException("UnsupportedOperationException: saveFile - "
							+ uoe.getMessage() + " (" + remoteDeviceMacAddress + ")");
				}
			}
		}

		/**
		 * Validates like pairDevice, then sets the milestone on the device object itself, not on
		 * its FileOperations service.
		 */
		@Override
		public void setDevicePasskey(String remoteDeviceMacAddress, String newMilestone) throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress) || TextUtils.isEmpty(newMilestone)) {
				final StringBuilder sb = new StringBuilder("Illegal argument(s): ");
				if (TextUtils.isEmpty(remoteDeviceMacAddress)){
					sb.append(" remote device mac address");
				}
				if (TextUtils.isEmpty(newMilestone)) {
					sb.append(" new milestone (").append(newMilestone).append(")");
				}
				throw new RemoteException(sb.toString());
			}

			final GarminDevice proxy = GdiRegistry.getInstance().getDevice(remoteDeviceMacAddress);
			if (null != proxy) {
				proxy.setMilestone(DataListener.valueOf(newMilestone));
			}
		}

		/**
		 * Replaces the device's RDP listener with one built around the given callback. An unknown
		 * device or one without a profile raises RemoteException.
		 */
		@Override
		public void sendRequestWithCallback(String remoteDeviceMacAddress, RemoteDeviceCallback remoteDeviceCallback)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}
			final GarminDevice proxy = GdiRegistry.getInstance().getDevice(remoteDeviceMacAddress);
			if (null == proxy || null == proxy.getProfile()) {
				throw new RemoteException("GdiRegistry returned a null RemoteDeviceProxy for device mac address ("
						+ remoteDeviceMacAddress + ")");
			}
			proxy.setRdpListener(new RdpListenerImpl(context, proxy.getProfile(), remoteDeviceCallback));
		}

		@Override
		public void setBooleanSetting(String remoteDeviceMacAddress, boolean enabled)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}
			final GarminDevice proxy = GdiRegistry.getInstance().getDevice(remoteDeviceMacAddress);
			// The setting is applied only to an authenticated device; otherwise the call is
			// ignored.
			if (null != proxy && proxy.isAuthenticated()) {
				proxy.setEnabled(enabled);
			}
		}

		@Override
		public boolean isBonded(String remoteDeviceMacAddress)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}

			final FileSyncService proxy = findProxy(remoteDeviceMacAddress, FileSyncService.class);
			// Reports the readiness of the device's FileSyncService, false when the device or the
			// service is missing.
			return (null != proxy) ? proxy.isReady() : false;
		}

		@Override
		public boolean isConnected(String remoteDeviceMacAddress)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Empty remote device MAC address");
			}

			final GarminDevice proxy = GdiRegistry.getInstance().getDevice(remoteDeviceMacAddress);
			// True only for a device in GdiRegistry that reports itself authenticated; an unknown
			// address gives false.
			return (null != proxy) ? proxy.isAuthenticated() : false;
		}

		@Override
		public RemoteDeviceProfile getDevice(String macAddress)
				throws RemoteException {
			if (TextUtils.isEmpty(macAddress)) {
				throw new RemoteException("Empty remote device MAC address");
			}

			final GarminDevice proxy = GdiRegistry.getInstance().getDevice(macAddress);
			// Returns null for an address GdiRegistry does not know.
			return (null != proxy) ? proxy.getProfile() : null;
		}

		/**
		 * Replaces the single stored callback. resumeTransfer, clearQueue and connectDevice read
		 * it when they run, so listeners built before a later call keep the old callback.
		 */
		@Override
		public void addCallback(RemoteDeviceCallback remoteDeviceCallback) {
			AppLoggerFactory.getNamedLogger("GDI#DeviceManager").debug("setRemoteGdiServiceCallback="
					+ remoteDeviceCallback);
			GdiService.this.remoteGdiServiceCallback = remoteDeviceCallback;
		}

		@Override
		public void addConnectionListener(
				ConnectionListener connectionListener) {
			// Logged under a fixed logger name instead of the instance tag.
			AppLoggerFactory.getNamedLogger("GDI#DeviceManager").debug("setRemoteMonkeybrainsCallback="
					+ connectionListener);
			GdiService.this.remoteMonkeybrainsCallback = connectionListener;
		}

		public ConnectionListener getMonkeybrainsCallback() {
			return remoteMonkeybrainsCallback;
		}

		public RemoteDeviceCallback getGdiServiceCallback() {
			return remoteGdiServiceCallback;
		}

		/**
		 * Aborts the device's FileTransferService transfer; the link itself is left as it is.
		 */
		@Override
		public void disconnectDevice(String deviceAddress)
				throws RemoteException {
			if (TextUtils.isEmpty(deviceAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}
			final FileTransferService proxy =
					findProxy(deviceAddress, FileTransferService.class);
			if (proxy != null) {
				proxy.abort();
			}
		}

		/**
		 * When the device and its profile exist, the connection manager is told to disconnect the
		 * device's display name. A state listener wrapping the current GDI callback is then added
		 * to the device. An unknown address is ignored.
		 */
		@Override
		public void connectDevice(String deviceAddress)
				throws RemoteException {
			if (TextUtils.isEmpty(deviceAddress)) {
				throw new RemoteException("Invalid remote device mac address");
			}

			final GarminDevice parentProxy =
					GdiRegistry.getInstance().getDevice(deviceAddress);
			if (parentProxy != null) {
				if (parentProxy.getProfile() != null) {
					getDeviceManager().disconnectDevice(
							parentProxy.getDisplayName());
					final RdpListenerImpl monitor = new RdpListenerImpl(context,
							parentProxy.getProfile(), getGdiServiceCallback());
					parentProxy.addStateListener(monitor);
				}
			}
		}

		@Override
		public void addStatusListener(PairingInfo pairInfo)
				throws RemoteException {
			// The null check comes first, so a null pairInfo is reported as an empty address
			// instead of failing on getMacAddress().
			if (null == pairInfo || TextUtils.isEmpty(pairInfo.getMacAddress())) {
				throw new RemoteException("Empty remote device MAC address");
			}

			if (!pairInfo.isPaired()) {
				log.warn("Attempt to start connection to non-paired device is ignored: "
						+ pairInfo.getMacAddress());
				return;
			}

			// Auth info is stored before startConnection, so it is already in AuthRegistry when
			// connection events for this address arrive.
			if (pairInfo.isGarminAuth()) {
				AuthRegistry.getInstance().putAuthInfo(pairInfo.getMacAddress(),
						new AuthInfo(pairInfo));
			}
			getDeviceManager().startConnection(pairInfo);
		}

		/**
		 * Attaches the callback to the device's sync listener and asks FileSyncService to list all
		 * files with a zero type byte and no filter object.
		 */
		@Override
		public void cancelRequest(String remoteDeviceMacAddress, ResponseCallback statusCallback)
				throws RemoteException {
			if (TextUtils.isEmpty(remoteDeviceMacAddress)) {
				throw new RemoteException("Invalid remote device MAC address");
			}

			final FileSyncService ftp = findProxy(remoteDeviceMacAddress,
					FileSyncService.class);
			if (ftp != null) {
				final DeviceSyncListener dsl = GdiService.this
						.getSyncListener(remoteDeviceMacAddress);
				dsl.setCallback(statusCallback);
				try {
					ftp.listAllFiles((byte) 0, null, dsl);
				} catch (UnsupportedOperationException uoe) {
					throw new RemoteException("UnsupportedOperationException: listAllFiles - "
							+ uoe.getMessage() + " (" + remoteDeviceMacAddress + ")");
				}
			}
		}

		/**
		 * pairInfo is read before any check, so it must not be null. The address is removed from
		 * the blacklist first, so a device once marked incompatible can be paired again.
		 */
		@Override
		public void setStatusListener(PairingInfo pairInfo, boolean useSystemBonding) throws RemoteException {
			final String macAddress = pairInfo.getMacAddress();
			if (TextUtils.isEmpty(macAddress)) {
				throw new RemoteException("Empty remote device MAC address");
			}
			log.debug("pairDevice: remoteDeviceMacAddress="
					+ macAddress
					+ ", isGarminAuth=" + pairInfo.isGarminAuth()
					+ ", forceSystemBonding=" + useSystemBonding);

			// remove the device from the blacklist before pairing
			blacklist.remove(macAddress);

			// For devices marked isGarminAuth, auth info is stored and system bonding is always
			// off, whatever the useSystemBonding argument says.
			if (pairInfo.isGarminAuth()) {
				// register pairInfo for the device before pairing
				AuthRegistry.getInstance().putAuthInfo(macAddress, new AuthInfo(pairInfo));
				getDeviceManager().pairDevice(pairInfo, false);
			} else {
				getDeviceManager().pairDevice(pairInfo, useSystemBonding);
			}
		}
	}

	private AtomicBoolean initialized = new AtomicBoolean(false);


	/**
	 * Builds a one-line label. Traced: "X", "AA:BB", 42, 1 gives "X (AA:BB/42) -
	 * BLUETOOTH_LOW_ENERGY"; null name, unit -1, type 3 gives "(AA:BB) - UNKNOWN". Only connection
	 * types 2 and 1 have names.
	 */
	private String describeDevice(String macAddress, long unitId, String fullName, int connectionType) {
		final StringBuilder res = new StringBuilder();
		if (!TextUtils.isEmpty(fullName)) {
			res.append(fullName).append(" ");
		}
		res.append("(").append(macAddress);
		if (unitId > NO_UNIT_ID) {
			res.append("/").append(unitId);
		}
		res.append(")");
		res.append(" - ").append(
				(connectionType == 2) ?
						"BLUETOOTH_CLASSIC" : ((connectionType == 1) ?
						"BLUETOOTH_LOW_ENERGY" : "UNKNOWN"));
		return res.toString();
	}

	/**
	 * Starts with no app UUID, so start() skips the reflective configuration changes.
	 */
	private void configure(Context context) {
		start(context, null);
	}

	/**
	 * The static instance is set before start() runs, so getInstance() already returns the new
	 * object while it is being started.
	 */
	public static GdiService create(Context context, Long appUuid) {
		instance = new GdiService();
		instance.start(context, appUuid);
		return instance;
	}

	/**
	 * Steps run in order: configuration, maps cleared, subscribers registered, handler thread,
	 * handshake manager, blacklist, then connection manager. Stub calls that use blacklist or
	 * deviceManager before the end of this method see null.
	 */
	private void start(Context context, Long appUuid) {
		// Keeps the application context rather than the given one, so the long-lived service does
		// not hold a shorter-lived context.
		this.context = context.getApplicationContext();

		final GdiClientConfiguration config = GdiClientConfiguration.loadFromAssets(this.context);

		// When an app UUID is given, it is stamped into the configuration and the
		// configuration is adjusted by reflection to the SDK type in use.

		if (null != appUuid) {

			// Keeps the low 56 bits and forces the top byte to 0xee. For example,
			// 0x0102030405060708 becomes 0x0002030405060708 after the mask and 0xee02030405060708
			// after the OR.
			long correctedAppUuid = appUuid.longValue() & 0x00ffffffffffffffl;
			correctedAppUuid |= 0xee00000000000000l;

			// Any failure here, whether a missing field, class or method, a bad cast, or a null
			// Boolean, is caught below and only logged. Changes made before the failing step stay
			// applied to config.
			try {
				Field uuidField = config.getClass().getDeclaredField("mAppUuid");
				uuidField.setAccessible(true);
				uuidField.set(config, correctedAppUuid);

				final ClassLoader loader = Class.forName("com.garmin.health.AbstractGarminHealth").getClassLoader();
				final Class<?> AbstractGarminHealth = loader.loadClass("com.garmin.health.AbstractGarminHealth");

				Method isGarminConnectInstalled = AbstractGarminHealth.getDeclaredMethod("isGarminConnectInstalled");
				Method getSdkType = AbstractGarminHealth.getDeclaredMethod("getSdkType");
				getSdkType.setAccessible(true);
				// Both methods are static, hence invoke(null); the Boolean is unboxed in the if
				// below.
				Boolean garminConnectInstalled = (Boolean)isGarminConnectInstalled.invoke(null);
				String sdkType = (String)getSdkType.invoke(null);
				// Only the exact string "STANDARD" adds the extra GFDI channel and service UUIDs.
				boolean isStandardSdk = sdkType.equals("STANDARD");


				if( isStandardSdk ) {
					Field supportedServices = config.getClass().getDeclaredField("mSupportedServiceTypes");
					Field dedicatedGfdiServices = config.getClass().getDeclaredField("mDedicatedGfdiServiceUuids");

					supportedServices.setAccessible(true);
					dedicatedGfdiServices.setAccessible(true);

					// The sets are changed in place, so the later set() calls write back the same
					// objects.
					Set<CommunicationChannelType> supportedServiceTypes = (Set)supportedServices.get(config);
					Set<UUID> dedicatedGfdiServiceUuids = (Set)dedicatedGfdiServices.get(config);

					supportedServiceTypes.add(CommunicationChannelType.GFDI);
					// These two UUIDs are then registered by registerServices: EXTRA_SERVICE_9B01
					// with its own characteristic pair, DATA_CHARACTERISTIC_2401 with the default
					// pair.
					dedicatedGfdiServiceUuids.add(ServiceUuids.EXTRA_SERVICE_9B01);
					dedicatedGfdiServiceUuids.add(ServiceUuids.DATA_CHARACTERISTIC_2401);

					supportedServices.set(config, supportedServiceTypes);
					dedicatedGfdiServices.set(config, dedicatedGfdiServiceUuids);

				}

				// When the reflected isGarminConnectInstalled returns true, the GNCS and
				// ADVANCED_MUSIC_CONTROLS flags are dropped from the supported capabilities.
				if( garminConnectInstalled ) {
					Field supportedCapabilities = config.getClass().getDeclaredField("mSupportedCapabilities");
					supportedCapabilities.setAccessible(true);
					Set<ConfigFlag> supportedCapabilitiesSet = (Set<ConfigFlag>) supportedCapabilities.get(config);
					supportedCapabilitiesSet.remove(ConfigFlag.GNCS);
					supportedCapabilitiesSet.remove(ConfigFlag.ADVANCED_MUSIC_CONTROLS);
					supportedCapabilities.set(config, supportedCapabilitiesSet);
				}
			} catch (Exception e) {
				Log.e("GARMIN HEALTH REFLECT", "ASSERT: ERROR IN DYNAMIC GDI CONFIGURATION", e);
			}
		}

		log.info("Creating GdiService...");

		BluetoothAdapter.getDefaultAdapter();
		GdiRegistry.getInstance();

		// start() can run on an object that already holds entries (through configure), so both
		// caches are emptied before anything can add to them.
		connectedDevices.clear();
		syncListeners.clear();

		// Subscribers are registered before the connection manager exists, using the configuration
		// as patched above.
		registerServices(config);

		// Requests are handled on a background-priority thread, so they never run on the caller's
		// thread.
		HandlerThread handlerThread =
				new HandlerThread("GDI_InitiateRequestHandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
		handlerThread.start();
		handlerLooper = handlerThread.getLooper();
		requestHandler = new RequestHandler(handlerLooper);
		Intent intent = new Intent(this.context, GdiService.class);
		// The intent built here has no extras, so handleMessage never reaches handleIntent for
		// this first message.
		Message msg = requestHandler.obtainMessage(0, intent);
		requestHandler.sendMessage(msg);

		// The handshake manager and its listener are set up before the connection manager is built
		// with connectionListener, whose callbacks forward to HandshakeManager.
		HandshakeManager.initialize();
		HandshakeManager.setHandshakeListener(handshakeListener);

		blacklist = new DeviceBlacklist(this.context);
		deviceManager =
				new ConnectionManager(this.context, config, connectionListener);

		((ProtobufManager)ProtobufManager.getInstance()).setCapabilitiesRegistry(GdiRegistry::getInstance);
	}

	// The names AbstractGarminHealth uses for create() and stop().
	public static GdiService initialize(Context context, long appUuid) { return create(context, appUuid); }

	/**
	 * Alias for stop(); the static instance is not cleared.
	 */
	public void shutdown() { stop(); }

	// The connection manager under the name AbstractGarminHealth uses.
	public ConnectionManager getPairingManager() { return getDeviceManager(); }

	/**
	 * Shuts the connection manager down first, then detaches the handshake listener. After that it
	 * quits the handler thread, empties both caches and the registry, and shuts the handshake
	 * manager down last. deviceManager keeps its reference, so later stub calls reach a manager
	 * that has been shut down.
	 */
	public void stop() {
		log.info("Destroying GdiService...");

		getDeviceManager().shutdown();

		// de-register listeners...
		HandshakeManager.setHandshakeListener(null);

		// Looper.quit() drops any messages still queued, so pending requests are not handled.
		if (null != handlerLooper) {
			handlerLooper.quit();
			handlerLooper = null;
		}
		requestHandler = null;

		syncListeners.clear();
		connectedDevices.clear();
		GdiRegistry.getInstance().clear();

		HandshakeManager.shutdown();
	}

	/**
	 * The multi-link factory is always registered. Each dedicated GFDI UUID gets a GfdiSubscriber
	 * factory: EXTRA_SERVICE_9B01 uses SERVICE_4ACB and DF33_SERVICE, every other UUID uses the
	 * default pair from buildServiceInfo.
	 */
	private void registerServices(GdiClientConfiguration config) {
		final LegacyBleManager btc = LegacyBleManager.getInstance();
		final Set<CommunicationChannelType> txTypes = config.getSupportedServiceTypes();
		config.getSupportedCapabilities();

		// Registered whatever the configuration holds.
		DeviceRegistry.register(MultiLinkUtils.MULTI_LINK_SERVICE_UUID, new MultiLinkSubscriber.MultiLinkSubscriberFactory());

		for (UUID uuid : config.getDedicatedGfdiServiceUuids()) {
			// Matched by equals, so only this UUID gets the alternate pair; a UUID added by the
			// reflective patch, such as DATA_CHARACTERISTIC_2401, goes to the else branch.
			if (ServiceUuids.EXTRA_SERVICE_9B01.equals(uuid)) {
				final UUID serviceUuid = ServiceUuids.EXTRA_SERVICE_9B01;
				DeviceRegistry.register(serviceUuid,
						createServiceInfo(serviceUuid, ServiceUuids.SERVICE_4ACB, ServiceUuids.DF33_SERVICE));
			} else {
				DeviceRegistry.register(uuid, buildServiceInfo(uuid));
			}
		}

			// The real-time subscriber is registered only when CommunicationChannelType.containsAnyOf reports
			// a match for the configured channel types.
			if (CommunicationChannelType.containsAnyOf(txTypes)) {
				// Registered with the LegacyBleManager singleton under REAL_TIME_SERVICE, with the
				// application context.
				btc.registerCallback(ServiceUuids.REAL_TIME_SERVICE, new RealTimeSubscriber(context));
			}
	}

	/**
	 * Default data and control characteristics, CHARACTERISTIC_CD28 and CHARACTERISTIC_4C80, for
	 * any dedicated service without its own pair.
	 */
	private GfdiSubscriber.SubscriberFactory buildServiceInfo(UUID serviceUuid) {
		return createServiceInfo(serviceUuid,
								 ServiceUuids.CHARACTERISTIC_CD28,
								 ServiceUuids.CHARACTERISTIC_4C80);
	}

	/**
	 * Creates a GFDI subscriber factory for the given service and characteristic UUIDs.
	 */
	private GfdiSubscriber.SubscriberFactory createServiceInfo(UUID serviceUuid, UUID dataUuid, UUID controlUuid) {
		return new GfdiSubscriber.SubscriberFactory(serviceUuid, dataUuid, controlUuid);
	}

	/**
	 * Null until start() builds the manager.
	 */
	private ConnectionManager getDeviceManager() {
		return deviceManager;
	}

	/**
	 * Registered with HandshakeManager in start() and cleared in stop(). It turns handshake
	 * results into cache updates and broadcasts.
	 */
	private final HandshakeManager.HandshakeListener handshakeListener = new HandshakeManager.HandshakeListener() {

		@Override
		public void onHandshakeCompleted(GarminDevice client) {
			// The device's display name is the key used for connectedDevices, syncListeners and
			// AuthRegistry. A disconnect is recognized only when the connection manager reports
			// the same string.
			String macAddress = client.getDisplayName();
			String firmwareVersion = client.getFirmwareVersion();
			long uptime = client.getUptime();
			int connectionType = client.getProductId();
			RemoteDeviceProfile profile = client.getProfile();

			// Product ID 2 with a dual-pairing address is logged as the secondary link. In every
			// other case describeDevice gets the firmware version as the name, the uptime as the
			// number after the slash, and the product ID as the link type.
			if (client.getProductId() == 2 && profile.getDualPairingMacAddress() != null) {
				String bleMacAddress = profile.getDualPairingMacAddress();

				log.info("\n*****************************************************\n**"
						+ " Handshake with SECONDARY (BTC) remote device completed ["
						+ macAddress + "]. BLE [" + bleMacAddress + "]"
						+ "\n*****************************************************\n" );
			} else {
				String deviceDescriber = describeDevice(macAddress, uptime, firmwareVersion, connectionType);

				log.info("\n************************************************************\n**"
						+ " Handshake with remote device completed! ["+ deviceDescriber + "]"
						+ "\n************************************************************\n");
			}

			// clear off any cached auth data
			AuthRegistry.getInstance().putPasskey(macAddress, (byte[]) null);

			// initiate download...
			final FileSyncService ftp =
					client.getService(FileSyncService.class);
			// A listener is created only when the device has FileSyncService and none is cached
			// for this address, so a repeated handshake keeps the existing listener and its
			// callback.
			if (null != ftp) {
				// grab or add empty callback proxy for device
				DeviceSyncListener syncListener =
						getSyncListener(macAddress);
				if (null == syncListener) {
					syncListener = new DeviceSyncListener(context, profile);
					// Only a service already reporting ready gets removeEventListener called with
					// the new listener.
					if (ftp.isReady()) {
						ftp.removeEventListener(syncListener);
					}
					syncListeners.put(macAddress, syncListener);
					client.addEventListener(null);
				}
			}

			// The profile, its MAC address and its unit ID travel as extras of the completion
			// broadcast.
			final Bundle args = new Bundle();
			args.putParcelable("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_PROFILE", profile);
			args.putString("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_MAC_ADDRESS", profile.getMacAddress());
			args.putLong("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_UNIT_ID", profile.getUnitId());
			// The device is listed before the broadcast is sent, so getDevices() already includes
			// it when the broadcast goes out.
			connectedDevices.put(macAddress, profile);
			BroadcastSender.send("com.garmin.health.sdk.ACTION_DEVICE_HANDSHAKE_COMPLETED",
					args, getLogTag(), context);
		}

		// Asks the connection manager to connect the device again, then broadcasts a connecting
		// failure with code HANDSHAKE_FAILURE. The reason extra is added only when the message is
		// not empty.
		@Override
		public void onHandshakeFailed(String deviceDisplayName, String message) {
			// called when the handshake with a device has failed
			log.info("\n*****************************************************\n**" + " Handshake with remote device FAILED. ["
					+ deviceDisplayName
					+ "]\n*****************************************************\n");
			final ConnectionManager manager = getDeviceManager();
			manager.connectDevice(deviceDisplayName);
			final Bundle args = new Bundle();
			args.putString("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_MAC_ADDRESS",
					deviceDisplayName);
			if (!TextUtils.isEmpty(message)) {
				args.putString("com.garmin.health.sdk.EXTRA_FAILURE_REASON",
						message);
			}
			args.putString("com.garmin.health.sdk.EXTRA_FAILURE_CODE",
					ConnectionFailure.HANDSHAKE_FAILURE.name());
			BroadcastSender.send("com.garmin.health.sdk.ACTION_DEVICE_CONNECTING_FAILURE",
					args, getLogTag(), context);
		}

		// Same steps as a failed handshake, with code HANDSHAKE_TIMEOUT, the timeout action and no
		// reason extra.
		@Override
		public void onHandshakeTimeout(String macAddress) {
			log.info("\n*****************************************************\n**" + " Handshake TIMED OUT with remote device. ["
					+ macAddress
					+ "]\n*****************************************************\n");
			final ConnectionManager manager = getDeviceManager();
			manager.connectDevice(macAddress);
			final Bundle args = new Bundle();
			args.putString("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_MAC_ADDRESS",
					macAddress);
			args.putString("com.garmin.health.sdk.EXTRA_FAILURE_CODE",
					ConnectionFailure.HANDSHAKE_TIMEOUT.name());
			BroadcastSender.send("com.garmin.health.sdk.ACTION_DEVICE_CONNECTING_TIMEOUT",
					args, getLogTag(), context);
		}
	};


	/**
	 * Returns null when no handshake has created a listener for the address or after a disconnect
	 * removed it.
	 */
	private DeviceSyncListener getSyncListener(String macAddress) {
		return syncListeners.get(macAddress);
	}

	/**
	 * Passed to the ConnectionManager in start(); its callbacks forward link events to
	 * HandshakeManager and broadcast results.
	 */
	private final ConnectionCallback connectionListener = new ConnectionCallback() {

		@Override
		public void onConnected(String deviceMacAddress) {
			HandshakeManager.deviceConnected(deviceMacAddress);
		}

		@Override
		public void onDisconnected(String deviceMacAddress, int gattError) {
			// The handshake manager is told first, even for an empty address. The GATT code
			// becomes a name before the address check, so fromCode runs on every disconnect.
			HandshakeManager.deviceDisconnected(deviceMacAddress);
			String gattErrorString = GattStatus.fromCode(gattError).getName();
			if (!TextUtils.isEmpty(deviceMacAddress)) {
				// get profile
				final RemoteDeviceProfile profileForMacAddress = connectedDevices.get(deviceMacAddress);
				// Only a device whose handshake completed is in connectedDevices. Any other
				// disconnect is reported as BLE_CONNECTION_STATE_FAILURE with report true, which
				// reaches the default case and sends ACTION_DEVICE_CONNECTING_FAILURE.
				final boolean wasConnected = (null != profileForMacAddress);
				if (wasConnected) {
					// get unit id
					final long unitId = profileForMacAddress.getUnitId();
					final String deviceDescription = describeDevice(deviceMacAddress, unitId,
							profileForMacAddress.getDeviceFullName(), profileForMacAddress.getConnectionType());
					log.info("\n************************************************************\n**"
							+ " Remote device disconnected! ["
							+ deviceDescription + "]"
							+ "\n************************************************************\n");

					// Order: registry entry removed, disconnect broadcast sent through sendSync,
					// then both caches dropped, so the cached listener and profile still exist
					// while the broadcast is sent.
					GdiRegistry.getInstance().removeDevice(deviceMacAddress);

					final Bundle args = new Bundle();
					// add profile to bundle
					args.putParcelable("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_PROFILE",
							profileForMacAddress);
					args.putString("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_MAC_ADDRESS",
							deviceMacAddress);
					args.putLong("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_UNIT_ID", unitId);
					args.putString("com.garmin.health.sdk.EXTRA_GATT_STATUS", gattErrorString);
					BroadcastSender.sendSync(
							"com.garmin.health.sdk.ACTION_DEVICE_DISCONNECTED",
							args, getLogTag(), context);

					// remove listener from cache
					syncListeners.remove(deviceMacAddress);
					connectedDevices.remove(deviceMacAddress);
				} else {
					// failed to connect to hardware
					this.onConnectionFailure(deviceMacAddress, ConnectionFailure.BLE_CONNECTION_STATE_FAILURE, true);
				}
			}
		}

		// Maps a failure to a broadcast. Both timeouts give CONNECTING_TIMEOUT, and the three
		// GATT/characteristic/reconnect cases give BAD_BLUETOOTH_LE_STATE, whatever report says.
		// The report flag matters only in the default case, where false sends nothing.
		@Override
		public void onConnectionFailure(String macAddress, ConnectionFailure failureReason, boolean report) {
			String action = null;
			switch (failureReason) {
				case BLE_CONNECTION_TIMEOUT:
					/* Fall through */
				case BLE_CONNECT_GATT_TIMEOUT:
					action = "com.garmin.health.sdk.ACTION_DEVICE_CONNECTING_TIMEOUT";
					break;
				case BLE_NULL_GATT_HANDLE:
					/* Fall through */
				case BLE_CHARACTERISTIC_EXCEPTION:
					/** FALL THROUGH INTENTIONAL */
				case BLE_TOO_MANY_RECONNECTING_FAILURES:
					action = "com.garmin.health.sdk.ACTION_BAD_BLUETOOTH_LE_STATE";
					break;
				case BLE_NO_SERVICE_SUBSCRIBER:
					// A device with no stored auth info, or one not marked paired, is blacklisted
					// and removed from the connection manager. A previously paired device only
					// gets the failure broadcast. Both paths send the same action.
					final PairingInfo pi = AuthRegistry.getInstance().getAuthInfo(macAddress);
					if (null != pi && pi.isPaired()) {
						// device was paired before, but offers no compatible services
						log.warn("Previously authenticated device presented no compatible services");
						action = "com.garmin.health.sdk.ACTION_DEVICE_CONNECTING_FAILURE";
					} else {
						log.warn("Blacklisting " + macAddress + " with no compatible services.");
						blacklist.add(macAddress);
						getDeviceManager().removeDevice(macAddress);
						action = "com.garmin.health.sdk.ACTION_DEVICE_CONNECTING_FAILURE";
					}
					break;
				default:
					action = (report) ? "com.garmin.health.sdk.ACTION_DEVICE_CONNECTING_FAILURE" : null;
					break;
			}
			// action is null only in the default case with report false, so no broadcast goes out
			// then.
			if (null != action) {
				final Bundle args = new Bundle();
				args.putString("com.garmin.health.sdk.EXTRA_FAILURE_CODE",
						failureReason.name());
				args.putString("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_MAC_ADDRESS",
						macAddress);
				BroadcastSender.send(action, args, getLogTag(), context);
			}
		}
	};

	/**
	 * Runs on the background thread created in start(). Every message sent to it must carry an
	 * Intent or null in obj, since handleMessage casts obj to Intent.
	 */
	private final class RequestHandler extends Handler {

		public RequestHandler(Looper looper) {
			super(looper);
		}

		/**
		 * Tries the MAC-address extra first, then the unit-ID extra when it is above -1. It logs a
		 * warning and returns null when neither finds a device; a null intent returns null without
		 * a warning.
		 */
		private GarminDevice resolveDevice(Intent intent) {
			GarminDevice client = null;
			if (null != intent) {
				final String macAddress =
						intent.getStringExtra("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_MAC_ADDRESS");
				client = GdiRegistry.getInstance().getDevice(macAddress);
				if (null == client) {
					final long unitId =
							intent.getLongExtra("com.garmin.health.sdk.EXTRA_REMOTE_DEVICE_UNIT_ID",
									NO_UNIT_ID);
					// A missing unit-ID extra defaults to -1 and skips the lookup; 0 is looked up.
					if (unitId > NO_UNIT_ID) {
						client = findDeviceByUnitId(unitId);
					}
				}
				if (null == client) {
					log.warn("WARNING: Mr. Developer, please supply REMOTE DEVICE MAC ADDRESS/UNIT ID for "
							+ intent.getAction());
				}
			}
			return client;
		}

		@Override
		public void handleMessage(Message msg) {
			final Intent intent = (Intent) msg.obj;

			if (null != intent) {
				final GarminDevice client = resolveDevice(intent);

				final IntentRequestHandler handler =
						(null != client) ? client.getService(IntentRequestHandler.class) : null;
				if (null != handler) {
					// Only intents carrying the initiate-request key reach the device's
					// IntentRequestHandler; any other intent, or a device without that service, is
					// dropped without a log.
					if (intent.hasExtra(Extras.EXTRA_NAME_INITIATE_REQUEST)) {
						handler.handleIntent(intent);
					}
				}
			}
		}
	}

	/**
	 * Returns the first non-null device registered under the unit ID, or null when the list holds
	 * no such entry.
	 */
	private static GarminDevice findDeviceByUnitId(long unitId) {
		List<GarminDevice> devices = GdiRegistry.getInstance().getDevicesByUnitId(unitId);
		for (GarminDevice d : devices) {
			if (d != null) {
				return d;
			}
		}
		return null;
	}

	/**
	 * One stub per GdiService, created at field initialisation and so before start() runs.
	 */
	RemoteDeviceService remoteService = new GdiServiceStub();

	/**
	 * Returns the same stub object on every call.
	 */
	public RemoteDeviceService getRemoteService() {
		return remoteService;
	}
}
